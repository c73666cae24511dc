package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.a.b.a;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

/**
 * The list is the shared array minus its first entry, so adapter positions are one less than
 * indices into a.a. Position -1 means nothing is checked.
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {
    public CameraFilterAdapter() {
        this(-1);
    }

    public CameraFilterAdapter(int position) {
        // subList is a view over the array-backed list, so the adapter's data is fixed-size.
        super(R.layout.item_camera_filter, Arrays.asList(a.a).subList(1, a.a.length));
        checkPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, b bean) {
        holder.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b.c(bean));
        holder.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(bean));

        // The check mark shows only on the item whose position equals checkPosition.
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(bean));
    }
}
