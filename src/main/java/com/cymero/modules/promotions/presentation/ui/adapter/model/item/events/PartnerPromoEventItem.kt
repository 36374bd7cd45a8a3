/*
 * Immutable card data for a partner promo in a recycler list, sharing ConditionStatus with
 * OneRublePromoEventItem; as a data class its equality compares all ten fields.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.events

import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PartnerPromoEventItem(
    override val itemId: String,
    val conditionStatus: ConditionStatus,
    val imageMiniUrl: String,
    val imageFullUrl: String,
    val imageBonusUrl: String,
    val title: String,
    val shortDescription: String,
    val description: String,
    val condition: String,
    val isSingleItemInRecycler: Boolean,
) : RecyclerItem
