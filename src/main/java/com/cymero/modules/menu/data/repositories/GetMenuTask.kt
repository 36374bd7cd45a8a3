package com.cymero.modules.menu.data.repositories

import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.menu.get.MenuGetRequestDto
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

/**
 * Requests the full menu of one store for the given order type; the response goes unchanged to
 * the caller, which handles its errors.
 */
internal class GetMenuTask(
    private val repository: MenuRepositoryImpl,
    private val serviceData: ServiceData,
    private val storeId: String,
) : (OrderTypeEnum) -> Single<MenuGetResponseDto> {
    override fun invoke(orderType: OrderTypeEnum): Single<MenuGetResponseDto> =
        repository.menuApi.getMenu(
            url = serviceData.baseUrl + "/api/mobilebff/api/v1/menu/menu",
            authToken = serviceData.bearerAccessToken,
            menuGetRequestDto = MenuGetRequestDto(
                device = DeviceFullDto(
                    storeId = storeId,
                    deviceId = serviceData.deviceId,
                    pushToken = serviceData.pushToken,
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                orderType = orderType.requestName,
            ),
        )
}
