/*
 * Refreshes whether the loyalty flow may hand off to delivery for a store. It reads service data
 * with the flag false, then fetches loyalty stores for the given store id, falling back to the
 * service data's store id when that is null. The result is written into the shared in-memory
 * storage.
 */
package com.cymero.domain.interactors

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.CustomStates
import com.cymero.modules.map.domain.repositories.LoyaltyStoresRepository
import io.reactivex.Completable
import javax.inject.Inject

class AllowLoyaltyDeliveryInteractor @Inject constructor(
        private val loyaltyStoresRepository: LoyaltyStoresRepository,
        private val serviceDataRepository: ServiceDataRepository,
        private val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage
) {

    fun setAllowLoyaltyDelivery(storeId: String?): Completable {
        // The returned Completable carries only completion or an error. Any state other than a
        // Data whose value is a Boolean stores false.
        return serviceDataRepository.getServiceData(false)
                .flatMap { data ->
                    loyaltyStoresRepository.fetchLoyaltyStores(storeId
                            ?: data.storeId)
                }
                .doOnSuccess { state ->
                    loyaltyToDeliveryMemoryStorage.loyaltyToDelivery =
                            if (state is CustomStates.Data<*>) state.value as? Boolean ?: false else false
                }
                .ignoreElement()
    }

}
