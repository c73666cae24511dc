/*
 * Drives the size screen: it opens from the companion's intent with a 60 by 40 red file, loads the
 * picture into ThisUtils.pictureBitmap and both image views, pads both views from the slider,
 * swaps them while the compare button is held, and passes the padding on to the canvas screen in a
 * ParamsModel.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mfkg.kedhj.whvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import tai.mengzhu.circle.TestPictures;
import tai.mengzhu.circle.entity.ParamsModel;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
public class SpaceActivityTest {
    @Test
    public void showsThePictureSetsPaddingComparesAndGoesOn() throws Exception {
        File file = TestPictures.file(60, 40, Color.RED);
        // Cleared first so the wait below ends only once this screen has loaded its own picture.
        ThisUtils.pictureBitmap = null;
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Starting from a plain activity lets the test read back the intent the companion builds.
        SpaceActivity.Companion.start(caller, file.getPath());
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SpaceActivity activity = Robolectric.buildActivity(SpaceActivity.class, intent).setup().get();
        TestPictures.idleUntil(() -> ThisUtils.pictureBitmap != null);

        ImageView original = activity.findViewById(R.id.image_original);
        ImageView update = activity.findViewById(R.id.image_update);
        assertEquals("大小调整", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(60, ThisUtils.pictureBitmap.getWidth());
        assertEquals(Color.RED, ThisUtils.pictureBitmap.getPixel(30, 20));
        // Both views show the very same bitmap object as the shared field.
        assertSame(ThisUtils.pictureBitmap, ((BitmapDrawable) original.getDrawable()).getBitmap());
        assertSame(ThisUtils.pictureBitmap, ((BitmapDrawable) update.getDrawable()).getBitmap());

        FrameLayout frame = activity.findViewById(R.id.fl_picture);
        // The padding unit is the frame's shorter side divided by 600, in pixels.
        float unit = Math.min(frame.getWidth(), frame.getHeight()) / 600f;
        assertTrue(unit > 0);
        SeekBar seekBar = activity.findViewById(R.id.sb_padding);
        for (int percent : new int[]{40, 70}) {
            seekBar.setProgress(percent);
            // Padding shrinks as the percentage grows: with a unit of 0.5, 40 gives (int) 30.0 =
            // 30 and 70 gives 15.
            int padding = (int) (unit * (100 - percent));
            assertEquals(String.valueOf(percent), ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());
            assertEquals(padding, update.getPaddingTop());
            assertEquals(padding, update.getPaddingLeft());
            // The original view is padded by the same amount.
            assertEquals(padding, original.getPaddingRight());
        }

        View compare = activity.findViewById(R.id.qib_compare);
        // Holding the compare button shows the original and hides the edited view; lifting
        // reverses it.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        assertEquals(View.GONE, update.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, original.getVisibility());
        assertEquals(View.VISIBLE, update.getVisibility());

        activity.findViewById(R.id.qib_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SpaceCanvasActivity.class.getName(), next.getComponent().getClassName());
        // The model carries the last slider value, 70, and the padding it produced, (int) (unit *
        // 30), for both directions.
        ParamsModel model = next.getParcelableExtra("Model");
        assertNotNull(model);
        assertEquals(70, model.getPaddingPercentage());
        assertEquals((int) (unit * 30), model.getPaddingV());
        assertEquals(model.getPaddingV(), model.getPaddingH());

        // A result code of 1 from the canvas screen makes the size screen finish too.
        shadowOf(activity).receiveResult(next, 1, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAPicture() {
        // Built without the Picture extra, the screen closes at once.
        SpaceActivity activity = Robolectric.buildActivity(SpaceActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
