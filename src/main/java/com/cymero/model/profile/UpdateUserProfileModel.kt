/*
 * Carries profile fields to update; every field is nullable, including the receipt-to-email flag.
 */
package com.cymero.model.profile

data class UpdateUserProfileModel(
    val birthdate: String?,
    val email: String?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?,
    val receiptToEmailEnable: Boolean?
)
