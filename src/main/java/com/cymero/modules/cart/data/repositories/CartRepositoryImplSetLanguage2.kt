/*
 * Posts the chosen language for a cart to the set_language endpoint, then passes the response to
 * CartRepositoryImplSetLanguage21. The request carries the cart id, device info with a fixed
 * "mobile" type, the language given at construction and the current UTC timestamp. It is
 * authorized with the bearer token. The third request component goes on as the mode used when
 * applying the result.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.data.repositories.models.language.LanguageRequestData
import com.cymero.network.dto.cart.set_language.CartSetLanguageRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.Single

internal class CartRepositoryImplSetLanguage2(
    private val repository: CartRepositoryImpl,
    private val language: String
) : (LanguageRequestData) -> Single<*> {

    override fun invoke(requestData: LanguageRequestData): Single<*> {
        // Destructuring follows the LanguageRequestData constructor order used by
        // CartRepositoryImplSetLanguage1.
        val (serviceData, cartId, totalPrice) = requestData

        return repository.cartApi
            .setLanguage(
                url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_language",
                authToken = serviceData.bearerAccessToken,
                cartSetLanguageRequestDto = CartSetLanguageRequestDto(
                    cartId,
                    DeviceFullDto(
                        serviceData.storeId,
                        serviceData.deviceId,
                        "mobile",
                        serviceData.pushToken,
                    ),
                    language,
                    TimeFormatUtil.currentUtcTimestamp()
                )
            )
            .flatMap(CartRepositoryImplSetLanguage21(repository, serviceData, totalPrice))
    }
}
