/*
 * Turns the first stored checkout and the current city's title into what the cart shows about
 * delivery. listenCartData joins the two sources with combineLatest, so nothing is emitted until
 * both have emitted at least once. Each pair is checked for a store id and either an address part
 * or a store name. Missing or incomplete data maps to a null type with empty text, delivery maps
 * to a city-prefixed address, and any other case maps to the restaurant text.
 */
package com.cymero.domain.interactors.checkout.delivery

import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.data.repositories.checkout.CartDeliveryData
import com.cymero.domain.interactors.city.CityInteractor
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.presentation.presenters.checkout.models.CheckoutData

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class CartDeliveryInteractorImpl(
    private val checkoutRepository: CheckoutRepository,
    private val cityInteractor: CityInteractor
) : CartDeliveryInteractor {

    override fun listenCartDeliveryData(): Flowable<CartDeliveryData> {
        return listenCartData()
            .map { cartDataList ->
                val cartData = cartDataList.firstOrNull()
                val checkoutModel = cartData?.checkoutModel
                val currentCityName = cartData?.currentCityName ?: ""

                // Cases are tried in order, and a missing model and an invalid one give the same
                // null-type result, so callers cannot tell them apart; values equal to the
                // previous result are then dropped.
                return@map when {
                    checkoutModel == null -> CartDeliveryData(null, "")
                    !isStoreDataValid(checkoutModel) -> CartDeliveryData(null, "")
                    checkoutModel.isDelivery -> CartDeliveryData(
                        DeliveryTypeEnum.DELIVERY_TYPE,
                        getDeliveryAddress(checkoutModel, currentCityName)
                    )
                    else -> CartDeliveryData(
                        DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                        checkoutModel.restaurant
                    )
                }
            }
            .distinctUntilChanged()
    }

    private fun listenCartData(): Flowable<List<CheckoutData>> =
        Flowable.combineLatest(
            listenCurrentCityName(),
            checkoutRepository.listenCheckoutDataFromDb(),
            BiFunction { currentCityName: String, checkoutModels: List<CheckoutModel> ->
                if (checkoutModels.isEmpty()) emptyList()
                else listOf(
                    CheckoutData(
                        checkoutModels.first(), currentCityName
                    )
                )
            }
        )

    /**
     * Uses the first city's title, or empty text when there is none, and drops repeats so
     * combineLatest does not re-emit for an unchanged title.
     */
    private fun listenCurrentCityName(): Flowable<String> =
        cityInteractor.listenCurrentCity()
            .map { cities -> cities.firstOrNull()?.cityTitle ?: "" }
            .distinctUntilChanged()

    private fun isStoreDataValid(checkoutModel: CheckoutModel): Boolean {
        // A blank store id rejects the checkout in either mode; otherwise delivery needs an
        // address part and pickup needs a store name.
        if (checkoutModel.currentStoreId.isBlank()) {
            return false
        }

        return if (checkoutModel.isDelivery) {
            checkDeliveryData(checkoutModel)
        } else {
            checkStoreTitle(checkoutModel.restaurant)
        }
    }

    /**
     * Either part is enough, so a street with a blank house number still passes.
     */
    private fun checkDeliveryData(checkoutModel: CheckoutModel): Boolean =
        !checkoutModel.logisticsModel.street.isBlank()
                || !checkoutModel.logisticsModel.houseNumber.isBlank()

    private fun checkStoreTitle(storeTitle: String): Boolean = !storeTitle.isBlank()

    private fun getDeliveryAddress(
        checkoutModel: CheckoutModel,
        cityName: String
    ): String {
        // Example: city C, street S and house 7 give "C, S 7"; with a blank city the prefix is
        // left out and the text is "S 7".
        val street = "${checkoutModel.logisticsModel.street} ${checkoutModel.logisticsModel.houseNumber}"
        return buildString {
            if (!cityName.isBlank()) {
                append("$cityName, ")
            }
            append(street)
        }
    }

}
