/*
 * Holds one cell's change from an old to a new value and is passed to listeners in a list. It also
 * carries fields the listener may set in reply: a cancel flag, a replacement value and a
 * set-to-null flag. These start as false, null and false, and they change only through their
 * setters.
 */
package kd.tmc.cff.spread.command.event;

import kd.tmc.cff.spread.widget.core.Cell;

public class CellValueEvent {
    private Object oldValue;
    private Object newValue;
    private Cell cell;

    /**
     * False unless a listener calls setCancel(true).
     */
    private boolean isCancel;

    /**
     * Written by both resetValue(Object) and setResetValue, which store into this same field.
     */
    private Object resetValue;

    /**
     * Kept apart from resetValue, whose default is also null, so asking for null can be told from
     * making no reset.
     */
    private boolean setValueNull;

    public CellValueEvent(Object oldValue, Object newValue, Cell cell) {
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.cell = cell;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Cell getCell() {
        return cell;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void resetValue(Object value) {
        resetValue = value;
    }

    public Object getResetValue() {
        return resetValue;
    }

    public boolean isSetValueNull() {
        return setValueNull;
    }

    public void setSetValueNull(boolean setValueNull) {
        this.setValueNull = setValueNull;
    }

    public void setOldValue(Object oldValue) {
        this.oldValue = oldValue;
    }

    public void setNewValue(Object newValue) {
        this.newValue = newValue;
    }

    public void setCell(Cell cell) {
        this.cell = cell;
    }

    public void setResetValue(Object resetValue) {
        this.resetValue = resetValue;
    }

}
