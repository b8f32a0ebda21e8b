/*
 * Stand-in for the host platform's spreadsheet control on a view. post does the host's handling of
 * one client post: it keeps the post data and calls the handler of the event's name on the view's
 * ISpreadAction service.
 */
package kd.bos.form.spread;

import java.lang.reflect.InvocationTargetException;

import kd.bos.form.IFormView;
import kd.bos.form.spread.event.ISpreadAction;
import kd.bos.form.spread.event.SpreadEvent;

import org.apache.commons.beanutils.MethodUtils;

public class Spread {

    private final IFormView view;

    private SpreadPostDataInfo postDataInfo;

    public Spread(IFormView view) {
        this.view = view;
    }

    public SpreadPostDataInfo getPostDataInfo() {
        return postDataInfo;
    }

    public void post(String eventName, SpreadPostDataInfo postDataInfo)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        this.postDataInfo = postDataInfo;
        MethodUtils.invokeMethod(view.getService(ISpreadAction.class), eventName, new SpreadEvent(this));
    }
}
