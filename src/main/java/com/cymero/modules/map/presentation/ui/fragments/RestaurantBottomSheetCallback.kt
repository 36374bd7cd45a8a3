/*
 * Tracks the restaurant bottom sheet's states. It forwards half-expanded, dragging and settling to
 * the map store and keeps the last settled state in the fragment's sheetStateCode. That remembered
 * code tells collapses apart by where they came from: a collapse from expanded is redirected to
 * half-expanded, and any other collapse may close the store details.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.extensions.ViewRunnable
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.RestaurantSheetState

class RestaurantBottomSheetCallback(private val fragment: MapFragmentMvp) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A ViewRunnable for the sheet is posted on every state change, so it runs after this
        // callback returns, on a later pass of the view's message queue.
        bottomSheet.post(ViewRunnable(bottomSheet, 1))

        fragment.run {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    sheetStateCode = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    mapPresenter.mapStore.dispatch(
                        MapAction.SetRestaurantSheetAction(sheetState = RestaurantSheetState.HALF_EXPANDED)
                    )

                    sheetStateCode = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Collapsing straight from expanded stops at half-expanded first
                    if (sheetStateCode == BottomSheetBehavior.STATE_EXPANDED) {
                        // Setting the state here makes the behavior call this callback again with
                        // half-expanded, which dispatches that state and overwrites
                        // sheetStateCode, so the next collapse reaches the else branch.
                        restaurantBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    } else {
                        mapPresenter.run {
                            val selectedStore = storesSubject.value?.selectedStore
                            // Store details are hidden only in click-and-collect mode with a store
                            // selected, and null subject values fall through to the branch that
                            // does nothing.
                            when (deliveryTypeSubject.value?.type) {
                                DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                                    if (selectedStore != null) {
                                        mapStore.dispatch(MapAction.HideStoreDetailsAction)
                                    }
                                }
                                else -> Unit
                            }
                        }
                        sheetStateCode = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    mapPresenter.mapStore.dispatch(
                        MapAction.SetRestaurantSheetAction(sheetState = RestaurantSheetState.DRAGGING)
                    )
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    mapPresenter.mapStore.dispatch(
                        MapAction.SetRestaurantSheetAction(sheetState = RestaurantSheetState.SETTLING)
                    )
                }
            }
        }
    }
}
