/*
 * Kinds of comment display, numbered by declaration order.
 */
package kd.tmc.cff.spread.widget;

/**
 * 批注显示类型枚举
 *
 */
public enum DisplayTypeEnum {
    NORMAR, // 普通正常批注
    WARNING, // 提示批注
    ERROR, // 错误批注
    MUSTRECORD, // 必录批注
    NUMBER; // 序号批注

    /**
     * Maps by ordinal, so 0 gives NORMAR and 4 gives NUMBER; any other number returns null.
     */
    public static DisplayTypeEnum getDisplayType(int num) {
        for (DisplayTypeEnum value : DisplayTypeEnum.values()) {
            if (value.ordinal() == num) {
                return value;
            }
        }
        return null;
    }
}
