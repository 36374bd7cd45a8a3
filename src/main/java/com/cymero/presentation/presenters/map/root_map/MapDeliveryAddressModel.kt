package com.cymero.presentation.presenters.map.root_map

import com.cymero.domain.models.addresses.AddressModel

/**
 * Модель данных для адреса доставки, выбранного на карте
 *
 * @property addressModel адрес доставки
 * @property addressUpdateByGeocode true - адрес обновлен через геокодер
 *                                  false - адрес обновлен пользователем через карту
 *                                  null - адрес не обновлен
 */
data class MapDeliveryAddressModel(
    val addressModel: AddressModel? = null,
    val addressUpdateByGeocode: Boolean? = null
)
