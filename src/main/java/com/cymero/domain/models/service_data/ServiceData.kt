/*
 * Bundles server URLs, tokens, store and checkout ids, device id, language and Google Pay
 * availability into one immutable value.
 */
package com.cymero.domain.models.service_data

data class ServiceData (
    val baseUrl: String,
    val imagesUrl: String,
    val authToken: String,
    val userToken: String,
    val pushToken: String,
    val engCityTitle: String,
    val storeId: String,
    val checkoutId: Int,
    val deviceId: String,
    val language: String,
    val isGPayAvailable: Boolean
)
