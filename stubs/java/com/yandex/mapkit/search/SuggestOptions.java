// Stand-in for Yandex MapKit's search.SuggestOptions (the MapKit SDK is not served): the kinds of objects to suggest.
package com.yandex.mapkit.search;

public final class SuggestOptions {
    private int suggestTypes = SuggestType.UNSPECIFIED.value;

    public int getSuggestTypes() { return suggestTypes; }

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }
}
