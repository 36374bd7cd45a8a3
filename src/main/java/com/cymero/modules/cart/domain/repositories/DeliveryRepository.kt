package com.cymero.modules.cart.domain.repositories

import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.AddressSuggestionBorders
import com.cymero.services.location.LatLng
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

/**
 * Return types pin each method to a specific RxJava internal operator, so changing how an
 * implementation composes its chain changes this signature and its callers.
 */
interface DeliveryRepository {
    fun getDeliveryInfo(): SingleMap<*, *>
    fun getDeliveryMethods(): SingleMap<*, *>
    /**
     * Implementations must build this with Single.create.
     */
    fun searchAddressSuggestions(query: String, borders: AddressSuggestionBorders): SingleCreate<*>
    fun saveAddress(address: AddressDataModel): SingleFlatMapCompletable<*>
    fun getAddressByPlaceId(placeId: String): SingleFlatMap<*, *>
    fun getAddressByLocation(location: LatLng): SingleFlatMap<*, *>
    fun updateAddress(address: AddressModel, diff: AddressInputData): CompletableAndThenCompletable
    fun observeDeliveryAddress(): FlowableMap<*, *>
}
