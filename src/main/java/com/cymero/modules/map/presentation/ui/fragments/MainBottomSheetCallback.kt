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
            // Below half-open the container stays visible; at 0.5 or above it is gone.
            binding?.frameContainer4?.visibility = if (slideOffset < 0.5f) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mapPresenter.run {
                // Filters are toggled at the same 0.5 threshold, but never for delivery mode.
                if (deliveryType != DeliveryTypeEnum.DELIVERY_TYPE) {
                    if (slideOffset < 0.5f) {
                        view.showFiltersSection()
                    } else {
                        view.hideFiltersSection()
                    }
                }
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.run {
            when (newState) {
                // Collapsed sheet is locked against dragging, so it can only be reopened by code.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding?.iconImage?.visibility = View.INVISIBLE
                    binding?.frameContainer5?.visibility = View.VISIBLE
                    mainBottomSheet?.isDraggable = false
                    mapPresenter.run {
                        // The store learns the sheet state before the restaurants button is
                        // hidden.
                        mapStore.dispatch(
                            MapAction.SetStoresAndDeliverySheetAction(
                                state = StoresAndDeliverySheetState.COLLAPSED
                            )
                        )
                        view.updateShowRestaurantsButton(visible = false)
                    }
                }
                // Expanding re-enables dragging and shows the restaurants button, mirroring the
                // collapsed branch.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding?.iconImage?.visibility = View.VISIBLE
                    binding?.frameContainer5?.visibility = View.GONE
                    mainBottomSheet?.isDraggable = true
                    mapPresenter.run {
                        mapStore.dispatch(
                            MapAction.SetStoresAndDeliverySheetAction(
                                state = StoresAndDeliverySheetState.EXPANDED
                            )
                        )
                        view.updateShowRestaurantsButton(visible = true)
                    }
                }
                else -> {}
            }
        }
    }
}
