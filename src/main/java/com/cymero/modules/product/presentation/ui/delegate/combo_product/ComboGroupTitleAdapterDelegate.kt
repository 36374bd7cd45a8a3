/*
 * Builds an adapter delegate that picks ComboGroupTitleDelegateModel items out of a mixed
 * BaseDelegateModel list and shows each one's title in the binding's root text view.
 */
package com.cymero.modules.product.presentation.ui.delegate.combo_product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemComboGroupTitleBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboGroupTitleDelegateModel
import ru.cymero.kfc_delivery.R

fun createComboGroupTitleAdapterDelegate():
        AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<ComboGroupTitleDelegateModel, BaseDelegateModel, ItemComboGroupTitleBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemComboGroupTitleBinding.inflate(inflater, parent, false)
        }
    ) {
        bind {
            with(binding.root) {
                // The color is set again on every bind, so a recycled row that showed an invalid
                // group in red goes back to black900 when it gets a valid one.
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isValid) R.color.black900 else R.color.primary_red
                    )
                )
                text = item.title
            }
        }
    }
}
