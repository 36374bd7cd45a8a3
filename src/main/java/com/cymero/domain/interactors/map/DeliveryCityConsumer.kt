/*
 * Success branch of the city lookup started by DeliveryAddressListConsumer. It hands the found
 * city, together with the original address list, to the interactor.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.checkout.cities.CityModel
import io.reactivex.functions.Consumer

internal class DeliveryCityConsumer(private val parent: DeliveryAddressListConsumer, private val addressDataModelList: List<AddressModel>) : Consumer<CityModel> {

    override fun accept(city: CityModel) {
        parent.interactor.tryToGetDeliveryCurrentCity(city, this.addressDataModelList)
    }
}
