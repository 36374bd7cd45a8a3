/*
 * Turns delivery-address lookups into AddressModel values that carry completion and delivery
 * statuses, and saves a chosen address along with its effects on the cart. Both lookup methods
 * pass the repository's DetailedAddressModel through createAddressModel, which combines
 * setAddressData, getCompletionStatus and getDeliveryStatus. getCartDeliveryAddress applies the
 * same two status rules to saved cart data. saveAddress reads the current checkout record once and
 * then runs a fixed chain: save the address, maybe reset the time interval, save the city, notify
 * the city change, and finally report whether the cart price changed.
 */
package com.cymero.domain.interactors.addresses

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.utils.CartResult
import com.cymero.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressInputData
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.CompletionStatus
import com.cymero.domain.models.addresses.DeliveryStatusModel
import com.cymero.domain.models.addresses.DetailedAddressModel
import com.cymero.domain.models.addresses.DetailedAddressStatus
import com.cymero.domain.models.addresses.HouseStatusModel
import com.cymero.domain.models.addresses.StreetStatusModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.CitiesRepository
import com.cymero.domain.repositories.DeliveryRepository
import com.cymero.domain.repositories.KFCGlobalRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class AddressesInteractor @Inject constructor(
    private val deliveryRepository: DeliveryRepository,
    private val citiesRepository: CitiesRepository,
    private val kfcGlobalRepository: KFCGlobalRepository,
    private val checkoutRepository: CheckoutRepository,
    private val timeSelectInteractor: TimeSelectInteractor
) {

    companion object {
        const val LOG_TAG = "AddressesInteractor"
    }

    /**
     * Looks up an address by free-text query and converts the result. Repository errors pass
     * through the Single unchanged, because map does not handle them.
     */
    fun getDetailedAddress(
        baseUrl: String,
        queryAddress: String,
        language: String,
        authToken: String,
        userToken: String
    ): Single<AddressModel> {
        return deliveryRepository.getDetailedAddress(baseUrl, queryAddress, language, authToken, userToken)
            .map { detailedAddressModel ->
                createAddressModel(detailedAddressModel)
            }
    }

    /**
     * Does the same conversion as getDetailedAddress, but looks the address up by coordinates and
     * takes no user token.
     */
    fun getDetailedAddressByLocation(
        baseUrl: String,
        latLng: LatLng,
        language: String,
        authToken: String
    ): Single<AddressModel> {
        return deliveryRepository.getDetailedAddress(baseUrl, latLng, language, authToken)
            .map { detailedAddressModel ->
                createAddressModel(detailedAddressModel)
            }
    }

    /**
     * Emits true only when the cart had a total and the price check returns a Success with
     * priceChanged set. A missing checkout record or a non-Success result both give false.
     */
    fun saveAddress(addressModel: AddressModel, addressInputData: AddressInputData): Single<Boolean> {
        val newKfcCityId = addressModel.addressData.kfcCityId
        // first(emptyList()) takes one snapshot of the stream, so a stream that completes without
        // items yields an empty list instead of waiting.
        return checkoutRepository.listenCheckoutDataFromDb()
            .first(emptyList())
            .flatMap { checkoutList ->
                val checkoutData = checkoutList.firstOrNull()
                val cartTotal = checkoutData?.total
                val isDelivery = checkoutData?.isDelivery
                // wasReset is true only for an existing record with isDelivery == false. A null,
                // meaning no record, does not count.
                val wasReset = isDelivery != null && !isDelivery
                // With no checkout record the right side is null, so any non-null new city id
                // counts as a new city and forces the interval reset.
                val isNewCity = newKfcCityId != checkoutData?.cartKfcCityId
                val needResetInterval = wasReset || isNewCity

                deliveryRepository.saveDeliveryAddressData(addressModel, addressInputData)
                    .andThen(
                        if (needResetInterval) {
                            // Failures of the interval reset are swallowed, so they cannot stop
                            // the city from being saved or the city change from being notified.
                            timeSelectInteractor.setDefaultIntervalIfNeed(true)
                                .onErrorResumeNext { Completable.complete() }
                        } else {
                            Completable.complete()
                        }
                    )
                    .andThen(citiesRepository.saveCity(addressModel.addressData.kfcCityId))
                    .andThen(kfcGlobalRepository.notifyReactCityChanged(addressModel.addressData.kfcCityId))
                    .andThen(
                        if (cartTotal == null) {
                            // With no stored total there is nothing to compare prices against.
                            Single.just(false)
                        } else {
                            // Passes a Success(false) seed together with the stored total. Any
                            // non-Success result maps to false.
                            checkoutRepository.checkCartPriceChanges(CartResult.Success(false), cartTotal)
                                .map { if (it is CartResult.Success) it.priceChanged else false }
                        }
                    )
            }
    }

    fun getCartDeliveryAddress(): Flowable<List<AddressModel>> {
        // Re-emits whenever the saved data changes. Each entry is rebuilt with its comment cleaned
        // and both statuses recomputed. deliveryRedirectModel is not passed here, so the
        // constructor's default applies.
        return deliveryRepository.listenDeliveryAddressSavedData().map { detailedAddressModelList ->
            detailedAddressModelList.map { addressData ->
                AddressModel(
                    addressData = AddressDataModel(
                        addressString = addressData.addressString,
                        streetString = addressData.streetString,
                        houseString = addressData.houseString,
                        latLng = addressData.latLng,
                        deliveryCost = addressData.deliveryCost,
                        flatString = addressData.flatString,
                        porchString = addressData.porchString,
                        floorString = addressData.floorString,
                        intercomString = addressData.intercomString,
                        customerCommentString = cutIntercomFromComment(addressData.customerCommentString),
                        kfcCityId = addressData.kfcCityId,
                        addressStatus = addressData.addressStatus,
                        inactiveCode = addressData.inactiveCode
                    ),
                    completionStatus = getCompletionStatus(addressData.houseString, addressData.streetString),
                    deliveryStatus = getDeliveryStatus(addressData.addressStatus)
                )
            }
        }
    }

    // Drops the intercom part from the comment, if present
    private fun cutIntercomFromComment(commentString: String): String {
        // With an empty fallback, substringBefore returns "" when the first marker is absent,
        // which routes to the "Intercom" check. For example, "Gate code 5Intercom 12" gives "Gate
        // code 5", and a comment with neither marker is returned whole. A comment that starts with
        // the first marker also gives a blank prefix and falls through to the second check.
        val cutCode = commentString.substringBefore("Домофон", "")
        return if (cutCode.isNotBlank()) cutCode
        else commentString.substringBefore("Intercom")
    }

    /**
     * Flat, porch, floor, intercom and comment are not set in setAddressData, so a fresh lookup
     * carries the constructor defaults for them.
     */
    private fun createAddressModel(addressData: DetailedAddressModel): AddressModel {
        return AddressModel(
            setAddressData(addressData),
            getCompletionStatus(addressData.houseNumber, addressData.street),
            getDeliveryStatus(addressData.addressStatus),
        )
    }

    private fun setAddressData(addressData: DetailedAddressModel): AddressDataModel {
        return AddressDataModel(
            addressString = addressData.address,
            streetString = addressData.street,
            houseString = addressData.houseNumber,
            latLng = addressData.latLng,
            deliveryCost = addressData.deliveryCost,
            kfcCityId = addressData.kfcCityId,
            addressStatus = addressData.addressStatus,
            deliveryRedirectModel = addressData.deliveryRedirect
        )
    }

    /**
     * Blank means empty or whitespace only, so " " counts as missing. Each part is judged on its
     * own: street "Main" with house "" gives OK and HOME_ERROR.
     */
    private fun getCompletionStatus(houseNumber: String, street: String): CompletionStatus {
        return CompletionStatus(
            streetStatus = if (street.isBlank()) StreetStatusModel.STREET_ERROR
            else StreetStatusModel.OK,
            houseStatus = if (houseNumber.isBlank()) HouseStatusModel.HOME_ERROR
            else HouseStatusModel.OK
        )
    }

    private fun getDeliveryStatus(
        detailedAddressStatus: DetailedAddressStatus
    ): DeliveryStatusModel {
        // The checks run in priority order and the first match wins. An address that is both
        // unavailable and closed is NO_DELIVERY, and one that is available, open, blocked and
        // redirected is TEMPORARY_NO_DELIVERY.
        return when {
            !detailedAddressStatus.available -> DeliveryStatusModel.NO_DELIVERY
            !detailedAddressStatus.open -> DeliveryStatusModel.STORE_CLOSED
            detailedAddressStatus.blocked -> DeliveryStatusModel.TEMPORARY_NO_DELIVERY
            detailedAddressStatus.redirect -> DeliveryStatusModel.DELIVERY_REDIRECT
            else -> DeliveryStatusModel.OK
        }
    }
}
