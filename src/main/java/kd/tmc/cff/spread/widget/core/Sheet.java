/*
 * A sheet of a book, holding its cells.
 */
package kd.tmc.cff.spread.widget.core;

import java.util.List;

public class Sheet {

    private List<Cell> cellList;

    public Sheet(List<Cell> cellList) {
        this.cellList = cellList;
    }

    public List<Cell> getCellList() {
        return cellList;
    }
}
