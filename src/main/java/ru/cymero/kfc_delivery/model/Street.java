/*
 * A single street name parsed from the "street" JSON key or built directly with newInstance.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Street implements Serializable {

    @SuppressWarnings("unused")
    @SerializedName("street")
    private String mStreet;

    /**
     * Sets the field directly; a null street is accepted.
     */
    public static Street newInstance(final String street) {
        final Street s = new Street();
        s.mStreet = street;
        return s;
    }

    public String getStreet() {
        return mStreet;
    }

}
