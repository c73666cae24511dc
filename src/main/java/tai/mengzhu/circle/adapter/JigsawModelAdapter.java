/*
 * Lists every layout from PuzzleUtils.getAllPuzzleLayouts() as a non-interactive puzzle preview
 * inside a frame with 5dp rounded corners. The checked item gets a darker frame color and black
 * grid lines, and the others get a lighter frame and white lines. Nothing is checked at first,
 * since checkPosition starts at -1.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

/**
 * @description 拼图样式 Adapter
 */
public class JigsawModelAdapter extends BaseCheckPositionAdapter<PuzzleLayout, BaseViewHolder> {
    public JigsawModelAdapter() {
        super(R.layout.item_jigsaw_model, PuzzleUtils.getAllPuzzleLayouts());
        checkPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PuzzleLayout bean) {
        QMUIFrameLayout qfl = holder.findView(R.id.qfl_item);
        qfl.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));

        // The item_puzzle view in the layout must be a SquarePuzzleView, or this cast throws
        // ClassCastException.
        PuzzleView puzzleView = (SquarePuzzleView) holder.getView(R.id.item_puzzle);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        // Touch is switched off so the preview cannot be dragged or edited.
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(bean);
        if (getItemPosition(bean) == checkPosition) {
            qfl.setBackgroundColor(Color.parseColor("#B97E3F"));
            puzzleView.setLineColor(Color.BLACK);
        } else {
            qfl.setBackgroundColor(Color.parseColor("#C4B07E"));
            puzzleView.setLineColor(Color.WHITE);
        }
    }
}
