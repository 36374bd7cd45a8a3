/*
 * Describes a city: titles in several languages, country, identifiers, time zone, default store,
 * delivery and click-collect flags, and a mobile delivery URL.
 */
package com.cymero.domain.models.checkout.cities

data class CityModel(
    val cityTitle: String,
    val cityTitleRu: String,
    val cityTitleEng: String,
    val country: String,
    val cityId: String,
    val kfcCityId: String,
    val timeZone: String,
    val defaultStoreId: String,
    val delivery: Boolean,
    val clickCollect: Boolean,
    val deliveryUrlMobile: String
)
