/*
 * Sends layout, style, visibility, menu, toolbar and print instructions to one spreadsheet control
 * on the client. Each public method other than the constructor builds a parameter map or list and
 * passes it through the view's IClientViewProxy to invokeControlMethod, addressed by the control
 * key fixed at construction. Most methods that take lists skip the call when that input is null or
 * empty.
 */
package kd.tmc.cff.spread.command;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.IClientViewProxy;
import kd.bos.form.IFormView;
import kd.bos.orm.util.ReflectionUtils;
import kd.tmc.cff.spread.widget.CellArea;
import kd.tmc.cff.spread.widget.SheetFrozenInfo;
import kd.tmc.cff.spread.widget.ToolBarItemsEnum;
import kd.tmc.cff.spread.widget.core.Cell;
import kd.tmc.cff.spread.widget.style.AreasStyle;
import kd.tmc.cff.spread.widget.style.CellStyleInfo;
import kd.tmc.cff.spread.widget.style.ContextMenuWorkArea;

/**
 * 命令调用器，只用来控制逻辑
 */

@SuppressWarnings("unchecked")
public class SpreadCommandInvoker {

   /**
    * Key of the spreadsheet control that every client call is addressed to.
    */
   private String key;

   private IClientViewProxy clientViewProxy ;


    public SpreadCommandInvoker(IFormView view, String key) {
        // Obtained once from the view and reused for every control call.
        clientViewProxy = view.getService(IClientViewProxy.class);
        this.key=key;
    }

    /**
     * 同时追加行列
     *
     * @param rows
     * @param cols
     */
    public void appendRowCols(int rows, int cols) {
        // Counts of zero or less send nothing. Rows and columns go as two separate calls, rows
        // first, each with a map holding the count.
        if (rows > 0) {
            Map<String, Integer> rowcounts = new HashMap<>();
            rowcounts.put("count", rows);
            clientViewProxy.invokeControlMethod(key, "appendRows", new Object[]{rowcounts});
        }
        if (cols > 0) {
            Map<String, Integer> colcounts = new HashMap<>();
            colcounts.put("count", cols);
            clientViewProxy.invokeControlMethod(key, "appendCols", new Object[]{colcounts});

        }
    }


    public void deleteRowCol(List<Integer> rowindexs, List<Integer> colindexs) {
        if (rowindexs != null && rowindexs.size() > 0) {
            // Indexes are sorted largest first in the caller's own list before sending; for
            // example, [2,7,4] becomes [7,4,2].
            rowindexs.sort((o1,o2)->o2-o1);
            Map<String, Object> parasmap = new HashMap<>();
            // The status flag is sent as the string "true", not as a boolean.
            parasmap.put("status", "true");
            parasmap.put("data", rowindexs);
            clientViewProxy.invokeControlMethod(key, "deleteRow", new Object[]{parasmap});
        }
        if (colindexs != null && colindexs.size() > 0) {
            colindexs.sort((o1,o2)->o2-o1);
            Map<String, Object> parasmap = new HashMap<>();
            parasmap.put("status", "true");
            parasmap.put("data", colindexs);
            clientViewProxy.invokeControlMethod(key, "deleteCol", new Object[]{parasmap});
        }
    }

    public void setRowsHeight(List<Integer> rowindexs, int height) {
        if (rowindexs == null || rowindexs.size() == 0) {
            return;
        }
        // One height applies to every listed row.
        Map<String, Object> parasmap = new HashMap<>();
        parasmap.put("index", rowindexs);
        parasmap.put("num", height);
        clientViewProxy.invokeControlMethod(key, SpreadProperties.SetRowsHeightMethod.SETROWSHEIGHT.k(), new Object[]{parasmap});
    }


    public void lockSheets(List<String> sheetnames) {
        if (sheetnames != null && sheetnames.size() > 0) {
            // Sheet names are sent as a bare list, not wrapped in a map.
            clientViewProxy.invokeControlMethod(key, SpreadProperties.LockSheetMethod.LOACKSHEET.k(), new Object[]{sheetnames});
        }
    }

    /**
     * 更新单元格的值（使用单元格的显示值）
     * @param cells
     */
    public void updateCellValue2(List<Cell> cells) {
            // This method has no empty check, so an empty list still produces a call with no
            // entries. Each entry carries the cell's row, column and display value.
            List<Map<String,Object>> parameters=new ArrayList<>(cells.size());
            for(Cell cell:cells){
                Map<String,Object> valMap=new HashMap<>();
                valMap.put(SpreadProperties.UpdataValueMethod.R.k(),cell.getRow());
                valMap.put(SpreadProperties.UpdataValueMethod.C.k(),cell.getCol());
                valMap.put(SpreadProperties.UpdataValueMethod.V.k(),cell.getDisplayValue());
                parameters.add(valMap);
            }
            clientViewProxy.invokeControlMethod(key, SpreadProperties.UpdataValueMethod.UPDATAVALUE.k(), new Object[]{parameters});
    }

    public void setSpan(List<CellArea> areas) {
        // Areas are sent under the key "range", and null or empty lists send nothing.
        if (areas != null && areas.size() > 0) {
            Map<String, Object> parasmap = new HashMap<>();
            parasmap.put("range", areas);
            clientViewProxy.invokeControlMethod(key, "setSpan", new Object[]{parasmap});

        }
    }

    public void setCellStyle(List<AreasStyle> areasStyles) {
        if (areasStyles == null || areasStyles.size() == 0) {
            return ;
        }

        // Packaging can still yield null when no area style has both a range and a non-null style
        // field; in that case no call is made.
        Object paras = packageAreaStyles(areasStyles);
        if ( paras !=null) {
            clientViewProxy.invokeControlMethod(key, SpreadProperties.SetCellStyleMethod.SETCELLSTYLE.k(), new Object[]{paras});
        }
    }


    /**
     * 锁定或解锁工具栏项
     * @param lockItems 需要锁定的项
     * @param unlockItems 需要解锁的项
     */
    public void lockToolbarItems(List<ToolBarItemsEnum> lockItems,List<ToolBarItemsEnum> unlockItems){
        // Lock entries come before unlock entries in the single list that is sent, and each
        // carries the item number with isLock set to 1 or 0. Nothing is sent when both inputs are
        // null or empty.
        List<Object> locks=new ArrayList<>(10);
        if(lockItems!=null) {
            for (ToolBarItemsEnum lockItem : lockItems) {
                Map<String, Object> lockmap = new LinkedHashMap<>();
                lockmap.put("name", lockItem.getNumber());
                lockmap.put("isLock", 1);
                locks.add(lockmap);
            }
        }
        if(unlockItems!=null){
            for(ToolBarItemsEnum unlockItem:unlockItems){
                Map<String, Object> unlockmap = new LinkedHashMap<>();
                unlockmap.put("name", unlockItem.getNumber());
                unlockmap.put("isLock", 0);
                locks.add(unlockmap);
            }
        }
        if(locks.size()>0){
            clientViewProxy.invokeControlMethod(key, SpreadProperties.LockToolbarItemsMethod.LOCKTOOLBARITEMS.k(), new Object[]{locks});
        }

    }


    public void addContextMenuItems(String callBackMethod, String title, ContextMenuWorkArea contextMenuWorkArea) {
        Map<String,Object> paras=new HashMap<>();
        // One menu item is registered. The client calls back through the fixed "invokeAction"
        // handler, with the given method name as the item name.
        paras.put("callback", "invokeAction");
        List<Object> items=new ArrayList<>();
        Map<String,Object> items_map=new HashMap<>();
        paras.put("items",items);
        // The item map is added to the list before it is filled. The list holds the same map
        // object, so the later puts still reach the client.
        items.add(items_map);
        items_map.put("name",callBackMethod);
        items_map.put("text",title);
        items_map.put("workArea",contextMenuWorkArea.getList());
        clientViewProxy.invokeControlMethod(key, "addContextMenuItems", new Object[]{paras});
    }

    public void setToolbarExpandBtnVisible(Boolean visible){
        Map<String, Boolean> parasmap = new HashMap<>();
        parasmap.put("visible", visible);
        clientViewProxy.invokeControlMethod(key, "setExpandBtnVisible", new Object[]{parasmap});
    }

    public void frozenSheet(SheetFrozenInfo frozenInfo){
        // The frozen info object itself is the argument, with no map around it.
        clientViewProxy.invokeControlMethod(key, "frozenSheet", new Object[]{frozenInfo});
    }


    public void setRowsAutoFit(List<Integer> rows){
        // There is no empty check here: a null or empty list is still sent under the row key.
        Map<String,List<Integer>> paras=new HashMap<>();
        paras.put(SpreadProperties.AutoFitRows.R.k(),rows);
        clientViewProxy.invokeControlMethod(key, SpreadProperties.AutoFitRows.AUTOFITROWS.k(), new Object[]{paras});
    }

    public void setColsAutoFit(List<Integer> cols){
        Map<String,List<Integer>> paras=new HashMap<>();
        paras.put(SpreadProperties.AutoFitColumns.C.k(),cols);
        clientViewProxy.invokeControlMethod(key, SpreadProperties.AutoFitColumns.AUTOFITCOLUMNS.k(), new Object[]{paras});
    }

    /**
     * Turns each area style into a {range, style} entry, skipping null entries and entries without
     * areas. The style map is built from every field declared on the style object's class. Null
     * values and fields that cannot be read are left out, field names serve as keys, and "bls" and
     * "blc" are moved into a nested "bl" map. Returns null rather than an empty list when nothing
     * qualifies.
     */
    private Object packageAreaStyles(List<AreasStyle> areasStyles) {
       List<Object> rangestyles = new ArrayList<>();
        for (AreasStyle areasStyle : areasStyles) {
            if(areasStyle==null){
                continue;
            }
            List<CellArea> areas =areasStyle.getRange();
            if (areas == null || areas.size() == 0) {
                continue;
            }
           CellStyleInfo cellStyleInfo = areasStyle.getStyle();
            // getDeclaredFields sees only fields of the concrete class, not inherited ones.
            Field[] fields=cellStyleInfo.getClass().getDeclaredFields();
            Map<String,Object> style=new LinkedHashMap<>();

           Map<String,Object> bls=new LinkedHashMap<>();
            for(Field field:fields){
                String fieldname=field.getName();
                Object value=null;
                try {
                    ReflectionUtils.makeAccessible(field);
                     value=field.get(cellStyleInfo);
                }catch (Exception ignored){}
                if(value!=null){
                    if("bls".equals(fieldname)||"blc".equals(fieldname)){
                        bls.put(fieldname,value);
                    }else {
                        style.put(fieldname,value);
                    }
                }
            }
            // For example, a style with bls, blc and one other field x set yields {x: ..., bl:
            // {bls: ..., blc: ...}}.
            if(bls.size()>0){
                style.put("bl",bls);
            }
            if (style.size() > 0 && areas.size() > 0) {
                Map<String, Object> rangestyle = new LinkedHashMap<>();
                rangestyle.put("range", areas);
                rangestyle.put("style", style);
                rangestyles.add(rangestyle);
            }
        }
        if (rangestyles.size() > 0) {
            return rangestyles;
        }
        return  null;
    }

    /**
     * 设置分级显示列
     * @param col        设置聚合的列编码，从0 开始
     * @param showCheckBox  是否显示聚合的按钮，Boolean类型，有3态：true,false, 空值
     * @param maxLevel        层次折叠到C列为止，从0开始数每一层。0代表最底层，1代表第二层，...
     * @param default_collapsed 默认是否折叠
     */
    public void setOutlineColumn(int col,Boolean showCheckBox,Integer maxLevel,boolean default_collapsed) {
        // The options map is only sent when showCheckBox is non-null; otherwise maxLevel and
        // collapsed are dropped, so setOutlineColumn(2, null, 3, true) sends just {c: 2}.
        Map<Object, Object> datas = new HashMap<>();
        Map<String,Object> options=new HashMap<>();
        if(showCheckBox!=null){
            options.put("showCheckBox",showCheckBox);
            options.put("maxLevel",maxLevel);
            options.put("collapsed",default_collapsed);
        }
        if(options.size()>0){
            datas.put("options",options);
        }
        datas.put("c", col);
        clientViewProxy.invokeControlMethod(key, "setOutlineColumn", new Object[]{datas});
    }

    public void hideContextSubMenuItems(List<String[]> hideItems, List<String[]> showItems){
        List<Object> paraslist=new ArrayList<>();
        // Show entries are listed before hide entries. Element 0 of each array is the menu name,
        // and an optional non-null element 1 is the submenu; isHide is 0 to show and 1 to hide.
        if(showItems!=null&&showItems.size() >0){
            for(String[] showItem:showItems){
                Map<String, Object> itemmap = new LinkedHashMap<>();
                itemmap.put("name", showItem[0]);
                 if(showItem.length>1&&showItem[1]!=null){
                     itemmap.put("subMenu", showItem[1]);
                 }
                itemmap.put("isHide", 0);
                paraslist.add(itemmap);
            }
        }
        if(hideItems!=null&&hideItems.size() >0){
            for(String[] hideItem:hideItems){
                Map<String, Object> itemmap = new LinkedHashMap<>();
                itemmap.put("name", hideItem[0]);
                if(hideItem.length>1&&hideItem[1]!=null){
                    itemmap.put("subMenu", hideItem[1]);
                }
                itemmap.put("isHide", 1);
                paraslist.add(itemmap);
            }
        }
        // No call is made when both lists are null or empty.
        if(paraslist.size()>0){
            clientViewProxy.invokeControlMethod(key,SpreadProperties.HideContextMenuItemsMethod.HIDECONTEXTMENUITEMS.k(),new Object[]{paraslist});
        }
    }


    public void setRowsVisible(List<Integer> rowindexs,boolean isVisible){
        // Null or empty index lists send nothing; the same visibility flag applies to every listed
        // row.
        if(rowindexs==null||rowindexs.size()==0){
            return;
        }
        Map<String,Object> parasmap=new HashMap<>();
        parasmap.put("rows",rowindexs);
        parasmap.put("value",isVisible);
        clientViewProxy.invokeControlMethod(key,"setRowsVisible",new Object[]{parasmap});
    }

    public void setColumnsVisible(List<Integer> colindexs,boolean isVisible){
        // Null or empty index lists send nothing; one flag covers every listed column.
        if(colindexs==null||colindexs.size()==0){
            return;
        }
        Map<String,Object> parasmap=new HashMap<>();
        parasmap.put("cols",colindexs);
        parasmap.put("value",isVisible);
        clientViewProxy.invokeControlMethod(key,"setColumnsVisible",new Object[]{parasmap});
    }


    public void print(){
        // Prints with index 0 and the print panel shown, passing one printInfo entry whose index
        // list and info map are empty.
        Map<String,Object> parasmap=new HashMap<>();
        parasmap.put("index",0);
        parasmap.put("showPanel",true);
        List<Object> printInfo=new ArrayList<>(1);
        Map<String,Object> printInfoParams=new HashMap<>();
        printInfoParams.put("index",new ArrayList<>());
        printInfoParams.put("info",new HashMap<>());
        printInfo.add(printInfoParams);
        parasmap.put("printInfo",printInfo);
        clientViewProxy.invokeControlMethod(key,"print",new Object[]{parasmap});

    }


}
