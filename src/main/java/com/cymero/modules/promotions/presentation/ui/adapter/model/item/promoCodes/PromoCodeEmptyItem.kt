/*
 * Empty-state row data for a recycler list: an optional image plus a message text.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes

import android.graphics.drawable.Drawable

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PromoCodeEmptyItem(override val itemId: String = "0", val image: Drawable?, val messageInfo: String) : RecyclerItem
