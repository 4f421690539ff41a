// Stand-in for Expo's map-backed arguments: typed reads over a real map, the default when absent or of another type.
package expo.modules.core.arguments;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Reads typed values from a map: missing keys or mistyped values give the default, and any Number
 * serves getInt and getDouble, so 2.9 reads as int 2.
 */
public class MapArguments implements ReadableArguments {
    private final Map<String, Object> map;

    public MapArguments(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public Collection<String> keys() {
        return map.keySet();
    }

    @Override
    public Object get(String key) {
        return map.get(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return map.get(key) instanceof Boolean value ? value : defaultValue;
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return map.get(key) instanceof Number value ? value.doubleValue() : defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return map.get(key) instanceof Number value ? value.intValue() : defaultValue;
    }

    @Override
    public List getList(String key, List defaultValue) {
        return map.get(key) instanceof List value ? value : defaultValue;
    }

    @Override
    public Map getMap(String key, Map defaultValue) {
        return map.get(key) instanceof Map value ? value : defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return map.get(key) instanceof String value ? value : defaultValue;
    }
}
