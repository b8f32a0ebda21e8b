/*
 * Stand-in for the host platform's proxy that sends control methods to the browser.
 */
package kd.bos.form;

public interface IClientViewProxy {

    void invokeControlMethod(String key, String methodName, Object... params);
}
