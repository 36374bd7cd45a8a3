/*
 * Combo option with translated name, image and a state covering selection and availability.
 */
package com.cymero.model.product.combo

import com.cymero.model.Translations
import com.cymero.model.product.simple.UnavailableReason

data class ComboItem(
        val id: String,
        val modifierId: Long,
        val name: Translations,
        val imgUrl: String,
        val state: ComboItemState
) {

    /**
     * Three singleton selection states plus Unavailable, so a when over it needs four branches.
     */
    sealed class ComboItemState {
        object NotSelected : ComboItemState()
        object Selected : ComboItemState()
        object SelectedDisabled : ComboItemState()
        /**
         * Only state carrying data, and its reason may be null.
         */
        data class Unavailable(val reason: UnavailableReason?) : ComboItemState()
    }
}
