package tai.mengzhu.circle.util;

import android.graphics.Bitmap;

public class ThisUtils {
    /**
     * The picture that the size, canvas and vignette screens share and edit.
     */
    public static Bitmap pictureBitmap;
}
