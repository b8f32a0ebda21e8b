/*
 * Serializable position of one cell, zero-based row and column.
 */
package kd.tmc.cff.spread.widget;

import java.io.Serializable;

public class OneCell implements Serializable {

    private int row;
    private int col;

    public OneCell(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }
}
