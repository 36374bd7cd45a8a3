// Stand-in for Yandex MapKit's map.CircleMapObject (the MapKit SDK is not served): a circle with its colours.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

public class CircleMapObject extends MapObject {
    private Circle geometry;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    public CircleMapObject(Circle geometry) { this.geometry = geometry; }

    public Circle getGeometry() { return geometry; }

    public void setGeometry(Circle geometry) { this.geometry = geometry; }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

    public float getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
}
