// Stand-in for Yandex MapKit's map.IconStyle (the MapKit SDK is not served): an icon's anchor (fraction of its size).
package com.yandex.mapkit.map;

import android.graphics.PointF;

public final class IconStyle {
    private PointF anchor;

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    public PointF getAnchor() { return anchor; }
}
