/*
 * Base type for server responses parsed by Gson that carry an optional error code and error text;
 * subclasses add their own payload fields.
 */
package ru.cymero.kfc_delivery.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultBase implements Serializable {

    @SerializedName("errorCode")
    private String mErrorCode;

    @SerializedName("errorText")
    private String mErrorText;

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorText() {
        return mErrorText;
    }

    /**
     * Success means that neither errorCode nor errorText is present: TextUtils.isEmpty treats both
     * null and "" as absent.
     */
    public boolean isSuccess() {
        return TextUtils.isEmpty(mErrorCode) && TextUtils.isEmpty(mErrorText);
    }

}
