/*
 * A form plug-in for the tests, joined to a stand-in view as the host joins it; it keeps what
 * reached its listener methods, and reads back what its commands sent to the client.
 */
package kd.tmc.cff.spread.command;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.form.ClientViewProxy;
import kd.bos.form.FormView;
import kd.bos.form.IClientViewProxy;
import kd.bos.form.spread.LookUpDataArgs;
import kd.bos.form.spread.Spread;
import kd.bos.form.spread.SpreadPostDataInfo;
import kd.bos.form.spread.event.SpreadEvent;
import kd.tmc.cff.spread.command.event.AskExecuteEvent;
import kd.tmc.cff.spread.command.event.CellValueEvent;
import kd.tmc.cff.spread.plugin.AbstractSpreadPlugin;
import kd.tmc.cff.spread.widget.FormulaCell;
import kd.tmc.cff.spread.widget.SpreadSelector;

/**
 * Test plug-in whose listener overrides only record what arrives. The received list gets one line
 * per call, in order; every other field keeps just the last argument and stays null until its
 * listener is called.
 */
public class RecordingPlugin extends AbstractSpreadPlugin {

    /**
     * view and spread are shared on purpose: posts from spread go through the adapter on this
     * view, and a second RecordingPlugin built on the same view sees what is kept with it.
     */
    final FormView view;
    final Spread spread;
    final List<String> received = new ArrayList<>();
    SpreadSelector clicked;
    List<CellValueEvent> values;
    List<FormulaCell> formulas;
    AskExecuteEvent asked;
    LookUpDataArgs lookUp;
    SpreadEvent invoked;

    /**
     * Each no-argument plug-in gets its own new view, so its call log starts empty.
     */
    RecordingPlugin() {
        this(new FormView());
    }

    RecordingPlugin(FormView view) {
        this.view = view;
        // The Spread is built on this same view, so spread.post reaches this plug-in's adapter.
        this.spread = new Spread(view);
        // setView runs before initialize; after initialize the view holds the adapter that every
        // post relies on.
        setView(view);
        initialize();
    }

    @Override
    protected String getSpreadKey() {
        return "spreadap";
    }

    @Override
    public SpreadCommandInvoker getSpreadCommandInvoker() {
        return super.getSpreadCommandInvoker();
    }

    @Override
    public void cellClick(SpreadSelector selector) {
        clicked = selector;
    }

    @Override
    public void cellValueUpdate(List<CellValueEvent> cellValueEvent) {
        values = cellValueEvent;
    }

    @Override
    public void cellFormulaUpdate(List<FormulaCell> formulaCells) {
        formulas = formulaCells;
    }

    @Override
    public void doubleClickLockedCell(int row, int col) {
        received.add("doubleClickLockedCell " + row + "," + col);
    }

    @Override
    public void deleteRows(AskExecuteEvent event) {
        received.add("deleteRows " + event.getParams());
        asked = event;
    }

    @Override
    public void addRows(AskExecuteEvent event) {
        received.add("addRows " + event.getParams());
    }

    public void spreadF7LookUpData(LookUpDataArgs args) {
        lookUp = args;
    }

    /**
     * Reached by posting invokePluginMethod with invokemethod "refresh"; keeps the event for the
     * test to check.
     */
    public void refresh(SpreadEvent event) {
        invoked = event;
    }

    /**
     * Wraps a raw map as the invoke params and posts it under the event name; this covers events
     * the typed setters don't, and any exception from post reaches the test.
     */
    void post(String eventName, Map<String, Object> invokeParams) throws Exception {
        SpreadPostDataInfo data = new SpreadPostDataInfo();
        data.setInvokeParams(invokeParams);
        spread.post(eventName, data);
    }

    /** What the client received, a line a call: method name, then the params as JSON. */
    String calls() {
        // Reads the log that ClientViewProxy keeps on the view; the log grows over the view's
        // life, so the result covers every call made so far, and it is the empty string if nothing
        // was sent.
        return ((ClientViewProxy) view.getService(IClientViewProxy.class)).getCalls().stream()
                .map(call -> call.method() + " " + call.params()).collect(Collectors.joining("\n"));
    }

    /**
     * Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException, a
     * non-String key throws ClassCastException, and a repeated key keeps the later value.
     * Insertion order is kept, so the maps list their entries in the order given.
     */
    static LinkedHashMap<String, Object> map(Object... keysAndValues) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
