/*
 * Shows every filter type from the shared FILTER_TYPES array as a thumbnail with its name. The
 * checked one is marked by swapping the frame background to the highlighted image.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.filter.FilterTypeHelper;
import com.zero.magicshow.filter.MagicFilterType;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {
    public FilterAdapter() {
        // Unlike CameraFilterAdapter, this keeps every entry of FILTER_TYPES, so positions here
        // line up with array indices.
        super(R.layout.item_filter, Arrays.asList(FilterTypeHelper.FILTER_TYPES));

        // Index 0 starts checked, so the first entry of FILTER_TYPES is highlighted until the
        // selection changes.
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicFilterType bean) {
        holder.setImageResource(R.id.iv_item, FilterTypeHelper.filterTypeToThumb(bean));
        holder.setText(R.id.tv_item, FilterTypeHelper.filterTypeToName(bean));
        holder.setBackgroundResource(R.id.fl_item,
                getItemPosition(bean) == checkPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
