/*
 * Routes a tap on a promo-code row to one of the holder's callbacks, always passing only the code
 * name. It reads the holder's bound item when the tap happens, not when the listener is built, so
 * the call follows whatever item the holder currently shows.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.View

class PromoCodeClickListener(
    private val holder: PromoCodeRecyclerItemType.PromoCodeViewHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 1 copies or applies the promo code, any other action opens it
        when (action) {
            1 -> {
                // Partner promos are only copied here; the apply path is used for every other
                // code.
                if (holder.getRecyclerItem().isPartnerPromo) {
                    holder.onCopyPromoCodeClicked(holder.getRecyclerItem().promoCodeName)
                } else {
                    holder.onApplyPromoCodeClick(holder.getRecyclerItem().promoCodeName)
                }
            }
            else -> {
                holder.onPromoCodeClick(holder.getRecyclerItem().promoCodeName)
            }
        }
    }
}
