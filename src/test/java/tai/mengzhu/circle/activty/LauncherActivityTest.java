/*
 * Runs the start-up path end to end: the launcher's picker request is answered with a temp PNG,
 * the intent it then starts is checked and used to build the size screen, and that screen must
 * show the picture.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.mfkg.kedhj.whvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import tai.mengzhu.circle.TestPictures;

/**
 * The app's start, as the README runs it: the launcher, its picker answered with a picture, and the
 * size screen showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void picksAPictureAndOpensTheSizeScreen() throws Exception {
        // setupActivity runs onCreate through resume, so the picker has already been launched when
        // this returns.
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        ShadowActivity shadow = shadowOf(launcher);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        System.out.println("launcher asks the system for: " + pick.getAction() + " " + pick.getType());
        File file = TestPictures.file(64, 48, Color.RED);
        // The contract reads the returned URI; the launcher must pass that file's path on
        // unchanged.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent next = shadow.getNextStartedActivity();
        System.out.println("picked " + file + ", starts " + next.getComponent().getShortClassName()
                + " with Picture=" + next.getStringExtra("Picture"));
        assertEquals(file.getPath(), next.getStringExtra("Picture"));
        // Shows the launcher closed itself after starting the next screen.
        assertTrue(launcher.isFinishing());

        // Built from the exact intent the launcher started, so the Picture extra reaches it.
        SpaceActivity size = Robolectric.buildActivity(SpaceActivity.class, next).setup().get();
        ImageView image = size.findViewById(R.id.image_update);
        // The picture loads off the main thread, so the test waits for a drawable.
        TestPictures.idleUntil(() -> image.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        System.out.println("size screen \"" + ((TextView) size.findViewById(R.id.tv_title)).getText() + "\" shows a "
                + shown.getWidth() + "x" + shown.getHeight() + " picture, centre pixel #"
                + Integer.toHexString(shown.getPixel(32, 24)));
        // A width of 64 means the 64 by 48 file is shown at full size; (32, 24) is its centre.
        assertEquals(64, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(32, 24));
    }
}
