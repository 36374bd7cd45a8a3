/*
 * Shows a horizontal nested list of event cards inside one section row and keeps its scroll
 * position across recycling. Each holder builds its own adapter from the shared item types. A bind
 * submits the section's events and restores any saved layout state, and a recycle writes the
 * layout manager's state back into the section item.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import com.cymero.databinding.EventsSectionLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.GroupHorizontalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem
import com.cymero.utils.ui_helpers.dpToPx

import ru.cymero.kfc_delivery.R

class EventsSectionHolder(
    binding: EventsSectionLayoutBinding,
    recyclerItemTypes: List<RecyclerItemType<*, *>>
) : BaseViewHolder<EventsSectionLayoutBinding, EventsSectionItem>(
    binding
) {

    private val adapter: RecyclerItemAdapter

    init {
        adapter = RecyclerItemAdapter(recyclerItemTypes)
        binding.eventsList.adapter = adapter
        // One decoration is added per card layout, each with 14 dp between cards and 10 dp at the
        // ends. They are added once in init, because RecyclerView sums the offsets of repeated
        // decorations.
        binding.eventsList.addItemDecoration(
            GroupHorizontalItemDecoration(
                R.layout.event_item_layout,
                spacing = binding.eventsList.context.dpToPx(14),
                edgeSpacing = binding.eventsList.context.dpToPx(10)
            )
        )
        binding.eventsList.addItemDecoration(
            GroupHorizontalItemDecoration(
                R.layout.one_ruble_promo_event_item_layout,
                spacing = binding.eventsList.context.dpToPx(14),
                edgeSpacing = binding.eventsList.context.dpToPx(10)
            )
        )

        binding.eventsList.addItemDecoration(
            GroupHorizontalItemDecoration(
                R.layout.partner_promo_event_item_layout,
                spacing = binding.eventsList.context.dpToPx(14),
                edgeSpacing = binding.eventsList.context.dpToPx(10)
            )
        )
    }

    override fun setRecyclerItem(item: EventsSectionItem) {
        super.setRecyclerItem(item)
        adapter.submitList(item.events)
        // State stays null until this item has been recycled once, so the first bind keeps the
        // default position. If there is no layout manager, nothing is restored.
        binding.eventsList.layoutManager?.apply { item.state?.let { this.onRestoreInstanceState(it) } }
    }

    override fun onViewRecycled() {
        binding.eventsList.layoutManager?.onSaveInstanceState()?.let {
            // The state lives on the item, not on the holder, so whichever holder binds this item
            // next restores the same position.
            getRecyclerItem().state = it
        }
    }
}
