/*
 * Loads the picture named by the Picture extra with Glide and shows it in both image_original and
 * image_update. The user can set an even padding around both before moving on to
 * SpaceCanvasActivity. The loaded bitmap becomes the first entry of history and also
 * ThisUtils.pictureBitmap. The redo and undo buttons move historyIndex through history and show
 * the entry it points at. The padding seek bar writes into params, which the next button passes on
 * as the Model extra. A result code of 1 from SpaceCanvasActivity closes this activity too. The
 * anonymous listeners reach the private fields through the static accessors at the end.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ParamsModel;
import tai.mengzhu.circle.util.ThisUtils;

public final class SpaceActivity extends AdActivity {
    /**
     * Bitmaps the redo and undo buttons step through. The one Glide loads lands at index 0, since
     * the list starts empty.
     */
    private final ArrayList<Bitmap> history = new ArrayList<>();
    /**
     * Position in history of the bitmap shown in image_update; starts at 0.
     */
    private int historyIndex;
    /**
     * Updated field by field by the padding seek bar and sent to SpaceCanvasActivity as the Model
     * extra.
     */
    private ParamsModel params = new ParamsModel();
    /**
     * Set in initControls. The next button dereferences it, so initControls must have run before
     * that click.
     */
    private ActivityResultLauncher<Intent> turnLauncher;
    private HashMap viewCache;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes the picture string under the Picture key that initView reads. A null context is
         * ignored and nothing starts.
         */
        public final void start(Context context, String picture) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, SpaceActivity.class, new Pair[]{TuplesKt.to("Picture", picture)});
            }
        }
    }

    /**
     * Wires redo, undo, compare and the padding seek bar, and registers the result launcher.
     * registerForActivityResult must be called before the activity reaches the started state,
     * which is why registration happens here rather than on click. Both history buttons start
     * disabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final void initControls() {
        QMUIAlphaImageButton qibRedo = (QMUIAlphaImageButton) findCachedView(R.id.qib_redo);
        qibRedo.setEnabled(false);
        QMUIAlphaImageButton qibUndo = (QMUIAlphaImageButton) findCachedView(R.id.qib_undo);
        qibUndo.setEnabled(false);
        findCachedView(R.id.qib_redo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpaceActivity activity = SpaceActivity.this;
                // qib_redo moves historyIndex one step toward 0, disables itself on reaching 0,
                // then enables qib_undo and shows that entry. There is no bounds check, so it
                // depends on being disabled at 0.
                SpaceActivity.setHistoryIndex(activity, SpaceActivity.getHistoryIndex(activity) - 1);
                if (SpaceActivity.getHistoryIndex(SpaceActivity.this) == 0) {
                    QMUIAlphaImageButton qibRedo = (QMUIAlphaImageButton) SpaceActivity.this.findCachedView(R.id.qib_redo);
                    qibRedo.setEnabled(false);
                }
                QMUIAlphaImageButton qibUndo = (QMUIAlphaImageButton) SpaceActivity.this.findCachedView(R.id.qib_undo);
                qibUndo.setEnabled(true);
                ((ImageView) SpaceActivity.this.findCachedView(R.id.image_update)).setImageBitmap((Bitmap) SpaceActivity.getHistory(SpaceActivity.this).get(SpaceActivity.getHistoryIndex(SpaceActivity.this)));
            }
        });
        findCachedView(R.id.qib_undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpaceActivity activity = SpaceActivity.this;
                // qib_undo moves one step toward the last entry, disables itself at size - 1 and
                // enables qib_redo. With three entries and index 1, a click sets index 2 and
                // disables undo.
                SpaceActivity.setHistoryIndex(activity, SpaceActivity.getHistoryIndex(activity) + 1);
                if (SpaceActivity.getHistoryIndex(SpaceActivity.this) == SpaceActivity.getHistory(SpaceActivity.this).size() - 1) {
                    QMUIAlphaImageButton qibUndo = (QMUIAlphaImageButton) SpaceActivity.this.findCachedView(R.id.qib_undo);
                    qibUndo.setEnabled(false);
                }
                QMUIAlphaImageButton qibRedo = (QMUIAlphaImageButton) SpaceActivity.this.findCachedView(R.id.qib_redo);
                qibRedo.setEnabled(true);
                ((ImageView) SpaceActivity.this.findCachedView(R.id.image_update)).setImageBitmap((Bitmap) SpaceActivity.getHistory(SpaceActivity.this).get(SpaceActivity.getHistoryIndex(SpaceActivity.this)));
            }
        });
        // holding the button shows the original picture instead of the edited one
        findCachedView(R.id.qib_compare).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ImageView imageOriginal = (ImageView) SpaceActivity.this.findCachedView(R.id.image_original);
                    imageOriginal.setVisibility(View.VISIBLE);
                    ImageView imageUpdate = (ImageView) SpaceActivity.this.findCachedView(R.id.image_update);
                    imageUpdate.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ImageView imageOriginal = (ImageView) SpaceActivity.this.findCachedView(R.id.image_original);
                    imageOriginal.setVisibility(View.GONE);
                    ImageView imageUpdate = (ImageView) SpaceActivity.this.findCachedView(R.id.image_update);
                    imageUpdate.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
        SeekBar sbSize = (SeekBar) findCachedView(R.id.sb_padding);
        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView tvPosition = (TextView) SpaceActivity.this.findCachedView(R.id.tv_position);
                tvPosition.setText(String.valueOf(i));
                SpaceActivity.getParams(SpaceActivity.this).setPaddingPercentage(i);
                ParamsModel params = SpaceActivity.getParams(SpaceActivity.this);
                FrameLayout flPicture = (FrameLayout) SpaceActivity.this.findCachedView(R.id.fl_picture);
                int width = flPicture.getWidth();
                FrameLayout flPicture2 = (FrameLayout) SpaceActivity.this.findCachedView(R.id.fl_picture);
                // Padding is min(frame width, frame height) / 600 times (100 - percentage),
                // truncated to int. For a 1080x1200 fl_picture and progress 40: 1080 / 600 = 1.8,
                // times 60 gives 108 px. Progress 100 removes the padding, and higher progress
                // always means less padding.
                params.setPaddingV((int) ((((float) Math.min(width, flPicture2.getHeight())) / ((float) 600)) * ((float) (100 - SpaceActivity.getParams(SpaceActivity.this).getPaddingPercentage()))));
                // Horizontal padding copies the vertical one, so all four sides get the same
                // margin.
                SpaceActivity.getParams(SpaceActivity.this).setPaddingH(SpaceActivity.getParams(SpaceActivity.this).getPaddingV());
                ImageView imageView = (ImageView) SpaceActivity.this.findCachedView(R.id.image_update);
                int paddingH = SpaceActivity.getParams(SpaceActivity.this).getPaddingH();
                int paddingV = SpaceActivity.getParams(SpaceActivity.this).getPaddingV();
                int paddingH2 = SpaceActivity.getParams(SpaceActivity.this).getPaddingH();
                imageView.setPadding(paddingH, paddingV, paddingH2, SpaceActivity.getParams(SpaceActivity.this).getPaddingV());
                // Both image views get the same padding, so holding compare swaps between pictures
                // of the same size and position.
                SpaceActivity.this.findCachedView(R.id.image_original).setPadding(SpaceActivity.getParams(SpaceActivity.this).getPaddingH(), SpaceActivity.getParams(SpaceActivity.this).getPaddingV(), SpaceActivity.getParams(SpaceActivity.this).getPaddingH(), SpaceActivity.getParams(SpaceActivity.this).getPaddingV());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // 1 is the value of Activity.RESULT_FIRST_USER. On that result this activity
                // finishes as well; any other result leaves it open.
                if (result.getResultCode() == 1) {
                    SpaceActivity.this.finish();
                }
            }
        });
        this.turnLauncher = launcher;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space;
    }

    @Override
    protected void initView() {
        TextView textView = (TextView) findCachedView(R.id.tv_title);
        textView.setText("大小调整");
        findCachedView(R.id.qib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpaceActivity.this.onBackPressed();
            }
        });
        findCachedView(R.id.qib_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // params travels as an intent extra, so ParamsModel must be Parcelable or
                // Serializable for this putExtra call to compile.
                Intent intent = new Intent(SpaceActivity.this, SpaceCanvasActivity.class);
                intent.putExtra("Model", SpaceActivity.getParams(SpaceActivity.this));
                SpaceActivity.getTurnLauncher(SpaceActivity.this).launch(intent);
            }
        });
        String stringExtra = getIntent().getStringExtra("Picture");
        // A missing or empty path closes the activity before Glide, initControls and the banners
        // run, so no launcher is registered.
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            return;
        }
        // Glide decodes asynchronously and delivers the bitmap through onResourceReady on the main
        // thread.
        RequestBuilder<Bitmap> asBitmap = Glide.with(this).asBitmap();
        asBitmap.load(stringExtra);
        asBitmap.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable drawable) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Appending to the still empty list puts the bitmap at historyIndex 0, which both
                // views then show. It also becomes the shared ThisUtils.pictureBitmap that
                // PsVignetteActivity reads.
                SpaceActivity.this.history.add(resource);
                ThisUtils.pictureBitmap = resource;
                ((ImageView) SpaceActivity.this.findCachedView(R.id.image_original)).setImageBitmap(SpaceActivity.this.history.get(SpaceActivity.this.historyIndex));
                ((ImageView) SpaceActivity.this.findCachedView(R.id.image_update)).setImageBitmap(SpaceActivity.this.history.get(SpaceActivity.this.historyIndex));
            }
        });
        initControls();
        showBanners((FrameLayout) findCachedView(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    /**
     * Same id-to-view cache as in PsVignetteActivity: findViewById runs only while no view is
     * stored for the id.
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
     * Static accessors that let the anonymous listeners read and write the private fields of a
     * given SpaceActivity.
     */
    public static final int getHistoryIndex(SpaceActivity spaceActivity) {
        return spaceActivity.historyIndex;
    }

    public static final ParamsModel getParams(SpaceActivity spaceActivity) {
        return spaceActivity.params;
    }

    public static final ArrayList getHistory(SpaceActivity spaceActivity) {
        return spaceActivity.history;
    }

    public static final ActivityResultLauncher getTurnLauncher(SpaceActivity spaceActivity) {
        return spaceActivity.turnLauncher;
    }

    /**
     * No range check here. The callers keep the index between 0 and history.size() - 1 by
     * disabling the buttons at each end.
     */
    public static final void setHistoryIndex(SpaceActivity spaceActivity, int historyIndex) {
        spaceActivity.historyIndex = historyIndex;
    }
}
