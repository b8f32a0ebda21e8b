/*
 * Converts spreadsheet references such as "B2" or "AA10" to a zero-based column x and row y and
 * back, and builds range checks, overlap tests, offsets and axis labels on top of that. Each parse
 * first finds where the letters end with getColAxisIndex. pos2X then reads the letters as
 * bijective base 26, and pos2Y reads the digits as a decimal row; int2pos and xy2Pos go the other
 * way. Ranges are written "start:end" and are split before parsing, and malformed references throw
 * KDBizException.
 */
package kd.tmc.cff.spread.utils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.tmc.cff.spread.widget.Point;
import kd.tmc.cff.spread.widget.RangeModel;

import org.apache.commons.lang3.StringUtils;

public class ExcelUtils {
    private static final int ZeroCharValue = 48;

    public ExcelUtils() {
    }

    /**
     * Zero-based column, e.g. "B2" gives 1 and "AA10" gives 26.
     */
    public static int pos2X(String pos) {
        int colAxisIndex = getColAxisIndex(pos);
        return pos2X(pos, colAxisIndex);
    }

    private static int pos2X(String pos, int colAxisIndex) {
        // Starts at -1 so "A" yields 0; each letter, in either case, adds its value 1 to 26 times
        // a power of 26, so "AA" is -1 + 26 + 1 = 26.
        int count = -1;
        for (int i = 0; i < colAxisIndex; i++) {
            char c = pos.charAt(i);
            if (c >= 'a' && c <= 'z')
                count += (int) ((c - 'a' + 1) * Math.pow(26.0, colAxisIndex - 1 - i));
            else
                count += (int) ((c - 'A' + 1) * Math.pow(26.0, colAxisIndex - 1 - i));
        }
        return count;
    }


    public static int pos2Y(String pos) {
        int colAxisIndex = getColAxisIndex(pos);
        return pos2Y(pos, colAxisIndex);
    }

    private static int pos2Y(String pos, int colAxisIndex) {
        int result = 0;
        int j = 1;
        char c;
        // Digits are read from the right with j as the place value, so "B12" gives 12 and then 11;
        // any non-digit throws.
        for (int i = pos.length() - 1; i >= colAxisIndex; i--) {
            c = pos.charAt(i);
            if (c >= '0' && c <= '9') {
                result += (c - ZeroCharValue) * j;
                j *= 10;
            } else {
                throw new KDBizException(String.format(ResManager.loadKDString("表格坐标无效，%1$s。", "ExcelUtils_0", "tmc-fpm-spread"), pos));
            }

        }
        return result - 1;
    }

    /**
     * Returns the number of leading letters, which is the index of the first non-letter. Past the
     * one-letter case the search starts at 2, and a reference such as "A" or "AB" throws.
     */
    private static int getColAxisIndex(String pos) {
        if (pos.length() > 1 && Character.isLetter(pos.charAt(0)) && !Character.isLetter(pos.charAt(1))) {
            return 1;
        }
        for (int index = 2; index < pos.length(); index++) {
            if (!Character.isLetter(pos.charAt(index))) {
                return index;
            }
        }
        throw new KDBizException(String.format(ResManager.loadKDString("表格坐标无效，%1$s。", "ExcelUtils_0", "tmc-fpm-spread"), pos));
    }

    @Deprecated
    public static int[] pos2XY(String pos) {
        int[] xy = new int[2];
        int colAxisIndex = getColAxisIndex(pos);
        xy[0] = pos2X(pos, colAxisIndex);
        xy[1] = pos2Y(pos, colAxisIndex);
        return xy;
    }

    public static Point pos2Point(String pos) {
        int colAxisIndex = getColAxisIndex(pos);
        return new Point(pos2X(pos, colAxisIndex), pos2Y(pos, colAxisIndex));
    }

    /**
     * Returns the end corner of "start:end" when needEndPoint is true, else the start corner; text
     * without exactly one ":" throws.
     */
    public static Point pos2Point(String pos, boolean needEndPoint) {
        String[] points = pos.split(":");
        int colAxisIndex;
        Point result;
        if (points.length != 2)
            throw new KDBizException(pos + " is not a range");
        if (needEndPoint) {
            colAxisIndex = getColAxisIndex(points[1]);
            result = new Point(pos2X(points[1], colAxisIndex), pos2Y(points[1], colAxisIndex));
        } else {
            colAxisIndex = getColAxisIndex(points[0]);
            result = new Point(pos2X(points[0], colAxisIndex), pos2Y(points[0], colAxisIndex));
        }
        return result;
    }

    /**
     * Inclusive interval test on both axes, so ranges that share only an edge row or column count
     * as overlapping.
     */
    public static boolean isOverlap(String rec1, String rec2) {
        RangeModel range1 = new RangeModel(rec1);
        RangeModel range2 = new RangeModel(rec2);
        return Math.max(range1.getXStart(), range2.getXStart()) <= Math.min(range1.getXEnd(), range2.getXEnd()) && Math.max(range1.getYStart(), range2.getYStart()) <= Math.min(range1.getYEnd(), range2.getYEnd());
    }


    /**
     * xy坐标转单元格
     *
     * @return java.lang.String
     */
    public static String xy2Pos(int x, int y) {
        // Guava throws IllegalArgumentException for a negative column; y is only made 1-based, so
        // (1, 1) gives "B2".
        Preconditions.checkArgument(x >= 0, ResManager.loadKDString("表格坐标无效!", "ExcelUtils_3", "tmc-fpm-spread"));
        String xAxis = int2pos(x);
        return xAxis + (y + 1);
    }

    public static String int2pos(int intVal) {
        if (intVal < 0)
            return null;
        // Shifts to 1-based so the letters act as digits 1 to 26 with no zero digit.
        intVal++;
        char[] tmp = new char[30];
        int i = tmp.length - 1;

        while (i >= 0) {
            int q = intVal / 26;
            int r = intVal % 26;
            // A remainder of 0 means Z and borrows one from the quotient: index 25 becomes 26, so
            // q 1, r 0 turns into "Z"; index 26 becomes 27 and gives "AA".
            if (r < 1) {
                r = 26;
                q--;
            }
            tmp[i--] = (char) ('A' + r - 1);
            if (q == 0)
                break;

            intVal = q;
        }
        // 前面少了一个字符了，得往前面加1
        i++;
        return new String(tmp, i, tmp.length - i);
    }

    /**
     * With isCalcColDim the range covers columns data.x to end.x over the rows above the data
     * start; otherwise it covers rows data.y to end.y over the columns left of it. Start A1, end
     * E10 and data C3 give x 2..4, y 0..1 in the first case, or x 0..1, y 2..9 in the second.
     */
    public static RangeModel calcRange(String startPos, String endPos, String dataPos, boolean isCalcColDim) {
        Point start = pos2Point(startPos);
        Point end = pos2Point(endPos);
        Point data = pos2Point(dataPos);
        int startX;
        int endX;
        int startY;
        int endY;

        if (isCalcColDim) {
            startX = data.x;
            endX = end.x;
            startY = start.y;
            endY = (data.y - 1);
        } else {
            startX = start.x;
            endX = (data.x - 1);
            startY = data.y;
            endY = end.y;
        }
        return new RangeModel(startX, endX, startY, endY);
    }

    /**
     * 校验坐标
     *
     * @return java.lang.String
     */
    public static String checkPosValidata(String startPos, String endPos, String dataPos) {
        // Returns "" when valid, else one message; the data cell is tested only if the range is
        // ordered, and malformed references throw instead of giving a message.
        int startPosX = pos2X(startPos);
        int startPosY = pos2Y(startPos);

        int endPosX = pos2X(endPos);
        int endPosY = pos2Y(endPos);

        int dataPosX = pos2X(dataPos);
        int dataPosY = pos2Y(dataPos);

        StringBuilder msg = new StringBuilder();
        if (endPosX < startPosX || endPosY < startPosY) {
            msg.append(ResManager.loadKDString("区域范围无效。请确保结束单元格位于开始单元格右下方。", "ExcelUtils_1", "tmc-fpm-spread"));
        } else if (dataPosX < startPosX || dataPosY < startPosY || dataPosX > endPosX || dataPosY > endPosY) {
            msg.append(ResManager.loadKDString("数据开始单元格不在区域范围内。", "ExcelUtils_2", "tmc-fpm-spread"));
        }
        return msg.toString();
    }

    /**
     * areaRange needs a ":" since arrs[1] is read.
     */
    public static boolean isWithInScope(String areaRange, String startPosition) {
        String[] arrs = areaRange.split(":");
        return StringUtils.isEmpty(checkPosValidata(arrs[0], arrs[1], startPosition));
    }

    /**
     * Column letters from first to last inclusive, e.g. "B2:D5" gives B, C, D; an end more than
     * one column before the start makes the capacity negative and ArrayList throws.
     */
    public static String[] calColAxisSerial(String areaRange) {
        String[] splitArr = areaRange.split(":");
        int colstart = pos2X(splitArr[0]);
        int colend = pos2X(splitArr[1]);
        List<String> colAxisSerial = new ArrayList<>(colend - colstart + 1);

        for (int i = colstart; i <= colend; i++) {
            colAxisSerial.add(ExcelUtils.int2pos(i));
        }
        return colAxisSerial.toArray(new String[0]);
    }

    /**
     * Row numbers as 1-based text, so "B2:D5" gives "2" to "5".
     */
    public static String[] calRowAxisSerial(String areaRange) {
        String[] splitArr = areaRange.split(":");
        int rowstart = pos2Y(splitArr[0]);
        int rowend = pos2Y(splitArr[1]);
        List<String> rowAxisSerial = new ArrayList<>(rowend - rowstart + 1);

        for (int i = rowstart; i <= rowend; i++) {
            rowAxisSerial.add(String.valueOf(i + 1));
        }
        return rowAxisSerial.toArray(new String[0]);
    }

    /**
     * 根据行偏移量偏移单元格，返回新的坐标
     *
     * @param pos    B2
     * @param offset 偏移量
     * @return B3
     */
    public static String offsetAxisByRow(String pos, int offset) {
        int y = pos2Y(pos);
        int x = pos2X(pos);
        y += offset;
        return xy2Pos(x, y);
    }

    /**
     * 根据列偏移量偏移单元格，返回新的坐标
     *
     * @param pos    B2
     * @param offset 偏移量
     * @return C2
     */
    public static String offsetAxisByCol(String pos, int offset) {
        // Moving left of column A makes x negative, so xy2Pos throws.
        int y = pos2Y(pos);
        int x = pos2X(pos);
        x += offset;
        return xy2Pos(x, y);
    }

    /**
     * @Description 起始坐标，横向结束坐标增量，纵向结束坐标增量转换成单元格区域
     * @Return java.lang.String
     */
    public static String converCoord(int row, int col, int rows, int cols) {
        // col becomes x and row becomes y, then rows is added to y and cols to x, so (0, 1, 2, 3)
        // gives "B1:E3".
        StringBuilder sb = new StringBuilder();
        String s = xy2Pos(col, row);
        sb.append(s);
        sb.append(":");
        sb.append(offsetAxisByColAndRow(s, rows, cols));
        return sb.toString();
    }

    /**
     * rowOffset shifts the row y and colOffset shifts the column x, so ("B2", 1, 2) gives "D3".
     */
    public static String offsetAxisByColAndRow(String pos, int rowOffset, int colOffset) {
        int y = pos2Y(pos);
        int x = pos2X(pos);
        y += rowOffset;
        x += colOffset;
        return xy2Pos(x, y);
    }
}
