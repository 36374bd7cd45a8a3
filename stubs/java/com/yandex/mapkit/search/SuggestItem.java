// Stand-in for Yandex MapKit's search.SuggestItem (the MapKit SDK is not served): one suggested address.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

public final class SuggestItem {
    private final String title;
    private final String subtitle;
    private final Point center;

    SuggestItem(String title, String subtitle, Point center) {
        this.title = title;
        this.subtitle = subtitle;
        this.center = center;
    }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getDisplayText() { return subtitle.isEmpty() ? title : subtitle + ", " + title; }

    public Point getCenter() { return center; }
}
