package com.cymero.presentation.presenters.map.root_map

import com.google.android.gms.maps.model.LatLng
import com.cymero.utils.Result
import com.yandex.mapkit.geometry.BoundingBox

/**
 * Модель данных для позиционирования пользователя на карте
 *
 * @property userLatLng - географические координаты,
 * @property userLocationAccuracy - точность позиционирования,
 * @property nearestStoreBoundingBox - границы отображения ближайшего ресторана,
 * @property needGeolocation - нужно запросить текущие координаты пользователя,
 * @property locationStatus - статус позиционирования для UI
 */
data class UserLocationUIProps(
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val nearestStoreBoundingBox: BoundingBox? = null,
    val needGeolocation: Boolean = false,
    val locationStatus: Result = Result.Completed,
)
