package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.cart.cities.CityFeatures
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.product.simple.StoreWithCityFeatures
import io.reactivex.Single

// wrap in Result to reuse at two errorSingle and StoreWithCityFeatures single
// via Success or Failure inheritors
internal class StoreWithCityFeaturesFunction(
    private val interactor: ProductInteractor
) : (Result<StoreModel?>) -> Single<StoreWithCityFeatures> {
    /**
     * Any Result with a null value ends here without a repository call, so features are null
     * whenever the store is unknown.
     */
    override fun invoke(storeResult: Result<StoreModel?>): Single<StoreWithCityFeatures> {
        // a failed Result gives a null store too
        val store: StoreModel? = storeResult.getOrNull()
        // The original Result is kept in the output so callers can still tell a failure from a
        // missing store.
        return when (store) {
            // failed Result or no store
            null -> Single.just(StoreWithCityFeatures(storeResult as Result<Any>, null))
            // otherwise load the features of the store's city
            else -> interactor.citiesRepository
                .getCityByName(store.kfcCityId)
                .map(
                    // storeResult is a success here
                    { city -> StoreWithCityFeatures(storeResult as Result<Any>, CityFeatures("", city.clickCollect, city.delivery)) }
                )
        }
    }
}
