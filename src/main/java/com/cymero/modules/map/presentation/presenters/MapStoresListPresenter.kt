/*
 * Feeds the stores list screen from the map store's state stream, which reaches the view in two
 * stages. On first attach, each state output is turned into list props and, when present, a sheet
 * state, and these are pushed into two BehaviorSubjects. Separate listeners on those subjects
 * build the ordered list and render it, including its empty and visible states, and expand or
 * collapse the sheet. filterList reads the subject's latest props, so a search before the first
 * state arrives shows an empty list.
 */
package com.cymero.modules.map.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.MapScope
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.stores.StoresListUIProps
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.modules.map.domain.store.StoresAndDeliverySheetState
import com.cymero.modules.map.presentation.views.MapStoresView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

@InjectViewState
@MapScope
class MapStoresListPresenter @Inject constructor(
    context: Context,
    val store: MapStore
) : BasePresenter<MapStoresView>(context) {

    /**
     * Keeps the last props so that filterList can rebuild the full list at any time.
     */
    private val propsSubject = BehaviorSubject.create<StoresListUIProps>()
    /**
     * Only receives a value when an output carries a non-null sheet state, so a missing state
     * leaves the sheet as it is.
     */
    private val sheetStateSubject = BehaviorSubject.create<StoresAndDeliverySheetState>()

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        store.getStateChanges()
            .compose(AsyncTransformer(this))
            .map { it as MapOutput }
            .subscribe({ output: MapOutput ->
                val mapData = output.mapData

                // Null lists become empty here, so buildStoreList never sees null lists.
                val stores = mapData.stores ?: emptyList()
                val storesWithDistance = mapData.storesWithDistance ?: emptyList()
                val selectedStore = mapData.selectedStore

                val uiProps = StoresListUIProps(
                    stores,
                    storesWithDistance,
                    selectedStore,
                    mapData.city?.cityData?.kfcCityId
                )

                propsSubject.onNext(uiProps)
                output.storesAndDeliverySheetState?.let { sheetState ->
                    sheetStateSubject.onNext(sheetState)
                }

                logWarning(TAG, "listenState onNext")
            }, { error ->
                reportError(TAG, "listenState stopped", cause = error)
                // Once this handler runs, the subscription is over and the list stops following
                // state changes.
                viewState.showErrorToast(R.string.map_fragment_fatal_error, false)
            })

        listenData(propsSubject) {
            // The list is built inside a Single so the work goes through AsyncTransformer, the
            // same as the state stream.
            Single.fromCallable {
                buildStoreList(it)
            }
                .compose(AsyncTransformer(this))
                .map { it as List<StoreModel> }
                .subscribe({ list ->
                    viewState.hideLoading()
                    viewState.updateStoreList(list)
                    // The empty text appears only when a city is known, no store is selected and
                    // the built list has no store in that city. For example, city 5 with only city
                    // 7 stores hides the list, although the list was still passed to
                    // updateStoreList.
                    if (it.kfcCityId != null && it.selectedStore == null && list.none { item -> item.kfcCityId == it.kfcCityId }) {
                        viewState.showEmptyTextView()
                        viewState.changeStoreListVisibility(false)
                    } else {
                        viewState.showSearchView()
                        viewState.hideEmptyTextView()
                        viewState.changeStoreListVisibility(true)
                    }
                }, { error ->
                    reportError(TAG, "updateStoresUi onError", cause = error)
                })
        }

        listenData(sheetStateSubject) {
            when (it) {
                StoresAndDeliverySheetState.EXPANDED -> viewState.expanded()
                StoresAndDeliverySheetState.COLLAPSED -> viewState.collapsed()
                else -> Unit
            }
        }
    }

    /**
     * Shows the stores whose title or street address holds the search string (any case), in the
     * main list's order; a blank string shows every store.
     */
    fun filterList(searchString: String) {
        // Filtering always starts from the full rebuilt list, not from the previously filtered
        // one.
        val stores = propsSubject.value?.let { buildStoreList(it) } ?: emptyList()
        val filteredStores = if (searchString.isNotBlank()) {
            stores.filter { it.storeTitle.contains(searchString, true) || it.streetAddress.contains(searchString, true) }
        } else stores
        viewState.hideEmptyTextView()
        viewState.changeStoreListVisibility(true)
        viewState.showStoresListState(filteredStores.isEmpty())
        viewState.updateStoreList(filteredStores)
    }

    /**
     * Closing the list collapses the stores sheet.
     */
    fun onBackPressed() {
        store.dispatch(MapAction.SetStoresAndDeliverySheetAction(StoresAndDeliverySheetState.COLLAPSED))
    }

    companion object {

        /**
         * When a distance list exists, its order is kept and props.stores is ignored. Otherwise
         * stores of the current city come first. In both cases the selected store is put at the
         * head.
         */
        fun buildStoreList(props: StoresListUIProps): List<StoreModel> {
            var list = props.stores
            val storesWithDistance = props.storesWithDistance
            val selectedStore = props.selectedStore

            return if (storesWithDistance.isNotEmpty()) {
                val storeModels = storesWithDistance.map { it.store }
                selectedStore?.let { moveSelectedStoreFirst(it, storeModels) } ?: storeModels
            } else if (list.isEmpty()) {
                emptyList()
            } else {
                // stores of the current city go first
                props.kfcCityId?.let { kfcCityId ->
                    list = list.sortedByDescending {
                        it.kfcCityId == kfcCityId
                    }
                }
                selectedStore?.let { moveSelectedStoreFirst(it, list) } ?: list
            }
        }

        /**
         * Works on a copy and matches by storeId. For example, [A, B, C] with B selected gives [B,
         * A, C], and with D selected gives [D, A, B, C].
         */
        private fun moveSelectedStoreFirst(
            selectedStore: StoreModel,
            storeModels: List<StoreModel>
        ): List<StoreModel> {
            val mutableStoreList = mutableListOf<StoreModel>().apply {
                addAll(storeModels)
            }

            mutableStoreList.firstOrNull { it.storeId == selectedStore.storeId }?.let {
                mutableStoreList.remove(it)
                // The list entry moves to the front, not the selectedStore instance passed in.
                mutableStoreList.add(0, it)
            } ?: mutableStoreList.add(0, selectedStore)

            return mutableStoreList
        }
    }
}
