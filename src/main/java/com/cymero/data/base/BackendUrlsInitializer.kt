package com.cymero.data.base

import android.content.Context
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import javax.inject.Inject

/**
 * Holds the injected context and shared preferences that MainApplication writes the base urls with.
 */
class BackendUrlsInitializer @Inject constructor(
        val context: Context,
        private val serviceDataSharedPrefs: ServiceDataSharedPrefs
) {

    val sharedPrefs: ServiceDataSharedPrefs
        get() = serviceDataSharedPrefs
}
