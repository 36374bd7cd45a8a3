package com.cymero.modules.promotions.presentation.ui.adapter.base

/**
 * itemId is the default diff identity; keep it stable across list updates.
 */
interface RecyclerItem {
    val itemId: String
}
