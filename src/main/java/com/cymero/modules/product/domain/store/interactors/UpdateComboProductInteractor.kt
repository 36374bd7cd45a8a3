package com.cymero.modules.product.domain.store.interactors

import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboItem
import javax.inject.Inject

class UpdateComboProductInteractor @Inject constructor() {

    // Cart count of the modifier minus the number of groups that already offer it as an available item
    fun countRemainingSlots(
        modifierId: String,
        selectionCounts: Map<String, Int>,
        comboGroups: ArrayList<ComboGroup>
    ): Int {
        // Each group counts at most once, even if it lists the modifier several times.
        val itemLists = comboGroups.map { it.itemList }
        var matchedGroups = 0
        for (items in itemLists) {
            val matchingItem = items.firstOrNull { item ->
                item.id.toString() == modifierId &&
                        item.state !is ComboItem.ComboItemState.Unavailable
            }
            if (matchingItem != null) {
                matchedGroups++
            }
        }
        // The result can go negative when more groups offer the modifier than are counted in the
        // selection; a missing count is treated as 0.
        return (selectionCounts[modifierId] ?: 0) - matchedGroups
    }
}
