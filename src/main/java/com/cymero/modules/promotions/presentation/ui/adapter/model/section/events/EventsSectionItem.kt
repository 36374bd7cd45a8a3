/*
 * One recycler item holding event items; its id defaults to "0", and its mutable Parcelable state
 * starts null.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.section.events

import android.os.Parcelable

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class EventsSectionItem(
    override val itemId: String = "0",
    val events: List<RecyclerItem>,
    var state: Parcelable? = null
) : RecyclerItem
