/*
 * Turns the map interactor's state stream into a store list and bottom-sheet commands for
 * MapStoresView. onFirstViewAttach subscribes to MapInteractor.listenState. Each MapOutput is
 * split into a StoresListUIProps value and, when present, a sheet state, and each goes into its
 * own BehaviorSubject. Separate subscriptions drop repeated values, order the stores and show
 * either the list or the empty state. Search text filters the latest cached props, and store taps
 * go back to the interactor.
 */
package com.cymero.presentation.presenters.map

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.map.MapInteractor
import com.cymero.domain.interactors.map.MapOutput
import com.cymero.domain.interactors.map.StoresAndDeliverySheetState
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.map.stores_list.StoresListUIProps
import com.cymero.presentation.views.checkout.MapStoresView
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

private const val LOG_TAG = "MapStoresListPresenter"

@InjectViewState
@MapScope
class MapStoresListPresenter @Inject constructor(
    context: Context,
    private val mapInteractor: MapInteractor
) : BasePresenter<MapStoresView>(context) {

    /**
     * Holds the latest list props so that search filtering can reread them through value. It stays
     * empty until the first map state arrives.
     */
    private val storesListUIProps = BehaviorSubject.create<StoresListUIProps>()

    /**
     * Kept apart from the list props so that sheet changes do not rerun store ordering, and list
     * changes do not resend sheet commands.
     */
    private val bottomSheetStateUIPropsSubject = BehaviorSubject.create<StoresAndDeliverySheetState>()

    override fun onFirstViewAttach() {
        // Both subjects are BehaviorSubjects, so subscribing in listenProps after the source
        // starts still delivers the latest value.
        listenState()
        listenProps()
    }

    private fun listenState() {
        mapInteractor.listenState()
            .compose(asyncFlowable())
            .subscribe(
                { mapOutput ->
                    mapStateToStoresUiProps(mapOutput)
                    logW(LOG_TAG, "listenState onNext")
                },
                {
                    // An error ends this subscription, so no further map states reach this
                    // presenter after the toast.
                    logSentry(LOG_TAG, "listenState stopped", it)
                    viewState.showErrorToast(R.string.map_fragment_fatal_error, false)
                }
            )
    }

    private fun mapStateToStoresUiProps(mapOutput: MapOutput) {
        // Null store lists become empty lists, so getStores can test isEmpty without null checks.
        storesListUIProps.onNext(
            StoresListUIProps(
                stores = mapOutput.mapData.stores ?: emptyList(),
                storesWithDistance = mapOutput.mapData.storesWithDistance ?: emptyList(),
                selectedStore = mapOutput.mapData.selectedStore,
                kfcCityId = mapOutput.mapData.city?.cityData?.kfcCityId
            )
        )
        // A null sheet state emits nothing, so the last sheet command stays in effect.
        if (mapOutput.storesAndDeliverySheetState != null) {
            bottomSheetStateUIPropsSubject.onNext(mapOutput.storesAndDeliverySheetState)
        }
    }

    private fun listenProps() {
        // distinctUntilChanged compares by equals, so an equal props value does not rebuild the
        // list.
        storesListUIProps.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe(
                {
                    updateStoresUi(it)
                    logW(LOG_TAG, "listenProps onNext")
                },
                {
                    logSentry(LOG_TAG, "listenProps stopped", it)
                }
            )
        bottomSheetStateUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe(
                {
                    processBottomSheetProps(it)
                    logW(LOG_TAG, "storeSheetStateUIPropsSubject onNext")
                },
                {
                    logSentry(LOG_TAG, "bottomSheetStateUIPropsSubject stopped", it)
                }
            )
    }

    private fun processBottomSheetProps(sheetState: StoresAndDeliverySheetState) {
        // Only EXPANDED and COLLAPSED reach the view, and any other sheet state is ignored.
        when (sheetState) {
            StoresAndDeliverySheetState.EXPANDED -> viewState.expanded()
            StoresAndDeliverySheetState.COLLAPSED -> viewState.collapsed()
            else -> Unit
        }
    }

    private fun updateStoresUi(storesListUIProps: StoresListUIProps) {
        // The ordering runs inside a Single composed with asyncSingle. Its result then refreshes
        // the list and picks the empty or filled state.
        Single
            .fromCallable { getStores(storesListUIProps) }
            .compose(asyncSingle())
            .subscribe({
                updateStores(it)
                // No city, or a selected store, always counts as having stores. Otherwise the
                // empty state appears when no ordered store has the current city, even if the list
                // is not empty. For example, city 7 with stores only in city 3 shows the empty
                // text.
                if (storesListUIProps.kfcCityId == null || storesListUIProps.selectedStore != null) {
                    showHaveStoresState()
                } else {
                    if (!it.any { store -> store.kfcCityId == storesListUIProps.kfcCityId }) {
                        showNoStoresState()
                    } else {
                        showHaveStoresState()
                    }
                }
            }, {
                logSentry(LOG_TAG, "updateStoresUi onError", it)
            })
    }

    private fun getStores(storesListUIProps: StoresListUIProps): List<StoreModel> {
        var stores = storesListUIProps.stores
        val storesWithDistance = storesListUIProps.storesWithDistance
        val selectedStore = storesListUIProps.selectedStore
        val kfcCityId = storesListUIProps.kfcCityId
        // A non-empty distance list wins and keeps its given order, with no city sorting.
        // Otherwise an empty plain list returns nothing, even if a store is selected.
        return when {
            storesWithDistance.isNotEmpty() -> {
                val storesFromStoresWithDistance = storesWithDistance.map { item -> item.store }
                selectedStore?.let {
                    setSelectedStoreFirst(storesFromStoresWithDistance, it)
                } ?: storesFromStoresWithDistance
            }
            stores.isEmpty() -> emptyList()
            else -> {
                kfcCityId?.let {
                    stores = sortStoresByCity(stores, it)
                }
                selectedStore?.let {
                    setSelectedStoreFirst(stores, it)
                } ?: stores
            }
        }
    }

    // Stores of the current city go first
    private fun sortStoresByCity(stores: List<StoreModel>,
                                 currentKfcCityId: String): List<StoreModel> {
        // This is a stable sort on a boolean key. With city 5 and stores A(3), B(5), C(3), D(5),
        // the result is B, D, A, C, and each group keeps its original order.
        return stores.sortedByDescending { it.kfcCityId == currentKfcCityId }
    }

    private fun setSelectedStoreFirst(stores: List<StoreModel>,
                                      selectedStore: StoreModel): List<StoreModel> {
        // The list is copied so that the caller's list is not mutated.
        val reordered = arrayListOf<StoreModel>()
            .apply { addAll(stores) }
        // Matching is by storeId. A selected store missing from the list is still inserted at
        // index 0, which makes the list one longer.
        reordered.find { selectedStore.storeId == it.storeId }?.let {
            reordered.remove(it)
            reordered.add(0, it)
        } ?: run {
            reordered.add(0, selectedStore)
        }
        return reordered
    }

    private fun showNoStoresState() {
        viewState.showEmptyTextView()
        viewState.changeStoreListVisibility(false)
    }

    private fun showHaveStoresState() {
        viewState.showSearchView()
        viewState.hideEmptyTextView()
        viewState.changeStoreListVisibility(true)
    }

    private fun updateStores(filteredStores: List<StoreModel>) {
        viewState.hideLoading()
        viewState.updateStoreList(filteredStores)
    }

    fun onStoreInputTextChanged(searchString: String) {
        showFilteredStoresBySearchString(searchString)
    }

    private fun showFilteredStoresBySearchString(searchString: String) {
        val filteredStores: List<StoreModel> = getFilteredStores(searchString)

        viewState.hideEmptyTextView()
        viewState.changeStoreListVisibility(true)
        // Search always makes the list visible and reports emptiness through showStoresListState
        // rather than the empty text view.
        viewState.showStoresListState(filteredStores.isEmpty())

        viewState.updateStoreList(filteredStores)
    }

    private fun getFilteredStores(searchString: String): List<StoreModel> {
        // The ordering is recomputed from the cached props on every text change. Before the first
        // map state arrives, the result is an empty list.
        return storesListUIProps.value?.let { storesListUIProps ->
            val stores = getStores(storesListUIProps)
            // Blank text, such as spaces only, shows the full ordered list.
            return if (searchString.isNotBlank()) filterStoresByTitleAndAddress(searchString, stores) else stores
        } ?: emptyList()
    }

    private fun filterStoresByTitleAndAddress(searchString: String, stores: List<StoreModel>): List<StoreModel> {
        // Matches a case-insensitive substring in the title or the street address.
        return stores.filter {
            (it.storeTitle.contains(searchString, true))
                    || (it.streetAddress.contains(searchString, true))
        }
    }

    fun onStoreSelected(storeModel: StoreModel) {
        // The selection is only forwarded. The list here changes only when a new MapOutput
        // arrives.
        mapInteractor.onStoreSelected(storeModel)
    }

    var component: Any? = null
}
