// Stand-in for Yandex MapKit's map.MapWindow (the MapKit SDK is not served): the map's window: its size from the view and its focus rectangle.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.ScreenRect;

public class MapWindow {
    private final View view;
    private final Map map;
    private ScreenRect focusRect;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(this);
    }

    public Map getMap() { return map; }

    public int width() { return view.getWidth(); }

    public int height() { return view.getHeight(); }

    public ScreenRect getFocusRect() { return focusRect; }

    public void setFocusRect(ScreenRect focusRect) { this.focusRect = focusRect; }
}
