// Stand-in for Yandex MapKit's logo.Padding (the MapKit SDK is not served): the logo's padding in pixels.
package com.yandex.mapkit.logo;

public final class Padding {
    private final int horizontalPadding;
    private final int verticalPadding;

    public Padding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() { return horizontalPadding; }

    public int getVerticalPadding() { return verticalPadding; }
}
