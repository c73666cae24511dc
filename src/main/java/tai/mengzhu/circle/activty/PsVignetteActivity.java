/*
 * Shows the shared picture from ThisUtils.pictureBitmap fitted inside fl_picture, with a vignette
 * image layered over it in fl_vignette, and lets the user size that layer before merging it into
 * the picture. initView wires the top bar and closes the activity when no picture is set.
 * Otherwise it defers all sizing with post so the containers have been measured first.
 * setVignetteScale derives the overlay size from fl_vignette, which must already have the
 * picture's fitted size. The apply button calls showAd. Once onAdClosed runs, fl_vignette is
 * rendered to a bitmap and merged into ThisUtils.pictureBitmap, and the activity finishes with
 * RESULT_OK.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.BitmapUtils;
import tai.mengzhu.circle.util.ThisUtils;

/**
 * 图片暗黑边框
 */
public final class PsVignetteActivity extends AdActivity {
    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_vignette;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) findCachedView(R.id.topBar);
        qMUITopBarLayout.setTitle("暗角").setTextColor(Color.WHITE);
        qMUITopBarLayout.addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PsVignetteActivity.this.finish();
            }
        });
        Button rightButton = qMUITopBarLayout.addRightTextButton("应用", R.id.topbar_right_btn);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PsVignetteActivity.applyEdit(PsVignetteActivity.this);
            }
        });
        rightButton.setTextColor(Color.WHITE);
        // Without a picture there is nothing to frame or merge, so the activity closes. The top
        // bar listeners are already attached, but the layout, seek bar and banner below are
        // skipped.
        if (ThisUtils.pictureBitmap == null) {
            finish();
            return;
        }
        FrameLayout flPicture = (FrameLayout) findCachedView(R.id.fl_picture);
        // Posted so fl_picture has its measured width and height, which may still be 0 while
        // initView runs.
        flPicture.post(new Runnable() {
            @Override
            public final void run() {
                ImageView image = (ImageView) PsVignetteActivity.this.findCachedView(R.id.image);
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                Bitmap bitmap = ThisUtils.pictureBitmap;
                float width = bitmap.getWidth();
                Bitmap bitmap2 = ThisUtils.pictureBitmap;
                // ratio is the picture's width over height. If it is wider than the frame, the
                // frame width limits it, otherwise the frame height does. A 1000x500 picture
                // (ratio 2) in a 600x800 frame (0.75) gets width 600 and height 600 / 2 = 300.
                float ratio = width / bitmap2.getHeight();
                // fit the picture inside fl_picture while keeping its aspect ratio
                if (ratio > ((float) PsVignetteActivity.this.findCachedView(R.id.fl_picture).getWidth()) / PsVignetteActivity.this.findCachedView(R.id.fl_picture).getHeight()) {
                    layoutParams.width = PsVignetteActivity.this.findCachedView(R.id.fl_picture).getWidth();
                    layoutParams.height = (int) (PsVignetteActivity.this.findCachedView(R.id.fl_picture).getWidth() / ratio);
                } else {
                    layoutParams.width = (int) (ratio * PsVignetteActivity.this.findCachedView(R.id.fl_picture).getHeight());
                    layoutParams.height = PsVignetteActivity.this.findCachedView(R.id.fl_picture).getHeight();
                }
                ImageView image2 = (ImageView) PsVignetteActivity.this.findCachedView(R.id.image);
                image2.setLayoutParams(layoutParams);
                ((ImageView) PsVignetteActivity.this.findCachedView(R.id.image)).setImageBitmap(ThisUtils.pictureBitmap);
                FrameLayout flVignette = (FrameLayout) PsVignetteActivity.this.findCachedView(R.id.fl_vignette);
                ViewGroup.LayoutParams layoutParams1 = flVignette.getLayoutParams();
                // fl_vignette takes the fitted image size so the overlay covers exactly the
                // picture area.
                layoutParams1.width = layoutParams.width;
                layoutParams1.height = layoutParams.height;
                FrameLayout flVignette2 = (FrameLayout) PsVignetteActivity.this.findCachedView(R.id.fl_vignette);
                flVignette2.setLayoutParams(layoutParams1);
                // Posted again so the new layout params of fl_vignette are in effect before
                // setVignetteScale reads its size. The overlay stays hidden until it has its first
                // size: scale 1, twice the frame.
                PsVignetteActivity.this.findCachedView(R.id.fl_vignette).post(new Runnable() {
                    @Override
                    public final void run() {
                        PsVignetteActivity.setVignetteScale(PsVignetteActivity.this, (float) 1);
                        ImageView ivVignette = (ImageView) PsVignetteActivity.this.findCachedView(R.id.iv_vignette);
                        ivVignette.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        SeekBar sbSize = (SeekBar) findCachedView(R.id.sb_size);
        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Applied only when the finger lifts. Progress 0 gives scale 1 and progress 100
                // gives scale 0.
                PsVignetteActivity psVignetteActivity = PsVignetteActivity.this;
                SeekBar sbSize = (SeekBar) psVignetteActivity.findCachedView(R.id.sb_size);
                // a higher progress gives a smaller vignette overlay
                PsVignetteActivity.setVignetteScale(psVignetteActivity, (float) (1 - (((float) sbSize.getProgress()) / ((float) 100))));
            }
        });
        showBanner((FrameLayout) findCachedView(R.id.bannerView));
    }

    /**
     * Sizes iv_vignette to the fl_vignette size times (1 + newScale), so scale 0 matches the frame
     * and scale 1 doubles it. For a 400x300 frame and scale 0.75, width is 400 + 300 = 700 and
     * height is 300 + 225 = 525, with each product truncated to int before adding.
     */
    public static final void setVignetteScale(PsVignetteActivity psVignetteActivity, float newScale) {
        ImageView imageView = (ImageView) psVignetteActivity.findCachedView(R.id.iv_vignette);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        FrameLayout frameLayout = (FrameLayout) psVignetteActivity.findCachedView(R.id.fl_vignette);
        layoutParams.width = frameLayout.getWidth() + ((int) (frameLayout.getWidth() * newScale));
        layoutParams.height = frameLayout.getHeight() + ((int) (frameLayout.getHeight() * newScale));
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted so the capture of fl_vignette runs on a later main-thread pass, after this
        // callback returns.
        findCachedView(R.id.topBar).post(new Runnable() {
            @Override
            public final void run() {
                // draw the vignette layer onto the picture
                ThisUtils.pictureBitmap = BitmapUtils.mergeBitmap(ThisUtils.pictureBitmap, BitmapUtils.getViewBitmap(PsVignetteActivity.this.findCachedView(R.id.fl_vignette)));
                PsVignetteActivity.this.setResult(RESULT_OK);
                PsVignetteActivity.this.finish();
            }
        });
    }

    /**
     * Calls findViewById only when the map holds no view for id i. A null result is stored too,
     * but get returns null either way, so that id is looked up again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Used by the apply button. It only calls showAd; the merge waits for onAdClosed.
     */
    public static final void applyEdit(PsVignetteActivity psVignetteActivity) {
        psVignetteActivity.showAd();
    }
}
