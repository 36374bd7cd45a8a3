/*
 * Saves recommended-item entities through the repository's cart DAO and returns the save as a
 * deferred Completable.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class UpdateCartRecommendationsFunction(private val repository: CheckoutRepositoryImpl) :
    Function<List<RecommendedItemsEntity>, CompletableSource> {
    /**
     * fromCallable runs saveRecommendedItems only on subscription, and any thrown exception
     * becomes onError.
     */
    override fun apply(recommendationsEntities: List<RecommendedItemsEntity>): CompletableSource =
        Completable.fromCallable {
            repository.database.cartDao().saveRecommendedItems(recommendationsEntities)
        }

}
