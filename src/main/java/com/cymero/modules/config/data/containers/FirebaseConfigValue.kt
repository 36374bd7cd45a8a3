/*
 * Config value read through the supplied getter and tagged with the Firebase origin.
 */
package com.cymero.modules.config.data.containers

import com.cymero.modules.config.data.models.ConfigOrigin

class FirebaseConfigValue<T>(getValue: () -> T) : AbstractConfigValue<T>(getValue) {
    val origin: ConfigOrigin = ConfigOrigin.FIREBASE
}
