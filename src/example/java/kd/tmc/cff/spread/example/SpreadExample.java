/*
 * The README's example. It plays the host's part on the stand-ins of stubs/: it creates the view,
 * hands it to a small plug-in, which sets up the toolbar and right-click menu when its data is
 * created, posts three client events through the Spread, then prints the calls that reached the
 * client.
 */
package kd.tmc.cff.spread.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.ClientViewProxy;
import kd.bos.form.FormView;
import kd.bos.form.IClientViewProxy;
import kd.bos.form.spread.Spread;
import kd.bos.form.spread.SpreadPostDataInfo;
import kd.tmc.cff.spread.command.event.AskExecuteEvent;
import kd.tmc.cff.spread.command.event.CellValueEvent;
import kd.tmc.cff.spread.command.generator.InitialToolbarAndRightKeyItemGenerator;
import kd.tmc.cff.spread.plugin.AbstractSpreadPlugin;
import kd.tmc.cff.spread.widget.SpreadSelector;

/**
 * Small host-side driver that wires ReportPlugin to a FormView, posts three client events through
 * a Spread and prints what the client was sent.
 */
public class SpreadExample {

    /**
     * Minimal plug-in that only logs what reaches its listener methods; the test plug-in returns
     * the same spread key.
     */
    static class ReportPlugin extends AbstractSpreadPlugin {

        @Override
        protected String getSpreadKey() {
            return "spreadap";
        }

        @Override
        public void afterCreateNewData(EventObject e) {
            // The base handler runs first, so the toolbar and menu commands built below are sent
            // after whatever it sends.
            super.afterCreateNewData(e);
            // Builds the generator's command chain on this plug-in's invoker and runs it; with the
            // default generator the client first hides the toolbar expand button, then gets the
            // context menu items and the list of items to show or hide.
            new InitialToolbarAndRightKeyItemGenerator().generatorChain(getSpreadCommandInvoker()).execCommand();
        }

        @Override
        public void cellClick(SpreadSelector selector) {
            // For the selection posted in main this prints rows 2-4, cols 0-1: the rows arrive as
            // 4, -1, 2, 3, and the adapter orders them and leaves out the -1.
            System.out.printf("cellClick: rows %d-%d, cols %d-%d%n", selector.getStartRow(),
                    selector.getEndRow(), selector.getStartCol(), selector.getEndCol());
        }

        @Override
        public void cellValueUpdate(List<CellValueEvent> cellValueEvent) {
            for (CellValueEvent event : cellValueEvent) {
                // Row and column come from the r and c entries of each posted map, and the new
                // value from v.
                System.out.printf("cellValueUpdate: (%d, %d) = %s%n", event.getCell().getRow(),
                        event.getCell().getCol(), event.getNewValue());
            }
        }

        @Override
        public void deleteRows(AskExecuteEvent event) {
            // getParams() is the posted "data" list, here [2, 3], and the prompt is the text the
            // adapter attaches to a delete-row ask.
            System.out.println("deleteRows " + event.getParams() + ": " + event.getAskPromptMessage());
        }
    }

    /**
     * Call order matters: setView before initialize, and initialize before any post, because after
     * initialize the view carries the adapter that every Spread post goes through.
     */
    public static void main(String[] args) throws Exception {
        FormView view = new FormView();
        ReportPlugin plugin = new ReportPlugin();
        plugin.setView(view);
        plugin.initialize();
        plugin.afterCreateNewData(new EventObject(view));
        // The Spread is built on the same view, so its posts reach this plug-in's listeners.
        Spread spread = new Spread(view);

        SpreadPostDataInfo selection = new SpreadPostDataInfo();
        // Mutable lists with rows out of order and a -1, to show the adapter orders them and drops
        // the -1.
        selection.setSelRows(new ArrayList<>(Arrays.asList(4, -1, 2, 3)));
        selection.setSelCols(new ArrayList<>(Arrays.asList(1, 0)));
        // "selectedSpread" is routed to cellClick.
        spread.post("selectedSpread", selection);

        SpreadPostDataInfo values = new SpreadPostDataInfo();
        // Two cell changes, each a map with r, c and v keys.
        values.setValues(Arrays.asList(cellValue(2, 1, "100.00"), cellValue(3, 1, "250.50")));
        spread.post("updateCellValue", values);

        SpreadPostDataInfo ask = new SpreadPostDataInfo();
        Map<String, Object> params = new HashMap<>();
        // The client sends the singular "deleteRow"; the adapter routes it to deleteRows.
        params.put("method", "deleteRow");
        params.put("data", Arrays.asList(2, 3));
        ask.setInvokeParams(params);
        spread.post("askExecute", ask);

        // ClientViewProxy records each call made to the client; this prints its key, method and
        // parameters in the order sent.
        for (ClientViewProxy.Call call : ((ClientViewProxy) view.getService(IClientViewProxy.class)).getCalls()) {
            System.out.println(call.key() + " " + call.method() + " " + call.params());
        }
    }

    /**
     * LinkedHashMap keeps r, c, v in insertion order.
     */
    private static LinkedHashMap<String, Object> cellValue(int r, int c, Object v) {
        LinkedHashMap<String, Object> value = new LinkedHashMap<>();
        value.put("r", r);
        value.put("c", c);
        value.put("v", v);
        return value;
    }
}
