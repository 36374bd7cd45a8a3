/*
 * Singleton that holds a lazily created remote config instance and the preferences where
 * RefreshConfigCallback writes the next allowed refresh time.
 */
package com.cymero.modules.config.data.repositories

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cymero.data.shared_prefs.ConfigDelaySharedPrefs
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseConfigRepository @Inject constructor(
    val remoteConfig: Lazy<FirebaseRemoteConfig>,
    val configDelaySharedPrefs: ConfigDelaySharedPrefs
) {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
