/*
 * Binds a view-binding delegate that shows a group's products title and colours it red when the
 * item is in error state, otherwise c_191817.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.recycler

import com.cymero.model.base.BaseDelegateModel
import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.RecSetProductTitleItemBinding
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetProductTitleDelegateModel
import ru.cymero.kfc_delivery.R

@SuppressLint("NotifyDataSetChanged")
fun recSetProductsTitleAdapter() = adapterDelegateViewBinding<RecSetProductTitleDelegateModel, BaseDelegateModel, RecSetProductTitleItemBinding>(
    { layoutInflater, parent -> RecSetProductTitleItemBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.tvProductsTitle.text = item.productsGroupTitle
        val color = if (item.isErrorState) R.color.red else R.color.c_191817
        // Color IDs are only resource references, so getColor resolves them against the context's
        // theme into an actual color value before setTextColor.
        val colorRes = ContextCompat.getColor(context, color)
        binding.tvProductsTitle.setTextColor(colorRes)
    }
}
