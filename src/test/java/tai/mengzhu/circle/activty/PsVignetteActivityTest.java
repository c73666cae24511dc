/*
 * Puts an 80 by 40 picture of one colour in ThisUtils.pictureBitmap, opens the vignette screen,
 * checks how it sizes the picture and overlay, drags the size bar, then confirms and checks the
 * merged picture; a second test covers back and a missing picture.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.mfkg.kedhj.whvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.TestPictures;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
public class PsVignetteActivityTest {
    /**
     * The fill of the test picture; darkening shows as a lower red channel.
     */
    private static final int LIGHT = 0xFFE0E0C0;

    @Test
    public void darkensTheBorderOfThePicture() throws Exception {
        // Set before the activity starts, since the screen reads the shared picture when it is
        // created.
        Bitmap picture = picture();
        PsVignetteActivity activity = Robolectric.setupActivity(PsVignetteActivity.class);
        ImageView vignette = activity.findViewById(R.id.iv_vignette);
        TestPictures.idleUntil(() -> vignette.getVisibility() == View.VISIBLE);
        FrameLayout frame = activity.findViewById(R.id.fl_picture);
        View image = activity.findViewById(R.id.image);
        FrameLayout vignetteFrame = activity.findViewById(R.id.fl_vignette);
        assertEquals(frame.getWidth(), image.getLayoutParams().width);
        // An 80 by 40 picture is 2:1, so the image is as wide as the frame and half as high.
        assertEquals(frame.getWidth() / 2, image.getLayoutParams().height);
        assertEquals(image.getLayoutParams().width, vignetteFrame.getWidth());
        // At progress 0 the scale below is 1, so the vignette is the frame width plus the same
        // again: twice it.
        assertEquals(2 * vignetteFrame.getWidth(), vignette.getLayoutParams().width);

        SeekBar seekBar = activity.findViewById(R.id.sb_size);
        for (float x : new float[]{seekBar.getWidth() / 2f, seekBar.getWidth()}) {
            long now = SystemClock.uptimeMillis();
            seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
            seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
            // Expected size is the frame plus frame times (1 - progress / 100); at progress 50 a
            // 300 px frame gives 300 + 150 = 450.
            float scale = 1 - seekBar.getProgress() / 100f;
            assertEquals(vignetteFrame.getWidth() + (int) (vignetteFrame.getWidth() * scale), vignette.getLayoutParams().width);
            assertEquals(vignetteFrame.getHeight() + (int) (vignetteFrame.getHeight() * scale), vignette.getLayoutParams().height);
        }
        // The touch at the bar's right end drives it to 100, where scale is 0 and the vignette
        // equals the frame.
        assertEquals(100, seekBar.getProgress());
        TestPictures.idleUntil(() -> vignette.getWidth() == vignetteFrame.getWidth());

        activity.findViewById(R.id.topbar_right_btn).performClick();
        // Confirming replaces the shared picture and closes; the wait polls until the screen is
        // finishing.
        TestPictures.idleUntil(activity::isFinishing);
        Bitmap merged = ThisUtils.pictureBitmap;
        assertNotSame(picture, merged);
        assertEquals(80, merged.getWidth());
        assertEquals(40, merged.getHeight());
        // Near a corner the red channel falls below the fill's, while the centre pixel keeps the
        // fill exactly.
        assertTrue(Color.red(merged.getPixel(1, 1)) < Color.red(LIGHT));
        assertEquals(LIGHT, merged.getPixel(40, 20));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancelAndAMissingPictureClose() {
        Bitmap picture = picture();
        PsVignetteActivity activity = Robolectric.setupActivity(PsVignetteActivity.class);
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
        // Back closes without touching the shared picture: it is still the same object.
        assertSame(picture, ThisUtils.pictureBitmap);

        ThisUtils.pictureBitmap = null;
        // With no shared picture the screen closes as soon as it is set up.
        assertTrue(Robolectric.setupActivity(PsVignetteActivity.class).isFinishing());
    }

    private static Bitmap picture() {
        ThisUtils.pictureBitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        ThisUtils.pictureBitmap.eraseColor(LIGHT);
        return ThisUtils.pictureBitmap;
    }
}
