/*
 * Error handler for the nearby-store computation. It reports the throwable through logSentry and
 * dispatches no map action.
 */
package com.cymero.domain.interactors.map

import com.cymero.extensions.logSentry
import io.reactivex.functions.Consumer

internal class RestaurantErrorConsumer(private val parent: RestaurantLocationConsumer) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logSentry("MapInteractor", "findStoreWithDistances onError", t)
    }
}
