/*
 * Robolectric tests that show each list adapter for the picture tools in a RecyclerView through
 * TestPictures.show and then read the bound row views back through TestPictures.item. The first
 * test moves the checked row with PickerAdaptersTest.check, which sets the adapter's
 * checkPosition, rebinds and idles the main looper. It then asserts that the checked look (size,
 * background, icon, mark or text colour) leaves the old row and appears on the new one. The second
 * test checks what a row binds: a swatch colour, a sticker image, the spacing decoration, an
 * article title, and a picture loaded from a file.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static tai.mengzhu.circle.TestPictures.item;
import static tai.mengzhu.circle.TestPictures.resourceOf;
import static tai.mengzhu.circle.adapter.PickerAdaptersTest.check;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mfkg.kedhj.whvn.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.TestPictures;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.LightModel;
import tai.mengzhu.circle.entity.PictureEditModel;
import tai.mengzhu.circle.entity.StickerModel;
import tai.mengzhu.circle.util.ColorStickerSource;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    @Test
    public void theMarkFollowsTheCheckedItem() {
        ColorAdapter colors = new ColorAdapter();
        RecyclerView list = TestPictures.show(colors);
        int big = QMUIDisplayHelper.dp2px(list.getContext(), 28);
        int small = QMUIDisplayHelper.dp2px(list.getContext(), 24);
        // Row 0 starts as the checked swatch and so has the 28dp height. After check(colors, 2) it
        // drops to 24dp and row 2 takes the 28dp height.
        assertEquals(big, item(list, 0, R.id.v_item).getHeight());
        check(colors, 2);
        assertEquals(small, item(list, 0, R.id.v_item).getHeight());
        assertEquals(big, item(list, 2, R.id.v_item).getHeight());

        LightAdapter lights = new LightAdapter();
        list = TestPictures.show(lights);
        List<LightModel> models = LightModel.getLightModel();
        // An unchecked light row uses its plain icon as the frame background and keeps its mark
        // INVISIBLE, which holds the mark's space. Checking row 1 swaps in getCheckIcon and shows
        // the mark.
        assertEquals(models.get(1).getIcon(), resourceOf(item(list, 1, R.id.fl_item).getBackground()));
        assertEquals(View.INVISIBLE, item(list, 1, R.id.iv_item).getVisibility());
        check(lights, 1);
        assertEquals(models.get(1).getCheckIcon(), resourceOf(item(list, 1, R.id.fl_item).getBackground()));
        assertEquals(View.VISIBLE, item(list, 1, R.id.iv_item).getVisibility());

        StickerTypeAdapter types = new StickerTypeAdapter();
        list = TestPictures.show(types);
        List<StickerModel> stickerTypes = StickerModel.getStickerTypeModel();
        // Row 0 shows the plain icon until check(types, 0), so this adapter does not start with
        // row 0 checked.
        assertEquals(stickerTypes.get(0).getIcon(), resourceOf(((ImageView) item(list, 0, R.id.iv_item)).getDrawable()));
        check(types, 0);
        assertEquals(stickerTypes.get(0).getCheckIcon(), resourceOf(((ImageView) item(list, 0, R.id.iv_item)).getDrawable()));

        TypefaceAdapter typefaces = new TypefaceAdapter();
        list = TestPictures.show(typefaces);
        // The typefaces are added after the list is shown, so the looper must idle before row 0
        // exists to be read.
        typefaces.addData(Arrays.asList(Typeface.SERIF, Typeface.MONOSPACE));
        ShadowLooper.idleMainLooper();
        TextView first = item(list, 0, R.id.tv_item);
        // Row 0 starts checked, with white text on ic_txt_typeface_item_t. After check(typefaces,
        // 1) it turns black on ic_txt_typeface_item, and row 1 takes the white text.
        assertEquals(Typeface.SERIF, first.getTypeface());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(R.mipmap.ic_txt_typeface_item_t, resourceOf(first.getBackground()));
        check(typefaces, 1);
        // The row is looked up again instead of reusing first, because notifyDataSetChanged may
        // rebind the row into a different view.
        assertEquals(Color.BLACK, ((TextView) item(list, 0, R.id.tv_item)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_txt_typeface_item, resourceOf(item(list, 0, R.id.tv_item).getBackground()));
        assertEquals(Color.WHITE, ((TextView) item(list, 1, R.id.tv_item)).getCurrentTextColor());
    }

    @Test
    public void itemsShowTheirColoursImagesGapsAndText() throws Exception {
        ColorAdapter colors = new ColorAdapter();
        RecyclerView list = TestPictures.show(colors);
        List<Integer> swatches = ColorStickerSource.getColor2();
        // A swatch row's background is a ColorDrawable holding the colour at the same index of
        // getColor2().
        assertEquals((int) swatches.get(3), ((ColorDrawable) item(list, 3, R.id.v_item).getBackground()).getColor());
        int last = colors.getItemCount() - 1;
        // The last row may be off screen, so the list scrolls to it and lays it out before it is
        // read. That row shows bg_color_more instead of a colour.
        list.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.bg_color_more, resourceOf(item(list, last, R.id.v_item).getBackground()));

        list = TestPictures.show(new StickerAdapter());
        assertEquals((int) ColorStickerSource.getStickers().get(1), resourceOf(((ImageView) item(list, 1, R.id.iv_item)).getDrawable()));

        PsAdapter tools = new PsAdapter(Arrays.asList(R.mipmap.ic_picture_edit1, R.mipmap.ic_picture_edit2));
        list = TestPictures.show(tools);
        // The spacing is added after the list is shown. Idling lays the list out again with the
        // new decoration.
        tools.addItemSpacing(8);
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.ic_picture_edit2, resourceOf(((ImageView) item(list, 1, R.id.qib_item)).getDrawable()));
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        // With two items, child 0 gets 8dp on its right and the last child gets 0, so the spacing
        // only goes between items.
        assertEquals(QMUIDisplayHelper.dp2px(list.getContext(), 8), manager.getRightDecorationWidth(manager.getChildAt(0)));
        assertEquals(0, manager.getRightDecorationWidth(manager.getChildAt(1)));

        // The 40x40 red picture lets the loaded image be told apart by its middle pixel.
        File file = TestPictures.file(40, 40, Color.RED);
        Tab4Adapter articles = new Tab4Adapter();
        list = TestPictures.show(articles);
        articles.setList(Arrays.asList(new ArticleModel("拍照技巧", file.getPath(), "攻略/1.txt")));
        ShadowLooper.idleMainLooper();
        assertEquals("拍照技巧", ((TextView) item(list, 0, R.id.tv)).getText().toString());
        ImageView image = item(list, 0, R.id.img);
        // The image loads asynchronously, so the test idles until the middle pixel turns red
        // before it asserts.
        TestPictures.idleUntil(() -> centre(image.getDrawable()) == Color.RED);
        assertEquals(Color.RED, centre(image.getDrawable()));

        // Exactly seven tools are expected, and both the normal and the selected resource of each
        // tool must resolve to a drawable.
        List<PictureEditModel> tools7 = PictureEditModel.loadData();
        assertEquals(7, tools7.size());
        for (PictureEditModel tool : tools7) {
            assertNotNull(list.getContext().getDrawable(tool.getNorRes()));
            assertNotNull(list.getContext().getDrawable(tool.getSelRes()));
        }
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. For a 40x40 bitmap this reads
     * pixel (20, 20).
     */
    private static int centre(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
