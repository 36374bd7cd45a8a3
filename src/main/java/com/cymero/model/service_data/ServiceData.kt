/*
 * Groups base and image URLs, two access tokens, the push token, store, checkout, device, language
 * and a GPay flag into one immutable value; every field is required and non-null.
 */
package com.cymero.model.service_data

data class ServiceData(
    val baseUrl: String,
    val imagesUrl: String,
    val bearerAccessToken: String,
    val accessToken: String,
    val pushToken: String,
    val engCityTitle: String,
    val storeId: String,
    val checkoutId: Long,
    val deviceId: String,
    val language: String,
    val isGPayAvailable: Boolean,
)
