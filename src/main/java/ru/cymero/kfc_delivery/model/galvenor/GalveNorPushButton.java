/*
 * One button of a push message, with a unique key, label text and target URL filled by Gson and
 * read through getters.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalveNorPushButton implements Serializable {

    @SerializedName("uniqueKey")
    private String mUniqueKey;

    @SerializedName("text")
    private String mText;

    @SerializedName("url")
    private String mUrl;

    public String getUniqueKey() {
        return mUniqueKey;
    }

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }
}
