/*
 * Click handler for one star of a RateView that sets its rate to the zero-based star index plus
 * one.
 */
package com.cymero.ui.view.order

import android.view.View

class RateStarClickListener(private val rateView: RateView, private val starIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (starIndex == 0) {
            rateView.rate = 1
        } else if (starIndex == 1) {
            rateView.rate = 2
        } else if (starIndex == 2) {
            rateView.rate = 3
        } else if (starIndex == 3) {
            rateView.rate = 4
        } else {
            // Any index above 3, or any negative one, gives rate 5.
            rateView.rate = 5
        }
    }
}
