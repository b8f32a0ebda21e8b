/*
 * Stand-in for the host platform's form view: its services, page cache and tip notifications.
 */
package kd.bos.form;

public interface IFormView {

    <T> T getService(Class<T> type);

    void addService(Class<?> type, Object service);

    void showTipNotification(String message);

    IPageCache getPageCache();
}
