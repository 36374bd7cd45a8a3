/*
 * Persists recommendation entities by running a RecommendationsTask, built from the repository and
 * the entity list, as a Completable.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import io.reactivex.Completable

internal class SetRecommendationsCompletable(
    private val repository: CartRepositoryImpl
) : (List<RecommendedItemsEntity>) -> Completable {

    override fun invoke(recommendationsEntities: List<RecommendedItemsEntity>): Completable {
        // fromCallable defers the task until subscription, and an exception thrown by the task
        // becomes the Completable's error.
        return Completable.fromCallable(
            RecommendationsTask(
                repository,
                recommendationsEntities
            )
        )
    }
}
