/*
 * One cell of a sheet: its zero-based row and column, display value, dimension type, outline
 * level, and the rows and columns it spans (1 and 1 unless merged).
 */
package kd.tmc.cff.spread.widget.core;

import kd.tmc.cff.common.enums.CellDimTypeEnum;

public class Cell {

    private int row;
    private int col;
    private Object displayValue;
    private CellDimTypeEnum cellDimType;
    /**
     * Outline level; SetRowOutlineCmdChain uses it on row-dimension cells, ignoring level 0 and
     * taking the highest level in the chosen column as maxLevel.
     */
    private int level;
    /**
     * Spans default to 1; a row-dimension cell with rowSpan 2 is left out of the row-outline
     * choice even when it has the highest level.
     */
    private int rowSpan = 1;
    private int colSpan = 1;

    /**
     * Both indices are zero-based and not checked; updateCellValue2 sends them as r and c.
     */
    public void setRowAndCol(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public Object getDisplayValue() {
        return displayValue;
    }

    /**
     * updateCellValue2 sends this value as v, unchanged, e.g. "9.5".
     */
    public void setDisplayValue(Object displayValue) {
        this.displayValue = displayValue;
    }

    public CellDimTypeEnum getCellDimType() {
        return cellDimType;
    }

    public void setCellDimType(CellDimTypeEnum cellDimType) {
        this.cellDimType = cellDimType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setColSpan(int colSpan) {
        this.colSpan = colSpan;
    }
}
