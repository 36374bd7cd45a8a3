/*
 * Handles AppVersionItem rows for the RecyclerItemType-based adapter. matches() selects this type
 * for an item, and createViewHolder() inflates item_app_version and wraps its binding in
 * AppVersionHolder. The holder's setRecyclerItem() then writes the item's appVersion into
 * tvAppVersion.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import com.cymero.databinding.ItemAppVersionBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.AppVersionItem

import ru.cymero.kfc_delivery.R

class AppVersionRecyclerItemType : RecyclerItemType<ItemAppVersionBinding, AppVersionItem> {

    @LayoutRes
    override fun getLayoutRes() = R.layout.item_app_version

    override fun matches(recyclerItem: RecyclerItem): Boolean {
        return recyclerItem is AppVersionItem
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemAppVersionBinding, AppVersionItem> {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        val binding =
            ItemAppVersionBinding.bind(
                layoutInflater.inflate(
                    getLayoutRes(),
                    parent,
                    false
                )
            )

        return AppVersionHolder(binding)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<AppVersionItem> {
        // Only delegates to the interface default, so diffing follows whatever RecyclerItemType
        // provides.
        return super.getDiffUtil()
    }

    class AppVersionHolder(binding: ItemAppVersionBinding) :
        BaseViewHolder<ItemAppVersionBinding, AppVersionItem>(binding) {

        override fun setRecyclerItem(item: AppVersionItem) {
            // Runs the BaseViewHolder handling of the item before this view is filled.
            super.setRecyclerItem(item)

            binding.tvAppVersion.setText(item.appVersion)
        }
    }
}
