/*
 * Shows each LightModel as a background icon, switching to its check icon and showing the check
 * mark view when the item's position equals checkPosition. That index starts at -1, so nothing is
 * checked at first.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;

import tai.mengzhu.circle.entity.LightModel;

/**
 * @description 光线 Adapter
 */
public class LightAdapter extends BaseCheckPositionAdapter<LightModel, BaseViewHolder> {
    public LightAdapter() {
        super(R.layout.item_light, LightModel.getLightModel());
        checkPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, LightModel bean) {
        boolean b;
        if (getItemPosition(bean) == checkPosition) {
            holder.setBackgroundResource(R.id.fl_item, bean.getCheckIcon());
            b = true;
        } else {
            holder.setBackgroundResource(R.id.fl_item, bean.getIcon());
            b = false;
        }

        holder.setVisible(R.id.iv_item, b);
    }
}
