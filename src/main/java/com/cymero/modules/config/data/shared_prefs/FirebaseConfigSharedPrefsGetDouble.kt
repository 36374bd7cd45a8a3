/*
 * Function object converting a remote config value to Double through asDouble, adding no fallback.
 */
package com.cymero.modules.config.data.shared_prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

internal class FirebaseConfigSharedPrefsGetDouble : (FirebaseRemoteConfigValue) -> Double {

    override fun invoke(input: FirebaseRemoteConfigValue): Double {
        return input.asDouble()
    }
}
