/*
 * A list of street names under the "objects" key, with the ResultBase error fields.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Streets extends ResultBase {

    @SuppressWarnings("unused")
    @SerializedName("objects")
    private List<Street> mStreets;

    /**
     * Returns null when the reply had no "objects" key.
     */
    public List<Street> getStreets() {
        return mStreets;
    }

}
