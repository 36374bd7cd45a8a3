/*
 * Contract for delivery addresses. Delivery info, delivery methods and the user's own addresses
 * are read as lists of AddressDataModel. Suggestions are searched for a query inside the given
 * borders, and a detailed address is resolved from a place id or a LatLng. Saving and updating
 * return Completable, and the delivery address list is observed as a Flowable. Every method
 * returns a Single, Completable or Flowable.
 */
package com.cymero.modules.cart.domain.repositories

import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.AddressSuggestionBorders
import com.cymero.modules.map.domain.DetailedAddressModel
import com.cymero.services.location.LatLng
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DeliveryRepository {
    fun getDeliveryInfo(): Single<List<AddressDataModel>>
    fun getDeliveryMethods(): Single<List<AddressDataModel>>
    fun searchAddressSuggestions(query: String, borders: AddressSuggestionBorders): Single<List<AddressPredictionModel>>
    fun saveAddress(address: AddressDataModel): Completable
    fun getAddressByPlaceId(placeId: String): Single<DetailedAddressModel>
    fun getAddressByLocation(location: LatLng): Single<DetailedAddressModel>
    fun updateAddress(address: AddressModel, diff: AddressInputData): Completable
    fun observeDeliveryAddress(): Flowable<List<AddressDataModel>>
    fun getMyAddresses(): Single<List<AddressDataModel>>
}
