package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.a.b.a;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {
    public FilterAdapter() {
        // Unlike CameraFilterAdapter, this keeps every entry of a.a, so positions here line up
        // with array indices.
        super(R.layout.item_filter, Arrays.asList(a.a));

        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, b bean) {
        holder.setImageResource(R.id.iv_item, com.zero.magicshow.a.b.b.c(bean));
        holder.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(bean));
        // The checked item gets the bg1 frame and every other item the plain one.
        holder.setBackgroundResource(R.id.fl_item,
                getItemPosition(bean) == checkPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
