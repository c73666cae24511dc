package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Puzzle's list of layouts (not served).
 */
public class PuzzleUtils {
    public static List<PuzzleLayout> getAllPuzzleLayouts() {
        List<PuzzleLayout> list = new ArrayList<>();
        // two side by side, two stacked, a 2x2 grid
        list.add(new PuzzleLayout(new RectF(0, 0, 0.5f, 1), new RectF(0.5f, 0, 1, 1)));
        list.add(new PuzzleLayout(new RectF(0, 0, 1, 0.5f), new RectF(0, 0.5f, 1, 1)));
        list.add(new PuzzleLayout(new RectF(0, 0, 0.5f, 0.5f), new RectF(0.5f, 0, 1, 0.5f),
                new RectF(0, 0.5f, 0.5f, 1), new RectF(0.5f, 0.5f, 1, 1)));
        return list;
    }
}
