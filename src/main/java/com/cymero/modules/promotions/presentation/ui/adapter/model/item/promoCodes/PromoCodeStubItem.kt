/*
 * Row data holding just an optional drawable, with itemId defaulting to "0" like the other
 * placeholder items.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes

import android.graphics.drawable.Drawable

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PromoCodeStubItem(override val itemId: String = "0", val chickenDoodleImage: Drawable?) : RecyclerItem
