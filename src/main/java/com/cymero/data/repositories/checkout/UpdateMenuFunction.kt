/*
 * Asks kfcGlobalManagerInput to update the menu for the checkout model's current store once the
 * returned Completable is subscribed.
 */
package com.cymero.data.repositories.checkout

import com.cymero.domain.models.checkout.CheckoutModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class UpdateMenuFunction(private val repository: CheckoutRepositoryImpl) :
    Function<CheckoutModel, CompletableSource> {
    override fun apply(t: CheckoutModel): CompletableSource =
        Completable.fromCallable {
            // Any exception thrown here surfaces as the Completable's error.
            repository.kfcGlobalManagerInput
                .onMenuUpdateRequest(t.currentStoreId)
        }


}
