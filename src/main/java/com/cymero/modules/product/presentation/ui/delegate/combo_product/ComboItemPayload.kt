/*
 * Declares a sealed payload type whose only case is the SelectedProductChanged singleton.
 */
package com.cymero.modules.product.presentation.ui.delegate.combo_product

sealed interface ComboItemPayload {
    object SelectedProductChanged : ComboItemPayload
}
