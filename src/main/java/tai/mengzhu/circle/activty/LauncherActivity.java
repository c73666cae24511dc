/*
 * Opens the media picker as soon as the launcher is created, hands the first picked file's path to
 * the size screen, and closes itself whether or not anything was picked.
 */
package tai.mengzhu.circle.activty;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.quexin.pickmedialib.model.PickerConfig;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

/**
 * The app's start: it asks for a picture and opens the size screen on the picked one.
 */
public final class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the activity starts, as the result API requires; launch
        // follows at once.
        registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    // Only the first item of the result is used.
                    SpaceActivity.Companion.start(LauncherActivity.this, result.getData().get(0).getPath());
                }
                // Runs on cancel too, so backing out of the picker ends the start.
                LauncherActivity.this.finish();
            }
        }).launch(new PickerConfig());
    }
}
