/*
 * The workbook shown in the spread, holding its sheet.
 */
package kd.tmc.cff.spread.widget.core;

public class Book {

    private Sheet sheet;

    public Book(Sheet sheet) {
        this.sheet = sheet;
    }

    public Sheet getSheet() {
        return sheet;
    }
}
