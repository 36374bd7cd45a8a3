/*
 * Recomputes each combo group's validity from the selection states of its items and returns a new
 * list. A group with any Selected or SelectedDisabled item becomes VALID. A group with no
 * selection becomes INVALID only when markAsInvalid is true; otherwise it is returned as it was.
 * Changed groups are new copies, and the input list itself is not modified.
 */
package com.cymero.modules.product.domain.validators

import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboItem
import javax.inject.Inject

class ComboProductValidator @Inject constructor() {

    companion object {
        @JvmStatic
        fun updateGroupStates(
            comboGroupList: List<ComboGroup>,
            markAsInvalid: Boolean
        ): ArrayList<ComboGroup> {
            return ArrayList(comboGroupList.map { comboGroup ->
                val hasSelectedItems = comboGroup.itemList.any { comboItem ->
                    comboItem.state is ComboItem.ComboItemState.Selected ||
                            comboItem.state is ComboItem.ComboItemState.SelectedDisabled
                }

                when {
                    !hasSelectedItems && markAsInvalid -> {
                        comboGroup.copy(state = ComboGroup.ComboGroupState.INVALID)
                    }

                    // An unselected group keeps whatever state it already had, including an
                    // earlier INVALID.
                    !hasSelectedItems && !markAsInvalid -> {
                        comboGroup
                    }

                    else -> {
                        // Reached only when at least one item is selected, whatever markAsInvalid
                        // is.
                        comboGroup.copy(state = ComboGroup.ComboGroupState.VALID)
                    }
                }
            })
        }
    }
}
