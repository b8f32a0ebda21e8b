/*
 * A rectangle of cells by its zero-based first and last column (x) and row (y), built from a
 * range such as "B2:D5" or from the four bounds.
 */
package kd.tmc.cff.spread.widget;

import kd.tmc.cff.spread.utils.ExcelUtils;

public class RangeModel {

    private int xStart;
    private int xEnd;
    private int yStart;
    private int yEnd;

    public RangeModel(String range) {
        Point start = ExcelUtils.pos2Point(range, false);
        Point end = ExcelUtils.pos2Point(range, true);
        this.xStart = start.x;
        this.xEnd = end.x;
        this.yStart = start.y;
        this.yEnd = end.y;
    }

    public RangeModel(int xStart, int xEnd, int yStart, int yEnd) {
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.yStart = yStart;
        this.yEnd = yEnd;
    }

    public int getXStart() {
        return xStart;
    }

    public int getXEnd() {
        return xEnd;
    }

    public int getYStart() {
        return yStart;
    }

    public int getYEnd() {
        return yEnd;
    }
}
