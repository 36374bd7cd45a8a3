/*
 * One recycler item holding promo code items; its id defaults to "0", and its mutable Parcelable
 * state starts null.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.section.promoCodes

import android.os.Parcelable

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PromoCodesSectionItem(
    override val itemId: String = "0",
    val items: List<RecyclerItem>,
    var state: Parcelable? = null
) : RecyclerItem
