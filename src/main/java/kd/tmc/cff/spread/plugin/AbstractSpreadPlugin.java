/*
 * Base form plugin that listens to spread events and gives subclasses a command invoker and the
 * current selector. initialize installs an FpmSpreadActionAdapter wrapping this plugin as the
 * view's ISpreadAction service, which is how spread events reach the listener methods here. The
 * invoker is built lazily from the view and getSpreadKey. The selector is held in a field and
 * mirrored into the page cache as a Base64 serialized string, so an instance whose field is still
 * null can restore it. askExecute is final and forwards DELETEROWS asks to deleteRows and
 * INSERTROWS asks to addRows.
 */
package kd.tmc.cff.spread.plugin;

import java.util.EventObject;
import java.util.List;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.form.spread.event.ISpreadAction;
import kd.tmc.cff.spread.command.FpmSpreadActionAdapter;
import kd.tmc.cff.spread.command.SpreadCommandInvoker;
import kd.tmc.cff.spread.command.event.AskExecuteEvent;
import kd.tmc.cff.spread.command.event.CellValueEvent;
import kd.tmc.cff.spread.command.event.SpreadActionListener;
import kd.tmc.cff.spread.widget.AskExecuteCmdEnum;
import kd.tmc.cff.spread.widget.FormulaCell;
import kd.tmc.cff.spread.widget.SpreadSelector;

public abstract class AbstractSpreadPlugin extends AbstractFormPlugin
        implements SpreadActionListener {

    /**
     * Stays null until getSpreadCommandInvoker is first called, so subclasses reading the field
     * directly may see null.
     */
    protected SpreadCommandInvoker spreadContainer = null;

    private SpreadSelector spreadSelector = null;

    private static final String SPREAD_SELECTOR_CACHE_KEY = "spread_selector_cache_key";

    public static final String SPREAD_MANANGER_CACHE_KEY = "spread_mananger_cache_key";

    @Override
    public void initialize() {
        super.initialize();
        getView().addService(ISpreadAction.class, new FpmSpreadActionAdapter(this));
    }

    @Override
    public void afterCreateNewData(EventObject e) {
        super.afterCreateNewData(e);
    }

    /**
     * @desc 获取spread控件的key
     */
    protected abstract String getSpreadKey();

    /**
     * 获取Spread的命令调用者
     */
    protected SpreadCommandInvoker getSpreadCommandInvoker() {
        // Created once per plugin instance, using the spread key returned on the first call.
        if (spreadContainer == null) {
            spreadContainer = new SpreadCommandInvoker(this.getView(), this.getSpreadKey());
        }
        return spreadContainer;
    }


    /**
     * 获取SpreadSelector
     */
    public SpreadSelector getSpreadSelector() {
        // The cache is read only while the field is null; with no cached value or an empty one,
        // this returns null.
        if (spreadSelector == null) {
            String serial = this.getPageCache().get(SPREAD_SELECTOR_CACHE_KEY);
            if (StringUtils.isNotEmpty(serial)) {
                spreadSelector = (SpreadSelector) SerializationUtils.deSerializeFromBase64(serial);
            }
        }
        return spreadSelector;
    }

    public void setSpreadSelector(SpreadSelector spreadSelector) {
        // The field is assigned first because cacheSpreadSelector serializes the field rather than
        // the argument.
        this.spreadSelector = spreadSelector;
        this.cacheSpreadSelector();
    }

    /**
     * 缓存 SpreadSelector
     */
    private void cacheSpreadSelector() {
        if (spreadSelector == null) {
            // Writing null clears the cached selector, so a later getSpreadSelector finds nothing
            // and returns null.
            this.getPageCache().put(SPREAD_SELECTOR_CACHE_KEY, null);
        } else {
            this.getPageCache().put(SPREAD_SELECTOR_CACHE_KEY,
                    SerializationUtils.serializeToBase64(this.spreadSelector));
        }
    }

    @Override
    public void cellClick(SpreadSelector selector) {
        // do nothing
    }

    @Override
    public void cellValueUpdate(List<CellValueEvent> cellValueEvent) {
        //do nothing
    }

    @Override
    public void cellFormulaUpdate(List<FormulaCell> formulaCells) {
        // Delegates to the interface's empty default, so nothing happens unless a subclass
        // overrides this.
        SpreadActionListener.super.cellFormulaUpdate(formulaCells);
    }

    @Override
    public final void askExecute(AskExecuteEvent event) {
        // Asks for any other command are ignored here.
        if (event.getAskExecuteCmd() == AskExecuteCmdEnum.DELETEROWS) {
            deleteRows(event);
        } else if (event.getAskExecuteCmd() == AskExecuteCmdEnum.INSERTROWS) {
            addRows(event);
        }
    }

    @Override
    public void deleteRows(AskExecuteEvent event) {
        SpreadActionListener.super.deleteRows(event);
    }

    @Override
    public void addRows(AskExecuteEvent event) {
        SpreadActionListener.super.addRows(event);
    }


}
