/*
 * Customer record inside GalvenorProfile, mapped by Gson using these property names as JSON keys;
 * it nests Ids, CustomFields and a list of Subscription entries.
 */
package com.cymero.modules.galvenor.domain.models

data class Customer(
    val processingStatus: String,
    val ids: Ids,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isEmailInvalid: Boolean,
    val isEmailConfirmed: Boolean,
    val mobilePhone: String,
    val isMobilePhoneInvalid: Boolean,
    val birthDate: String,
    val sex: String,
    val customFields: CustomFields,
    val changeDateTimeUtc: String,
    val ianaTimeZone: String,
    val timeZoneSource: String,
    val subscriptions: List<Subscription>
)
