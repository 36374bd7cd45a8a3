/*
 * Holds eight string profile fields for a customer, each defaulting to an empty string.
 */
package com.cymero.kfc_analytics_module.moEngage.domain

data class MoEngageCustomer(
    val kfcId: String = "",
    val name: String = "",
    val lastName: String = "",
    val phone: String = "",
    val birthday: String = "",
    val email: String = "",
    val gender: String = "",
    val city: String = ""
)
