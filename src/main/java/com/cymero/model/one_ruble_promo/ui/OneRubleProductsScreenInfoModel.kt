/*
 * Holds the state for a one-ruble products screen: progress toward the condition, its icon and
 * text, whether the promo code is in the cart, and the products.
 */
package com.cymero.model.one_ruble_promo.ui

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.cymero.model.product.simple.ProductFull

/**
 * conditionTextColorRes is a color resource id rather than a resolved color, while conditionIcon
 * is an already created Drawable.
 */
data class OneRubleProductsScreenInfoModel(
    val title: String,
    val bodyInfo: String,
    val maxProgress: Int,
    val currentProgress: Int,
    val conditionIcon: Drawable?,
    val conditionText: String,
    @ColorRes val conditionTextColorRes: Int,
    val isPromoCodeInCart: Boolean,
    val productsDomain: List<ProductFull>,
    val productsUi: List<OneRubleProductUi>
)
