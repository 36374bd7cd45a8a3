package com.cymero.modules.promotions.presentation.ui.adapter.base

/**
 * getItemId is the default diff identity; keep it stable across list updates.
 */
interface RecyclerItem {
    fun getItemId(): String
}
