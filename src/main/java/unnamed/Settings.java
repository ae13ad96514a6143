package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The shell's saved values by key; a null value removes the key.
 */
public final class Settings {
    public final Map<String, Object> values;

    public Settings() {
        this(new HashMap<>());
    }

    public Settings(Map<String, Object> values) {
        this.values = values;
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    public final void put(Object value, String key) {
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }
}
