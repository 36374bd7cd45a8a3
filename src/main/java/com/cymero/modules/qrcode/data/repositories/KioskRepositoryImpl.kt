/*
 * Resolves a scanned kiosk id against the backend. It first loads the service data, then builds
 * the endpoint URL from that data's base URL and wraps the device fields, kiosk id and a current
 * UTC timestamp into a resolve request. The request is sent with the stored bearer token, and the
 * returned Single emits the backend's kiosk response or the error from either step.
 */
package com.cymero.modules.qrcode.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.qrcode.domain.repositories.KioskRepository
import com.cymero.network.api.KioskApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.qr_code.KioskResolveRequestDto
import com.cymero.network.dto.qr_code.KioskResponseDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

class KioskRepositoryImpl(
    private val kioskApi: KioskApi,
    private val serviceDataRepository: ServiceDataRepository,
) : KioskRepository {

    override fun kioskResolve(kioskGUID: String): Single<KioskResponseDto> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val url = "${serviceData.baseUrl}/api/mobilebff/api/v1/authstore/kiosk_resolve"
                val pushToken = serviceData.pushToken
                val deviceDto = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = pushToken
                )
                // Taken inside flatMap, so the timestamp is the moment the service data arrives,
                // not the moment kioskResolve was called.
                val timestamp = TimeFormatUtil.currentUtcTimestamp()
                val kioskResolveDto = KioskResolveRequestDto(
                    deviceDto,
                    kioskGUID,
                    timestamp
                )

                // Runs only after the service data emits, so an error from getServiceData skips
                // this request.
                kioskApi.resolveKiosk(url, serviceData.bearerAccessToken, kioskResolveDto)
            }
    }
}
