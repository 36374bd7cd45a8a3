/*
 * Injected holder of the service data repository; its init step only checks whether the system
 * telephony service is a TelephonyManager.
 */
package com.cymero.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.cymero.domain.repositories.ServiceDataRepository
import javax.inject.Inject

class CountryHelper @Inject constructor(
    context: Context,
    val serviceDataRepository: ServiceDataRepository
) {

    init {
        val isPhone = context.getSystemService(Context.TELEPHONY_SERVICE) is TelephonyManager
    }
}
