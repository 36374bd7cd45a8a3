// Stand-in for Yandex MapKit's search.SearchManager (the MapKit SDK is not served): makes suggest sessions.
package com.yandex.mapkit.search;

public final class SearchManager {
    private final SearchManagerType type;

    SearchManager(SearchManagerType type) { this.type = type; }

    public SearchManagerType getType() { return type; }

    public SuggestSession createSuggestSession() { return new SuggestSession(); }
}
