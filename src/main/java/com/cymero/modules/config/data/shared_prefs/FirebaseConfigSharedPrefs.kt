package com.cymero.modules.config.data.shared_prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseConfigSharedPrefs @Inject constructor(
    val remoteConfig: Lazy<FirebaseRemoteConfig>
) {
    val orderFeedbackDelay: Long
        get() {
            val configKey = "order_feedback_delay"
            val value = remoteConfig.get().getValue(configKey)
            // Only values fetched from the remote backend are used, otherwise the default applies
            return if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) value.asLong() else 0L
        }

    companion object
}
