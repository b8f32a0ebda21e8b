/*
 * Defines the right-click menu entries of the sheet, each joining a localized label to a number
 * string that names the command. getName loads the label and getNumber returns the string. There
 * is no lookup from string to constant, so callers match numbers themselves by scanning values().
 * Declaration order sets the ordinals and the order values() returns.
 */
package kd.tmc.cff.spread.widget;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 右键菜单项
 *
 */
public enum ContextMenuItemsEnum {
    /**
     * Clipboard entries; the paste variants below PASTEOPTIONS each have their own number, from
     * pasteAll to pasteFormulaFormatting.
     */
    COPY( new MultiLangEnumBridge("复制", "ContextMenuItemsEnum_0","tmc-cff-spread"), "copy"),
    CUT( new MultiLangEnumBridge("剪切", "ContextMenuItemsEnum_1","tmc-cff-spread"),"cut"),
    PASTEOPTIONS( new MultiLangEnumBridge("粘贴选项", "ContextMenuItemsEnum_2","tmc-cff-spread"),"pasteOptions"),
    PASTEALL( new MultiLangEnumBridge("全部粘贴", "ContextMenuItemsEnum_3","tmc-cff-spread"),"pasteAll"),
    PASTEFORMULA( new MultiLangEnumBridge("公式", "ContextMenuItemsEnum_4","tmc-cff-spread"),"pasteFormula"),
    PASTEVALUES( new MultiLangEnumBridge("值", "ContextMenuItemsEnum_5","tmc-cff-spread"),"pasteValues"),
    PASTEFORMATTING( new MultiLangEnumBridge("格式", "ContextMenuItemsEnum_6","tmc-cff-spread"),"pasteFormatting"),
    PASTEVALUESFORMATTING( new MultiLangEnumBridge("值&格式", "ContextMenuItemsEnum_7","tmc-cff-spread"),"pasteValuesFormatting"),
    PASTEFORMULAFORMATTING( new MultiLangEnumBridge("公式&格式", "ContextMenuItemsEnum_8","tmc-cff-spread"),"pasteFormulaFormatting"),
    CLEARCONTENTS( new MultiLangEnumBridge("清除", "ContextMenuItemsEnum_9","tmc-cff-spread"),"clearContents"),
    /**
     * A combined insert entry with its own number, insertRowOrColumns, separate from insertRows
     * and insertColumns below.
     */
    NEW_INSERTROW_OR_COL( new MultiLangEnumBridge("插入", "ContextMenuItemsEnum_43","tmc-cff-spread"),"insertRowOrColumns"),
    /**
     * insertRows matches the cmd of AskExecuteCmdEnum.INSERTROWS, but deleteRows below is not the
     * deleteRow used there.
     */
    INSERTROWS( new MultiLangEnumBridge("插入行", "ContextMenuItemsEnum_10","tmc-cff-spread"),"insertRows"),
    INSERTCOLUMNS( new MultiLangEnumBridge("插入列", "ContextMenuItemsEnum_11","tmc-cff-spread"),"insertColumns"),
    DELETEROWS( new MultiLangEnumBridge("删除行", "ContextMenuItemsEnum_12","tmc-cff-spread"),"deleteRows"),
    DELETECOLUMNS( new MultiLangEnumBridge("删除列", "ContextMenuItemsEnum_13","tmc-cff-spread"),"deleteColumns"),
    INSERTSHEET( new MultiLangEnumBridge("插入表", "ContextMenuItemsEnum_14","tmc-cff-spread"),"insertSheet"),
    DELETESHEET( new MultiLangEnumBridge("删除表", "ContextMenuItemsEnum_15","tmc-cff-spread"),"deleteSheet"),
    FILTER( new MultiLangEnumBridge("过滤", "ContextMenuItemsEnum_16","tmc-cff-spread"),"filter"),
    SORT( new MultiLangEnumBridge("排序", "ContextMenuItemsEnum_17","tmc-cff-spread"),"sort"),
    SLICERSORTASCEND( new MultiLangEnumBridge("从A到Z", "ContextMenuItemsEnum_18","tmc-cff-spread"),"slicerSortAscend"),
    SLICERSORTDESCEND( new MultiLangEnumBridge("从Z到A", "ContextMenuItemsEnum_19","tmc-cff-spread"),"slicerSortDescend"),
    /**
     * Comment entries: insert, edit, delete and toggling visibility each have a separate number.
     */
    INSERTCOMMENT( new MultiLangEnumBridge("插入批注", "ContextMenuItemsEnum_20","tmc-cff-spread"),"insertComment"),
    EDITCOMMENT( new MultiLangEnumBridge("编辑批注", "ContextMenuItemsEnum_21","tmc-cff-spread"),"editComment"),
    DELETECOMMENT( new MultiLangEnumBridge("删除批注", "ContextMenuItemsEnum_22","tmc-cff-spread"),"deleteComment"),
    TOGGLECOMMENT( new MultiLangEnumBridge("显示/隐藏 批注", "ContextMenuItemsEnum_23","tmc-cff-spread"),"toggleComment"),
    /**
     * Hide and unhide come in pairs for rows, columns and sheets.
     */
    HIDEROWS( new MultiLangEnumBridge("隐藏行", "ContextMenuItemsEnum_24","tmc-cff-spread"),"hideRows"),
    UNHIDEROWS( new MultiLangEnumBridge("显示行", "ContextMenuItemsEnum_25","tmc-cff-spread"),"unhideRows"),
    HIDECOLUMNS( new MultiLangEnumBridge("隐藏列", "ContextMenuItemsEnum_26","tmc-cff-spread"),"hideColumns"),
    UNHIDECOLUMNS( new MultiLangEnumBridge("显示列", "ContextMenuItemsEnum_27","tmc-cff-spread"),"unhideColumns"),
    HIDESHEET( new MultiLangEnumBridge("隐藏表", "ContextMenuItemsEnum_28","tmc-cff-spread"),"hideSheet"),
    UNHIDESHEET( new MultiLangEnumBridge("显示表", "ContextMenuItemsEnum_29","tmc-cff-spread"),"unhideSheet"),
    REMOVESLICER( new MultiLangEnumBridge("移除", "ContextMenuItemsEnum_30","tmc-cff-spread"),"removeSlicer"),
    /**
     * The number of INSERTCOLUMNMANY is insertColMany, shorter than the constant name, so derive
     * nothing from the names.
     */
    INSERTROWMANY( new MultiLangEnumBridge("插入多行", "ContextMenuItemsEnum_31","tmc-cff-spread"),"insertRowMany"),
    INSERTCOLUMNMANY( new MultiLangEnumBridge("插入多列", "ContextMenuItemsEnum_32","tmc-cff-spread"),"insertColMany"),
    RICHTEXT( new MultiLangEnumBridge("富文本", "ContextMenuItemsEnum_34","tmc-cff-spread"),"richText"),
    CELLSFORMAT( new MultiLangEnumBridge("设置单元格格式", "ContextMenuItemsEnum_35","tmc-cff-spread"),"cellsFormat"),
	/**
	 * One entry for deleting rows, columns or cells with shifting, numbered deleteRowOrColumns.
	 */
	DELETEROWORCOLUMNS( new MultiLangEnumBridge("删除单元格（行、列、右侧单元格左移，下方单元格上移）", "ContextMenuItemsEnum_36","tmc-cff-spread"),"deleteRowOrColumns"),
	/**
	 * Link-search entries; their numbers are the only ids callers see, since the labels are
	 * translated text.
	 */
	LINK_SEARCH_FORECAST_DETAIL(new MultiLangEnumBridge("联查收支预测底稿", "ContextMenuItemsEnum_41","tmc-cff-spread"),"linkSearchForecastDetail"),
	LINK_SEARCH_STOCK_BALANCE(new MultiLangEnumBridge("联查存量资金余额", "ContextMenuItemsEnum_42","tmc-cff-spread"),"linkSearchStockBalance"),
	LINK_SEARCH_ANALYSE_REPORT(new MultiLangEnumBridge("查询分析", "ContextMenuItemsEnum_44","tmc-cff-spread"),"linkSearchAnalyseReport"),//查询分析
	;

    /**
     * Both fields are set once by the constructor and have no setters.
     */
    private MultiLangEnumBridge name;
    private String number;

    ContextMenuItemsEnum(MultiLangEnumBridge name, String number) {
        this.name = name;
        this.number = number;
    }

    /**
     * The label is resolved on each call through MultiLangEnumBridge.
     */
    public String getName() { return name.loadKDString(); }
    /**
     * Returns the raw number string, which is not localized.
     */
    public String getNumber() { return number; }
}
