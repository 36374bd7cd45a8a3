/*
 * Carries the display fields of one promo code entry, where the description is a list of text
 * lines.
 */
package com.cymero.modules.promotions.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

data class PromoCodeDelegateModel(
    override val modelId: String,
    val promoCodeName: String,
    val title: String,
    val description: List<String>,
    val expirationDate: String,
    val imageUrl: String,
    val promoBtnText: String,
    val isPartnerPromo: Boolean
) : BaseDelegateModel
