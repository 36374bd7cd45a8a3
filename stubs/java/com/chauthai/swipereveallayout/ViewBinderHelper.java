// Stand-in for swipereveallayout's ViewBinderHelper (unserved): keeps each row's open state by key.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> mLayouts = new HashMap<>();
    private final Set<String> mOpenKeys = new HashSet<>();
    private boolean mOpenOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /** Binds a recycled layout to a row key and restores that row's open state. */
    public void bind(SwipeRevealLayout layout, String key) {
        mLayouts.values().remove(layout);
        mLayouts.put(key, layout);
        if (mOpenKeys.contains(key)) layout.open(false); else layout.close(false);
    }

    public void openLayout(String key) {
        if (mOpenOnlyOne) {
            for (String k : mOpenKeys) {
                SwipeRevealLayout other = mLayouts.get(k);
                if (other != null) other.close(true);
            }
            mOpenKeys.clear();
        }
        mOpenKeys.add(key);
        SwipeRevealLayout layout = mLayouts.get(key);
        if (layout != null) layout.open(true);
    }
}
