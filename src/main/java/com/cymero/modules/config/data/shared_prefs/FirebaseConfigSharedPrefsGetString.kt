/*
 * Function object converting a remote config value to String through asString, adding no default.
 */
package com.cymero.modules.config.data.shared_prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

internal class FirebaseConfigSharedPrefsGetString : (FirebaseRemoteConfigValue) -> String {

    override fun invoke(input: FirebaseRemoteConfigValue): String {
        return input.asString()
    }
}
