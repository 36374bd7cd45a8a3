/*
 * Turns a list of cart models into a Flowable of one cart. An empty list emits CartNotExist as an
 * error and ends; otherwise only the first model is emitted.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartNotExist
import io.reactivex.Flowable

/**
 * CartRepositoryImpl/listenCartModel/
 *  */
internal object CartRepositoryImplListenCartModel1 : ( List<* > ) -> Flowable<*>
{
    override fun invoke(cartModels: List<*>): Flowable<*>
    {
        return if (cartModels.isEmpty())
        {
            Flowable.error<Any>(CartNotExist())
        }
        else
        {
            Flowable.just(cartModels.first())
        }
    }
}
