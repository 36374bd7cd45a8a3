// Stand-in for Yandex MapKit's mapview.MapView (the MapKit SDK is not served): a plain view holding a map window; nothing is drawn.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Map getMap() { return mapWindow.getMap(); }

    public MapWindow getMapWindow() { return mapWindow; }

    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }
}
