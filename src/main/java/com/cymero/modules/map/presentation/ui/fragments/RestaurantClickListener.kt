package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.cymero.logging.reportError
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import com.cymero.utils.PhoneHelper

/**
 * One listener per clickable view; action picks the branch and is one of the ACTION_ constants
 * below.
 */
class RestaurantClickListener(val fragment: RestaurantFragmentMvp, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLOSE -> fragment.fragmentCallback?.onRestaurantListClosed()

            ACTION_CALL -> {
                val storeProps = fragment.presenter.storeProps
                // The check is on phone, yet the number dialled comes from supportPhone; a blank
                // formatted result is reported instead of dialled.
                if (storeProps.value?.selectedStore?.phone != null) {
                    // number with the first extension appended after a comma
                    val formatedPhone = PhoneHelper.formatPhone(storeProps.value?.selectedStore?.supportPhone)
                    if (formatedPhone.isNotBlank()) fragment.presenter.openAppHelper.dial(formatedPhone)
                    else reportError(RestaurantPresenter::class.java.simpleName,
                        "Support phone is blank!")
                }
            }

            ACTION_ROUTE -> {
                // A missing store or address becomes an empty string, so it takes the
                // reported-error branch rather than opening a route.
                val storeName = fragment.presenter.storeProps.value?.selectedStore?.address ?: ""
                if (storeName.isNotBlank()) fragment.presenter.openAppHelper.route(storeName)
                else reportError(RestaurantPresenter::class.java.simpleName,
                    "Store address to build route is blank!")
            }

            ACTION_HOURS_DETAILED -> {
                // Does nothing when no store is selected.
                fragment.presenter.storeProps.value?.selectedStore?.run { fragment.presenter.view.showRestaurantWorkHoursDetailedDialog(this) }
            }

            ACTION_DRAGGING -> {
                // The fragment handles the drag before the callback is told, so the callback sees
                // the updated state.
                fragment.dragging()
                fragment.fragmentCallback?.onRestaurantDragged()
            }

            ACTION_COPY_ADDRESS -> {
                fragment.presenter.copyAddress()
            }

            else -> {
                fragment.presenter.copyAddress()
            }
        }
    }

    companion object {
        const val ACTION_CLOSE = 0
        const val ACTION_CALL = 1
        const val ACTION_ROUTE = 2
        const val ACTION_HOURS_DETAILED = 3
        const val ACTION_DRAGGING = 4
        const val ACTION_COPY_ADDRESS = 5
    }
}
