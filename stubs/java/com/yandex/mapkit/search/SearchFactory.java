// Stand-in for Yandex MapKit's search.SearchFactory (the MapKit SDK is not served): makes search managers.
package com.yandex.mapkit.search;

public final class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    private SearchFactory() {}

    public static SearchFactory getInstance() { return INSTANCE; }

    public SearchManager createSearchManager(SearchManagerType type) { return new SearchManager(type); }
}
