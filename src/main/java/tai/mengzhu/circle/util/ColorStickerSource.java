package tai.mengzhu.circle.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.mfkg.kedhj.whvn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorStickerSource {
    /**
     * The canvas as the canvas screen drew it, handed on to the save screen.
     */
    public static Bitmap canvasBitmap;

    /**
     * Swatch colours; the list shows its last entry as the "more" button.
     */
    public static List<Integer> getColor2() {
        // A new mutable list on each call. Nine entries, and the last one is shown as the "more"
        // button.
        return new ArrayList<>(Arrays.asList(Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA));
    }

    /**
     * A new list of four sticker drawable ids on each call.
     */
    public static List<Integer> getStickers() {
        return new ArrayList<>(Arrays.asList(R.mipmap.ic_sticker1, R.mipmap.ic_sticker2, R.mipmap.ic_sticker3,
                R.mipmap.ic_sticker4));
    }
}
