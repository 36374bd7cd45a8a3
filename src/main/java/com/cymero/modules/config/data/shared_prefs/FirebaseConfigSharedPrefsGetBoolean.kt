/*
 * Function object that reads a remote config value as a Boolean by delegating to asBoolean.
 */
package com.cymero.modules.config.data.shared_prefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

internal class FirebaseConfigSharedPrefsGetBoolean : (FirebaseRemoteConfigValue) -> Boolean {

    override fun invoke(input: FirebaseRemoteConfigValue): Boolean {
        return input.asBoolean()
    }
}
