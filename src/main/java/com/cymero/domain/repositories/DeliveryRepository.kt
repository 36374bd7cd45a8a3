/*
 * Declares delivery address operations: loading and saving the user's addresses, storing the
 * chosen delivery address with optional input data, and resolving addresses from text or
 * coordinates. The lookup methods take the base URL and tokens as parameters rather than holding
 * them, so callers pass them on every call.
 */
package com.cymero.domain.repositories

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.dto.delivery.DeliveryStreetsRequestDto
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressInputData
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.DetailedAddressModel
import com.cymero.domain.models.checkout.delivery.PredictionsAddress

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DeliveryRepository {

    fun getMyAddresses(): Single<List<AddressDataModel>>

    fun saveMyAddress(addressDataModel: AddressDataModel): Completable

    fun listenDeliveryAddressSavedData(): Flowable<List<AddressDataModel>>

    /**
     * addressInputData is nullable, so an address can be saved without extra input data.
     */
    fun saveDeliveryAddressData(addressModel: AddressModel,
                                addressInputData: AddressInputData?): Completable


    /**
     * This text overload accepts a nullable query and also takes a userToken. The LatLng overload
     * below takes no userToken.
     */
    fun getDetailedAddress(baseUrl:String,queryAddress: String?,
                           locale: String,
                           authToken: String,
                           userToken: String): Single<DetailedAddressModel>

    fun getDetailedAddress(baseUrl:String,latLng: LatLng,
                           locale: String,
                           authToken: String):Single<DetailedAddressModel>



    /**
     * The endpoint url and authToken come from the caller, like the getDetailedAddress overloads.
     */
    fun getAddressPredictionsList(url:String,
                                  deliveryStreetsRequestDto: DeliveryStreetsRequestDto,
                                  authToken: String): Single<List<PredictionsAddress>>
}
