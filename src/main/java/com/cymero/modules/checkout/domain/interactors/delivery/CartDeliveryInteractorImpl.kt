/*
 * Turns the first stored checkout model and the current city name into a stream of cart delivery
 * summaries. listenCartDeliveryData combines both sources and validates the model with
 * isDeliveryTypeSelected. It then builds either a city-prefixed street address or the restaurant
 * name. Missing or incomplete data always collapses to CartDeliveryData(null, ""), and consecutive
 * equal results are dropped.
 */
package com.cymero.modules.checkout.domain.interactors.delivery

import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.modules.checkout.data.repositories.models.CartDeliveryData
import com.cymero.modules.checkout.domain.models.CheckoutData
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class CartDeliveryInteractorImpl(
        private val checkoutRepository: CheckoutRepository,
        private val cityInteractor: CityInteractor
) : CartDeliveryInteractor {

    /**
     * There are three outcomes: a null type with empty text, DELIVERY_TYPE with an address, or
     * CLICK_COLLECT_TYPE with the restaurant name.
     */
    override fun listenCartDeliveryData(): Flowable<CartDeliveryData> {
        return listenCartData()
                .map {
                    val checkoutData = it.firstOrNull()
                    val checkoutModel = checkoutData?.checkoutModel
                    // A missing city becomes empty, so getDeliveryAddress leaves out the prefix.
                    val cityTitle = checkoutData?.currentCityName ?: ""
                    when {
                        // No model, return 'empty data'
                        checkoutModel == null -> CartDeliveryData(null, "")
                        // Investigate correctness of the data
                        isDeliveryTypeSelected(checkoutModel).not() -> CartDeliveryData(null, "")
                        checkoutModel.isDelivery -> CartDeliveryData(DeliveryTypeEnum.DELIVERY_TYPE, getDeliveryAddress(checkoutModel, cityTitle))
                        else -> CartDeliveryData(DeliveryTypeEnum.CLICK_COLLECT_TYPE, checkoutModel.restaurant)
                    }
                }
                .distinctUntilChanged()
    }

    /**
     * combineLatest emits only after both streams have emitted once, then on every later emission
     * of either. An empty checkout list becomes an empty result rather than being skipped.
     */
    private fun listenCartData(): Flowable<List<CheckoutData>> {
        return Flowable.combineLatest(listenCurrentCityName(),
                checkoutRepository.listenCheckoutDataFromDb(),
                BiFunction<String, List<CheckoutModel>, List<CheckoutData>> { cityTitle, checkoutModel ->
                    if (checkoutModel.isEmpty()) {
                        emptyList()
                    } else listOf(CheckoutData(checkoutModel.first(), cityTitle))
                }
        )
    }

    /**
     * A repeated city name is suppressed, so it does not retrigger the combination.
     */
    private fun listenCurrentCityName(): Flowable<String> {
        return cityInteractor.observe().map {
            it.firstOrNull()?.cityTitle ?: ""
        }.distinctUntilChanged()
    }

    /**
     * For example, city "Oslo", street "Main St" and number "5" give "Oslo, Main St 5"; a blank
     * city gives "Main St 5".
     */
    private fun getDeliveryAddress(checkoutModel : CheckoutModel, cityName: String) : String {
        val streetName = checkoutModel.logisticsModel.street
        val streetNumber = checkoutModel.logisticsModel.houseNumber
        val address = StringBuilder()
        if(cityName.isNotBlank()){
            address.append("$cityName, ")
        }
        return address.append("$streetName $streetNumber").toString()
    }

    /**
     * The store check runs first, so without a store id neither delivery nor pickup counts as
     * selected.
     */
    override fun isDeliveryTypeSelected(checkoutModel : CheckoutModel) : Boolean {
        return when {
            checkoutModel.currentStoreId.isBlank() ->  false //store is not selected
            // 'true' if at least one of the delivery data is selected
            checkoutModel.isDelivery -> checkDeliveryData(checkoutModel)
            else -> checkStoreTitle(checkoutModel.restaurant)
        }
    }

    // If delivery data is empty - return false
    private fun checkDeliveryData(checkoutModel : CheckoutModel) =
        checkoutModel.logisticsModel.street.isNotBlank()
                    || checkoutModel.logisticsModel.houseNumber.isNotBlank()

    // If store title is empty return false
    private fun checkStoreTitle(storeTitle: String) = storeTitle.isNotBlank()
}
