package com.cymero.data.base

import android.content.Context
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import javax.inject.Inject

/**
 * Declares no body, so it only holds the injected context and shared preferences.
 */
class BackendUrlsInitializer @Inject constructor(
        private val context: Context,
        private val serviceDataSharedPrefs: ServiceDataSharedPrefs
)
