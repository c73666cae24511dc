/*
 * Holds, for each sticker type, an immutable pair of mipmap ids: the plain icon and the selected
 * icon.
 */
package tai.mengzhu.circle.entity;

import com.mfkg.kedhj.whvn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 贴纸类型的模型
 */
public class StickerModel {
    private final int icon;
    private final int checkIcon;

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * A fresh list per call with the three types in fixed order, so a list position maps to the
     * same type every time.
     */
    public static List<StickerModel> getStickerTypeModel() {
        List<StickerModel> list = new ArrayList<>();
        list.add(new StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_sel));
        list.add(new StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_sel));
        list.add(new StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_sel));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }
}
