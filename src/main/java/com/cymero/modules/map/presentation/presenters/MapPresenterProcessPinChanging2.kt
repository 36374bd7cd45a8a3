/*
 * Dispatches UpdateAddressByLocationAction with the address found for the pin position. A null
 * address is dispatched as it is rather than skipped.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.store.MapAction

private class MapPresenterProcessPinChanging2(private val presenter: MapPresenter) : Function1<AddressModel?, Unit> {
    override fun invoke(addressModel: AddressModel?) {
        presenter.mapStore.dispatch(MapAction.UpdateAddressByLocationAction(addressModel))
    }
}
