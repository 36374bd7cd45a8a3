/*
 * Holds one store's identity, location, localized titles, hours, availability flags, contact
 * details, services and brand as an immutable value. It implements Parcelable, with the code
 * generated by the Parcelize plugin, so it can be put in Android bundles and intents. The
 * companion's withBrand builds a new instance that differs from a given store only in brand.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter is a non-null property, so Parcelize writes and restores all of
 * them. This includes the nested PhoneModel, OpeningHoursModel and ServiceModel values, which must
 * be types Parcelize can write.
 */
@Parcelize data class StoreModel (
    val storeId: String,
    val localStoreId: String,
    val streetAddress: String,
    val kfcCityId: String,
    val longitude: Double,
    val latitude: Double,
    val storeTitle: String,
    val storeTitleEn: String,
    val storeTitleRu: String,
    val openHours: String,
    val closeHours: String,
    val availableNow: Boolean,
    val status: String,
    val timeZone: String,
    val menuExists: Boolean,
    val format: String,
    val openNow: Boolean,
    val is24Hours: Boolean,
    val hasClickCollectService: Boolean,
    val hasServices: Boolean,
    val phoneNumber: String,
    val phone: PhoneModel,
    val metroStations: List<String>,
    val features: List<String>,
    val openingHours: OpeningHoursModel,
    val brand: String,
    val services: List<ServiceModel>
) : Parcelable {

    companion object {

        // Copy of the given store with only the brand replaced
        @JvmStatic
        fun withBrand(model : StoreModel, brand: String) = StoreModel(
            storeId = model.storeId,
            localStoreId = model.localStoreId,
            streetAddress = model.streetAddress,
            kfcCityId = model.kfcCityId,
            longitude = model.longitude,
            latitude = model.latitude,
            storeTitle = model.storeTitle,
            storeTitleEn = model.storeTitleEn,
            storeTitleRu = model.storeTitleRu,
            openHours = model.openHours,
            closeHours = model.closeHours,
            availableNow = model.availableNow,
            status = model.status,
            timeZone = model.timeZone,
            menuExists = model.menuExists,
            format = model.format,
            openNow = model.openNow,
            is24Hours = model.is24Hours,
            hasClickCollectService = model.hasClickCollectService,
            hasServices = model.hasServices,
            phoneNumber = model.phoneNumber,
            phone = model.phone,
            metroStations = model.metroStations,
            features = model.features,
            openingHours = model.openingHours,
            brand = brand,
            services = model.services
        )
    }
}
