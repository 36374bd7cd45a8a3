/*
 * Root object that GalvenorProfileSharedPrefs saves and loads as JSON.
 */
package com.cymero.modules.galvenor.domain.models

data class GalvenorProfile(
    val status: String,
    val customer: Customer
)
