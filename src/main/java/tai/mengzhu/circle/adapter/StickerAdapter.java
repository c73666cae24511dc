/*
 * Shows the fixed sticker list from ColorStickerSource.getStickers() as images, each item being a
 * drawable resource id, with no selection state.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;

import tai.mengzhu.circle.util.ColorStickerSource;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, ColorStickerSource.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer bean) {
        holder.setImageResource(R.id.iv_item, bean);
    }
}
