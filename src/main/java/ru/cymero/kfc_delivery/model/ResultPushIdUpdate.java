package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a push id update, holding the server's boolean "result" next to the ResultBase error
 * fields.
 */
public class ResultPushIdUpdate extends ResultBase {

    @SuppressWarnings("unused")
    @SerializedName("result")
    private boolean mResult;

}
