package kd.tmc.cff.spread.command;

import java.util.List;

import kd.tmc.cff.spread.widget.core.Book;
import kd.tmc.cff.spread.widget.core.Cell;

public interface ISpreadCmdChainGenerator {

    /**
     * 生成命令调用链， 命令调用链 必须确保 命令的顺序执行
     * @param invoker 命令调用器
     * @param book    book实体
     * @return    具体的命令类
     */
    default ISpreadCommand generatorChain(SpreadCommandInvoker invoker, Book book){
        return null;
    }


    /**
     *  生成命令调用链， 命令调用链 必须确保 命令的顺序执行
     * @param invoker  命令调用器
     * @param cells    单元格数据
     * @return    具体的命令类
     */
    default ISpreadCommand generatorChain(SpreadCommandInvoker invoker, List<Cell> cells){
        return null;
    }

    default ISpreadCommand generatorChain(SpreadCommandInvoker invoker){
        return null;
    }

    /**
     *   生成命令调用链， 命令调用链 必须确保 命令的顺序执行
     * @param invoker     命令调用器
     * @param billStatus  单据状态
     * @param planStatus  计划状态
     * @return        具体的命令类
     */
    default ISpreadCommand generatorChain(SpreadCommandInvoker invoker, String billStatus, String planStatus){
        return null;
    }



}
