/*
 * Holds, for each light option, an immutable pair of mipmap ids: the plain icon and the one shown
 * when selected.
 */
package tai.mengzhu.circle.entity;

import com.mfkg.kedhj.whvn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 光线的模型
 */
public class LightModel {
    private final int icon;
    private final int checkIcon;

    public LightModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * Returns a new list on each call, always three entries in this order, so a caller may change
     * its copy freely.
     */
    public static List<LightModel> getLightModel() {
        List<LightModel> list = new ArrayList<>();
        list.add(new LightModel(R.mipmap.ic_light1, R.mipmap.ic_light1_sel));
        list.add(new LightModel(R.mipmap.ic_light2, R.mipmap.ic_light2_sel));
        list.add(new LightModel(R.mipmap.ic_light3, R.mipmap.ic_light3_sel));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }
}
