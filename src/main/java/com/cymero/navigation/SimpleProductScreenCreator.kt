/*
 * Builds the simple product fragment from seven display options and writes each one into a new
 * Bundle under its own key.
 */
package com.cymero.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp

class SimpleProductScreenCreator(
    private val productId: Int,
    private val isFullscreen: Boolean,
    private val cartItemId: String?,
    private val isEditRecSetProductMode: Boolean,
    private val isLoyaltyProduct: Boolean,
    private val isOpenAsCoupon: Boolean,
    private val isOneRublePromoProduct: Boolean,
) : Creator<FragmentFactory, Fragment> {

    override fun create(data: FragmentFactory): Fragment =
        SimpleProductFragmentMvp().apply {
            // A plain Bundle with typed puts gives each value an explicit Int, Boolean or String
            // type.
            arguments = Bundle().apply {
                putInt("ARGS_PRODUCT_ID", productId)
                putBoolean("ARGS_IS_FULLSCREEN", isFullscreen)
                // cartItemId may be null, and putString stores the null, so the key is still
                // present.
                putString("ARGS_CART_ITEM_ID", cartItemId)
                putBoolean("ARGS_IS_EDIT_REC_SET_PRODUCT_MODE", isEditRecSetProductMode)
                putBoolean("ARGS_IS_LOYALTY_PRODUCT", isLoyaltyProduct)
                putBoolean("ARGS_IS_ONE_RUBLE_PROMO_PRODUCT", isOneRublePromoProduct)
                // This flag is written after the one-ruble flag, unlike the constructor order;
                // this has no effect because keys, not positions, identify the values.
                putBoolean("ARGS_IS_OPEN_AS_COUPON", isOpenAsCoupon)
            }
        }

}
