/*
 * Generic response envelope with a success flag, a typed data payload and an error code.
 * getMessage does not return the message field: it maps the error code through
 * KitchenTourError.getByCode and yields null when that lookup returns null.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseTourResponse<T> implements Serializable {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error_code")
    private int mErrorCode;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private T mData;
    @SerializedName("details")
    private JsonElement mDetails;

    public boolean isSuccess() {
        return mSuccess;
    }

    public T getData() {
        return mData;
    }

    public String getMessage() {
        KitchenTourError error = KitchenTourError.getByCode(mErrorCode);
        return error == null ? null : error.getMessage();
    }

}
