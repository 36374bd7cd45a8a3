package com.cymero.presentation.presenters.map.root_map

import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.map.StoreWithDistance

/**
 * @property stores - рестораны для magic selection,
 * @property storesWithDistance - рестораны с расстоянием до пользователя для chooser
 * @property userLatLng - географические координаты пользователя,
 * @property userLocationAccuracy - точность позиционирования пользователя,
 * @property selectedStore - выбранный ресторан,
 * @property selectedStoreDetailsShown - открыт ли диалог с детальной информацией выбранного ресторана,
 * @property isUpdateStoresErrorActive - активный диалог ошибки обновления справочника ресторанов,
 * @property isUpdateCitiesErrorActive - активный диалог ошибки обновления справочника городов
 */
data class StoresUIProps(
    val stores: List<StoreModel> = emptyList(),
    val storesWithDistance: List<StoreWithDistance>? = null,
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val selectedStore: StoreModel? = null,
    val selectedStoreDetailsShown: Boolean = false,
    val isUpdateStoresErrorActive: Boolean = false,
    val isUpdateCitiesErrorActive: Boolean = false,
)
