/*
 * Immutable list item holding an app version string; its itemId defaults to the fixed value "0".
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class AppVersionItem(
    override val itemId: String = "0",
    val appVersion: String
) : RecyclerItem
