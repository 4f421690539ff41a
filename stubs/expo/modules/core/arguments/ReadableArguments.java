// Stand-in for Expo's readable arguments; the one-argument getters are the defaults that ReadableArgumentsUtils holds.
package expo.modules.core.arguments;

import android.os.Bundle;

import app.arguments.ReadableArgumentsUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implementations supply keys, get and the two-argument getters; every other method hands this
 * object to ReadableArgumentsUtils for its result.
 */
public interface ReadableArguments {
    Collection<String> keys();

    Object get(String key);

    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    int getInt(String key, int defaultValue);

    List getList(String key, List defaultValue);

    Map getMap(String key, Map defaultValue);

    String getString(String key, String defaultValue);

    default boolean getBoolean(String key) {
        return ReadableArgumentsUtils.getBoolean(this, key);
    }

    default double getDouble(String key) {
        return ReadableArgumentsUtils.getDouble(this, key);
    }

    default int getInt(String key) {
        return ReadableArgumentsUtils.getInt(this, key);
    }

    default List<Object> getList(String key) {
        return ReadableArgumentsUtils.getList(this, key);
    }

    default Map<String, Object> getMap(String key) {
        return ReadableArgumentsUtils.getMap(this, key);
    }

    default String getString(String key) {
        return ReadableArgumentsUtils.getString(this, key);
    }

    default ReadableArguments getArguments(String key) {
        return ReadableArgumentsUtils.getNestedArguments(this, key);
    }

    default Bundle toBundle() {
        return ReadableArgumentsUtils.toBundle(this);
    }
}
