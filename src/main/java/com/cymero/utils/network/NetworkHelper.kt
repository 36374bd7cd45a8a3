package com.cymero.utils.network

import android.content.Context
import com.facebook.react.bridge.Promise
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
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

    /** Resolves the promise with the address (or null), looked up off the main thread. */
    fun getIpAddressAsync(promise: Promise, context: Context) {
        Completable.fromAction { promise.resolve(getIpAddress(context)) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, promise::reject)
    }
}
