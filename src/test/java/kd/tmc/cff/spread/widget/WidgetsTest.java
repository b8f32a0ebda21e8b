/*
 * Pins down how ExcelUtils converts between A1-style references and a zero-based column x and row
 * y, how it checks and overlaps ranges, and what the widget enums return for lookups and labels.
 * Column letters count from A = 0, AA follows Z, lowercase is accepted, and rows print one-based.
 * Malformed references throw KDBizException with the reference in its message, while a column
 * offset before A throws IllegalArgumentException. The last test checks that ComboboxCell and
 * CustomFormula keep what they are given and that CustomFormula can be written by Java
 * serialization.
 */
package kd.tmc.cff.spread.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import kd.bos.exception.KDBizException;
import kd.tmc.cff.spread.utils.ExcelUtils;
import kd.tmc.cff.spread.widget.core.Cell;

import org.junit.Test;

public class WidgetsTest {

    @Test
    public void referencesConvertBothWays() {
        // Lowercase letters are accepted: "aa" gives column 26.
        assertEquals(26, ExcelUtils.pos2X("aa10"));
        // Rows are zero-based, so row 12 gives 11.
        assertEquals(11, ExcelUtils.pos2Y("B12"));
        Point point = ExcelUtils.pos2Point("AB3");
        assertEquals(List.of(27, 2), List.of(point.x, point.y));
        // true reads the end cell of a range: D5 gives (3, 4).
        point = ExcelUtils.pos2Point("B2:D5", true);
        assertEquals(List.of(3, 4), List.of(point.x, point.y));
        assertEquals("Z", ExcelUtils.int2pos(25));
        assertEquals("AA", ExcelUtils.int2pos(26));
        // A negative column gives null rather than an exception.
        assertNull(ExcelUtils.int2pos(-1));
        assertEquals("B2", ExcelUtils.xy2Pos(1, 1));
        // Column letters run in order across the Z to AA step; rows come back as one-based
        // strings.
        assertArrayEquals(new String[]{"Y", "Z", "AA"}, ExcelUtils.calColAxisSerial("Y2:AA5"));
        assertArrayEquals(new String[]{"2", "3"}, ExcelUtils.calRowAxisSerial("B2:D3"));
        assertEquals("B3", ExcelUtils.offsetAxisByRow("B2", 1));
        assertEquals("C2", ExcelUtils.offsetAxisByCol("B2", 1));
        assertEquals("D3", ExcelUtils.offsetAxisByColAndRow("B2", 1, 2));
        // Arguments 0, 1, 2, 3 yield B1:E3, an end column index of 4 (1+3) and an end row index of
        // 2 (0+2).
        assertEquals("B1:E3", ExcelUtils.converCoord(0, 1, 2, 3));
    }

    @Test
    public void rangesAreCheckedAndOverlapped() {
        // The two ranges share B2.
        assertTrue(ExcelUtils.isOverlap("A1:B2", "B2:C3"));
        assertFalse(ExcelUtils.isOverlap("A1:A2", "B1:B2"));
        // With true, columns run from the data start C to the end E (2..4) and rows cover those
        // above C3 (0..1); with false, columns run left of C (0..1) and rows from 3 to 10 (2..9).
        RangeModel range = ExcelUtils.calcRange("A1", "E10", "C3", true);
        assertEquals(List.of(2, 4, 0, 1), List.of(range.getXStart(), range.getXEnd(), range.getYStart(), range.getYEnd()));
        range = ExcelUtils.calcRange("A1", "E10", "C3", false);
        assertEquals(List.of(0, 1, 2, 9), List.of(range.getXStart(), range.getXEnd(), range.getYStart(), range.getYEnd()));
        // An empty string means valid; otherwise the result is the message for the first check
        // that fails.
        assertEquals("", ExcelUtils.checkPosValidata("A1", "E10", "C3"));
        assertEquals("区域范围无效。请确保结束单元格位于开始单元格右下方。", ExcelUtils.checkPosValidata("E10", "A1", "C3"));
        assertEquals("数据开始单元格不在区域范围内。", ExcelUtils.checkPosValidata("A1", "E10", "F3"));
        // Bounds are inclusive, so the corner E10 counts as inside.
        assertTrue(ExcelUtils.isWithInScope("A1:E10", "E10"));
        assertFalse(ExcelUtils.isWithInScope("B2:E10", "A1"));
    }

    @Test
    public void malformedReferencesThrow() {
        // A reference with no row digits throws, and the message carries the reference.
        assertEquals("表格坐标无效，AB。", assertThrows(KDBizException.class, () -> ExcelUtils.pos2X("AB")).getMessage());
        assertThrows(KDBizException.class, () -> ExcelUtils.pos2Y("B2x"));
        // With true the reference must be a range containing ":".
        assertThrows(KDBizException.class, () -> ExcelUtils.pos2Point("B2", true));
        assertThrows(KDBizException.class, () -> ExcelUtils.isOverlap("A1", "B2:C3"));
        // Moving before column A throws IllegalArgumentException, not KDBizException.
        assertThrows(IllegalArgumentException.class, () -> ExcelUtils.offsetAxisByCol("A1", -1));
    }

    @Test
    public void enumsMapAndLabel() {
        assertSame(AskExecuteCmdEnum.INSERTROWS, AskExecuteCmdEnum.getExecCmdEnum("insertRows"));
        // Only the client names are recognized; "deleteRows" gives null.
        assertNull(AskExecuteCmdEnum.getExecCmdEnum("deleteRows"));
        assertSame(DisplayTypeEnum.NUMBER, DisplayTypeEnum.getDisplayType(4));
        assertNull(DisplayTypeEnum.getDisplayType(5));
        assertEquals("复制", ContextMenuItemsEnum.COPY.getName());
        assertEquals("金额", CellTypeEnum.AMOUNT.getName());
        assertEquals("添加行", AskExecuteCmdEnum.INSERTROWS.getName());
    }

    @Test
    public void comboboxCellAndCustomFormulaKeepWhatTheyAreGiven() throws Exception {
        Cell cell = new Cell();
        cell.setRowAndCol(2, 5);
        List<Object> options = List.of("CNY", "USD");
        ComboboxCell combobox = new ComboboxCell(cell, options);
        assertEquals(List.of(2, 5), List.of(combobox.getCell().getRow(), combobox.getCell().getCol()));
        // The option list is kept as the same instance, not a copy.
        assertSame(options, combobox.getOption());

        CustomFormula formula = new CustomFormula("FX", new CustomFormula.DescriptionInfo("rate", List.of()));
        assertEquals(List.of("FX", "rate", 7, -1), List.of(formula.getFormulaName(),
                formula.getDescriptionInfo().getDescription(), formula.getArgsNum(), formula.getReturnType()));
        // The stream is discarded; writeObject throws NotSerializableException if the formula or
        // anything it holds isn't serializable, which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(formula);
    }
}
