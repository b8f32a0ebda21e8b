/*
 * Stand-in for the host platform's form view: services in a map, a page cache in a map, the tips
 * shown kept in a list, and a ClientViewProxy registered as its IClientViewProxy service.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormView implements IFormView {

    private final Map<Class<?>, Object> services = new HashMap<>();

    private final List<String> tips = new ArrayList<>();

    private final IPageCache pageCache = new IPageCache() {
        private final Map<String, String> values = new HashMap<>();

        @Override
        public String get(String key) {
            return values.get(key);
        }

        @Override
        public void put(String key, String value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
    };

    public FormView() {
        addService(IClientViewProxy.class, new ClientViewProxy());
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    @Override
    public void addService(Class<?> type, Object service) {
        services.put(type, service);
    }

    @Override
    public void showTipNotification(String message) {
        tips.add(message);
    }

    @Override
    public IPageCache getPageCache() {
        return pageCache;
    }

    public List<String> getTips() {
        return tips;
    }
}
