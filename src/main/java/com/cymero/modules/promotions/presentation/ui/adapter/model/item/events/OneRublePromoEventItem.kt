/*
 * Immutable card data for a recycler list: itemId fulfils RecyclerItem, and data class equality
 * compares all eight fields, so any change yields an unequal item.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.events

import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class OneRublePromoEventItem(
  override val itemId: String,
  val conditionStatus: ConditionStatus,
  val imageUrl: String,
  val imageBonusUrl: String,
  val btnText: String,
  val title: String,
  val bodyMsg: String,
  val isSingleItemInRecycler: Boolean,
) : RecyclerItem
