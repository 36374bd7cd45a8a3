package com.cymero.modules.promotions.presentation.ui.adapter.model.item.events

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

/**
 * Every item built with the one-argument constructor shares id "0", so at most one such
 * placeholder can be told apart by id.
 */
data class EventsEmptyItem(override val itemId: String, val messageInfo: String) : RecyclerItem {
  // The empty placeholder always uses the fixed item id "0"
  constructor(messageInfo: String) : this("0", messageInfo)
}
