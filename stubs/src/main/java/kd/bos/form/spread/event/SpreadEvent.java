/*
 * Stand-in for the host platform's spread event: its source is the Spread that received the post.
 */
package kd.bos.form.spread.event;

import java.util.EventObject;

import kd.bos.form.spread.Spread;
import kd.bos.form.spread.SpreadPostDataInfo;

public class SpreadEvent extends EventObject {

    public SpreadEvent(Spread source) {
        super(source);
    }

    public SpreadPostDataInfo getPostData() {
        return ((Spread) getSource()).getPostDataInfo();
    }
}
