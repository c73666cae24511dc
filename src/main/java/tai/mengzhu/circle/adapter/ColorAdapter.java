/*
 * Binds a list of color ints into swatches. Each swatch is painted with its own color except the
 * last, which shows a "more" background instead. The checked swatch is drawn 28dp tall instead of
 * 24dp. The no-arg constructor takes its list from ColorStickerSource.getColor2(), and the first
 * swatch starts checked.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import tai.mengzhu.circle.util.ColorStickerSource;

/**
 * @description 颜色 Adapter
 */
public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        this(ColorStickerSource.getColor2());
    }

    public ColorAdapter(List<Integer> colors) {
        super(R.layout.item_color, colors);
        checkPosition = 0;
    }

    protected void bindColor(BaseViewHolder holder, int bean) {
        int position = getItemPosition(bean);
        View view = holder.getView(R.id.v_item);
        // The final item's int is never shown as a color; e.g. with 10 colors only positions 0–8
        // are painted.
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(bean);
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = QMUIDisplayHelper.dp2px(getContext(), getItemPosition(bean) == checkPosition ? 28 : 24);
        view.setLayoutParams(params);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        bindColor(holder, item.intValue());
    }
}
