/*
 * Diff payload types that tell the product row which partial rebind to apply.
 */
package com.cymero.modules.one_ruble_promo.presentation.ui.adapter

import com.cymero.model.one_ruble_promo.ui.ButtonState

sealed interface OneRubleProductPayload {
    data class ButtonStateChanged(val newBtnState: ButtonState) : OneRubleProductPayload
}
