/*
 * Routes a view click to one of several fragment or presenter actions, chosen by the integer code
 * fixed when the listener is built, so one class can serve many buttons on the restaurant screen.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.cymero.logging.reportError
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import com.cymero.utils.PhoneHelper

class RestaurantClickListener(val fragment: RestaurantFragmentMvp, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The callback is nullable, so if the fragment has none attached, a close click does
            // nothing.
            ACTION_CLOSE -> fragment.fragmentCallback?.onRestaurantListClosed()

            ACTION_CALL -> fragment.presenter.onNumberClicked()

            ACTION_ROUTE -> fragment.presenter.onButtonRouteClicked()

            ACTION_HOURS_DETAILED -> {
                fragment.presenter.showRestaurantWorkHoursDetailed()
            }

            // The fragment updates its own state before the callback is told about the drag.
            ACTION_DRAGGING -> {
                fragment.dragging()
                fragment.fragmentCallback?.onRestaurantDragged()
            }

            ACTION_COPY_ADDRESS -> {
                fragment.presenter.copyAddress()
            }

            else -> {
                // Any code outside the constants below also copies the address, so an action of 7
                // behaves like ACTION_COPY_ADDRESS.
                fragment.presenter.copyAddress()
            }
        }
    }

    /**
     * These are the values meant for the action parameter.
     */
    companion object {
        const val ACTION_CLOSE = 0
        const val ACTION_CALL = 1
        const val ACTION_ROUTE = 2
        const val ACTION_HOURS_DETAILED = 3
        const val ACTION_DRAGGING = 4
        const val ACTION_COPY_ADDRESS = 5
    }
}
