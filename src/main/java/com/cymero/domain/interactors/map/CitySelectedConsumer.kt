/*
 * Handles a picked city by loading its default store on the io scheduler and delivering the result
 * on the main thread: a loaded store leads to a list-selection action, an error to a search for
 * another store in the city.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.cities.CityModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Exposes interactor so the helper consumers it creates can reach its repository, disposables and
 * dispatch.
 */
internal class CitySelectedConsumer(val interactor: MapInteractor) :
        Consumer<CityModel> {
    override fun accept(cityModel: CityModel) {
        interactor.storesRepository.getStoreById(cityModel.defaultStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CitySelectedDisposableConsumer(this))
                .subscribe(CitySelectedStoreConsumer(this, cityModel),
                        CitySelectedErrorConsumer(this, cityModel))
    }
}
