/*
 * Result holding the deserialized items array as Address objects, returned directly by
 * getAddresses.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Addresses extends ResultBase {

    @SerializedName("items")
    private List<Address> mAddresses;

    public List<Address> getAddresses() {
        return mAddresses;
    }
}
