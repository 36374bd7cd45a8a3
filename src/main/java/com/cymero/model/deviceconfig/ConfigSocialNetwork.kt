package com.cymero.model.deviceconfig

/**
 * Each field is nullable and defaults to null, so any may be absent.
 */
data class ConfigSocialNetwork(
    val name: String? = null,
    val image: String? = null,
    val url: String? = null
)
