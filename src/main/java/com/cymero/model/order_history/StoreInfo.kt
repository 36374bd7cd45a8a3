package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Store information.
 *
 * @property storeId ID of the store.
 * @property timezoneOffsetSeconds Timezone offset in seconds.
 * @property title Title of the store.
 * @property streetAddress Street address.
 * @property city City.
 * @property kfcCityId ID of the city.
 */
@Parcelize
data class StoreInfo(
        val storeId: String?,
        val timezoneOffsetSeconds: Int?,
        val title: String?,
        val streetAddress: String?,
        val city: String?,
        val kfcCityId: String?
) : Parcelable
