/*
 * Picks the one cart to emit from a list of cart models. An empty list fails with CartNotExist;
 * otherwise the first model is emitted and any others are ignored.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartNotExist
import io.reactivex.Single

/**
 * CartRepositoryImpl/getCartModel/
 *  */
internal object CartRepositoryImplGetCartModel1 : ( List<* > ) -> Single<*>
{
    override fun invoke(cartModels: List<*>): Single<*>
    {
        return if (cartModels.isEmpty())
        {
            Single.error<Any>(CartNotExist())
        }
        else
        {
            Single.just(cartModels.first())
        }
    }
}
