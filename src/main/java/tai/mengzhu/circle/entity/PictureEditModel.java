/*
 * Pairs a normal and a selected drawable for each picture-editing tool and supplies a fixed list
 * of seven such pairs. The static loadData() and the Companion instance build the same list, and
 * each call makes a new ArrayList.
 */
package tai.mengzhu.circle.entity;

import com.mfkg.kedhj.whvn.R;

import java.util.ArrayList;

/**
 * @description 图片编辑的模型
 */
public final class PictureEditModel {
    /**
     * Companion holds the static factory.
     */
    public static final Companion Companion = new Companion();

    /**
     * Drawable resource id for the unselected state; selRes below holds the one for the selected
     * state.
     */
    private final int norRes;
    private final int selRes;

    public PictureEditModel(int norRes, int selRes) {
        this.norRes = norRes;
        this.selRes = selRes;
    }

    public static final ArrayList<PictureEditModel> loadData() {
        return Companion.loadData();
    }

    public final int getNorRes() {
        return norRes;
    }

    public final int getSelRes() {
        return selRes;
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public final ArrayList<PictureEditModel> loadData() {
            ArrayList<PictureEditModel> arrayList = new ArrayList<>();
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit1, R.mipmap.ic_picture_edit1_sel));
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit2, R.mipmap.ic_picture_edit2_sel));
            // Entries 3 and 5 reuse the normal image as the selected image, so selecting them
            // shows no change of icon.
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit3, R.mipmap.ic_picture_edit3));
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit4, R.mipmap.ic_picture_edit4_sel));
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit5, R.mipmap.ic_picture_edit5));
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit6, R.mipmap.ic_picture_edit6_sel));
            arrayList.add(new PictureEditModel(R.mipmap.ic_picture_edit7, R.mipmap.ic_picture_edit7_sel));
            return arrayList;
        }
    }
}
