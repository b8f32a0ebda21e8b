package kd.tmc.cff.spread.command.event;

import java.util.List;

import kd.tmc.cff.spread.widget.FormulaCell;
import kd.tmc.cff.spread.widget.SpreadSelector;

/**
 * @desc spread事件
 */
public interface SpreadActionListener {

    /**
     * 单元格值更新事件
     *
     * @param cellValueEvent
     */
    default void cellValueUpdate(List<CellValueEvent> cellValueEvent) {

    }

    /**
     * 单元格公式值更新事件
     *
     * @param formulaCells
     */
    default void cellFormulaUpdate(List<FormulaCell> formulaCells) {

    }

    /**
     * 单元格点击
     *
     * @param selector
     */
    default void cellClick(SpreadSelector selector) {

    }

    /**
     * 双击被锁定的单元格事件
     *
     * @param row 行号
     * @param col 列号
     */
    default void doubleClickLockedCell(int row, int col) {
    }


    /**
     * 询问是否执行
     *
     * @param event
     */
    default void askExecute(AskExecuteEvent event) {

    }

    /**
     * 询问是否删除选中行
     *
     * @param event
     */
    default void deleteRows(AskExecuteEvent event) {

    }

    /**
     * 询问是否添加行
     *
     * @param event
     */
    default void addRows(AskExecuteEvent event) {

    }


}
