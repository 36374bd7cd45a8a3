/*
 * Turns a click on a modificator view's button into a count report: code 0 reports one more
 * without storing it, 1 stores and reports one more, and any other code stores and reports one
 * less.
 */
package com.cymero.modules.product.presentation.ui.view

import android.view.View

class ModificatorClickListener(
    private val modificatorView: ProductModificatorView,
    private val action: Int,
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> modificatorView.onModificatorCountChangeListener(modificatorView.modificatorsCount + 1)
            // The prefix operators run the count setter, updating the view, before the listener
            // receives the new value.
            1 -> modificatorView.onModificatorCountChangeListener(++modificatorView.modificatorsCount)
            else -> modificatorView.onModificatorCountChangeListener(--modificatorView.modificatorsCount)
        }
    }

}
