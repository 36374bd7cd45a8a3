/*
 * Passes each clustered list of store items straight to the view to redraw the map placemarks.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.cart.domain.clustering.StoreClusterItem

internal class MapPresenterRefreshMarkers2(private val presenter: MapPresenter) : Function1<List<StoreClusterItem>, Unit> {
    override fun invoke(items: List<StoreClusterItem>) {
        presenter.viewState.updatePlacemarks(items)
    }
}
