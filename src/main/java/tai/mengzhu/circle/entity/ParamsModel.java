/*
 * Carries the edit settings as a Parcelable: writeToParcel and the Parcel constructor move the
 * eight fields in one fixed order, and CREATOR lets an Intent rebuild the object from that stream.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The edit settings that travel from the size screen to the canvas screen as the "Model" extra and
 * back in its result.
 */
public class ParamsModel implements Parcelable {
    /**
     * The padding slider's value as a percentage; the size screen stores its last progress here,
     * for example 70.
     */
    private int paddingPercentage;
    /**
     * Vertical and horizontal padding in pixels; the canvas screen applies them as the padding of
     * its picture frame, so 6 here gives a 6 px inset.
     */
    private int paddingV;
    private int paddingH;
    private String ratio = "1:1";
    /**
     * Path of the canvas background image, or null for none.
     */
    private String bg;
    /**
     * -1 means no frame.
     */
    private int framePosition = -1;
    private int frame;
    /**
     * A packed ARGB colour, 0 until set.
     */
    private int maskColor;

    public ParamsModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or reordering a field in one place
     * without the other shifts every later value.
     */
    protected ParamsModel(Parcel in) {
        paddingPercentage = in.readInt();
        paddingV = in.readInt();
        paddingH = in.readInt();
        ratio = in.readString();
        bg = in.readString();
        framePosition = in.readInt();
        frame = in.readInt();
        maskColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paddingPercentage);
        dest.writeInt(paddingV);
        dest.writeInt(paddingH);
        dest.writeString(ratio);
        // writeString accepts null, so a null bg comes back as null.
        dest.writeString(bg);
        dest.writeInt(framePosition);
        dest.writeInt(frame);
        dest.writeInt(maskColor);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Required by Parcelable; getParcelableExtra uses it to rebuild the object.
     */
    public static final Creator<ParamsModel> CREATOR = new Creator<ParamsModel>() {
        @Override
        public ParamsModel createFromParcel(Parcel in) {
            return new ParamsModel(in);
        }

        @Override
        public ParamsModel[] newArray(int size) {
            return new ParamsModel[size];
        }
    };

    public int getPaddingPercentage() {
        return paddingPercentage;
    }

    public void setPaddingPercentage(int paddingPercentage) {
        this.paddingPercentage = paddingPercentage;
    }

    public int getPaddingV() {
        return paddingV;
    }

    public void setPaddingV(int paddingV) {
        this.paddingV = paddingV;
    }

    public int getPaddingH() {
        return paddingH;
    }

    public void setPaddingH(int paddingH) {
        this.paddingH = paddingH;
    }

    public String getRatio() {
        return ratio;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getFramePosition() {
        return framePosition;
    }

    public int getFrame() {
        return frame;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }
}
