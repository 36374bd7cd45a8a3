/*
 * Declares address lookup and storage for delivery. It offers predictions for a text query near a
 * chosen LatLng, a detailed address resolved from coordinates or from free text, and the saved
 * delivery address data and the user's own addresses. Single returns one answer, Completable
 * signals a finished write, and the Flowable listener keeps emitting the saved address data.
 */
package com.cymero.modules.checkout.domain.repositories

import com.google.android.gms.maps.model.LatLng
import com.cymero.modules.checkout.domain.models.delivery.PredictionsAddress
import com.cymero.modules.map.domain.models.addresses.AddressDataModel
import com.cymero.modules.map.domain.models.addresses.AddressInputData
import com.cymero.modules.map.domain.models.addresses.AddressModel
import com.cymero.modules.map.domain.models.addresses.DetailedAddressModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DeliveryRepository {

    fun getAddressPredictionsList(query: String, selectedAddressLatLng: LatLng): Single<List<PredictionsAddress>>

    fun getDetailedAddress(latLng: LatLng): Single<DetailedAddressModel>

    /**
     * Overload of the coordinate version that takes a free-text address instead.
     */
    fun getDetailedAddress(queryAddress: String): Single<DetailedAddressModel>

    fun getDeliveryAddressSavedData(): Single<List<AddressDataModel>>

    fun saveDeliveryAddressData(
        addressModel: AddressModel,
        addressInputData: AddressInputData
    ): Completable

    fun listenDeliveryAddressSavedData(): Flowable<List<AddressDataModel>>

    fun getMyAddresses(): Single<List<AddressDataModel>>

    fun saveMyAddress(addressDataModel: AddressDataModel): Completable
}
