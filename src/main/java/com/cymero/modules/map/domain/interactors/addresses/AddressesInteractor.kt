/*
 * Turns delivery-repository address records into AddressModel values that carry a street/house
 * completion check and a delivery status. It also saves a chosen address and then refreshes the
 * cart, menu and delivery time around it. Address lookups by place id, by location or from the
 * cart's stored delivery info all build an AddressDataModel, then pair it with getCompletionStatus
 * and getDeliveryStatus. Saving reads the current cart once, runs a fixed sequence of
 * Completables, and ends by reselecting a cart and reporting the brand and any price or brand
 * change.
 */
package com.cymero.modules.map.domain.interactors.addresses

import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.map.address.DeliveryStatusModel
import com.cymero.model.map.address.DetailedAddressStatus
import com.cymero.model.map.address.HouseStatusModel
import com.cymero.model.map.address.StreetStatusModel
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.domain.repositories.DeliveryRepository
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.CompletionStatus
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.services.location.LatLng
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so all cart, menu and time state lives in the
 * repositories and interactors it calls.
 */
@CheckoutTimeChange
class AddressesInteractor @Inject constructor(
    private val deliveryRepository: DeliveryRepository,
    private val citiesRepository: CitiesRepository,
    private val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    @CheckoutTimeChange private val timeSelectInteractor: TimeSelectInteractor,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor
) {

    /**
     * Gives callers direct access to the same DeliveryRepository instance the lookups use.
     */
    val repository: DeliveryRepository get() = deliveryRepository

    /**
     * Only delegates, so it has the same ordering and error behaviour as saveAddress.
     */
    fun updateAddress(address: AddressModel, inputData: AddressInputData) = saveAddress(address, inputData)

    /**
     * The prediction string is passed unchanged as the place id for getAddressByPlaceId.
     */
    fun fetchAddressByPrediction(prediction: String) = getDetailedAddress(prediction)

    /**
     * Only this entry point sets a scheduler; the other Singles run on whatever scheduler the
     * caller subscribes on.
     */
    fun checkAddress(latLng: LatLng) = getDetailedAddressByLocation(latLng).subscribeOn(Schedulers.io())

    /**
     * Maps every stored delivery record to an AddressModel, keeping list order; an empty list from
     * the repository yields an empty list.
     */
    fun getCartDeliveryAddress(): Single<List<AddressModel>> =
        deliveryRepository.getDeliveryInfo()
            .map { detailedAddressModel ->
                detailedAddressModel.map { addressModel ->
                    val addressByMetersString =
                        when {
                            // Removes the literal "Домофон" from the customer comment when the
                            // comment has other text left after removing it.
                            addressModel.customerCommentString.replace(
                                "Домофон", ""
                            ).isBlank() -> {
                                addressModel.customerCommentString.replace(
                                    "Intercom", addressModel.customerCommentString
                                )
                            }
                            else -> addressModel.customerCommentString.replace(
                                "Домофон", ""
                            )
                        }
                    // Unlike the two lookups below, this passes flat, porch, floor and intercom
                    // fields and no deliveryRedirectModel, so that field takes whatever default
                    // AddressDataModel declares.
                    val addressDataModel =
                        AddressDataModel(
                            addressString = addressModel.addressString,
                            streetString = addressModel.streetString,
                            houseString = addressModel.houseString,
                            latLng = addressModel.latLng,
                            deliveryCost = addressModel.deliveryCost,
                            flatString = addressModel.flatString,
                            porchString = addressModel.porchString,
                            floorString = addressModel.floorString,
                            intercomString = addressModel.intercomString,
                            customerCommentString = addressByMetersString,
                            kfcCityId = addressModel.kfcCityId,
                            addressStatus = addressModel.addressStatus,
                            inactiveCode = addressModel.inactiveCode
                        )
                    // Status is derived from the raw addressStatus, so a record marked unavailable
                    // maps to NO_DELIVERY whatever its other fields hold.
                    val deliveryStatus = getDeliveryStatus(addressModel.addressStatus)
                    val completionStatus =
                        getCompletionStatus(addressModel.houseString, addressModel.streetString)
                    AddressModel(addressDataModel, completionStatus, deliveryStatus)
                }
            }

    /**
     * Mirrors getDetailedAddressByLocation except for the repository call; changes to the mapping
     * belong in both.
     */
    fun getDetailedAddress(queryAddress: String): Single<AddressModel> =
        deliveryRepository.getAddressByPlaceId(queryAddress)
            .map { detailedAddressModel ->
                val addressDataModel =
                    AddressDataModel(
                        addressString = detailedAddressModel.address,
                        streetString = detailedAddressModel.street,
                        houseString = detailedAddressModel.houseNumber,
                        latLng = detailedAddressModel.latLng,
                        deliveryCost = detailedAddressModel.deliveryCost,
                        kfcCityId = detailedAddressModel.kfcCityId,
                        addressStatus = detailedAddressModel.addressStatus,
                        deliveryRedirectModel = detailedAddressModel.deliveryRedirect
                    )
                val deliveryStatus = getDeliveryStatus(detailedAddressModel.addressStatus)
                val completionStatus =
                    getCompletionStatus(detailedAddressModel.houseNumber, detailedAddressModel.street)
                AddressModel(addressDataModel, completionStatus, deliveryStatus)
            }

    /**
     * A blank street or house in the result is not an error here; it only shows up as STREET_ERROR
     * or HOME_ERROR in the completion status.
     */
    fun getDetailedAddressByLocation(latLng: LatLng): Single<AddressModel> =
        deliveryRepository.getAddressByLocation(latLng)
            .map { detailedAddressModel ->
                val addressDataModel =
                    AddressDataModel(
                        addressString = detailedAddressModel.address,
                        streetString = detailedAddressModel.street,
                        houseString = detailedAddressModel.houseNumber,
                        latLng = detailedAddressModel.latLng,
                        deliveryCost = detailedAddressModel.deliveryCost,
                        kfcCityId = detailedAddressModel.kfcCityId,
                        addressStatus = detailedAddressModel.addressStatus,
                        deliveryRedirectModel = detailedAddressModel.deliveryRedirect
                    )
                val deliveryStatus = getDeliveryStatus(detailedAddressModel.addressStatus)
                val completionStatus =
                    getCompletionStatus(detailedAddressModel.houseNumber, detailedAddressModel.street)
                AddressModel(addressDataModel, completionStatus, deliveryStatus)
            }

    /**
     * Steps run strictly in sequence because each is chained with andThen, and any error except
     * one from setDefaultInterval ends the Single with that error. The later steps, such as
     * menuUpdateInteractor.update(), are built when the flatMap lambda runs but are subscribed
     * only after the earlier steps complete.
     */
    fun saveAddress(
        addressModel: AddressModel,
        addressInputData: AddressInputData
    ): Single<MapAction.UpdateSaveAddressActionData> {
        // Taken before the chain so the same city id is used for the city comparison and for
        // deleteCity.
        val cityId = addressModel.addressData.kfcCityId
        // first takes one snapshot of the cart list; if the stream completes without emitting, the
        // empty list is used instead.
        return cartRepository.observeCartChanges()
            .first(listOf())
            .flatMap { cartModels ->
                val cartSelectedIndex = cartModels.firstOrNull()?.cartId?.toInt()
                // True when the first cart has the now-interval selected or a non-blank
                // deliveryTime; null when there is no cart.
                val cartTimeSet = cartModels.firstOrNull()?.let { it.isNowIntervalSelected || it.deliveryTime.isNotBlank() }
                // Example: one cart in the same city with isNowIntervalSelected false and
                // deliveryTime "" gives cartTimeSet false, so this is true. With no carts the
                // first part is false and the result hinges on comparing cityId with null.
                val isDefaultNeedSet = (cartTimeSet?.let { !it } ?: false) || cityId != cartModels.firstOrNull()?.cartKfcCityId
                return@flatMap deliveryRepository.updateAddress(
                    addressModel, addressInputData
                ).andThen(
                    Completable.defer { menuRepository.clearMenuCache() }
                ).andThen(
                    Completable.defer {
                        // The cart returned with intervals is discarded; only completion or
                        // failure of the fetch affects the chain.
                        return@defer timeSelectInteractor.getActualCartWithIntervals().ignoreElement()
                    }
                ).andThen(
                    menuUpdateInteractor.update()
                        .toCompletable()
                ).andThen(
                    increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints().toCompletable()
                ).andThen(
                    if (isDefaultNeedSet) {
                        // Failures here are replaced by completion so a default-interval problem
                        // does not abort the save.
                        timeSelectInteractor.setDefaultInterval()
                            .onErrorResumeNext { Completable.complete() }
                    } else {
                        Completable.complete()
                    }
                ).andThen(
                    citiesRepository.deleteCity(cityId)
                ).andThen(
                    cartRepository.setItemSelected(cartSelectedIndex ?: DEFAULT_INDEX, true).flatMap { cartResult ->
                        if (cartResult is CartResult.Success) {
                            // On success the price and brand flags come from the CartResult; the
                            // brand name comes from the first summary entry, falling back to
                            // "KFC".
                            cartRepository.getCartSummary().map { list ->
                                val brandTitle = list.firstOrNull()?.logisticsModel?.brand?.name ?: "KFC"
                                MapAction.UpdateSaveAddressActionData(
                                    brand = brandTitle,
                                    cartPriceChanged = cartResult.priceChanged,
                                    brandChanged = cartResult.brandChanged
                                )
                            }
                        } else {
                            // Any non-success result still produces data, with both change flags
                            // forced to false.
                            cartRepository.getCartSummary().map { list ->
                                val brandTitle = list.firstOrNull()?.logisticsModel?.brand?.name ?: "KFC"
                                MapAction.UpdateSaveAddressActionData(brand = brandTitle, cartPriceChanged = false, brandChanged = false)
                            }
                        }
                    }
                )
            }
    }

    /**
     * Only blankness is checked, so a whitespace-only street or house counts as missing.
     */
    private fun getCompletionStatus(house: String, street: String): CompletionStatus =
        CompletionStatus(
            streetStatus = when {
                street.isBlank() -> StreetStatusModel.STREET_ERROR
                else -> StreetStatusModel.OK
            },
            houseStatus = when {
                house.isBlank() -> HouseStatusModel.HOME_ERROR
                else -> HouseStatusModel.OK
            }
        )

    /**
     * Checks run in order, so the first matching condition wins: available false and open false
     * gives NO_DELIVERY, not STORE_CLOSED.
     */
    private fun getDeliveryStatus(deliveryStatus: DetailedAddressStatus): DeliveryStatusModel =
        when {
            !deliveryStatus.available -> DeliveryStatusModel.NO_DELIVERY
            !deliveryStatus.open -> DeliveryStatusModel.STORE_CLOSED
            deliveryStatus.blocked -> DeliveryStatusModel.TEMPORARY_NO_DELIVERY
            deliveryStatus.redirect -> DeliveryStatusModel.DELIVERY_REDIRECT
            else -> DeliveryStatusModel.OK
        }

    companion object {

        /**
         * Cart index used by saveAddress when no cart exists to take an id from.
         */
        private const val DEFAULT_INDEX = 0
    }
}
