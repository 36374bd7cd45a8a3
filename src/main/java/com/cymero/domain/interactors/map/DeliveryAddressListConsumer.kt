package com.cymero.domain.interactors.map

import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.domain.models.addresses.AddressModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Decides the delivery starting state from the saved address list; only the first address is ever
 * consulted.
 */
internal class DeliveryAddressListConsumer(val interactor: MapInteractor) : Consumer<List<AddressModel>> {

    override fun accept(addressDataModelList: List<AddressModel>) {
        val data = addressDataModelList
        // An empty list or a blank first address string both count as having no saved address, so
        // first() is never called on an empty list.
        val shouldClearInfo = data.isEmpty() || data.first().addressData.addressString.isBlank()
        if (shouldClearInfo) {
            // No usable saved address: start delivery flow from a fresh state
            interactor.dispatchAction(MapAction.SetInitialStateAction(MapOutput(
                    mapData = MapData(
                            deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                            needGeolocation = true
                    )
            )))
        } else {
            // The city lookup runs on the io scheduler and its result is handled on the main
            // thread; the subscription is added to interactor.compositeDisposable.
            this.interactor.citiesRepository.getCityById(data.first().addressData.kfcCityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable -> this.interactor.compositeDisposable.add(disposable) }
                    .subscribe(DeliveryCityConsumer(this, data), DeliveryCityErrorConsumer(this, data))
        }
    }
}
