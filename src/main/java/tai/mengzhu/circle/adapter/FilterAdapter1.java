/*
 * Shows a caller-supplied list of filter types as a thumbnail and name, with a check mark shown
 * only on the checked item.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.zero.magicshow.filter.FilterTypeHelper;
import com.zero.magicshow.filter.MagicFilterType;

import java.util.List;

/**
 * @description 滤镜 Adapter
 */
public class FilterAdapter1 extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {
    public FilterAdapter1(List<MagicFilterType> list) {
        // No starting checked index is set here, so the initial selection is whatever value
        // checkPosition gets from the base class.
        super(R.layout.item_filter3, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicFilterType bean) {
        holder.setImageResource(R.id.qiv2_item, FilterTypeHelper.filterTypeToThumb(bean));
        holder.setText(R.id.tv_item, FilterTypeHelper.filterTypeToName(bean));
        holder.setGone(R.id.iv_item, checkPosition != getItemPosition(bean));
    }
}
