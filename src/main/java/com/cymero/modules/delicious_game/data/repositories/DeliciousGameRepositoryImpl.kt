/*
 * Loads the promo game's state from the backend as a reactive Single, either with the user's
 * bearer token or anonymously. Both load methods first get service data from
 * ServiceDataRepository. They then post a request built from its store id, device id and push
 * token plus the current UTC timestamp to a path under the backend URL. Each response goes through
 * one shared converter that turns reported errors or a missing payload into a failure and fills
 * absent fields with defaults.
 */
package com.cymero.modules.delicious_game.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.deliciousGame.DeliciousPromoModel
import com.cymero.modules.delicious_game.data.mappers.DeliciousDataMapper
import com.cymero.modules.delicious_game.domain.repositories.DeliciousGameRepository
import com.cymero.network.api.DeliciousGameApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delicious_game.DeliciousPromoResponseDto
import com.cymero.network.dto.delicious_game.DeliciousRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.internal.operators.single.SingleFlatMap
import javax.inject.Inject

class DeliciousGameRepositoryImpl @Inject constructor(
    private val api: DeliciousGameApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val dataMapper: DeliciousDataMapper
) : DeliciousGameRepository {

    /**
     * Turns a response into a model. Because it runs inside the map step, anything it throws makes
     * the returned Single fail with that Throwable.
     */
    private fun processDeliciousResponseDto(deliciousResponseDto: DeliciousPromoResponseDto): DeliciousPromoModel {
        val errors = deliciousResponseDto.errors
        if (!errors.isNullOrEmpty()) {
            // Only the first error's description is used; if that description is null, the
            // Throwable gets an empty message.
            val errorMessage = errors.firstOrNull()?.description ?: ""
            throw Throwable(errorMessage)
        }
        val deliciousPromoValue = deliciousResponseDto.deliciousPromoValue
            ?: throw Throwable("deliciousResponsePromoDto is null")
        // Absent fields fall back to empty strings, 0 for the order sum and false for both flags,
        // so no null from the response reaches the model.
        return DeliciousPromoModel(
            deliciousPromoValue.url.orEmpty(),
            deliciousPromoValue.imageUrl?.promoMain.orEmpty(),
            deliciousPromoValue.imageUrl?.promoInfo.orEmpty(),
            deliciousPromoValue.imageUrl?.promoGift.orEmpty(),
            deliciousPromoValue.orderSum ?: 0,
            deliciousPromoValue.localProcessingEndDate.orEmpty(),
            deliciousPromoValue.enabled ?: false,
            deliciousPromoValue.processingEnabled ?: false
        )
    }

    /**
     * Sends the bearer access token from the service data. The request is made only after service
     * data arrives, and a service data failure ends the Single without any request.
     */
    override fun loadGameStatus(): SingleFlatMap<*, *> {
        return serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            api.postDeliciousPromoWithAuth(
                serviceDataRepository.getBackendUrl() + "/api/mobilebff/api/v1/VkusnoIgra/promo",
                serviceData.bearerAccessToken,
                DeliciousRequestDto(
                    DeviceFullDto(
                        serviceData.storeId,
                        serviceData.deviceId,
                        pushToken = serviceData.pushToken
                    ),
                    TimeFormatUtil.currentUtcTimestamp()
                )
            )
                .map { processDeliciousResponseDto(it) }
        } as SingleFlatMap<*, *>
    }

    /**
     * Builds the same request body as loadGameStatus but posts it to the anonymous path with no
     * token.
     */
    override fun loadGameResult(): SingleFlatMap<*, *> {
        return serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            api.postDeliciousPromoWithoutAuth(
                serviceDataRepository.getBackendUrl() + "/api/mobilebff/api/v1/VkusnoIgra/promo_anonymous",
                DeliciousRequestDto(
                    DeviceFullDto(
                        serviceData.storeId,
                        serviceData.deviceId,
                        pushToken = serviceData.pushToken
                    ),
                    TimeFormatUtil.currentUtcTimestamp()
                )
            )
                .map { processDeliciousResponseDto(it) }
        } as SingleFlatMap<*, *>
    }

}
