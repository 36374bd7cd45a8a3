/*
 * Reads the saved delivery selection and passes its address model and input data to
 * AddressesInteractor.updateAddress, returning that call's Single.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor
import io.reactivex.Single
import javax.inject.Inject

class ServiceSelectInteractor @Inject constructor(private val addressesInteractor: AddressesInteractor,
                                                  private val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref) {

    /**
     * fromCallable delays the preference read until subscription, and any exception from get is
     * emitted as an error.
     */
    fun getAddressAndSetDelivery() = Single.fromCallable {
        selectedDeliveryServiceSharedPref.get()
    }.flatMap { deliveryData ->
        addressesInteractor.updateAddress(deliveryData.addressModel,  deliveryData.addressInputData)
    }


}
