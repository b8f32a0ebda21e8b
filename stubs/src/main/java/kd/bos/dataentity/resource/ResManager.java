/*
 * Stand-in for the host platform's resource manager. No resource bundles ship here, so the given
 * text is the text loaded.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String group, Object... args) {
        return text;
    }
}
