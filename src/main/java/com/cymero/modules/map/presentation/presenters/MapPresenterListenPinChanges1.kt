/*
 * Reacts to each new pin position by looking up the address for it. It dispatches the start action
 * to the map store, disposes the lookup still held in storeSubscription, then builds a new address
 * Single, runs it through AsyncTransformer, adds a finally action and subscribes the success and
 * error handlers. The new subscription is written back to storeSubscription, so only the latest
 * pin's lookup stays subscribed.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.services.location.LatLng
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally

internal class MapPresenterListenPinChanges1(val presenter: MapPresenter) : Function1<LatLng, Unit> {
	override fun invoke(latLng: LatLng): Unit {
		presenter.mapStore.dispatch(MapAction.StartGetAddressByLocationAction)
		// Drop the lookup still running for the previous pin position
		val subscription = presenter.storeSubscription
		if (subscription != null) {
			DisposableHelper.dispose(subscription)
		}
		// Cleared before the new lookup is built, so an exception while building leaves no handle
		// to an already disposed lookup.
		presenter.storeSubscription = null
		val addressSingle = presenter.addressesInteractor.getAddressByLocation(latLng)
		val transformer = AsyncTransformer<AddressModel>(presenter)
		val subscribed = transformer.transform(addressSingle)
		val finallyAction = MapPresenterAction(presenter, 1)
		// The finally action runs after success, after error and on disposal, so it also runs when
		// a newer pin cancels this lookup.
		val single = SingleDoFinally(subscribed, finallyAction)
		val onSuccess = MapPresenterProcessPinChanging2(presenter)
		val successConsumer = RxFunctionAdapter<AddressModel>(20, onSuccess as Function1<AddressModel, Unit>)
		val onError = MapPresenterProcessPinChanging3(presenter)
		presenter.storeSubscription = single.subscribe(successConsumer, RxFunctionAdapter(21, onError as Function1<Throwable, Unit>)) as ConsumerSingleObserver<Throwable?>
	}
}
