/*
 * Reads and saves delivery addresses through the delivery repository. saveMyAddress first checks
 * the checkout cart. Only for a delivery order does it take the first address from the delivery
 * address stream and save it. Otherwise it completes at once.
 */
package com.cymero.modules.map.domain.interactors.addresses

import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.domain.repositories.DeliveryRepository
import com.cymero.modules.map.domain.AddressDataModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MyAddressesInteractor @Inject constructor(
    val cartRepository: CartRepository,
    val deliveryRepository: DeliveryRepository
) {

    fun getSavedAddresses(): Single<List<AddressDataModel>> = deliveryRepository.getMyAddresses()

    fun saveMyAddress(): Completable {
        return cartRepository
            .checkoutCart()
            .map { it.isDelivery }
            .flatMapCompletable { needToSave ->
                if (needToSave) {
                    // first(emptyList()) takes a single emission, or an empty list if the stream
                    // completes without one. An empty list ends in the error below instead of a
                    // save.
                    deliveryRepository
                        .observeDeliveryAddress()
                        .first(emptyList())
                        .flatMap { addresses ->
                            addresses.firstOrNull()?.let { Single.just(it) }
                                ?: Single.error<AddressDataModel>(Throwable("no saved address in cart"))
                        }
                        .flatMapCompletable { cartAddress ->
                            deliveryRepository.saveAddress(cartAddress)
                        }
                } else Completable.complete()
            }
    }
}
