/*
 * For each emitted user location, computes distance-sorted stores on the io scheduler and delivers
 * them on the main thread. The subscription is registered with the interactor's
 * compositeDisposable.
 */
package com.cymero.domain.interactors.map

import android.location.Location
import com.cymero.utils.checkout.SupportOptional
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class RestaurantLocationConsumer(val interactor: MapInteractor) : Consumer<SupportOptional<out Location>> {

    override fun accept(location: SupportOptional<out Location>) {
        // This cast is unchecked: an empty optional throws ClassCastException here, so upstream
        // must let only Some through.
        val data = location as SupportOptional.Some<Location>

        Single.fromCallable(RestaurantStoresCallable(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RestaurantSubscribeConsumer(this))
                .subscribe(RestaurantStoresConsumer(this, data), RestaurantErrorConsumer(this))
    }
}
