/*
 * Shows a list of drawable resource ids as image items and can add a gap to the right of each
 * item.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class PsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public PsAdapter(List<Integer> list) {
        super(R.layout.item_ps, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer bean) {
        holder.setImageResource(R.id.qib_item, bean);
    }

    /**
     * 添加 item 间距
     */
    public void addItemSpacing(int spacing) {
        // Needs the adapter already attached to a RecyclerView, since the decoration is added to
        // getRecyclerView(). Each call adds one more decoration, and RecyclerView adds their
        // offsets together.
        int left = QMUIDisplayHelper.dp2px(getContext(), spacing);
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // Every item but the last gets the gap on its right; e.g. with 4 items and spacing
                // 8, positions 0–2 get 8dp converted to pixels and position 3 gets none.
                if (position != getItemCount() - 1) outRect.right = left;
            }
        });
    }
}
