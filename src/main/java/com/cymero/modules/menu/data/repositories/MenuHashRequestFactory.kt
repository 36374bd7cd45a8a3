/*
 * Builds and sends the menu-hash request for one order type, filling the device block from the
 * service data and the constructor's deviceId. The reply then goes through MenuHashErrorHandler,
 * so any reported errors are logged but the reply is still emitted.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.menu.version.MenuHashRequestDto
import com.cymero.network.dto.menu.version.MenuHashResponseDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

internal class MenuHashRequestFactory(
    private val repository: MenuRepositoryImpl,
    private val serviceData: ServiceData,
    private val deviceId: String,
) : (OrderTypeEnum) -> Single<MenuHashResponseDto> {
    /**
     * The request body, createdAt included, is built when invoke runs, not when the returned
     * Single is subscribed; the order type contributes only its requestName.
     */
    override fun invoke(orderType: OrderTypeEnum): Single<MenuHashResponseDto> =
        repository.menuApi.getMenuHash(
            url = serviceData.baseUrl + "/api/mobilebff/api/v1/menu/menu.hash",
            authToken = serviceData.bearerAccessToken,
            menuHashRequestDto = MenuHashRequestDto(
                device = DeviceFullDto(
                    storeId = deviceId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken,
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                orderType = orderType.requestName,
            ),
        ).map(MenuHashErrorHandler())
}
