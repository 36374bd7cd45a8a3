/*
 * Immutable city record holding titles in several forms, identifiers, a time zone, a default store
 * and delivery flags; data-class equality compares all eleven fields.
 */
package com.cymero.model.cart.cities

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
