// Stand-in for Yandex MapKit's map.MapObjectCollection (the MapKit SDK is not served): holds the objects added to it.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final Map map;
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Map map) { this.map = map; }

    public PlacemarkMapObject addPlacemark(Point point) { return add(new PlacemarkMapObject(point)); }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject p = addPlacemark(point);
        p.setIcon(image);
        return p;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject p = addPlacemark(point);
        p.setIcon(image, style);
        return p;
    }

    public CircleMapObject addCircle(Circle circle) { return add(new CircleMapObject(circle)); }

    public CircleMapObject addCircle(Circle circle, int strokeColor, float strokeWidth, int fillColor) {
        CircleMapObject c = addCircle(circle);
        c.setStrokeColor(strokeColor);
        c.setStrokeWidth(strokeWidth);
        c.setFillColor(fillColor);
        return c;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener listener) {
        return add(new ClusterizedPlacemarkCollection(map, listener));
    }

    public void remove(MapObject object) { children.remove(object); }

    public void clear() { children.clear(); }

    public List<MapObject> getChildren() { return new ArrayList<>(children); }

    private <T extends MapObject> T add(T object) {
        children.add(object);
        return object;
    }
}
