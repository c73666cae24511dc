/*
 * Shows each Typeface as a text sample set in that face. The checked item gets the highlighted
 * background and white text, and the others get the plain background and black text.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;

public final class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        // Starts with no data but with index 0 checked, so the first typeface added is
        // highlighted.
        super(R.layout.item_typeface);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface bean) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setTypeface(bean);
        if (getItemPosition(bean) == checkPosition) {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            textView.setTextColor(Color.BLACK);
        }
    }
}
