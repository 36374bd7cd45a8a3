/*
 * Handles SectionTitleItem rows for the RecyclerItemType-based adapter. matches() claims items of
 * that class, and createViewHolder() inflates section_title_layout without attaching it and wraps
 * the binding in SectionTitleViewHolder. That holder's setRecyclerItem() shows the item's title in
 * subtitleText.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import com.cymero.databinding.SectionTitleLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.SectionTitleItem

import ru.cymero.kfc_delivery.R

class SectionTitleRecyclerItemType : RecyclerItemType<SectionTitleLayoutBinding, SectionTitleItem> {

    @LayoutRes
    override fun getLayoutRes() = R.layout.section_title_layout

    /**
     * This is only a class check, so every SectionTitleItem goes to this type whatever its
     * contents.
     */
    override fun matches(recyclerItem: RecyclerItem): Boolean {
        return recyclerItem is SectionTitleItem
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<SectionTitleLayoutBinding, SectionTitleItem> {

        // attachToRoot must stay false because RecyclerView adds the row itself; with true,
        // inflate would return the parent and bind would receive the wrong view.
        val binding =
            SectionTitleLayoutBinding.bind(
                layoutInflater.inflate(
                    getLayoutRes(),
                    parent,
                    false
                )
            )

        return SectionTitleViewHolder(binding)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<SectionTitleItem> {
        // Delegates to the interface default without changing how items are compared.
        return super.getDiffUtil()
    }

    class SectionTitleViewHolder(binding: SectionTitleLayoutBinding) :
        BaseViewHolder<SectionTitleLayoutBinding, SectionTitleItem>(binding) {

        override fun setRecyclerItem(item: SectionTitleItem) {
            // The base call comes first so BaseViewHolder processes the item before the title text
            // is set.
            super.setRecyclerItem(item)

            binding.subtitleText.setText(item.title)
        }
    }
}
