/*
 * Keeps the install url state of BaseInstallManager in its own preferences file, named by
 * PREF_KEY.
 */
package com.cymero.utils.install_manager

import android.content.Context
import javax.inject.Inject

class AppsFlyerInstallManager @Inject constructor(context: Context) :
    BaseInstallManager(context) {
    override fun getPrefsName(): String = PREF_KEY

    companion object {
        private const val PREF_KEY = "apps_flyer_install_pref_key"
    }
}
