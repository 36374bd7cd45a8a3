/*
 * Stores the selected address as a DeliveryData JSON string under one key in its own preferences
 * file, and parses it back on get.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.google.gson.Gson
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import javax.inject.Inject

/**
 * Not scoped as a singleton, so each injection gets a new instance; all of them read the same
 * file.
 */
class SelectedDeliveryServiceSharedPref @Inject constructor(
    context: Context,
    private val gson: Gson
) : SharedPrefs(context) {

    override fun getPrefsName(): String = SELECTED_DELIVERY_SERVICE_PREF_KEY

    data class DeliveryData(
        val addressModel: AddressModel,
        val addressInputData: AddressInputData
    )

    data class ClickAndCollectData(
        val selectedStore: StoreModel
    )

    /**
     * Each call overwrites the previously stored delivery data.
     */
    fun putDelivery(deliveryData: DeliveryData) = putStringCommit(DELIVERY_DATA_KEY, gson.toJson(deliveryData))

    fun get(): DeliveryData = gson.fromJson(getString(DELIVERY_DATA_KEY), DeliveryData::class.java)

    companion object {
        private const val DELIVERY_DATA_KEY = "delivery_data"
        private const val SELECTED_DELIVERY_SERVICE_PREF_KEY = "selected_delivery_service_shared_pref"
    }
}
