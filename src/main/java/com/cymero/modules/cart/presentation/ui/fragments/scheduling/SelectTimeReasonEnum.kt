/*
 * Argument keys, back-stack tag and result key shared by the scheduling fragments, plus the reason
 * that picks the presenter.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

const val ARG_SELECT_TIME_REASON = "ARG_SELECT_TIME_REASON"

const val ROOT_FRAGMENT = "root"

const val ARG_SHOW_PAY_BUTTON = "ARG_SHOW_PAY_BUTTON"

const val ARG_PRICE_STRING = "price_string_arg"

const val SET_INTERVAL_REQUEST_KEY = "setIntervalKey"

enum class SelectTimeReasonEnum() {
    CART,
    RESCHEDULE,
}
