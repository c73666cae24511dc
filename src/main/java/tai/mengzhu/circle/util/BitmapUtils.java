package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class BitmapUtils {
    /**
     * A new bitmap of the picture's size with the overlay drawn over it, scaled to that size.
     */
    public static Bitmap mergeBitmap(Bitmap picture, Bitmap overlay) {
        // ARGB_8888 keeps alpha, so transparent parts of the overlay let the picture show through.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The picture is drawn first, at its own size, so the overlay drawn next lies on top of
        // it.
        canvas.drawBitmap(picture, 0, 0, null);
        // A null source rect takes the whole overlay and stretches it to the picture. For example,
        // a 160x80 overlay on an 80x40 picture is halved.
        canvas.drawBitmap(overlay, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        return bitmap;
    }

    /**
     * The view as it is drawn, in a bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return getViewBitmap(view);
    }

    /**
     * The canvas background: the picked image scaled to the screen's width, keeping its ratio.
     */
    public static Bitmap createBackground(Context context, Bitmap bitmap) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplies before dividing so that integer division does not lose the ratio. A 30x20
        // image on a 1080-wide screen gives 20*1080/30 = 720, while 20/30*1080 would be 0.
        return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
    }
}
