/*
 * Fetches the stop list for one store and hands the reply to StoplistResponseHandler, which either
 * writes it locally or fails the Completable.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.menu.get_stoplist.MenuGetStoplistRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable

internal class RefreshStoplistFlow(
    private val repository: MenuRepositoryImpl,
    private val serviceData: ServiceData,
) : (String) -> Completable {
    /**
     * The device block pairs the given storeId with the service data's device id and push token.
     * createdAt is read when invoke runs, not when the returned Completable is subscribed.
     */
    override fun invoke(storeId: String): Completable =
        repository.menuApi.getMenuStoplist(
            url = serviceData.baseUrl + "/api/menu/api/v1/menu.get_stoplist",
            authToken = serviceData.bearerAccessToken,
            menuGetStoplistRequestDto = MenuGetStoplistRequestDto(
                device = DeviceFullDto(
                    storeId = storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken,
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
            ),
        ).flatMapCompletable(StoplistResponseHandler(repository))
}
