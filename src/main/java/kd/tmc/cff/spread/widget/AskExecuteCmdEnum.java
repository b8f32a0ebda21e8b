/*
 * Pairs each command string asked of the client with a localized label, and maps a received string
 * back to its constant.
 */
package kd.tmc.cff.spread.widget;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * <p>封装询问客户端要执行的命令</p>
 */
public enum AskExecuteCmdEnum {

    DELETEROWS("deleteRow", new MultiLangEnumBridge("删除行", "AskExecuteCmdEnum_0", "tmc-fpm-spread")),
    INSERTROWS("insertRows", new MultiLangEnumBridge("添加行", "AskExecuteCmdEnum_1", "tmc-fpm-spread")),
    APPROVEDAMOUNT("approvedAmount", new MultiLangEnumBridge("核定下级金额", "AskExecuteCmdEnum_2", "tmc-fpm-spread")),
    ;

    private String cmd;

    private MultiLangEnumBridge name;

    AskExecuteCmdEnum(String cmd, MultiLangEnumBridge name) {
        this.cmd = cmd;
        this.name = name;
    }

    public String getCmd() {
        return cmd;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Linear, case-sensitive scan; an unknown or null cmd returns null. "deleteRow" here differs
     * from the "deleteRows" in ContextMenuItemsEnum.
     */
    public static AskExecuteCmdEnum getExecCmdEnum (String cmd) {
        for (AskExecuteCmdEnum value : AskExecuteCmdEnum.values()) {
            if (value.getCmd().equals(cmd)) {
                return value;
            }
        }
        return null;
    }
}
