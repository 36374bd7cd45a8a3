/*
 * Shows a promo-code section as a nested horizontal list and keeps that list's scroll position
 * when the row is recycled. The constructor builds a child adapter from the given item types and
 * sets up the list once. Each bind submits the section's items and restores any layout-manager
 * state stored on the item. onViewRecycled writes the current state back into the item, so the
 * position travels with the item, not with the holder.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.PromocodesSectionLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.GroupHorizontalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.promoCodes.PromoCodesSectionItem
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class PromoCodesSectionHolder(binding: PromocodesSectionLayoutBinding, recyclerItemTypes: List<RecyclerItemType<*, *>>) : BaseViewHolder<PromocodesSectionLayoutBinding, PromoCodesSectionItem>(binding) {

        /**
         * There is one child adapter per holder, reused for every section that is bound to this
         * holder.
         */
        private val adapter: RecyclerItemAdapter = RecyclerItemAdapter(recyclerItemTypes)

        init {
            binding.list.adapter = adapter
            binding.list.layoutManager = LinearLayoutManager(
                binding.list.context,
                RecyclerView.HORIZONTAL,
                false
            ).apply {
                // Prefetches four child rows when the outer list prefetches this nested list.
                this.initialPrefetchItemCount = 4
            }
            // Spacing decorations are chosen by child layout. Real promo-code rows get 14dp and
            // 10dp, and stub rows get 0dp and 4dp.
            binding.list.addItemDecoration(
                GroupHorizontalItemDecoration(
                    R.layout.promocode_item_layout,
                    binding.list.context.dpToPx(14),
                    binding.list.context.dpToPx(10)
                )
            )
            binding.list.addItemDecoration(
                GroupHorizontalItemDecoration(
                    R.layout.promocode_stub_item_layout,
                    binding.list.context.dpToPx(0),
                    binding.list.context.dpToPx(4)
                )
            )
        }

    override fun setRecyclerItem(recyclerItem: PromoCodesSectionItem) {
        super.setRecyclerItem(recyclerItem)
        adapter.submitList(recyclerItem.items)
        val layoutManager = binding.list.layoutManager
        // With no saved state, the layout manager keeps whatever position it already had.
        recyclerItem.state?.let {
            layoutManager?.onRestoreInstanceState(it)
        }
    }

    // Stores the horizontal scroll position in the item so it can be restored on the next bind
    override fun onViewRecycled() {
        val item = getRecyclerItem()
        val layoutManager = binding.list.layoutManager
        // State is saved only when a layout manager exists and returns non-null state; otherwise
        // the item keeps the state it had before.
        layoutManager?.onSaveInstanceState()?.let {
            item.state = it
        }
    }
}
