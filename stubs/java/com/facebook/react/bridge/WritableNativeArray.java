// Stand-in for React Native's WritableNativeArray: here a plain Java list; toString gives its JSON text.
package com.facebook.react.bridge;

import com.google.gson.Gson;
import java.util.ArrayList;

public class WritableNativeArray implements WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    @Override public int size() { return values.size(); }
    @Override public int getInt(int index) { return ((Number) values.get(index)).intValue(); }
    @Override public String getString(int index) { return (String) values.get(index); }
    @Override public void pushString(String value) { values.add(value); }
    /**
     * Keeps a copy of any ReadableMap; React Native's takes only native maps.
     */
    @Override public void pushMap(ReadableMap value) { values.add(value == null ? null : value.toHashMap()); }
    @Override public ArrayList<Object> toArrayList() { return new ArrayList<>(values); }
    @Override public String toString() { return new Gson().toJson(values); }
}
