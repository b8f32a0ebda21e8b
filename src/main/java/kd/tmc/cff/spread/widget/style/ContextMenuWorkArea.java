/*
 * The parts of the spread where a context menu item shows, by the names the client knows.
 */
package kd.tmc.cff.spread.widget.style;

import java.util.ArrayList;
import java.util.List;

public class ContextMenuWorkArea {

    private boolean viewport;
    private boolean colHeader;
    private boolean rowHeader;
    private boolean corner;

    public void setAllTrue() {
        viewport = true;
        colHeader = true;
        rowHeader = true;
        corner = true;
    }

    public List<String> getList() {
        List<String> list = new ArrayList<>(4);
        if (viewport) {
            list.add("viewport");
        }
        if (colHeader) {
            list.add("colHeader");
        }
        if (rowHeader) {
            list.add("rowHeader");
        }
        if (corner) {
            list.add("corner");
        }
        return list;
    }
}
