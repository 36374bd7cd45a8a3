/*
 * Request sources, each paired with a fixed numeric id (1 to 10) and a string resource that
 * describes it.
 */
package ru.cymero.kfc_delivery.model;

import androidx.annotation.StringRes;

import ru.cymero.kfc_delivery.R;

public enum Source {
    UNDEFINED(1, R.string.source_undefined), IOS(2, R.string.source_ios), ANDROID(3, R.string.source_android),
    WEB(4, R.string.source_web), CALL_CENTER(5,R.string.source_call_center),
    OTHER(6, R.string.source_other),
    IOS_MOBILE(7, R.string.source_ios_mobile), ANDROID_MOBILE(8, R.string.source_android_mobile),
    WEB_MOBILE(9, R.string.source_web_mobile), DELIVERY_WEB(10, R.string.source_delivery_web);

    /**
     * Numeric code of the source; values in this enum are unique and run from 1 to 10 in
     * declaration order.
     */
    int mId;

    /**
     * String resource id of the source's readable name.
     */
    @StringRes
    int mDescriptionId;

    Source(int id, final @StringRes int descriptionId) {
        this.mId = id;
        this.mDescriptionId = descriptionId;
    }

}
