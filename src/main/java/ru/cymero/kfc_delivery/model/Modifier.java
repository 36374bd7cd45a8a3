/*
 * One selectable option within a modifier group, read by Gson from JSON; Options.makeDescription
 * matches a chosen modifier by getRkeeperId and shows its getTitle.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Modifier implements Serializable {

    @SerializedName("id")
    private long mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("dish")
    private long mDish;

    @SerializedName("rkeeper_id")
    private long mRkeeperId;

    @SerializedName("rkeeper_real_id")
    private long mRkeeperRealId;

    public String getTitle() {
        return mTitle;
    }

    public long getId() {
        return mId;
    }

    public long getRkeeperId() {
        return mRkeeperId;
    }

}
