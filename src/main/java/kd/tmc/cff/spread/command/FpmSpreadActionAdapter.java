/*
 * Translates spreadsheet client events into calls on the owning form plugin. Each handler unpacks
 * the posted data (selected rows and columns, changed cell values, formulas, lookup arguments or
 * ask-execute requests) into cell, selector or event objects and hands them to the plugin. Most
 * callbacks cast the plugin to SpreadActionListener, and plugin methods named by the client are
 * reached by reflection. Reflection and bean-population failures are rethrown as unchecked
 * RuntimeExceptions.
 */
package kd.tmc.cff.spread.command;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.form.spread.LookUpDataArgs;
import kd.bos.form.spread.Spread;
import kd.bos.form.spread.SpreadActionAdapter;
import kd.bos.form.spread.SpreadPostDataInfo;
import kd.bos.form.spread.event.SpreadEvent;
import kd.bos.util.StringUtils;
import kd.tmc.cff.spread.command.event.AskExecuteEvent;
import kd.tmc.cff.spread.command.event.CellValueEvent;
import kd.tmc.cff.spread.command.event.SpreadActionListener;
import kd.tmc.cff.spread.plugin.AbstractSpreadPlugin;
import kd.tmc.cff.spread.widget.AskExecuteCmdEnum;
import kd.tmc.cff.spread.widget.FormulaCell;
import kd.tmc.cff.spread.widget.SpreadSelector;
import kd.tmc.cff.spread.widget.core.Cell;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.MethodUtils;

@SuppressWarnings({"rawtypes","unchecked"})
public class FpmSpreadActionAdapter extends SpreadActionAdapter {


    public FpmSpreadActionAdapter(AbstractFormPlugin plugin) {
        super(plugin);
    }

    @Override
    public void updateCellValue(SpreadEvent event) {
        super.updateCellValue(event);
        cellValueUpdate(event);
    }

    public void selectedSpread(SpreadEvent event) {
        SpreadPostDataInfo data=event.getPostData();
        if(data.getSelRows()!=null && data.getSelRows().size()>0&&data.getSelCols()!=null&&data.getSelCols().size()>0) {
            // Sorting first makes the first and last entries the selection bounds. For example,
            // rows [5,-1,3] and cols [2] become rows [3,5], giving a selector from (3,2) to (5,2).
            sortSelectData(data);
            int focusCellRow_st = data.getSelRows().get(0);
            int focusCellRow_end = data.getSelRows().get(data.getSelRows().size() - 1);
            int focusCellCol_st = data.getSelCols().get(0);
            int focusCellCol_end = data.getSelCols().get(data.getSelCols().size() - 1);
            // The selector is stored on the plugin, which must be an AbstractSpreadPlugin; the
            // click callback is only sent when the plugin also implements SpreadActionListener.
            SpreadSelector spreadSelector = new SpreadSelector(focusCellRow_st, focusCellCol_st, focusCellRow_end, focusCellCol_end);
            ((AbstractSpreadPlugin) plugin).setSpreadSelector(spreadSelector);
            if (plugin instanceof SpreadActionListener) {
                ((SpreadActionListener) plugin).cellClick(spreadSelector);
            }
        }
    }

    public void invokePluginMethod(SpreadEvent event) {
        String methodname=(String) event.getPostData().getInvokeParams().get("invokemethod");
        // The lookup method receives the invoke-parameter map itself; any other method name is
        // looked up on the plugin and called with the whole SpreadEvent.
        if("spreadF7LookUpData".equals(methodname)){
            invokePluginMethod(methodname,event.getPostData().getInvokeParams());
        }else {
            try {
                MethodUtils.invokeMethod(plugin, methodname, event);
            } catch (InvocationTargetException |NoSuchMethodException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void invokePluginMethod(String methodName,Object params){
        try {
            // MethodUtils finds an accessible method by name whose parameter types accept the
            // argument; a missing method, or one that throws, surfaces as a RuntimeException
            // wrapping the cause.
            MethodUtils.invokeMethod(plugin, methodName, params);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public void showFormulaPanel(SpreadEvent event){
        // No formula wizard is offered; the user only gets a localized notice that the report does
        // not support it yet.
        plugin.getView().showTipNotification(ResManager.loadKDString("报表暂不支持公式向导。","SpreadJsAction_0","tmc-fpm-spread"));
    }

    // Sorts both selection lists ascending in place and drops the first -1 from each. After
    // sorting, a -1 sits before every non-negative index, so removing it keeps it from becoming
    // the start bound.
    private void sortSelectData(SpreadPostDataInfo data){
        data.getSelRows().sort(sortSmallTobig());
        data.getSelCols().sort(sortSmallTobig());
        int rowindex=data.getSelRows().indexOf(-1);
        int colindex=data.getSelCols().indexOf(-1);
        if(rowindex!=-1){
            data.getSelRows().remove(rowindex);
        }
        if(colindex!=-1){
            data.getSelCols().remove(colindex);
        }
    }



    private Comparator<Integer> sortSmallTobig(){
        return new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                if(o1<o2){
                    return -1;
                }
                return 1;
            }
        };
    }


    // Matches an amount with optional surrounding parentheses and minus sign, digits written plain
    // or grouped in threes by commas, and an optional tail of one character followed by digits.
    private static String AMOUNT_PATTERN = "^\\(?((-?([0-9]+|[0-9]{1,3}(,[0-9]{3})*))(.[0-9]{1,})?)\\)?$";
    // Returns true when the text, with currency symbols and commas removed, is non-empty and
    // matches the amount pattern. For example, "US$1,200.50" becomes "1200.50" and yields true,
    // while "abc" yields false.
    protected boolean isNotSupportExcelFormat(String data){
        String vdata=removeAmountSign(data);
        return StringUtils.isNotEmpty(vdata)&&Pattern.matches(AMOUNT_PATTERN,vdata.trim());
    }

    protected String removeAmountSign(String data){
        return data.replaceAll("US\\$|[\\$,£¥]","");
    }


    // Reads the changed values from the Spread that raised the event. Each entry's "r" and "c" are
    // parsed from their string form, so numbers and numeric strings both work. The plugin must
    // implement SpreadActionListener or the final cast fails.
    protected void cellValueUpdate(SpreadEvent event){
        Spread spread=(Spread) event.getSource();
        SpreadPostDataInfo data=spread.getPostDataInfo();
        List<LinkedHashMap<String,Object>> updateCellValues=data.getValues();
        List<CellValueEvent> eventList= new ArrayList<>(updateCellValues.size());
        for(LinkedHashMap<String,Object> updateCellValue: updateCellValues){
            Cell cell=new Cell();
            cell.setRowAndCol(Integer.parseInt(updateCellValue.get("r").toString()),Integer.parseInt(updateCellValue.get("c").toString()));
            // The first argument is the display value of the freshly built cell; the second is the
            // value the client posted under "v".
            CellValueEvent cellValueEvent=new CellValueEvent(cell.getDisplayValue(),updateCellValue.get("v"),cell);
            eventList.add(cellValueEvent);
        }
        ((SpreadActionListener) plugin).cellValueUpdate(eventList);
    }


    public void getLookupData(SpreadEvent event) {
        if (event.getPostData().getInvokeParams() != null) {
            // Lookup runs only when invoke parameters exist, and "r" and "c" must arrive as
            // Integer values or the casts fail.
            int r = (Integer) event.getPostData().getInvokeParams().get("r");
            int c = (Integer) event.getPostData().getInvokeParams().get("c");
            Map<String,Object> lookupDataInfo=(Map<String, Object>) event.getPostData().getInvokeParams().get("lookupInfo");
            LookUpDataArgs bean =new LookUpDataArgs();
            // BeanUtils copies each lookupInfo entry onto the matching LookUpDataArgs property. r
            // and c are set afterwards, so they win over any same-named entries, and the plugin is
            // only called when a lookup value was supplied.
            populate(bean,lookupDataInfo);
            bean.setR(r);
            bean.setC(c);
            if(bean.getValue()!=null){
                invokePluginMethod("spreadF7LookUpData",bean);
            }
        }
    }


    public void doubleClickLockedCell(SpreadEvent event) {
        int r = (Integer) event.getPostData().getInvokeParams().get("r");
        int c = (Integer) event.getPostData().getInvokeParams().get("c");
        ((SpreadActionListener) plugin).doubleClickLockedCell(r, c);
    }

    public void updateFormula(SpreadEvent event){
        Spread spread=(Spread) event.getSource();
        SpreadPostDataInfo data=spread.getPostDataInfo();
        // Each formula entry carries "r", "c" and formula text "f"; they become FormulaCell
        // objects that reach the plugin in one list.
        ArrayList<LinkedHashMap<String,Object>> formulas=(ArrayList<LinkedHashMap<String,Object>>) data.getInvokeParams().get("formulas");
        List<FormulaCell> formulaCells=new ArrayList<>(formulas.size());
        for(LinkedHashMap<String,Object> formula:formulas){
            Integer r =Integer.valueOf(formula.get("r").toString());
            Integer c =Integer.valueOf(formula.get("c").toString());
            String f=(String) formula.get("f");
            Cell cell=new Cell();
            cell.setRowAndCol(r,c);
            FormulaCell formulaCell=new FormulaCell(cell,f);
            formulaCells.add(formulaCell);
        }
        ((SpreadActionListener) plugin).cellFormulaUpdate(formulaCells);
    }

    protected void populate(Object bean,Map<String,? extends Object> values){
        try {
            BeanUtils.populate(bean,values);
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void askExecute(SpreadEvent event) {
        // After the base handling, the posted "method" name is mapped to a command enum and passed
        // to the plugin together with the posted "data".
        super.askExecute(event);
        String method=(String) event.getPostData().getInvokeParamValue("method");
        AskExecuteEvent ev=new AskExecuteEvent();
        ev.setParams(event.getPostData().getInvokeParamValue("data"));
        ev.setAskExecuteCmd(AskExecuteCmdEnum.getExecCmdEnum(method));
        ((SpreadActionListener) plugin).askExecute(ev);
    }
}
