/*
 * Extra customer attributes nested in Customer, filled by Gson by property name.
 */
package com.cymero.modules.galvenor.domain.models

data class CustomFields(
    val clientCity: String,
    val test: Boolean,
    val versionApp: String
)
