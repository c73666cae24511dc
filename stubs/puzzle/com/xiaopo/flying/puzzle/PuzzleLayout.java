package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Puzzle's layout (Puzzle is not served): the cells of a puzzle, each a part of the
 * unit square.
 */
public class PuzzleLayout {
    private final List<RectF> cells;

    public PuzzleLayout(RectF... cells) {
        this.cells = Arrays.asList(cells);
    }

    public List<RectF> getCells() {
        return cells;
    }
}
