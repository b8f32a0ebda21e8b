/*
 * Drives SpreadCommandInvoker commands against a RecordingPlugin and compares the exact text the
 * client received, one line per call: the method name, then the parameters as JSON. The invoker
 * comes from the plugin field, so both share one view and its call log, and each assertion covers
 * every call made so far in that test. Beyond single commands, the tests check the order in which
 * chained AbstractSpreadCommands run, what InitialToolbarAndRightKeyItemGenerator sends by default
 * and with extra or hidden menu items, and how SetRowOutlineCmdChain picks the outline column.
 * Commands with nothing to send are checked by their absence from the log.
 */
package kd.tmc.cff.spread.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.tmc.cff.common.enums.CellDimTypeEnum;
import kd.tmc.cff.spread.command.chain.SetRowOutlineCmdChain;
import kd.tmc.cff.spread.command.generator.InitialToolbarAndRightKeyItemGenerator;
import kd.tmc.cff.spread.widget.CellArea;
import kd.tmc.cff.spread.widget.ContextMenuItemsEnum;
import kd.tmc.cff.spread.widget.SheetFrozenInfo;
import kd.tmc.cff.spread.widget.ToolBarItemsEnum;
import kd.tmc.cff.spread.widget.core.Book;
import kd.tmc.cff.spread.widget.core.Cell;
import kd.tmc.cff.spread.widget.core.Sheet;
import kd.tmc.cff.spread.widget.style.AreasStyle;
import kd.tmc.cff.spread.widget.style.CellStyleInfo;
import kd.tmc.cff.spread.widget.style.ContextMenuWorkArea;

import org.junit.Test;

public class SpreadCommandInvokerTest {

    private final RecordingPlugin plugin = new RecordingPlugin();

    /**
     * Must stay below plugin: field initializers run in textual order, so swapped, plugin would
     * still be null here.
     */
    private final SpreadCommandInvoker invoker = plugin.getSpreadCommandInvoker();

    @Test
    public void layoutCommands() {
        // Appending 0 columns sends nothing; only the appendRows line with count 2 appears.
        invoker.appendRowCols(2, 0);
        // Indices are sent in descending order, [1,5,3] as [5,3,1] and [0,2] as [2,0], with status
        // as the string "true".
        invoker.deleteRowCol(new ArrayList<>(List.of(1, 5, 3)), new ArrayList<>(List.of(0, 2)));
        invoker.setRowsHeight(List.of(1), 30);
        invoker.setRowsAutoFit(List.of(1));
        invoker.setColsAutoFit(List.of(2));
        invoker.setSpan(List.of(new CellArea(0, 1, 2, 3)));
        invoker.frozenSheet(new SheetFrozenInfo(1, 2));
        invoker.setRowsVisible(List.of(3), false);
        // An empty column list sends no setColumnsVisible call; the expected log has no such line.
        invoker.setColumnsVisible(List.of(), true);
        // With a null second argument only the column, c:2, is sent; the 3 and true do not appear.
        invoker.setOutlineColumn(2, null, 3, true);
        assertEquals("appendRows [{\"count\":2}]\n"
                + "deleteRow [{\"data\":[5,3,1],\"status\":\"true\"}]\n"
                + "deleteCol [{\"data\":[2,0],\"status\":\"true\"}]\n"
                + "setRowsHeight [{\"num\":30,\"index\":[1]}]\n"
                + "autoFitRows [{\"r\":[1]}]\n"
                + "autoFitColumns [{\"c\":[2]}]\n"
                + "setSpan [{\"range\":[{\"r\":0,\"c\":1,\"rc\":2,\"cc\":3}]}]\n"
                + "frozenSheet [{\"rowCount\":1,\"colCount\":2}]\n"
                + "setRowsVisible [{\"rows\":[3],\"value\":false}]\n"
                + "setOutlineColumn [{\"c\":2}]", plugin.calls());
    }

    @Test
    public void valuesAndStylesGroupBorderFieldsAndSkipEmptyAreas() {
        Cell cell = new Cell();
        cell.setRowAndCol(1, 2);
        cell.setDisplayValue("9.5");
        // Each cell becomes one {r, c, v} map from its row, column and display value.
        invoker.updateCellValue2(List.of(cell));
        CellStyleInfo style = new CellStyleInfo();
        style.setBc("#ffffff");
        // bls and blc arrive nested under "bl", bc stays at the top level, and fc, left null, is
        // omitted.
        style.setBls(1);
        style.setBlc("#000000");
        invoker.setCellStyle(List.of(new AreasStyle(List.of(new CellArea(0, 0, 1, 1)), style)));
        // A null entry, an empty range and a null range: none of them produces a second
        // setCellStyle line.
        invoker.setCellStyle(Arrays.asList(null, new AreasStyle(List.of(), style), new AreasStyle(null, style)));
        assertEquals("updateValue [[{\"r\":1,\"c\":2,\"v\":\"9.5\"}]]\n"
                + "setCellStyle [[{\"range\":[{\"r\":0,\"c\":0,\"rc\":1,\"cc\":1}],"
                + "\"style\":{\"bc\":\"#ffffff\",\"bl\":{\"bls\":1,\"blc\":\"#000000\"}}}]]", plugin.calls());
    }

    @Test
    public void menuAndToolbarCommands() {
        ContextMenuWorkArea workArea = new ContextMenuWorkArea();
        workArea.setAllTrue();
        // The callback is always invokeAction, and setAllTrue gives the four work areas in a fixed
        // order.
        invoker.addContextMenuItems("refresh", "刷新", workArea);
        // The first argument holds [name, subMenu] pairs that are hidden (isHide 1); the second
        // holds plain names that are shown (isHide 0) and come first in the payload.
        invoker.hideContextSubMenuItems(List.<String[]>of(new String[]{"paste", "pasteAll"}), List.<String[]>of(new String[]{"copy"}));
        // The first list is locked (isLock 1) and the second unlocked (isLock 0); the following
        // call with both null sends nothing.
        invoker.lockToolbarItems(List.of(ToolBarItemsEnum.UNDO), List.of(ToolBarItemsEnum.BOLD));
        invoker.lockToolbarItems(null, null);
        // On the client this command is called setExpandBtnVisible.
        invoker.setToolbarExpandBtnVisible(true);
        assertEquals("addContextMenuItems [{\"callback\":\"invokeAction\",\"items\":[{\"workArea\":"
                + "[\"viewport\",\"colHeader\",\"rowHeader\",\"corner\"],\"name\":\"refresh\",\"text\":\"刷新\"}]}]\n"
                + "hideContextMenuItems [[{\"name\":\"copy\",\"isHide\":0},{\"name\":\"paste\",\"subMenu\":\"pasteAll\",\"isHide\":1}]]\n"
                + "lockToolbarItems [[{\"name\":\"undo\",\"isLock\":1},{\"name\":\"bold\",\"isLock\":0}]]\n"
                + "setExpandBtnVisible [{\"visible\":true}]", plugin.calls());
    }

    @Test
    public void sheetsAndPrint() {
        invoker.lockSheets(List.of("Sheet1"));
        // A bare print() sends the default payload: empty index and info, the panel shown, and
        // sheet index 0.
        invoker.print();
        assertEquals("lockSheet [[\"Sheet1\"]]\n"
                + "print [{\"printInfo\":[{\"index\":[],\"info\":{}}],\"showPanel\":true,\"index\":0}]", plugin.calls());
    }

    @Test
    public void chainsRunInOrder() {
        List<String> order = new ArrayList<>();
        AbstractSpreadCommand a = command("a", order);
        // Appended before any tail is set, so it never runs.
        a.appendCommand(command("ignored before a tail is set", order));
        // Builds the chain a, b, c and then sets the tail; appends made after this run after c, in
        // the order they were added.
        a.nextCommand(command("b", order)).nextCommand(command("c", order)).tailCommand(a);
        a.appendCommand(command("d", order));
        a.appendCommand(command("e", order));
        // Expected trace: a, b, c from the chain, then d and e from the later appends.
        a.execCommand();
        assertEquals(List.of("a", "b", "c", "d", "e"), order);
    }

    @Test
    public void initialToolbarAndMenuShowExtrasLessHidden() {
        new InitialToolbarAndRightKeyItemGenerator().generatorChain(invoker).execCommand();
        String calls = plugin.calls();
        // By default the expand button is hidden first; then the menu items are added, copy and
        // filter are shown, and cut is hidden.
        assertTrue(calls.startsWith("setExpandBtnVisible [{\"visible\":false}]\naddContextMenuItems"));
        assertTrue(calls.contains("{\"name\":\"copy\",\"isHide\":0},{\"name\":\"filter\",\"isHide\":0},{\"name\":\"cut\",\"isHide\":1}"));

        RecordingPlugin other = new RecordingPlugin();
        // Extra items DELETEROWS and SORT, with FILTER hidden: deleteRows and sort join the shown
        // list, filter joins cut among the hidden, and no lockToolbarItems call is made.
        new InitialToolbarAndRightKeyItemGenerator(List.of(ContextMenuItemsEnum.DELETEROWS, ContextMenuItemsEnum.SORT),
                List.of(ContextMenuItemsEnum.FILTER)).generatorChain(other.getSpreadCommandInvoker()).execCommand();
        calls = other.calls();
        // Occurrences are counted as the number of split parts minus one, so exactly two
        // addContextMenuItems calls.
        assertEquals(2, calls.split("addContextMenuItems").length - 1);
        assertTrue(calls.contains("\"name\":\"copy\",\"text\":\"复制\""));
        assertTrue(calls.contains("\"name\":\"sort\",\"text\":\"排序\""));
        assertTrue(calls.contains("[[{\"name\":\"copy\",\"isHide\":0},{\"name\":\"deleteRows\",\"isHide\":0},"
                + "{\"name\":\"sort\",\"isHide\":0},{\"name\":\"cut\",\"isHide\":1}"));
        assertTrue(calls.contains("{\"name\":\"filter\",\"isHide\":1}"));
        assertFalse(calls.contains("lockToolbarItems"));
    }

    @Test
    public void rowOutlineTakesTheFirstLeveledColumnAndItsHighestLevel() {
        // Has the highest level, 5, but rowSpan 2 keeps it out of the outline choice.
        Cell merged = cell(CellDimTypeEnum.ROWDIMS, 1, 5);
        merged.setRowSpan(2);
        // Trace: the null entry is skipped, the merged cell too, and the COLDIMS cell at column 0.
        // The level-0 cells at columns 2 and 3 don't count, so column 3 with level 2 is the first
        // leveled column. Column 4's level 1 belongs to another column, which gives c=3 and
        // maxLevel=2.
        Book book = new Book(new Sheet(Arrays.asList(null, merged, cell(CellDimTypeEnum.COLDIMS, 0, 4),
                cell(CellDimTypeEnum.ROWDIMS, 2, 0), cell(CellDimTypeEnum.ROWDIMS, 3, 0),
                cell(CellDimTypeEnum.ROWDIMS, 3, 2), cell(CellDimTypeEnum.ROWDIMS, 4, 1))));
        new SetRowOutlineCmdChain(invoker, book).execCommand();
        // A sheet with only column-dimension cells, and an empty sheet, each send nothing, so the
        // log holds one line.
        new SetRowOutlineCmdChain(invoker, new Book(new Sheet(List.of(cell(CellDimTypeEnum.COLDIMS, 0, 3))))).execCommand();
        new SetRowOutlineCmdChain(invoker, new Book(new Sheet(List.of()))).execCommand();
        assertEquals("setOutlineColumn [{\"c\":3,\"options\":{\"maxLevel\":2,\"showCheckBox\":false,\"collapsed\":false}}]",
                plugin.calls());
    }

    private static Cell cell(CellDimTypeEnum dimType, int col, int level) {
        Cell cell = new Cell();
        // Row is always 0; only the column, dimension type and level matter to the outline chain.
        cell.setRowAndCol(0, col);
        cell.setCellDimType(dimType);
        cell.setLevel(level);
        return cell;
    }

    private static AbstractSpreadCommand command(String name, List<String> order) {
        // A null invoker works here because command() never uses it.
        return new AbstractSpreadCommand(null) {
            @Override
            protected void command(SpreadCommandInvoker invoker) {
                order.add(name);
            }
        };
    }
}
