/*
 * Builds a section row that hosts its own vertical list of partner events inside the outer
 * promotions list. The type creates a holder, and each holder owns a nested RecyclerItemAdapter
 * built from the shared list of item types. Binding hands the section's events to that adapter,
 * then restores the nested scroll state kept on the item. Recycling saves that scroll state back
 * onto the item, so scrolling survives when the row leaves the screen and comes back.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymero.databinding.PartnersSectionLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.GroupVerticalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class PartnersSectionRecyclerItemType(
    private val recyclerItemTypesList: List<RecyclerItemType<*, *>>
) : RecyclerItemType<PartnersSectionLayoutBinding, EventsSectionItem> {
    override fun matches(recyclerItem: RecyclerItem):Boolean {
        return recyclerItem is EventsSectionItem
    }

    override fun getLayoutRes(): Int = R.layout.partners_section_layout

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PartnersSectionLayoutBinding, EventsSectionItem> {
        val binding = PartnersSectionLayoutBinding.inflate(layoutInflater, parent, false)
        // The item types list is passed to every holder, so each nested adapter can render
        // whatever events the section holds.
        return PartnersSectionHolder(binding, recyclerItemTypesList)
    }

    class PartnersSectionHolder(
        binding: PartnersSectionLayoutBinding,
        recyclerItemTypes: List<RecyclerItemType<*, *>>
    ) : BaseViewHolder<PartnersSectionLayoutBinding, EventsSectionItem>(binding) {
        /**
         * Each holder gets its own adapter instance, so two visible sections never share or
         * overwrite each other's event lists.
         */
        val adapter = RecyclerItemAdapter(recyclerItemTypes)

        /**
         * Runs once per holder; adding the decoration in setRecyclerItem instead would stack
         * another decoration on every rebind.
         */
        init {
            binding.partnersList.apply {
                adapter = this@PartnersSectionHolder.adapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(GroupVerticalItemDecoration(R.layout.partner_promo_event_item_layout, context.dpToPx(16), context.dpToPx(16)))
            }
        }

        override fun setRecyclerItem(item: EventsSectionItem) {
            super.setRecyclerItem(item)

            // The events are submitted before the saved state is restored, so the restored scroll
            // position applies to this item's list.
            adapter.submitList(item.events)

            // A null state means this item has not been recycled yet, so the layout manager keeps
            // its default position.
            item.state?.let { state ->
                binding.partnersList.layoutManager?.onRestoreInstanceState(state)
            }
        }

        // Keeps the nested list's scroll position on the item so it can be restored on rebind
        override fun onViewRecycled() {
            val currentItem = getRecyclerItem()
            val layoutManager = binding.partnersList.layoutManager
            // If onSaveInstanceState returns null, the state already stored on the item is kept
            // instead of being cleared.
            layoutManager?.onSaveInstanceState()?.let {
                currentItem.state = it
            }
        }
    }
}
