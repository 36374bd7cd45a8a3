/*
 * On a product tap, shows a limit-reached toast when the cart holds exactly the product's upper
 * limit, and otherwise opens the product screen through the presenter without loyalty.
 */
package com.cymero.modules.menu.ui

import android.widget.ImageView
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.menu.presentation.views.MenuView
import ru.cymero.kfc_delivery.R

internal class RecyclerProductLimitAction(private val fragment: MenuFragmentMvp) : ((ProductUi, ImageView) -> Unit) {
    override fun invoke(product: ProductUi, productImageView: ImageView) {
        // An upLimit of 0 skips the check; with upLimit 3, three items in the cart show the toast
        // and two open the screen.
        if (product.upLimit != 0 && product.upLimit == product.itemsInCart) {
            fragment.presenter.apply {
                (viewState as MenuView).showMessageToast(
                    context.getString(R.string.reached_up_limit_message),
                    context.resources.getQuantityString(
                        R.plurals.reached_up_limit_detail_message_plurals,
                        product.upLimit,
                        product.upLimit, product.title
                    )
                )
            }
        } else {
            fragment.presenter.openProductScreen(product = product, isLoyaltyEnable = false)
        }
    }
}
