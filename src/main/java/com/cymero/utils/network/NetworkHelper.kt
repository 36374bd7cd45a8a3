package com.cymero.utils.network

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Network facts about the device.
 */
object NetworkHelper {

    /** The first IPv4 address of an interface that is up and not loopback, or null. */
    fun getIpAddress(context: Context): String? =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress
}
