/*
 * Shows each sticker category icon, using its check icon for the item at checkPosition and its
 * plain icon otherwise; checkPosition starts at -1, so all icons start plain.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;

import tai.mengzhu.circle.entity.StickerModel;

public class StickerTypeAdapter extends BaseCheckPositionAdapter<StickerModel, BaseViewHolder> {
    public StickerTypeAdapter() {
        super(R.layout.item_sticker_type, StickerModel.getStickerTypeModel());
        checkPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerModel bean) {
        holder.setImageResource(R.id.iv_item, getItemPosition(bean) == checkPosition ? bean.getCheckIcon() : bean.getIcon());
    }
}
