/*
 * Creates section rows for EventsSectionItem. Each holder gets a freshly inflated
 * events_section_layout and the list of nested item types, from which it builds its own inner
 * adapter.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cymero.databinding.EventsSectionLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem

import ru.cymero.kfc_delivery.R

/**
 * recyclerItemTypesList describes the cards inside a section, not the outer list. The same list
 * instance is shared by every section holder created here.
 */
class EventsSectionRecyclerItemType(
    private val recyclerItemTypesList: List<RecyclerItemType<*, *>>
) : RecyclerItemType<EventsSectionLayoutBinding, EventsSectionItem> {

    override fun getLayoutRes(): Int = R.layout.events_section_layout

    override fun matches(recyclerItem: RecyclerItem): Boolean = recyclerItem is EventsSectionItem

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<EventsSectionLayoutBinding, EventsSectionItem> =
        EventsSectionHolder(
            EventsSectionLayoutBinding.bind(
                layoutInflater.inflate(
                    R.layout.events_section_layout,
                    parent,
                    false
                )
            ),
            recyclerItemTypesList
        )
}
