/*
 * Models a button's state as one of four variants, each carrying its own styled label.
 */
package com.cymero.model.one_ruble_promo.ui

import android.text.SpannableString

sealed interface ButtonState {
    /**
     * Every variant must supply this label, so callers can read the text without checking which
     * variant they have.
     */
    val btnText: SpannableString

    data class PriceState(override val btnText: SpannableString) : ButtonState
    data class DeleteState(override val btnText: SpannableString) : ButtonState
    data class DisabledState(override val btnText: SpannableString) : ButtonState
    data class NotAvailableState(override val btnText: SpannableString) : ButtonState
}
