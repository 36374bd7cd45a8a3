/*
 * Describes this app installation for Galvenor by pairing the given device id with the brand and
 * model from Build. The empty constructor leaves every field null.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalvenorAppInstalation implements Serializable {
    @SerializedName("id")
    private String mInstallationId;
    @SerializedName("vendor")
    private String mVendor;
    @SerializedName("model")
    private String mModel;

    public GalvenorAppInstalation() {
    }

    public GalvenorAppInstalation(String deviceUUID) {
        mInstallationId = deviceUUID;
        mVendor = Build.BRAND;
        mModel = Build.MODEL;
    }
}
