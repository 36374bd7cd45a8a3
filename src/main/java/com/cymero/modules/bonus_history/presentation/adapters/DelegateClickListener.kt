/*
 * Turns a click on an adapter row into one call of the shared listener, with the payload chosen by
 * the integer type given at construction. The holder is read only when the click happens, so the
 * item or position passed is whatever the holder is bound to at that moment.
 */
package com.cymero.modules.bonus_history.presentation.adapters

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.model.one_ruble_promo.ui.OneRubleProductUi
import com.cymero.modules.order_history.presentation.ui.delegate.model.OrderHistoryDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetProductDelegateModel

/**
 * Click listener shared by several adapter delegates; [type] selects what is passed to [listener].
 */
class DelegateClickListener(
    val listener: (Any?) -> Unit,
    val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Types 0 to 2 pass the bound item unchanged. The other item branches cast it, so each
        // type must only be used with holders whose item has the cast class, or the click throws
        // ClassCastException.
        when(this.type) {
            0 -> this.listener(this.holder.item)

            1 -> this.listener(this.holder.item)

            2 -> this.listener(this.holder.item)

            // Types 3 and 4 both send only the product id, not the whole item.
            3 -> this.listener((this.holder.item as OneRubleProductUi).productId)

            4 -> this.listener((this.holder.item as OneRubleProductUi).productId)

            5 -> this.listener((this.holder.item as OrderHistoryDelegateModel).checkoutId)

            6 -> this.listener((this.holder.item as RecSetItemDelegateModel).getModelId())

            7 -> this.listener((this.holder.item as RecSetItemDelegateModel).getModelId())

            // Type 8 passes the holder's adapter position instead of its item.
            8 -> this.listener(this.holder.adapterPosition)

            // Type 9 and every unlisted type convert the model id to Int before passing it on.
            9 -> this.listener((this.holder.item as RecSetProductDelegateModel).getModelId().toInt())

            else -> this.listener((this.holder.item as RecSetProductDelegateModel).getModelId().toInt())
        }
    }

}
