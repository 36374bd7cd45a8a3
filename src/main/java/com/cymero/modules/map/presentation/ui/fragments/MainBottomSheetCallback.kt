/*
 * Reacts to drags and settles of the main stores-and-delivery bottom sheet. It toggles the
 * fragment's button container, overlay and indicator, and mirrors the settled state into the map
 * store through the fragment's presenter. onSlide runs on every drag frame and switches at the
 * halfway offset. onStateChanged acts only on the collapsed and expanded end states.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.StoresAndDeliverySheetState

class MainBottomSheetCallback(private val fragment: MapFragmentMvp) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        with(fragment) {
            // Offset 0.5 is the switch point and the test is strict: at 0.3 the buttons show,
            // while at 0.5 or more they are gone.
            binding?.flButtonsContainer?.visibility = if (slideOffset < 0.5f) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mapPresenter.run {
                // Filters are toggled only while the delivery type is not delivery, so in delivery
                // mode sliding leaves the filters section as it is.
                if (deliveryType != DeliveryTypeEnum.DELIVERY_TYPE) {
                    if (slideOffset < 0.5f) {
                        viewState.showFiltersSection()
                    } else {
                        viewState.hideFiltersSection()
                    }
                }
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.run {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding?.ivBottomSheetIndicatorCheckout?.visibility = View.INVISIBLE
                    binding?.flOverlap?.visibility = View.VISIBLE
                    // A collapsed sheet is locked against dragging and covered by the overlay, and
                    // expanding it unlocks it again.
                    mainBottomSheet?.isDraggable = false
                    mapPresenter.run {
                        mapStore.dispatch(
                            MapAction.SetStoresAndDeliverySheetAction(
                                sheetState = StoresAndDeliverySheetState.COLLAPSED
                            )
                        )
                        viewState.updateShowRestaurantsButton(isChecked = false)
                    }
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding?.ivBottomSheetIndicatorCheckout?.visibility = View.VISIBLE
                    binding?.flOverlap?.visibility = View.GONE
                    mainBottomSheet?.isDraggable = true
                    mapPresenter.run {
                        mapStore.dispatch(
                            MapAction.SetStoresAndDeliverySheetAction(
                                sheetState = StoresAndDeliverySheetState.EXPANDED
                            )
                        )
                        viewState.updateShowRestaurantsButton(isChecked = true)
                    }
                }
                else -> {}
            }
        }
    }
}
