package com.cymero.presentation.presenters.map.root_map

import com.cymero.domain.models.checkout.stores.StoreModel

/**
 * Модель данных для выбранного ресторана
 *
 * @property selectedStore - выбранный ресторан,
 * @property distanceToStore - расстояние до выбранного ресторана
 */
data class StoreUIProps(
    val selectedStore: StoreModel? = null,
    val distanceToStore: Int? = null
)
