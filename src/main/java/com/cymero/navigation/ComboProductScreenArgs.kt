/*
 * A Cicerone creator that builds the combo product fragment and packs the product id, the three
 * flags and the optional cart item id into its arguments bundle under fixed string keys.
 */
package com.cymero.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.modules.product.presentation.ui.combo_product.ComboProductFragmentMvp

class ComboProductScreenArgs(
    val productId: Int,
    val isFullscreen: Boolean,
    val cartItemId: String?,
    val isLoyaltyProduct: Boolean,
    val isOpenAsCoupon: Boolean,
) : Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment {
        // Each create call returns a new fragment instance, so every navigation to the screen
        // starts from a fresh fragment.
        return ComboProductFragmentMvp().apply {
            arguments = Bundle().apply {
                putInt("ARGS_PRODUCT_ID", productId)
                putBoolean("ARGS_IS_FULLSCREEN", isFullscreen)
                putBoolean("ARGS_IS_LOYALTY_PRODUCT", isLoyaltyProduct)
                // cartItemId may be null; putString then stores the key with a null value.
                putString("ARGS_CART_ITEM_ID", cartItemId)
                putBoolean("ARGS_IS_OPEN_AS_COUPON", isOpenAsCoupon)
            }
        }
    }
}
