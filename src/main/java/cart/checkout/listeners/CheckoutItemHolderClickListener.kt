/*
 * Sends a click to one of three holder callbacks by action code. The item is read from the holder
 * at click time, so the listener can be reused while the holder is bound to different items.
 */
package cart.checkout.listeners

import android.view.View
import com.cymero.modules.cart.presentation.ui.adapters.checkout.CartItemRecyclerAdapter

class CheckoutItemHolderClickListener(
    val holder: CartItemRecyclerAdapter.ViewHolder,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Codes 0 and 1 read the holder's current item. If no item is bound, the click is
                // ignored.
                holder.cartItem?.let {
                    holder.onCartItemClickListener(it)
                }
            }
            1 -> {
                holder.cartItem?.let {
                    holder.onCartItemDeleteClickListener(it)
                }
            }
            else -> {
                // cartItem must already be bound here
                holder.cartItem.let {
                    holder.onLoyaltyItemSwitchClicked(it)
                }
            }
        }
    }
}
