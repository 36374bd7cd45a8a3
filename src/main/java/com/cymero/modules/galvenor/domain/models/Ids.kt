/*
 * All three ids are required here, and none is nullable.
 */
package com.cymero.modules.galvenor.domain.models

data class Ids(
    val galvenorId: Long,
    val iDMobileApp: String,
    val iDWebSite: String
)
