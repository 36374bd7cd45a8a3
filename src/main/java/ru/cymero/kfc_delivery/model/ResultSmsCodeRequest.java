/*
 * Reply to a request for an SMS code, with a success flag and an optional message to show, next to
 * the ResultBase error fields.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ResultSmsCodeRequest extends ResultBase {

    @SuppressWarnings("unused")
    @SerializedName("success")
    private boolean mSuccess;

    @SuppressWarnings("unused")
    @SerializedName("message")
    private String mMessage;

    /**
     * False for both a null and an empty message.
     */
    public boolean hasMessage() {
        return !TextUtils.isEmpty(mMessage);
    }

    public String getMessage() {
        return mMessage;
    }
}
