/*
 * A zero-based column x and row y, as ExcelUtils reads them from a reference.
 */
package kd.tmc.cff.spread.widget;

public class Point {

    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
