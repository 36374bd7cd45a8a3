/*
 * Sends the fixed language this mapper was built with to the cart service for the cart id in a
 * LanguageRequestData. It then hands the reply to LanguageCartResponseMapper, passing itself so
 * that step reaches the same repository.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.set_language.CartSetLanguageRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.repositories.checkout.language.LanguageRequestData
import com.cymero.data.utils.CartResult
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Маппер, передающий языковые данные
 */
class LanguageRequestMapper(
    val repository: CheckoutRepositoryImpl,
    private val language: String,
) : Function<LanguageRequestData, SingleSource<out CartResult>> {

    override fun apply(requestData: LanguageRequestData): SingleSource<CartResult> {
        val serviceData = requestData.serviceData
        val cartId = requestData.cartId
        // The total is not sent; it only travels to the response step for the price-change check.
        val cartTotalPrice = requestData.cartTotalPrice
        // The URL is serviceData.baseUrl plus the cart.set_language path. authToken goes as the
        // auth argument and userToken goes in the body. createdAt is taken when apply runs.
        return repository.cartApi.cartSetLanguage(
            "${serviceData.baseUrl}/api/cart/api/v1/cart.set_language",
            serviceData.authToken,
            CartSetLanguageRequestDto(
                cartId = cartId,
                language = language,
                version = "7.5.0 16631",
                userToken = serviceData.userToken,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        ).flatMap(
            LanguageCartResponseMapper(
                mapper = this,
                serviceData = serviceData,
                cartTotalPrice = cartTotalPrice
            )
        )
    }
}
