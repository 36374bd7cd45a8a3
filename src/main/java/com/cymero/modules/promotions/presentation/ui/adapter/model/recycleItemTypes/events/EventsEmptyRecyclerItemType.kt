/*
 * Supplies the row shown for an EventsEmptyItem. The factory inflates events_empty_state_layout
 * without attaching it, and the holder puts the item's messageInfo into the message text on each
 * bind.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cymero.databinding.EventsEmptyStateLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventsEmptyItem

import ru.cymero.kfc_delivery.R

class EventsEmptyRecyclerItemType :
    RecyclerItemType<EventsEmptyStateLayoutBinding, EventsEmptyItem> {

    override fun getLayoutRes(): Int = R.layout.events_empty_state_layout

    /**
     * Only EventsEmptyItem instances are accepted, so this type never claims event cards or
     * sections.
     */
    override fun matches(recyclerItem: RecyclerItem): Boolean = recyclerItem is EventsEmptyItem

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<EventsEmptyStateLayoutBinding, EventsEmptyItem> {
        return EventsEmptyHolder(
            EventsEmptyStateLayoutBinding.bind(
                layoutInflater.inflate(
                    R.layout.events_empty_state_layout,
                    parent,
                    false
                )
            )
        )
    }

    class EventsEmptyHolder(binding: EventsEmptyStateLayoutBinding) :
        BaseViewHolder<EventsEmptyStateLayoutBinding, EventsEmptyItem>(binding) {

        override fun setRecyclerItem(item: EventsEmptyItem) {
            super.setRecyclerItem(item)
            binding.apply {
                // Set on every bind because a recycled holder may still show the message of a
                // previous empty item.
                messageText.text = item.messageInfo
            }
        }
    }
}
