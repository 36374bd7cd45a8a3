/*
 * Asks the backend whether a store allows loyalty delivery and turns the answer into a
 * CustomStates value. It first loads service data to get the base URL, builds the request URL from
 * it and the store id, then calls StoreApi and maps the response to Success, BackendError or
 * Empty.
 */
package com.cymero.modules.map.data.repositories.stores

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.CustomStates
import com.cymero.modules.map.domain.repositories.LoyaltyStoresRepository
import com.cymero.network.api.StoreApi
import io.reactivex.internal.operators.single.SingleFlatMap
import javax.inject.Inject

class LoyaltyStoresRepositoryImpl @Inject constructor(
    private val storeApi: StoreApi,
    private val serviceDataRepository: ServiceDataRepository
) : LoyaltyStoresRepository {
    override fun fetchLoyaltyStores(storeId: String): SingleFlatMap<*, *> =
        serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            val url = serviceData.baseUrl + "/api/mobilebff/api/v1/store/" + storeId + "/allow_loyalty_delivery"
            // Only failures of this call and of the mapping below become Fail.Error, because
            // onErrorReturn sits inside flatMap; a failing getServiceData still errors the outer
            // Single.
            storeApi.getAllowLoyaltyDelivery(url)
                .map { responseDto ->
                    val data = responseDto.value
                    val error = responseDto.errors
                    // The value is checked before errors, so a response carrying both yields
                    // Success.
                    when {
                        data != null -> CustomStates.Data.Success(data.isAllowed)
                        error != null -> {
                            // Only the first error's description is kept; an empty errors list
                            // makes first() throw, which onErrorReturn turns into Fail.Error.
                            val exception = error.first().description
                            CustomStates.Fail.BackendError("storeId == $storeId", Throwable(exception))
                        }
                        else -> CustomStates.Empty
                    }
                }.onErrorReturn { CustomStates.Fail.Error(it) }
        } as SingleFlatMap<*, *>
}
