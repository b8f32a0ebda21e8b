/*
 * A cell with the formula the client posted for it.
 */
package kd.tmc.cff.spread.widget;

import kd.tmc.cff.spread.widget.core.Cell;

public class FormulaCell {

    private Cell cell;
    private String formula;

    public FormulaCell(Cell cell, String formula) {
        this.cell = cell;
        this.formula = formula;
    }

    public Cell getCell() {
        return cell;
    }

    public String getFormula() {
        return formula;
    }
}
