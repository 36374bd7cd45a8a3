// Stand-in for the push_lite library's LiteProxyConfiguration (the library's class is not in the sources):
// the push clients of the library's Configuration, for the push services that live outside its graph.
package com.elvevan.android.push_lite.repo.config.proxy

import android.content.Context
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

internal class LiteProxyConfiguration(context: Context) : ProxyConfiguration {

    @Inject
    lateinit var configuration: Configuration

    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun getPushClient(pnsName: String): PushClient? = configuration.getPushClient(pnsName)
}
