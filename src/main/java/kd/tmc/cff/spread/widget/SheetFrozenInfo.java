/*
 * How many rows and columns of the sheet stay frozen.
 */
package kd.tmc.cff.spread.widget;

public class SheetFrozenInfo {

    private int rowCount;
    private int colCount;

    public SheetFrozenInfo(int rowCount, int colCount) {
        this.rowCount = rowCount;
        this.colCount = colCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColCount() {
        return colCount;
    }
}
