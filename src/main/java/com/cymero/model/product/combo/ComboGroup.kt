/*
 * Combo group with translated name, a validity state and its selectable items.
 */
package com.cymero.model.product.combo

import com.cymero.model.Translations

data class ComboGroup(
        val id: String,
        val modifierGroupId: Long,
        val name: Translations,
        val state: ComboGroupState,
        val itemList: List<ComboItem>
) {

    /**
     * Two values only; the title model carries this as a Boolean.
     */
    enum class ComboGroupState {
        VALID,
        INVALID
    }
}
