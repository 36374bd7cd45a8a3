// Stand-in for Yandex MapKit's map.PlacemarkMapObject (the MapKit SDK is not served): a point with an icon.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();

    public PlacemarkMapObject(Point geometry) { this.geometry = geometry; }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public void setIcon(ImageProvider icon) { this.icon = icon; }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.icon = icon;
        this.iconStyle = style;
    }

    public ImageProvider getIcon() { return icon; }

    public void setIconStyle(IconStyle style) { this.iconStyle = style; }

    public IconStyle getIconStyle() { return iconStyle; }
}
