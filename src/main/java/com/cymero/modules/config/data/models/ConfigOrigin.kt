/*
 * Lists the two sources a config value can come from.
 */
package com.cymero.modules.config.data.models

enum class ConfigOrigin {
    BACKEND,
    FIREBASE,
}
