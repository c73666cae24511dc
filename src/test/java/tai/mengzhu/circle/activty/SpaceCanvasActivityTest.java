/*
 * Drives the canvas screen through one session: a blue 60 by 40 shared picture and a model with 6
 * px padding go in, the mask colour is picked by bar and list, a background is picked and removed,
 * the canvas is saved through the save screen, and the final result must carry the chosen mask
 * colour.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mfkg.kedhj.whvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import tai.mengzhu.circle.TestPictures;
import tai.mengzhu.circle.entity.ParamsModel;
import tai.mengzhu.circle.util.ColorStickerSource;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
public class SpaceCanvasActivityTest {
    @Test
    public void paintsTheCanvasAndSavesIt() throws Exception {
        // The canvas screen reads the shared picture, so it is set before the activity is built.
        ThisUtils.pictureBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        ThisUtils.pictureBitmap.eraseColor(Color.BLUE);
        ParamsModel model = new ParamsModel();
        model.setPaddingV(6);
        model.setPaddingH(6);
        SpaceCanvasActivity activity = Robolectric.buildActivity(SpaceCanvasActivity.class,
                new Intent().putExtra("Model", model)).setup().get();
        ImageView shownPicture = activity.findViewById(R.id.iv_picture);
        TestPictures.idleUntil(() -> shownPicture.getDrawable() != null);
        assertEquals("背景调整", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        FrameLayout picture = activity.findViewById(R.id.fl_picture);
        assertEquals(6, picture.getPaddingTop());
        assertEquals(6, picture.getPaddingLeft());
        // The frame keeps the picture's 60:40 ratio within one pixel; a 300 px wide frame should
        // be 200 high.
        assertEquals(picture.getWidth() * 40 / 60, picture.getHeight(), 1);
        assertSame(ThisUtils.pictureBitmap, ((BitmapDrawable) shownPicture.getDrawable()).getBitmap());

        // the hue bar's left end is red, the list then runs black, red, white
        View mask = activity.findViewById(R.id.v_mask);
        // A tap at x 0 lands on the bar's left end, whose stop is red, and the mask takes that
        // colour.
        tap(activity.findViewById(R.id.color_picker), 0);
        assertEquals(Color.RED, ((ColorDrawable) mask.getBackground()).getColor());
        View list = activity.findViewById(R.id.color_list);
        // A tap at the list's right edge turns the mask white.
        tap(list, list.getWidth());
        assertEquals(Color.WHITE, ((ColorDrawable) mask.getBackground()).getColor());

        ShadowActivity shadow = shadowOf(activity);
        ImageView background = activity.findViewById(R.id.iv_bg);
        // With no background yet, the button opens a GET_CONTENT picker for result.
        activity.findViewById(R.id.qib_bg).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = TestPictures.file(30, 20, Color.GREEN);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestPictures.idleUntil(() -> background.getVisibility() == View.VISIBLE);
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // The background is scaled to the screen width, keeping its ratio: a 30 by 20 image on a
        // 320 px wide screen becomes 320 by 213.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        assertEquals(Color.GREEN, shown.getPixel(5, 5));
        // While a background shows, the mask view's alpha is 0.3.
        assertEquals(0.3f, mask.getAlpha(), 0.001f);

        // With a background present the same button opens a dialog instead; the remove option is
        // found by its label and clicked through the label's parent.
        activity.findViewById(R.id.qib_bg).performClick();
        View remove = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移除当前背景");
        ((View) remove.getParent()).performClick();
        assertEquals(View.GONE, background.getVisibility());
        // Removing the background hides it and restores full mask alpha.
        assertEquals(1f, mask.getAlpha(), 0.001f);

        activity.findViewById(R.id.qib_save).performClick();
        // Saving fills ColorStickerSource.canvasBitmap; the test waits for it.
        TestPictures.idleUntil(() -> ColorStickerSource.canvasBitmap != null);
        Bitmap canvas = ColorStickerSource.canvasBitmap;
        View container = activity.findViewById(R.id.fl_container);
        assertEquals(container.getWidth(), canvas.getWidth());
        // The corner pixel shows the white mask colour and the centre pixel the blue picture.
        assertEquals(Color.WHITE, canvas.getPixel(1, 1));
        assertEquals(Color.BLUE, canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
        Intent save = shadow.getNextStartedActivityForResult().intent;

        PsSaveActivity saveActivity = Robolectric.buildActivity(PsSaveActivity.class, save).setup().get();
        saveActivity.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(saveActivity).getResultCode());
        assertTrue(saveActivity.isFinishing());
        // The toast text is a fixed prefix plus the path, so stripping the prefix leaves the path.
        String path = ShadowToast.getTextOfLatestToast().replace("已保存到 ", "");
        // PNG is lossless, so the saved file decodes to pixels equal to the canvas.
        assertTrue(BitmapFactory.decodeStream(new FileInputStream(path)).sameAs(canvas));

        // Feeding RESULT_OK back makes the canvas screen end with result code 1 and a model whose
        // mask colour is the white picked earlier.
        shadow.receiveResult(save, Activity.RESULT_OK, null);
        assertEquals(1, shadow.getResultCode());
        assertEquals(0xFFFFFFFF, ((ParamsModel) shadow.getResultIntent().getParcelableExtra("Model")).getMaskColor());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAModel() {
        // Without the Model extra the screen closes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(SpaceCanvasActivity.class).setup().get().isFinishing());
    }

    /**
     * Sends a DOWN and an UP at the same x, with y 5, as one tap.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; null if none
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
