/*
 * Serializable pairing of one cell's position with the option list of its drop-down.
 */
package kd.tmc.cff.spread.widget;

import java.io.Serializable;
import java.util.List;

import kd.tmc.cff.spread.widget.core.Cell;

public class ComboboxCell implements Serializable {
    private OneCell cell;
    private List<Object> option;

    public ComboboxCell(Cell onecell, List<Object> comboboxItems) {
        this.cell = new OneCell(onecell.getRow(), onecell.getCol());
        // The list is stored as passed, not copied, so later changes by the caller show here.
        this.option = comboboxItems;
    }

    public OneCell getCell() {
        return cell;
    }

    public void setCell(OneCell cell) {
        this.cell = cell;
    }

    public List<Object> getOption() {
        return option;
    }

    public void setOption(List<Object> option) {
        this.option = option;
    }
}
