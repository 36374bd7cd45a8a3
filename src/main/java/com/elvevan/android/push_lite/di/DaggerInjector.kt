/*
 * Holds process-wide, lazily built Dagger components: a lib component over the application context
 * and a push component that depends on it. Both getters are synchronized on this object.
 * getOrCreatePushComponent obtains the lib component through getOrCreateLibComponent, so both
 * graphs share one lib component.
 */
package com.elvevan.android.push_lite.di

import android.content.Context
import com.elvevan.android.push_lite.di.component.DaggerLibComponent
import com.elvevan.android.push_lite.di.component.DaggerPushComponent
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.NotificationModule

internal object DaggerInjector {

    /**
     * Stays null until the first getOrCreateLibComponent call, and only this object can assign it.
     */
    var libComponent: LibComponent? = null
        private set

    var pushComponent: PushComponent? = null
        private set

    /**
     * The check and the assignment are synchronized, so threads calling at once share one
     * component.
     */
    @Synchronized
    fun getOrCreateLibComponent(context: Context): LibComponent {
        if (libComponent == null) {
            // applicationContext is used so the cached component does not keep a reference to the
            // caller's context.
            libComponent = DaggerLibComponent.builder()
                .libModule(LibModule(context.applicationContext))
                .dataModule(DataModule())
                .networkModule(NetworkModule())
                .build()
        }
        return libComponent!!
    }

    @Synchronized
    fun getOrCreatePushComponent(context: Context): PushComponent {
        if (pushComponent == null) {
            // Calling getOrCreateLibComponent re-enters the same monitor, which the JVM allows for
            // the thread that already holds it.
            pushComponent = DaggerPushComponent.builder()
                .libComponent(getOrCreateLibComponent(context))
                .handlerModule(HandlerModule())
                .notificationModule(NotificationModule())
                .build()
        }
        return pushComponent!!
    }
}
