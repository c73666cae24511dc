package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.b.b.c.b;

import java.util.List;

/**
 * @description 滤镜 Adapter
 */
public class FilterAdapter1 extends BaseCheckPositionAdapter<b, BaseViewHolder> {
    /**
     * checkPosition is not set here and keeps whatever value the base class gives it.
     */
    public FilterAdapter1(List<b> list) {
        super(R.layout.item_filter3, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, b bean) {
        holder.setImageResource(R.id.qiv2_item, com.zero.magicshow.a.b.b.c(bean));
        holder.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(bean));
        // setGone removes the mark from layout on unchecked items, rather than just hiding it.
        holder.setGone(R.id.iv_item, checkPosition != getItemPosition(bean));
    }
}
