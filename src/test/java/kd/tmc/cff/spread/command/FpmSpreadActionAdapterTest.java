/*
 * Checks how an event posted through a Spread reaches a RecordingPlugin. The view's ISpreadAction
 * service is in place once the plug-in is initialized; it reads the posted SpreadPostDataInfo and
 * calls the listener method that matches the event name. Each test posts either with the typed
 * setters or with a raw invoke-params map through RecordingPlugin.post, then asserts on the fields
 * the plug-in recorded. JUnit builds a new instance for each test, so each test starts with a
 * fresh plug-in and view and no recorded state carries over.
 */
package kd.tmc.cff.spread.command;

import static kd.tmc.cff.spread.command.RecordingPlugin.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.form.spread.SpreadPostDataInfo;
import kd.bos.form.spread.event.ISpreadAction;
import kd.tmc.cff.spread.widget.SpreadSelector;

import org.junit.Test;

public class FpmSpreadActionAdapterTest {

    private final RecordingPlugin plugin = new RecordingPlugin();

    @Test
    public void initializeInstallsTheAdapterAsTheSpreadAction() {
        // The RecordingPlugin constructor has already run setView and initialize, which leaves the
        // adapter as the view's ISpreadAction.
        assertTrue(plugin.getView().getService(ISpreadAction.class) instanceof FpmSpreadActionAdapter);
    }

    @Test
    public void selectionIsSortedKeptInThePageCacheAndCleared() throws Exception {
        SpreadPostDataInfo data = new SpreadPostDataInfo();
        // Rows arrive out of order and with a -1; the expected bounds 2..4 show the -1 is dropped
        // and the rest ordered.
        data.setSelRows(new ArrayList<>(List.of(4, -1, 2, 3)));
        data.setSelCols(new ArrayList<>(List.of(1, 0)));
        plugin.spread.post("selectedSpread", data);
        // cellClick receives the same selector instance that getSpreadSelector returns afterwards.
        assertSame(plugin.clicked, plugin.getSpreadSelector());

        // A second plug-in on the same view reads the selection back, so it is kept with the view,
        // not in the first plug-in's fields.
        SpreadSelector restored = new RecordingPlugin(plugin.view).getSpreadSelector();
        assertEquals(List.of(2, 0, 4, 1), List.of(restored.getStartRow(), restored.getStartCol(),
                restored.getEndRow(), restored.getEndCol()));

        // Setting null clears the kept selection for later plug-ins on the view as well.
        plugin.setSpreadSelector(null);
        assertNull(new RecordingPlugin(plugin.view).getSpreadSelector());
    }

    @Test
    public void cellValuesReachCellValueUpdate() throws Exception {
        SpreadPostDataInfo data = new SpreadPostDataInfo();
        // The second entry gives r and c as strings; the expected row 3 and col 4 show they are
        // parsed to ints, while v stays the Integer 7 unchanged.
        data.setValues(List.of(map("r", 2, "c", 1, "v", "100.00"), map("r", "3", "c", "4", "v", 7)));
        plugin.spread.post("updateCellValue", data);
        assertEquals(2, plugin.values.size());
        assertEquals(3, plugin.values.get(1).getCell().getRow());
        assertEquals(4, plugin.values.get(1).getCell().getCol());
        assertEquals(7, plugin.values.get(1).getNewValue());
    }

    @Test
    public void formulasReachCellFormulaUpdate() throws Exception {
        // Formulas come as a list under "formulas", each map with r, c and f, and each becomes one
        // FormulaCell.
        plugin.post("updateFormula", Map.of("formulas", new ArrayList<>(List.of(map("r", 1, "c", 2, "f", "SUM(A1:A3)")))));
        assertEquals(1, plugin.formulas.get(0).getCell().getRow());
        assertEquals(2, plugin.formulas.get(0).getCell().getCol());
        assertEquals("SUM(A1:A3)", plugin.formulas.get(0).getFormula());
    }

    @Test
    public void asksAreRoutedByCommand() throws Exception {
        // The client's "deleteRow" maps to deleteRows and "insertRows" to addRows; approvedAmount
        // and an unknown name leave received unchanged.
        plugin.post("askExecute", Map.of("method", "deleteRow", "data", List.of(3, 4)));
        plugin.post("askExecute", Map.of("method", "insertRows", "data", 2));
        plugin.post("askExecute", Map.of("method", "approvedAmount", "data", 1));
        plugin.post("askExecute", Map.of("method", "unknown", "data", 1));
        assertEquals(List.of("deleteRows [3, 4]", "addRows 2"), plugin.received);
        // The delete-row event carries a fixed confirmation prompt from the adapter.
        assertEquals("确定执行删除行操作吗？", plugin.asked.getAskPromptMessage());
    }

    @Test
    public void invokePluginMethodCallsTheNamedMethod() throws Exception {
        // invokemethod names a public method on the plug-in; refresh receives an event whose
        // source is the Spread that posted.
        plugin.post("invokePluginMethod", Map.of("invokemethod", "refresh"));
        assertSame(plugin.spread, plugin.invoked.getSource());
    }

    @Test
    public void lookUpReachesThePluginOnlyWithAValue() throws Exception {
        // A lookupInfo with no "value" key does not call spreadF7LookUpData; with one, the args
        // carry r, c and that value.
        plugin.post("getLookupData", Map.of("r", 1, "c", 2, "lookupInfo", Map.of("r", 9)));
        assertNull(plugin.lookUp);
        plugin.post("getLookupData", Map.of("r", 1, "c", 2, "lookupInfo", Map.of("value", "bank")));
        assertEquals(List.of(1, 2, "bank"), List.of(plugin.lookUp.getR(), plugin.lookUp.getC(), plugin.lookUp.getValue()));
    }

    @Test
    public void formulaPanelShowsATip() throws Exception {
        // The formula-panel event calls no listener; instead the adapter shows a tip on the view.
        plugin.post("showFormulaPanel", Map.of());
        assertEquals(List.of("报表暂不支持公式向导。"), plugin.view.getTips());
    }

    @Test
    public void doubleClickOnALockedCellReachesThePlugin() throws Exception {
        // r and c from the params reach doubleClickLockedCell as ints.
        plugin.post("doubleClickLockedCell", Map.of("r", 5, "c", 6));
        assertEquals(List.of("doubleClickLockedCell 5,6"), plugin.received);
    }

    @Test
    public void amountTextIsToldFromOtherText() {
        FpmSpreadActionAdapter adapter = (FpmSpreadActionAdapter) plugin.getView().getService(ISpreadAction.class);
        // removeAmountSign drops the currency sign and the thousands separators: "¥1,234.50"
        // becomes "1234.50".
        assertEquals("1234.50", adapter.removeAmountSign("¥1,234.50"));
        // Currency-prefixed and parenthesized amounts count as text Excel can't format; plain
        // words and a lone currency sign do not.
        assertTrue(adapter.isNotSupportExcelFormat("$1,234.50"));
        assertTrue(adapter.isNotSupportExcelFormat("(-12)"));
        assertFalse(adapter.isNotSupportExcelFormat("total"));
        assertFalse(adapter.isNotSupportExcelFormat("£"));
    }
}
