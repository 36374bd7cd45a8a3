/*
 * Row data carrying only a message, with itemId defaulting to "0".
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PromoCodeNoAuthItem(override val itemId: String = "0", val messageInfo: String) : RecyclerItem
