package com.cymero.modules.map.presentation.presenters

/**
 * Pushes the clustered items to the map view.
 */
private class MapPresenterRefreshMarkers2(private val presenter: MapPresenter) : Function1<List<ClusterItem>, Unit> {
    override fun invoke(items: List<ClusterItem>) {
        presenter.viewState.updatePlacemarks(items)
    }
}
