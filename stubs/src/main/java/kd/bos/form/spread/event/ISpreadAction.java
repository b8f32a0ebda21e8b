/*
 * Stand-in for the host platform's service type under which a view holds the handler of its
 * spread control's client events.
 */
package kd.bos.form.spread.event;

public interface ISpreadAction {
}
