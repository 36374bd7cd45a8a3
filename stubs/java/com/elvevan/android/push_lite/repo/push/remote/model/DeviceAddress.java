// Stand-in for the push_lite library's DeviceAddress (the library's class is not in the sources):
// the address the push server gave this device at registration.
package com.elvevan.android.push_lite.repo.push.remote.model;

public final class DeviceAddress {
    public final String deviceAddress;

    public DeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /** The address as it is sent in a request body. */
    public String toJson() {
        return deviceAddress;
    }
}
