/*
 * Shows the bitmap left in ColorStickerSource.canvasBitmap, which the canvas screen must set
 * before opening this one, and on the save button writes it to disk and reports the path in a
 * toast.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mfkg.kedhj.whvn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.ColorStickerSource;

/**
 * 保存页: shows the canvas that the canvas screen drew and saves it as a PNG file in the app's
 * pictures folder. Saving returns RESULT_OK; back returns without a result.
 */
public final class PsSaveActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    @Override
    protected void initView() {
        ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(ColorStickerSource.canvasBitmap);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PsSaveActivity.this.save();
            }
        });
    }

    private void save() {
        // The name is the current time in milliseconds, so saves a millisecond or more apart get
        // distinct names, under the app's own external pictures folder.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored and the file decodes back to the
            // same pixels.
            ColorStickerSource.canvasBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // On failure the screen stays open and no result is set.
            return;
        }
        Toast.makeText(this, "已保存到 " + file.getPath(), Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }
}
