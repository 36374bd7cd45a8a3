// Stand-in for React Native's ReadableArray: an array received from JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    int getInt(int index);

    String getString(int index);

    ArrayList<Object> toArrayList();
}
