/*
 * One rectangle of cells as the client reads it: first row r, first column c, row count rc and
 * column count cc.
 */
package kd.tmc.cff.spread.widget;

public class CellArea {

    private int r;
    private int c;
    private int rc;
    private int cc;

    public CellArea(int r, int c, int rc, int cc) {
        this.r = r;
        this.c = c;
        this.rc = rc;
        this.cc = cc;
    }

    public int getR() {
        return r;
    }

    public int getC() {
        return c;
    }

    public int getRc() {
        return rc;
    }

    public int getCc() {
        return cc;
    }
}
