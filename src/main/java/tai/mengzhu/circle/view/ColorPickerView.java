/*
 * Draws its colour stops as an evenly spaced left-to-right gradient and maps a touch's x to a
 * fraction of the width; getColor interpolates the same stops linearly at that fraction, so the
 * reported colour matches the drawn one, and each touch event hands it to the listener.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar through the given colours (a hue range until they are set); a touch picks
 * the colour under the finger.
 */
public class ColorPickerView extends View {
    /**
     * Default stops run through the hues and end on red again; getColor and the gradient both need
     * at least two stops.
     */
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    /**
     * Where the picked colour lies along the bar, from 0 (left) to 1 (right).
     */
    private float position = 0.5f;
    private final Paint paint = new Paint();
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The colour at the picked place of the bar, blended between the two colours beside it.
     */
    public int getColor() {
        // Example with the seven default stops and position 0.5: scaled is 3.0, index 3, t 0,
        // giving cyan.
        float scaled = position * (colors.length - 1);
        // The clamp covers position 1: scaled 6 would point past the last pair, so index becomes 5
        // and t becomes 1, giving the last stop.
        int index = Math.min((int) scaled, colors.length - 2);
        float t = scaled - index;
        int from = colors[index];
        int to = colors[index + 1];
        return Color.argb(blend(Color.alpha(from), Color.alpha(to), t), blend(Color.red(from), Color.red(to), t),
                blend(Color.green(from), Color.green(to), t), blend(Color.blue(from), Color.blue(to), t));
    }

    private static int blend(int from, int to, float t) {
        // Rounds each channel; t 0 gives from, t 1 gives to.
        return Math.round(from + (to - from) * t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null positions spread the stops evenly, the same equal segments getColor uses.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps to 0..1, so dragging past either end keeps the end colour.
        position = Math.max(0, Math.min(1, event.getX() / getWidth()));
        invalidate();
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onStartTracking(this);
            }
            listener.onColorChanged(this, getColor());
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onStopTracking(this);
            }
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView colorPickerView, int color);

        void onStartTracking(ColorPickerView colorPickerView);

        void onStopTracking(ColorPickerView colorPickerView);
    }
}
