/*
 * Serializable selection of the spread: the first and last selected row and column.
 */
package kd.tmc.cff.spread.widget;

import java.io.Serializable;

/**
 * Bounds are inclusive and, as the adapter builds them, start is never past end: the selected rows
 * 4, -1, 2, 3 give startRow 2 and endRow 4.
 */
public class SpreadSelector implements Serializable {

    private int startRow;
    private int startCol;
    private int endRow;
    private int endCol;

    public SpreadSelector(int startRow, int startCol, int endRow, int endCol) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartCol() {
        return startCol;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndCol() {
        return endCol;
    }
}
