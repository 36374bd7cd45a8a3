/*
 * Error branch of the same city lookup. Instead of failing, it forwards the address list and the
 * throwable to the interactor's error path.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.addresses.AddressModel
import io.reactivex.functions.Consumer

internal class DeliveryCityErrorConsumer(private val parent: DeliveryAddressListConsumer, private val addressDataModelList: List<AddressModel>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        parent.interactor.tryToGetDeliveryCurrentCityWithError(this.addressDataModelList, throwable)
    }
}
