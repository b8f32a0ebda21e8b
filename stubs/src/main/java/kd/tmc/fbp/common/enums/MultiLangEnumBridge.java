/*
 * Stand-in for the platform common library's bridge from an enum constant to its localized label.
 */
package kd.tmc.fbp.common.enums;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge {

    private final String text;

    private final String key;

    private final String group;

    public MultiLangEnumBridge(String text, String key, String group) {
        this.text = text;
        this.key = key;
        this.group = group;
    }

    public String loadKDString() {
        return ResManager.loadKDString(text, key, group);
    }
}
