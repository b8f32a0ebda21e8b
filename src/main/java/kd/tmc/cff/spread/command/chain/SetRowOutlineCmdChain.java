/*
 * Sets an outline on one column of the spread, based on the levels of the book sheet's
 * row-dimension cells. The command keeps only non-null ROWDIMS cells that cover exactly one row
 * and one column, and groups them by column index. It takes the first group met during map
 * iteration that holds a cell of level 1 or higher. It passes that column and the group's highest
 * level to setOutlineColumn. It returns without calling the invoker when the sheet has no cells or
 * no row-dimension cells.
 */
package kd.tmc.cff.spread.command.chain;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.tmc.cff.common.enums.CellDimTypeEnum;
import kd.tmc.cff.spread.command.AbstractSpreadCommand;
import kd.tmc.cff.spread.command.SpreadCommandInvoker;
import kd.tmc.cff.spread.widget.core.Book;
import kd.tmc.cff.spread.widget.core.Cell;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * @desc 设置行组
 */
public class SetRowOutlineCmdChain extends AbstractSpreadCommand {

    private Book book;

    public SetRowOutlineCmdChain(SpreadCommandInvoker invoker, Book book) {
        super(invoker);
        this.book = book;
    }

    @Override
    protected void command(SpreadCommandInvoker invoker) {
        List<Cell> cells = book.getSheet().getCellList();
        if (EmptyUtil.isEmpty(cells)) {
            return;
        }
        List<Cell> rowDims = cells.stream().filter(Objects::nonNull)
                .filter(cell -> cell.getCellDimType() == CellDimTypeEnum.ROWDIMS)
                .collect(Collectors.toList());
        if (EmptyUtil.isEmpty(rowDims)) {
            return;
        }
        // Merged cells are left out, so a column whose row-dimension cells are all spanned never
        // gets an outline.
        Map<Integer, List<Cell>> colInxByCells = rowDims.stream().filter(Objects::nonNull)
                .filter(cell -> cell.getRowSpan() == 1 && cell.getColSpan() == 1)
                .collect(Collectors.groupingBy(Cell::getCol));
        for (Map.Entry<Integer, List<Cell>> entry : colInxByCells.entrySet()) {
            List<Cell> rowDimCells = entry.getValue();
            // Example: column 3 holds levels 0, 0 and 2, so a match is found and
            // setOutlineColumn(3, false, 2, false) is called.
            Optional<Cell> any = rowDimCells.stream().filter(cell -> cell.getLevel() >= 1).findAny();
            if (any.isPresent()) {
                Integer max = rowDimCells.stream()
                        .max(Comparator.comparingInt(Cell::getLevel))
                        .map(Cell::getLevel)
                        .orElse(20);
                invoker.setOutlineColumn(entry.getKey(), false, max, false);
                // Stops after the first matching column, so at most one column outline is set per
                // run.
                break;
            }
        }
    }
}
