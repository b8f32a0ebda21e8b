/*
 * Names the client knows for the spread's methods and their parameter keys; k() gives each name.
 */
package kd.tmc.cff.spread.command;

public class SpreadProperties {

    /**
     * In each enum, the first constant is the client method name, and any later constants are the
     * parameter keys of that method.
     */
    public enum SetRowsHeightMethod {
        SETROWSHEIGHT("setRowsHeight");

        private final String k;
        SetRowsHeightMethod(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum LockSheetMethod {
        /**
         * The constant is spelled LOACKSHEET, but its value is "lockSheet", the method name the
         * client receives.
         */
        LOACKSHEET("lockSheet");

        private final String k;
        LockSheetMethod(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum UpdataValueMethod {
        /**
         * updateValue sends a list of maps, each keyed r, c and v, as in
         * [{"r":1,"c":2,"v":"9.5"}].
         */
        UPDATAVALUE("updateValue"), R("r"), C("c"), V("v");

        private final String k;
        UpdataValueMethod(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum SetCellStyleMethod {
        SETCELLSTYLE("setCellStyle");

        private final String k;
        SetCellStyleMethod(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum LockToolbarItemsMethod {
        LOCKTOOLBARITEMS("lockToolbarItems");

        private final String k;
        LockToolbarItemsMethod(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum AutoFitRows {
        /**
         * autoFitRows sends its row indices under r, e.g. {"r":[1]}.
         */
        AUTOFITROWS("autoFitRows"), R("r");

        private final String k;
        AutoFitRows(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum AutoFitColumns {
        /**
         * autoFitColumns sends its column indices under c, e.g. {"c":[2]}.
         */
        AUTOFITCOLUMNS("autoFitColumns"), C("c");

        private final String k;
        AutoFitColumns(String k) { this.k = k; }
        public String k() { return k; }
    }

    public enum HideContextMenuItemsMethod {
        /**
         * hideContextMenuItems sends a list of {name, isHide}, with an optional subMenu entry on
         * each.
         */
        HIDECONTEXTMENUITEMS("hideContextMenuItems");

        private final String k;
        HideContextMenuItemsMethod(String k) { this.k = k; }
        public String k() { return k; }
    }
}
