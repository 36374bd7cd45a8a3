/*
 * Copies the current cart delivery address into the user's saved addresses when the checkout is a
 * delivery order, and exposes the saved list. saveMyAddressIfNeeded reads the checkout flag first
 * and only then fetches the first cart address to save.
 */
package com.cymero.domain.interactors.addresses

import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.DeliveryRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MyAddressesInteractor @Inject constructor(
    private val deliveryRepository: DeliveryRepository,
    private val checkoutRepository: CheckoutRepository
) {

    fun saveMyAddressIfNeeded(): Completable {
        return needToSaveMyAddress()
            .flatMapCompletable { needToSave ->
                if (needToSave) saveMyAddress()
                else Completable.complete()
            }
    }

    /**
     * Follows the checkout's isDelivery flag, so non-delivery orders skip saving.
     */
    private fun needToSaveMyAddress(): Single<Boolean> {
        return checkoutRepository.getCheckout()
            .map { it.isDelivery }
    }

    private fun saveMyAddress(): Completable {
        return getCurrentCartAddress()
            .flatMapCompletable { cartAddress ->
                deliveryRepository.saveMyAddress(cartAddress)
            }
    }

    /**
     * Takes one snapshot of the saved cart addresses and uses the first. An empty list becomes an
     * error, which makes saveMyAddressIfNeeded fail.
     */
    private fun getCurrentCartAddress(): Single<AddressDataModel> {
        return deliveryRepository.listenDeliveryAddressSavedData()
            .first(emptyList())
            .flatMap { currentCartAddress ->
                val cartAddress = currentCartAddress.firstOrNull()
                if (cartAddress != null) {
                    Single.just(cartAddress)
                } else {
                    Single.error(Throwable("no saved address in cart"))
                }
            }
    }

    fun getMyAddresses(): Single<List<AddressDataModel>> {
        return deliveryRepository.getMyAddresses()
    }
}
