/*
 * Stand-in for the host platform's spread event handler base: it holds the plug-in, and its
 * handlers do nothing.
 */
package kd.bos.form.spread;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.form.spread.event.ISpreadAction;
import kd.bos.form.spread.event.SpreadEvent;

public class SpreadActionAdapter implements ISpreadAction {

    protected AbstractFormPlugin plugin;

    public SpreadActionAdapter(AbstractFormPlugin plugin) {
        this.plugin = plugin;
    }

    public void updateCellValue(SpreadEvent event) {
    }

    public void askExecute(SpreadEvent event) {
    }
}
