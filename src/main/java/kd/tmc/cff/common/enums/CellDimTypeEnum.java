/*
 * Whether a cell belongs to the row dimension or the column dimension of a report.
 */
package kd.tmc.cff.common.enums;

public enum CellDimTypeEnum {
    ROWDIMS, // 行维度
    COLDIMS // 列维度
}
