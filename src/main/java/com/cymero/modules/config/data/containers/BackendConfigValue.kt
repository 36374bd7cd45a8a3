/*
 * Config value whose origin is always fixed to BACKEND.
 */
package com.cymero.modules.config.data.containers

import com.cymero.modules.config.data.models.ConfigOrigin

class BackendConfigValue<T>(
    getValue: () -> T
) : AbstractConfigValue<T>(getValue) {

    val origin: ConfigOrigin = ConfigOrigin.BACKEND
}
