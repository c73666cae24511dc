package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Puzzle's view (not served): draws its layout's cell lines and outer line.
 */
public class PuzzleView extends View {
    private final Paint paint = new Paint();
    private PuzzleLayout puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnable && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        if (needDrawLine) {
            // a cell's right and bottom edges that lie inside the square are the lines between cells
            for (RectF cell : puzzleLayout.getCells()) {
                if (cell.right < 1) {
                    canvas.drawLine(cell.right * w, cell.top * h, cell.right * w, cell.bottom * h, paint);
                }
                if (cell.bottom < 1) {
                    canvas.drawLine(cell.left * w, cell.bottom * h, cell.right * w, cell.bottom * h, paint);
                }
            }
        }
        if (needDrawOuterLine) {
            float inset = paint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        }
    }
}
