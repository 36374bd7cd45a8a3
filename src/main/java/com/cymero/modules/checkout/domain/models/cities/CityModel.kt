/*
 * Immutable record of one city: titles in several forms, country, two ids, time zone, default
 * store, delivery and click-collect flags, and a mobile delivery URL.
 */
package com.cymero.modules.checkout.domain.models.cities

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
