/*
 * Routes a click on a promo code row to the copy or the apply callback, always passing the code
 * name of the item shown.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.modules.promotions.presentation.ui.delegate.model.PromoCodeDelegateModel

// index 1: the promo code row's button; a partner code is copied, any other code is applied
class PromoCodeButtonClickListener(
    private val index: Int,
    private val holder: AdapterDelegateViewBindingViewHolder<PromoCodeDelegateModel, *>,
    private val onCopyPromoCodeClicked: (String) -> Unit,
    private val onApplyPromoCodeClick: (String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item is read when the click happens, so a holder that has been bound to another row
        // reports its current item.
        val item = holder.item
        if (index == 1 && item.isPartnerPromo) {
            onCopyPromoCodeClicked(item.promoCodeName)
        } else {
            // For example, index 2 with a partner code still lands here.
            onApplyPromoCodeClick(item.promoCodeName)
        }
    }
}
