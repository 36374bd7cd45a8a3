package com.cymero.services.location

import io.reactivex.Flowable

interface CurrentLocationManager {
  /**
   * Подписка на получение координат.
   *
   * @param permissionGranted Разрешение на использования геолокации.
   */
  fun observeLocation(permissionGranted: Boolean): Flowable<*>
}
