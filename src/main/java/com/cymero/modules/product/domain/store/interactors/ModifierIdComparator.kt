/*
 * Orders modifier ids by the slot count from UpdateComboProductInteractor.countRemainingSlots, in
 * ascending order. The counts map is read from the Ref's element on every comparison, so replacing
 * that element changes the results of later comparisons.
 */
package com.cymero.modules.product.domain.store.interactors

import com.cymero.model.product.combo.ComboGroup
import kotlin.jvm.internal.Ref

class ModifierIdComparator(
    private val interactor: UpdateComboProductInteractor,
    private val selectionCounts: Ref.ObjectRef<Map<String, Int>>,
    private val comboGroups: ArrayList<ComboGroup>
) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val o1Continue = interactor.countRemainingSlots(
            o1,
            selectionCounts.element,
            comboGroups
        )
        val o2Continue = interactor.countRemainingSlots(
            o2,
            selectionCounts.element,
            comboGroups
        )
        return o1Continue.compareTo(o2Continue)
    }
}
