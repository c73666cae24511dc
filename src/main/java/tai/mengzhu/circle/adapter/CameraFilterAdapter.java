package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.filter.FilterTypeHelper;
import com.zero.magicshow.filter.MagicFilterType;

import java.util.Arrays;

/**
 * The list is the shared array minus its first entry, so adapter positions are one less than
 * indices into FILTER_TYPES. Position -1 means nothing is checked.
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {
    public CameraFilterAdapter() {
        this(-1);
    }

    public CameraFilterAdapter(int position) {
        // subList is a view over the array-backed list, so the adapter's data is fixed-size.
        super(R.layout.item_camera_filter, Arrays.asList(FilterTypeHelper.FILTER_TYPES).subList(1, FilterTypeHelper.FILTER_TYPES.length));
        checkPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicFilterType bean) {
        holder.setImageResource(R.id.iv_item1, FilterTypeHelper.filterTypeToThumb(bean));
        holder.setText(R.id.tv_item, FilterTypeHelper.filterTypeToName(bean));

        // The check mark shows only on the item whose position equals checkPosition.
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(bean));
    }
}
