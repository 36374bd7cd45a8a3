/*
 * Gson model of version data; only the Android version string has a getter, and the other two
 * fields are deserialized but not read here.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {

    @SerializedName("version_ios")
    @SuppressWarnings("unused")
    private String mIosVersion;
    @SerializedName("version_android")
    private String mAndroidVersion;
    @SerializedName("technical_email")
    @SuppressWarnings("unused")
    private String mEmail;

    public String getAndroidVersion() {
        return mAndroidVersion;
    }
}
