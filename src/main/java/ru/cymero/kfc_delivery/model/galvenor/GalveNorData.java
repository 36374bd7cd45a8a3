/*
 * Holds the connection string, hub name and installation id read from JSON by Gson, exposed only
 * through getters and never set in code.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalveNorData implements Serializable {
    @SerializedName("connectionString")
    private String mConnectionString;

    @SerializedName("hubName")
    private String mHubName;

    @SerializedName("installationId")
    private String mInstallationId;

    public String getInstallationId() {
        return mInstallationId;
    }

    public String getHubName() {
        return mHubName;
    }

    public String getConnectionString() {
        return mConnectionString;
    }
}
