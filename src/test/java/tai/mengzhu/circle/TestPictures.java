/*
 * Helpers shared by the Robolectric tests: solid-colour PNG files to feed pickers, a bounded wait
 * that pumps the main looper, and a scratch activity that hosts an adapter.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mfkg.kedhj.whvn.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Pictures that the tests make, a wait for Glide, which decodes off the main thread, and lists laid
 * out on a screen.
 */
public final class TestPictures {
    /**
     * Writes a width by height PNG filled with one colour to a new temp file, so a test can pass
     * its path or URI as if it were picked.
     */
    public static File file(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds; it then returns without failing, so the
        // caller's asserts must check the outcome.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs work posted during the final round, even when done held from the
        // start.
        ShadowLooper.idleMainLooper();
    }

    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setTheme(R.style.QMUI_Compat_NoActionBar);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the list lay out and bind its visible rows, so item can find their holders.
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * The view of the item at the position, after the adapter's data or check have changed.
     */
    public static <T extends View> T item(RecyclerView list, int position, int id) {
        // The holder is null for a position that is not laid out, which makes this throw.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static int resourceOf(Drawable drawable) {
        return org.robolectric.Shadows.shadowOf(drawable).getCreatedFromResId();
    }
}
