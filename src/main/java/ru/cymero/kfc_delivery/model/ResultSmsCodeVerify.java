/*
 * Reply to SMS code verification, holding the token and the user id the server returns, next to
 * the ResultBase error fields.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

public class ResultSmsCodeVerify extends ResultBase {

    @SuppressWarnings("unused")
    @SerializedName("token")
    private String mToken;

    @SuppressWarnings("unused")
    @SerializedName("user_id")
    private long mUserId;

    public String getToken() {
        return mToken;
    }

    public long getUserId() {
        return mUserId;
    }

}
