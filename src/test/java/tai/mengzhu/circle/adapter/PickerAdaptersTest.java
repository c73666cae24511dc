/*
 * Robolectric tests for the filter pickers and the puzzle-layout picker, each shown in a
 * RecyclerView. The expected thumbnails and names come from FilterTypeHelper. The checked row is
 * moved with check, which ListAdaptersTest also imports. Each picker is asserted before and after
 * the move, so the checked look must both appear on the new row and leave the old one.
 */
package tai.mengzhu.circle.adapter;

import static com.zero.magicshow.filter.FilterTypeHelper.FILTER_TYPES;
import static com.zero.magicshow.filter.FilterTypeHelper.filterTypeToName;
import static com.zero.magicshow.filter.FilterTypeHelper.filterTypeToThumb;
import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.TestPictures.item;
import static tai.mengzhu.circle.TestPictures.resourceOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mfkg.kedhj.whvn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import tai.mengzhu.circle.TestPictures;

@RunWith(RobolectricTestRunner.class)
public class PickerAdaptersTest {
    @Test
    public void filterPickersShowTheFiltersAndMarkTheCheckedOne() {
        CameraFilterAdapter camera = new CameraFilterAdapter();
        RecyclerView list = TestPictures.show(camera);
        // CameraFilterAdapter lists one item fewer than FILTER_TYPES, and its row 0 shows
        // FILTER_TYPES[1]. So it skips the first type, and row n shows type n + 1.
        assertEquals(FILTER_TYPES.length - 1, camera.getItemCount());
        assertEquals(filterTypeToThumb(FILTER_TYPES[1]), resourceOf(((ImageView) item(list, 0, R.id.iv_item1)).getDrawable()));
        assertEquals(filterTypeToName(FILTER_TYPES[1]), ((TextView) item(list, 0, R.id.tv_item)).getText().toString());
        // The mark is INVISIBLE on unchecked rows. After check(camera, 1) it shows on row 1 and is
        // hidden on row 0.
        assertEquals(View.INVISIBLE, item(list, 1, R.id.iv_item2).getVisibility());
        check(camera, 1);
        assertEquals(View.VISIBLE, item(list, 1, R.id.iv_item2).getVisibility());
        assertEquals(View.INVISIBLE, item(list, 0, R.id.iv_item2).getVisibility());

        FilterAdapter filter = new FilterAdapter();
        list = TestPictures.show(filter);
        // Unlike the camera picker, FilterAdapter starts at FILTER_TYPES[0]. Its checked row uses
        // ic_filter_item_bg1 as the frame background, and unchecked rows use ic_filter_item_bg.
        assertEquals(filterTypeToThumb(FILTER_TYPES[0]), resourceOf(((ImageView) item(list, 0, R.id.iv_item)).getDrawable()));
        assertEquals(R.mipmap.ic_filter_item_bg1, resourceOf(item(list, 0, R.id.fl_item).getBackground()));
        check(filter, 2);
        assertEquals(R.mipmap.ic_filter_item_bg, resourceOf(item(list, 0, R.id.fl_item).getBackground()));
        assertEquals(R.mipmap.ic_filter_item_bg1, resourceOf(item(list, 2, R.id.fl_item).getBackground()));

        // FilterAdapter1 shows only the types it is given, so row 1 here is FILTER_TYPES[3].
        FilterAdapter1 given = new FilterAdapter1(Arrays.asList(FILTER_TYPES[2], FILTER_TYPES[3]));
        list = TestPictures.show(given);
        assertEquals(filterTypeToThumb(FILTER_TYPES[3]), resourceOf(((ImageView) item(list, 1, R.id.qiv2_item)).getDrawable()));
        assertEquals(filterTypeToName(FILTER_TYPES[3]), ((TextView) item(list, 1, R.id.tv_item)).getText().toString());
        assertEquals(View.VISIBLE, item(list, 0, R.id.iv_item).getVisibility());
        check(given, 1);
        // This adapter hides the mark with GONE, not INVISIBLE, so an unchecked row's mark takes
        // no space.
        assertEquals(View.GONE, item(list, 0, R.id.iv_item).getVisibility());
        assertEquals(View.VISIBLE, item(list, 1, R.id.iv_item).getVisibility());
    }

    @Test
    public void puzzlePickerDrawsTheLayoutsAndMarksTheCheckedOne() {
        JigsawModelAdapter jigsaw = new JigsawModelAdapter();
        RecyclerView list = TestPictures.show(jigsaw);
        // The test expects exactly three layouts.
        assertEquals(3, jigsaw.getItemCount());
        // Row 0 starts unchecked, with the 0xFFC4B07E background and white lines. After
        // check(jigsaw, 0) it shows 0xFFB97E3F with black lines, and row 1 keeps the unchecked
        // colours.
        assertColours(list, 0, 0xFFC4B07E, Color.WHITE);
        check(jigsaw, 0);
        assertColours(list, 0, 0xFFB97E3F, Color.BLACK);
        assertColours(list, 1, 0xFFC4B07E, Color.WHITE);
    }

    /**
     * The item's background, and its middle pixel, where its cells meet, and a pixel inside a cell.
     */
    private static void assertColours(RecyclerView list, int position, int background, int line) {
        assertEquals(background, ((ColorDrawable) item(list, position, R.id.qfl_item).getBackground()).getColor());
        View puzzle = item(list, position, R.id.item_puzzle);
        // The puzzle view must be square, so its middle pixel lies on the centre of its
        // unit-square layout.
        assertEquals(puzzle.getWidth(), puzzle.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(puzzle.getWidth(), puzzle.getHeight(), Bitmap.Config.ARGB_8888);
        puzzle.draw(new Canvas(bitmap));
        // The middle pixel lies on a line between cells in each of the three layouts: the vertical
        // line, the horizontal line, or the crossing of both. So it takes the line colour.
        assertEquals(line, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        // 0 is a fully transparent pixel. A quarter of the way in lies inside a cell in all three
        // layouts, and the view paints nothing there.
        assertEquals(0, bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 4));
    }

    /**
     * The checked row is set directly through the package-visible checkPosition field instead of
     * through a click. notifyDataSetChanged rebinds every row, and idling the main looper lets the
     * RecyclerView lay them out again. Without the idle, item could read rows still bound to the
     * old position.
     */
    static void check(BaseCheckPositionAdapter<?, ?> adapter, int position) {
        adapter.checkPosition = position;
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
    }
}
