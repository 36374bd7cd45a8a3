/*
 * Contract for a mobile services provider. It reports whether the provider is usable on the device
 * and describes it with a ServicesInfo that UnifiedApiAvailability matches against the app's
 * installer package.
 */
package com.cymero.services.core.api_avaible

import android.content.Context

interface ApiAvailabilityServices {

  /**
   * Callers treat the provider as available only when the result equals ConnectionResult.SUCCESS.
   */
  fun checkAvailability(context: Context): Int

  fun getServicesInfo(): ServicesInfo

  /**
   * Value holder whose equality and hash cover both fields, while toString prints only serviceId.
   */
  class ServicesInfo {

    val serviceId: String = "ru.cymero.kfc_delivery"

    val installerPackage: String? = "com.android.vending"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ApiAvailabilityServices.ServicesInfo) return false

      if (serviceId != other.serviceId) return false
      if (installerPackage != other.installerPackage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = serviceId.hashCode()
      // A null installerPackage contributes 0 to the hash.
      result = 31 * result + (installerPackage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return serviceId
    }
  }
}
