/*
 * One style applied to a list of cell areas.
 */
package kd.tmc.cff.spread.widget.style;

import java.util.List;

import kd.tmc.cff.spread.widget.CellArea;

/**
 * setCellStyle sends nothing for a null AreasStyle or for one whose range list is null or empty.
 */
public class AreasStyle {

    private List<CellArea> range;
    private CellStyleInfo style;

    public AreasStyle(List<CellArea> range, CellStyleInfo style) {
        this.range = range;
        this.style = style;
    }

    public List<CellArea> getRange() {
        return range;
    }

    public CellStyleInfo getStyle() {
        return style;
    }
}
