/*
 * Contract for watching the list of unavailable cart items as a Flowable and removing a given list
 * of them, which finishes as a Completable.
 */
package com.cymero.domain.repositories

import com.cymero.model.UnavailableCartItems
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.ArrayList

interface UnavailableDishesRepository {
    fun observeUnavailableDishes(): Flowable<List<UnavailableCartItems>>
    fun removeUnavailableDishes(removeUnavailableDishes: ArrayList<UnavailableCartItems>): Completable
}
