/*
 * Exposes the library's EventHandler through SettingsManager by field-injecting it from the push
 * component during construction, so libEventHandler is set once init finishes.
 */
package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import javax.inject.Inject

class PushSettingsManager(context: Context) : SettingsManager {

    @Inject
    lateinit var eventHandler: EventHandler

    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override val libEventHandler: EventHandler
        get() = eventHandler
}
