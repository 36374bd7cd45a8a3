/*
 * Declares a lookup of a PushClient by push service name; the result may be null.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import com.elvevan.android.push_lite.PushClient

internal interface ProxyConfiguration {
    fun getPushClient(pnsName: String): PushClient?
}
