// Stand-in for Yandex MapKit's ScreenPoint (the MapKit SDK is not served): a point on the screen in pixels.
package com.yandex.mapkit;

public final class ScreenPoint {
    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
