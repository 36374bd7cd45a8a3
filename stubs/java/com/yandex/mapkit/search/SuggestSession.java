// Stand-in for Yandex MapKit's search.SuggestSession (the MapKit SDK is not served): answers with the addresses of a small list in stubs/ (SuggestAddresses) that hold every word typed (a query may name their country).
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.Error;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SuggestSession {
    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(Error error);
    }

    private static final int MAX_ITEMS = 10;

    SuggestSession() {}

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        String[] words = text.toLowerCase(Locale.ROOT).split("[\\s,]+");
        List<SuggestItem> items = new ArrayList<>();
        if (text.trim().isEmpty()) {
            listener.onResponse(new SuggestResponse(items));
            return;
        }
        for (String line : SuggestAddresses.LIST) {
            String[] f = line.split(";");
            String all = (SuggestAddresses.COUNTRY + " " + f[0] + " " + f[1]).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String w : words) if (!w.isEmpty() && !all.contains(w)) match = false;
            if (match && items.size() < MAX_ITEMS) {
                items.add(new SuggestItem(f[1], f[0], new Point(Double.parseDouble(f[2]), Double.parseDouble(f[3]))));
            }
        }
        listener.onResponse(new SuggestResponse(items));
    }

    public void reset() {}
}
