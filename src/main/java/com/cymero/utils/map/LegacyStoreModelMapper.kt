/*
 * Copies a checkout StoreModel into the cart StoreModel field by field, keeping each value as it
 * is. The nested phone and opening hours are rebuilt as cart types. Each daily list is mapped
 * entry by entry in the same order, so an empty list stays empty.
 */
package com.cymero.utils.map

import com.cymero.domain.models.checkout.stores.DailyModel
import com.cymero.domain.models.checkout.stores.StoreModel

/**
 * The old map screens hold the older store model, while MapStoresStateHelper reads the newer one.
 * The older model has no local id, brand or services, so those stay empty.
 */
fun StoreModel.toCartStoreModel(): com.cymero.model.cart.stores.StoreModel =
    com.cymero.model.cart.stores.StoreModel(
        storeId = storeId,
        localStoreId = "",
        streetAddress = streetAddress,
        kfcCityId = kfcCityId,
        longitude = longitude,
        latitude = latitude,
        storeTitle = storeTitle,
        storeTitleEn = storeTitleEn,
        storeTitleRu = storeTitleRu,
        openHours = openHours,
        closeHours = closeHours,
        availableNow = availableNow,
        status = status,
        timeZone = timeZone,
        menuExists = menuExists,
        format = format,
        openNow = openNow,
        is24Hours = is24Hours,
        hasClickCollectService = hasClickCollectService,
        hasServices = hasServices,
        phoneNumber = phoneNumber,
        phone = com.cymero.model.cart.stores.PhoneModel(phone.number, phone.extensions),
        metroStations = metroStations,
        features = features,
        openingHours = com.cymero.model.cart.stores.OpeningHoursModel(
            regular = com.cymero.model.cart.stores.RegularModel(
                openingHours.regular.startTimeLocal, openingHours.regular.endTimeLocal),
            regularDaily = openingHours.regularDaily.map { it.toCartDailyModel() },
            driveInDaily = openingHours.driveInDaily.map { it.toCartDailyModel() },
            walkupWindowDaily = openingHours.walkupWindowDaily.map { it.toCartDailyModel() }
        ),
        brand = "",
        services = emptyList()
    )

/**
 * Values go in by position, so they fill the cart DailyModel's first four parameters in this
 * order. The helper is private and serves only the three daily lists above.
 */
private fun DailyModel.toCartDailyModel(): com.cymero.model.cart.stores.DailyModel =
    com.cymero.model.cart.stores.DailyModel(weekDay, weekDayName, timeFrom, timeTill)
