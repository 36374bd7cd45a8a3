/*
 * Fetches special-promotion data from the backend in two variants, anonymous and authorized, and
 * turns the response into a SpecialPromotionModel. Both public methods first load service data,
 * build the same device request stamped with the current UTC time, and post it to a URL built from
 * getToken(). The response then goes through mapResponse with the service data's language. Each
 * Single emits nothing until service data arrives, and a backend error or absent value becomes the
 * Single's error.
 */
package com.cymero.modules.special_promotion.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.specialPromotions.PromotionTextModel
import com.cymero.model.specialPromotions.SpecialPromotionModel
import com.cymero.modules.special_promotion.data.mappers.SpecialPromotionMapper
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository
import com.cymero.network.api.SpecialPromotionApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.special_promotion.SpecialPromotionRequestDto
import com.cymero.network.dto.special_promotion.SpecialPromotionResponseDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single
import javax.inject.Inject

class SpecialPromotionRepositoryImpl @Inject internal constructor(
    private val api: SpecialPromotionApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val mapper: SpecialPromotionMapper
) : SpecialPromotionRepository {

    // Fails with the first backend error or a missing value; otherwise maps texts for the given language.
    private fun mapResponse(specialPromotionResponseDto: SpecialPromotionResponseDto, language: String): SpecialPromotionModel {

        // The == true comparison treats a null errors list like an empty one, so only a non-empty
        // list fails.
        if (specialPromotionResponseDto.errors?.isNotEmpty() == true) {
            // If the first error or its description is null, the Throwable gets an empty message
            // instead of a null one.
            throw Throwable(specialPromotionResponseDto.errors?.firstOrNull()?.description.orEmpty())
        } else if (specialPromotionResponseDto.specialPromotionValue == null) {
            throw Throwable("specialPromotionResponsePromoDto is null")
        } else {
            // Each missing field falls back to an empty string, 0 or false, so every constructor
            // argument is non-null; for example, a null orderSum becomes 0.
            with(specialPromotionResponseDto.specialPromotionValue) {
                // Texts are looked up by the language key. A text with no translation for that
                // language keeps its purpose and orderSum but gets an empty title and subtitle,
                // and a null promotionTexts list gives an empty list.
                return SpecialPromotionModel(
                    this?.url.orEmpty(),
                    this?.imageUrl?.promoMain.orEmpty(),
                    this?.imageUrl?.promoOrder.orEmpty(),
                    this?.imageUrl?.promoOrderComplete.orEmpty(),
                    this?.imageUrl?.promoGift.orEmpty(),
                    this?.orderSum ?: 0,
                    this?.localProcessingEndDate.orEmpty(),
                    this?.enabled ?: false,
                    this?.processingEnabled ?: false,
                    this?.promotionTexts?.map { text ->
                        PromotionTextModel(
                            text?.purpose.orEmpty(),
                            text?.translations?.get(language)?.title.orEmpty(),
                            text?.translations?.get(language)?.subtitle.orEmpty(),
                            text?.orderSum ?: 0
                        )
                    } ?: listOf())
            }
        }
    }

    override fun getPromotions(): Single<SpecialPromotionModel> {
        // Service data supplies the device fields, the language and, in getLadderStatus, the
        // bearer token, so the request waits on it.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val url = "${serviceDataRepository.getToken()}/api/mobilebff/api/v1/rosticsBirthday/promo_anonymous"
                // createdAt is taken when flatMap runs, after service data emits, not when
                // getPromotions is called.
                val request = SpecialPromotionRequestDto(
                    deviceFullDto = DeviceFullDto(
                        storeId = serviceData.storeId,
                        pushToken = serviceData.pushToken,
                        deviceId = serviceData.deviceId
                    ),
                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                )
                // No bearer token is sent here; an exception thrown by mapResponse inside map
                // becomes the Single's error.
                api.postSpecialPromotion(url, request)
                    .map { response -> mapResponse(response, serviceData.language) }
            }
    }

    /**
     * Follows the same flow as getPromotions, but posts to the promo path through the authorized
     * API call.
     */
    override fun getLadderStatus(): Single<SpecialPromotionModel> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val url = "${serviceDataRepository.getToken()}/api/mobilebff/api/v1/rosticsBirthday/promo"
                val request = SpecialPromotionRequestDto(
                    deviceFullDto = DeviceFullDto(
                        storeId = serviceData.storeId,
                        pushToken = serviceData.pushToken,
                        deviceId = serviceData.deviceId
                    ),
                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                )
                // Passes serviceData.bearerAccessToken, which the anonymous call omits; response
                // mapping is shared with getPromotions.
                api.postSpecialPromotionAuthorized(url, serviceData.bearerAccessToken, request)
                    .map { response -> mapResponse(response, serviceData.language) }
            }
    }
}
