package ru.cymero.kfc_delivery.utils;

import android.content.Context;
import android.util.TypedValue;

/** Resource helpers of the older version. */
public class ResourcesUtils {

    /** Density-independent pixels to pixels on the context's display. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
