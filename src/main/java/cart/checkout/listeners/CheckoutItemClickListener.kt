/*
 * Sends a click on a cart row to one of three holder callbacks. The action code given at
 * construction picks the callback, and each one receives the cart item captured when the listener
 * was created.
 */
package cart.checkout.listeners

import android.view.View
import com.cymero.model.cart.CartItem
import com.cymero.modules.cart.presentation.ui.adapters.checkout.CartItemRecyclerAdapter

class CheckoutItemClickListener(
    val holder: CartItemRecyclerAdapter.ViewHolder,
    val cartItem: CartItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                holder.onCartItemClickListener(cartItem)
            }
            1 -> {
                holder.onCartItemDeleteClickListener(cartItem)
            }
            else -> {
                // Any action code other than 0 or 1, negatives included, ends here in the loyalty
                // switch callback.
                holder.onLoyaltyItemSwitchClicked(cartItem)
            }
        }
    }
}
