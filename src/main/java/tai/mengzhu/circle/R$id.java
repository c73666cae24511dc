package tai.mengzhu.circle;

/**
 * The view ids that the screens import as tai.mengzhu.circle.R$id, each the same as the app's
 * com.mfkg.kedhj.whvn.R.id.
 */
public final class R$id {
    public static final int topBar = com.mfkg.kedhj.whvn.R.id.topBar;
    public static final int fl_picture = com.mfkg.kedhj.whvn.R.id.fl_picture;
    public static final int image = com.mfkg.kedhj.whvn.R.id.image;
    public static final int fl_vignette = com.mfkg.kedhj.whvn.R.id.fl_vignette;
    public static final int iv_vignette = com.mfkg.kedhj.whvn.R.id.iv_vignette;
    public static final int sb_size = com.mfkg.kedhj.whvn.R.id.sb_size;
    public static final int bannerView = com.mfkg.kedhj.whvn.R.id.bannerView;
    public static final int tv_title = com.mfkg.kedhj.whvn.R.id.tv_title;
    public static final int qib_back = com.mfkg.kedhj.whvn.R.id.qib_back;
    public static final int qib_next = com.mfkg.kedhj.whvn.R.id.qib_next;
    public static final int qib_redo = com.mfkg.kedhj.whvn.R.id.qib_redo;
    public static final int qib_undo = com.mfkg.kedhj.whvn.R.id.qib_undo;
    public static final int qib_compare = com.mfkg.kedhj.whvn.R.id.qib_compare;
    public static final int image_original = com.mfkg.kedhj.whvn.R.id.image_original;
    public static final int image_update = com.mfkg.kedhj.whvn.R.id.image_update;
    public static final int sb_padding = com.mfkg.kedhj.whvn.R.id.sb_padding;
    public static final int tv_position = com.mfkg.kedhj.whvn.R.id.tv_position;
}
