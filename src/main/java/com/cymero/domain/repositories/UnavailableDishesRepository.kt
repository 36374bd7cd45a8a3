package com.cymero.domain.repositories

import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.flowable.FlowableMap
import java.util.ArrayList

/**
 * Unavailable dishes: observed as a stream, removed as a completable.
 */
interface UnavailableDishesRepository {
    fun observeUnavailableDishes(): FlowableMap<*, *>
    /**
     * Takes a raw ArrayList of any element type; elements are not checked here.
     */
    fun removeUnavailableDishes(removeUnavailableDishes: ArrayList<*>): CompletableResumeNext
}
