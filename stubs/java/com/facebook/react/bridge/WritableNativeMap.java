// Stand-in for React Native's WritableNativeMap: here a plain Java map; toString gives its JSON text.
package com.facebook.react.bridge;

import com.google.gson.Gson;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override public boolean hasKey(String name) { return values.containsKey(name); }
    @Override public String getString(String name) { return (String) values.get(name); }
    @Override public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public void putNull(String key) { values.put(key, null); }
    @Override public void putInt(String key, int value) { values.put(key, value); }
    @Override public void putDouble(String key, double value) { values.put(key, value); }
    @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
    /**
     * Keeps a copy of any ReadableMap or ReadableArray, where React Native's putMap and putArray
     * accept only native ones.
     */
    @Override public void putMap(String key, ReadableMap value) { values.put(key, value == null ? null : value.toHashMap()); }
    @Override public void putArray(String key, ReadableArray value) { values.put(key, value == null ? null : value.toArrayList()); }
    @Override public HashMap<String, Object> toHashMap() { return new HashMap<>(values); }
    @Override public String toString() { return new Gson().toJson(values); }
}
