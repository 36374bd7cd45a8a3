/*
 * Reads the SIM card's country code and keeps it only when it matches a CountryEnum title. For a
 * matching country, it stores the country and the backend and CDN base URLs for that country in
 * ServiceDataRepository. detectCountry runs these steps in order, and setBackendUrls is public so
 * a known country can also be applied directly.
 */
package com.cymero.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.cymero.R
import com.cymero.data.api.base.BaseUrlsHelper
import com.cymero.domain.models.country.CountryEnum
import com.cymero.domain.repositories.ServiceDataRepository
import javax.inject.Inject

class DetectCountryHelper @Inject constructor(
    private val context: Context,
    private val serviceDataRepository: ServiceDataRepository
) {
    /**
     * The safe cast gives null when the service is unavailable or not a TelephonyManager, and
     * detection then returns null.
     */
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    fun detectCountry(): String? {
        isoCountryCode()?.let { iso ->
            setBackendUrls(iso)
            return iso
        }
        return null
    }

    private fun isoCountryCode(): String? {
        val isoCountryCode: String? = telephonyManager?.simCountryIso
        val enabledCountries = CountryEnum.values().map { it.title }
        // The match is exact and case-sensitive, and any code not found returns null, so nothing
        // is written to the repository.
        return if (isoCountryCode in enabledCountries) isoCountryCode else null
    }

    fun setBackendUrls(iso: String) {
        val environment = context.getString(R.string.app_environment)
        val baseUrl = BaseUrlsHelper.getBackendBaseUrl(iso, environment)
        val cdnBasePath = BaseUrlsHelper.getCdnBaseUrl(iso, environment)
        // Both URLs come from the same ISO code plus the build's environment string.
        serviceDataRepository.setCountry(iso)
        serviceDataRepository.writeBackendBaseUrl(baseUrl)
        serviceDataRepository.writeImagesBaseUrl(cdnBasePath)
    }
}
