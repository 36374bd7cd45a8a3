/*
 * Sends the bonus history request for one page through the user API as a Single. The endpoint,
 * bearer token and device fields all come from the given service data.
 */
package com.cymero.data.repositories.user

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.bonus_history.BonusHistoryRequestDto
import com.cymero.network.dto.bonus_history.BonusHistoryResponseDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

/**
 * The page is fixed when the mapper is constructed, so each page needs its own instance.
 */
internal class BonusHistoryRequestMapper(private val repository: UserRepositoryImpl, private val page: Int) : (ServiceData) -> Single<BonusHistoryResponseDto> {
    override fun invoke(serviceData: ServiceData): Single<BonusHistoryResponseDto> {
        return repository.userApi.postBonusHistory(
            url = "${serviceData.baseUrl}/api/mobilebff/api/v1/user/bonus_history",
            authToken = serviceData.bearerAccessToken,
            bonusHistoryRequestDto = BonusHistoryRequestDto(
                page = page,
                deviceFullDto = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp()
            )
        )
    }
}
