/*
 * Carries one push message as read by Gson: a unique key, click and image URLs, message text, a
 * string payload and optional buttons, all exposed only through getters.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalveNorPush implements Serializable {

    @SerializedName("uniqueKey")
    private String mUniqueKey;

    @SerializedName("clickUrl")
    private String mClickUrl;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("imageUrl")
    private String mImageUrl;

    @SerializedName("payload")
    private String mPayload;

    /**
     * Null when the JSON has no buttons. The getter returns this same array, so changes a caller
     * makes to its elements are seen here.
     */
    @SerializedName("buttons")
    private GalveNorPushButton[] mButtons;

    public String getUniqueKey() {
        return mUniqueKey;
    }

    public String getClickUrl() {
        return mClickUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getPayload() {
        return mPayload;
    }

    public GalveNorPushButton[] getButtons() {
        return mButtons;
    }
}
