package com.cymero.model.deviceconfig

/**
 * Each field is nullable and defaults to null, so any may be absent.
 */
data class ConfigSocialNetwork(
    val name: String? = null,
    val image: String? = null,
    val url: String? = null
) {
    /** The network this entry names, or null for one the app has no icon for. */
    val type: SocialNetwork?
        get() = SocialNetwork.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}
