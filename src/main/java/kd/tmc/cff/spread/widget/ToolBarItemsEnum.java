/*
 * Items of the spread's toolbar, each joining a localized label to the number the client knows.
 */
package kd.tmc.cff.spread.widget;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 工具栏项
 */
public enum ToolBarItemsEnum {
    UNDO( new MultiLangEnumBridge("撤销", "ToolBarItemsEnum_0","tmc-cff-spread"),"undo"),
    REDO( new MultiLangEnumBridge("恢复", "ToolBarItemsEnum_1","tmc-cff-spread"),"redo"),
    BOLD( new MultiLangEnumBridge("加粗", "ToolBarItemsEnum_2","tmc-cff-spread"),"bold"),
    ITALIC( new MultiLangEnumBridge("斜体", "ToolBarItemsEnum_3","tmc-cff-spread"),"italic"),
    ;

    private MultiLangEnumBridge name;
    private String number;

    ToolBarItemsEnum(MultiLangEnumBridge name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() { return name.loadKDString(); }

    public String getNumber() { return number; }
}
