// Stand-in for Yandex MapKit's search.SuggestResponse (the MapKit SDK is not served): the suggested items.
package com.yandex.mapkit.search;

import java.util.List;

public final class SuggestResponse {
    private final List<SuggestItem> items;

    SuggestResponse(List<SuggestItem> items) { this.items = items; }

    public List<SuggestItem> getItems() { return items; }
}
