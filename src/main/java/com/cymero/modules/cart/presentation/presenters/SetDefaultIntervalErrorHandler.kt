/*
 * Splits failures from choosing a default delivery interval by severity. The two expected interval
 * exceptions are only logged as warnings, and everything else is reported with its cause for
 * statistics.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.modules.cart.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException

class SetDefaultIntervalErrorHandler(
        val presenter: CartPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // No "now" interval and an empty interval list are treated as normal states, so they stay
        // out of error reports.
        if (throwable is NowIntervalNotAvailableException || throwable is EmptyDeliveryIntervalsException) {
            logWarning("CartPresenter",  "Error setDefaultIntervalIfNeed")
        } else {
            reportError("CartPresenter", "For statistics: error in setDefaultIntervalIfNeed", cause = throwable)
        }
    }
}
