package com.cymero.modules.map.presentation.presenters

import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.PlacemarkStatus
import com.cymero.modules.cart.domain.clustering.StoreClusterItem
import com.cymero.utils.map.MapHelper
import com.cymero.utils.map.MapStoresStateHelper
import java.util.concurrent.Callable

/**
 * Builds the map's placemark items for the filtered stores: the shown store is SELECTED and the others NOT_SELECTED
 * (all DEFAULT when none is shown); a store is drawn open when it is not closed and its hall, walk-up window or
 * drive-in works, as the restaurant card shows it.
 */
internal class MapPresenterRefreshMarkers1(
    private val presenter: MapPresenter,
    private val stores: List<StoreModel>,
    private val shownStore: StoreModel?
) : Callable<List<StoreClusterItem>> {
    override fun call(): List<StoreClusterItem> = stores.map { store ->
        val status = when {
            shownStore == null -> PlacemarkStatus.DEFAULT
            store.storeId == shownStore.storeId -> PlacemarkStatus.SELECTED
            else -> PlacemarkStatus.NOT_SELECTED
        }
        val works = MapStoresStateHelper.isOpenForRange(store, null, null) ||
            MapStoresStateHelper.isOpenToday(store, store.openingHours.walkupWindowDaily) ||
            MapStoresStateHelper.isOpenToday(store, store.openingHours.driveInDaily)
        StoreClusterItem(store, MapHelper.PlacemarkImageInfo(store.brand, status, works && MapStoresStateHelper.isNotClosed(store), store.format))
    }
}
