package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.product.simple.StoreWithCityFeatures
import io.reactivex.Single

// wrapping error into Failure inheritor to combo at one single with
// FullProductWithVariantsFunction
internal object StoreWithCityFeaturesErrorFunction : (Throwable) -> Single<StoreWithCityFeatures> {
    /**
     * Turns an error into a value so the stream keeps going and product loading is not cancelled.
     */
    override fun invoke(error: Throwable): Single<StoreWithCityFeatures> {
        // Carries the original error for callers to inspect later.
        val storeFailureResult: Result<Any> = Result.failure(error)
        return Single.just(StoreWithCityFeatures(storeFailureResult, null))
    }
}
