/*
 * Shows the checkout cart as a RecyclerView list and sends taps back through four callbacks passed
 * to the constructor: open item, delete item, increase count and decrease count. The adapter keeps
 * its own copy of the cart items and a currency symbol, and updateCartItemsList replaces both and
 * redraws every row. Each ViewHolder binds one CartItem in setItem, which sets the price, image,
 * minus button, switch, inactive state and modifier rows in a fixed order. The order matters
 * because checkInactive runs after setSwitchToggleVisibility and sets productCountLayout again.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutCartItemModifierBinding
import com.cymero.databinding.CheckoutProductListItemBinding
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.cart_items.ModifierType
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso

class CartItemRecyclerAdapter(
    private val onCartItemClickListener: (cartItem: CartItem) -> Unit,
    private val onCartItemDeleteClickListener: (cartItem: CartItem) -> Unit,
    private val onIncreaseCartItemCountClickListener: (productId: Int) -> Unit,
    private val onDecreaseCartItemCountClickListener: (productId: Int) -> Unit,
) : RecyclerView.Adapter<CartItemRecyclerAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. It is filled only by copying in updateCartItemsList, so later
     * changes to the caller's list do not show here.
     */
    private val cartItemsList = ArrayList<CartItem>()
    /**
     * This stays null until the first update. getItemCount is 0 until then, so onBindViewHolder's
     * orEmpty fallback only covers that path.
     */
    private var currencySymbol: String? = null

    companion object {
        /**
         * These are values on the 0–255 imageAlpha scale. 153 / 255 is 0.6, so inactive items are
         * drawn at about 60% opacity.
         */
        private const val ACTIVE_IMAGE_ALPHA = 255
        private const val INACTIVE_IMAGE_ALPHA = 153

        private const val LOG_TAG = "CartItemRecyclerAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.checkout_product_list_item,
            parent,
            false
        )

        return ViewHolder(
            CheckoutProductListItemBinding.bind(view),
            view.context,
            onCartItemClickListener,
            onCartItemDeleteClickListener,
            onIncreaseCartItemCountClickListener,
            onDecreaseCartItemCountClickListener,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(cartItemsList[position], currencySymbol.orEmpty())
    }

    override fun getItemCount(): Int {
        return cartItemsList.size
    }

    /**
     * Clears the list, copies in the new items and stores the symbol before notifying, so every
     * rebind uses the new currency. notifyDataSetChanged redraws all rows with no animation of
     * changes.
     */
    fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String) {
        cartItemsList.clear()
        cartItemsList.addAll(newCartItems)

        this.currencySymbol = currencySymbol

        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: CheckoutProductListItemBinding,
        private val context: Context,
        private val onCartItemClickListener: (cartItem: CartItem) -> Unit,
        private val onCartItemDeleteClickListener: (cartItem: CartItem) -> Unit,
        private val onIncreaseCartItemCountClickListener: (productId: Int) -> Unit,
        private val onDecreaseCartItemCountClickListener: (productId: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listeners set up in init read this field when a tap happens, not when they are
         * created. After a holder is recycled, the same listeners act on whatever item was bound
         * last.
         */
        private lateinit var cartItem: CartItem

        /**
         * The listeners are attached once per holder. The isInitialized check skips taps that come
         * before the first setItem, where reading the lateinit field would throw.
         */
        init {
            binding.itemLinearLayout.setOnClickListener {
                if (::cartItem.isInitialized) onCartItemClickListener.invoke(cartItem)
            }

            binding.plusBtn.setOnClickListener {
                // The id is converted with toInt, so the callback gets an Int even if the id has a
                // wider type.
                if (::cartItem.isInitialized) onIncreaseCartItemCountClickListener.invoke(cartItem.id.toInt())
            }
        }

        fun setItem(cartItem: CartItem, currencySymbol: String) {
            this.cartItem = cartItem

            binding.productCount.text = cartItem.quantity.toString()
            binding.productName.text = cartItem.title

            setItemPrice(cartItem, currencySymbol)

            binding.productCount.text = "${cartItem.quantity}"

            setImage(cartItem.imageSrc)

            // For example, quantity 1 with isDeletable false gives an inactive button. Quantity 3,
            // or quantity 1 with isDeletable true, gives an active one.
            val isMinusBtnActive = isMinusBtnActive(cartItem)

            setMinusBtnState(isMinusBtnActive)

            if (isMinusBtnActive) {
                // This lambda captures the setItem parameter, so it decreases the item bound in
                // this call. When the button is inactive no new listener is set, and
                // setMinusBtnState disables the button instead.
                binding.minusBtn.setOnClickListener {
                    onDecreaseCartItemCountClickListener.invoke(cartItem.id.toInt())
                }
            }

            // The switch is shown checked for any nonzero quantity. For example, quantity 0 shows
            // it off and quantity 2 shows it on.
            setSwitchToggleVisibility(isItemHasSwitch(cartItem), cartItem.quantity != 0)

            // This runs after setSwitchToggleVisibility, so for an inactive item
            // productCountLayout is hidden here regardless of the switch decision. For an active
            // item it is shown only when the item does not show a switch.
            checkInactive(cartItem.inactive)
            setModifiers(cartItem.modifiers)
        }

        /**
         * priceTotal and originalPriceTotal are formatted with the same symbol. productPrice
         * always shows the original total. tvPriceWithDiscount shows the current total only when
         * discountAmount is nonzero, and is emptied otherwise.
         */
        private fun setItemPrice(cartItem: CartItem, currencySymbol: String) {
            val formattedPriceTotal =
                PriceHelper.formatPriceByCurrencySymbol(cartItem.priceTotal, currencySymbol)

            val formattedOriginalPriceTotal =
                PriceHelper.formatPriceByCurrencySymbol(cartItem.originalPriceTotal, currencySymbol)

            if (cartItem.discountAmount != 0) {
                // The strike-through bit is added to the existing paint flags, while the else
                // branch clears only the strike-through bit.
                binding.productPrice.paintFlags =
                    binding.productPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.tvPriceWithDiscount.text = binding.root.context.getString(
                    R.string.checkout_list_product_price,
                    formattedPriceTotal,
                    currencySymbol
                )
            } else {
                // The bit is cleared explicitly because a recycled view may still carry the
                // strike-through from an earlier discounted item.
                binding.productPrice.paintFlags =
                    binding.productPrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvPriceWithDiscount.text = ""
            }
            binding.productPrice.text = binding.root.context.getString(
                R.string.checkout_list_product_price,
                formattedOriginalPriceTotal,
                currencySymbol
            )
        }

        /**
         * Every view touched in one branch is also set in the other branch. This keeps a recycled
         * row from keeping the inactive look of the item shown before it.
         */
        private fun checkInactive(inactive: Boolean) {
            if (inactive) {
                binding.productImage.imageAlpha = INACTIVE_IMAGE_ALPHA
                binding.productName.setTextColor(ContextCompat.getColor(context, R.color.c_939290))
                binding.llTotalPrice.visibility = GONE
                binding.llModifiersContainer.visibility = GONE
                binding.tvTemporarilyUnavailable.visibility = VISIBLE
                binding.productCountLayout.visibility = GONE
                binding.btnDelete.visibility = VISIBLE
                // This reads the cartItem field, which setItem assigned before calling here, so
                // delete acts on the item currently bound.
                binding.btnDelete.setOnClickListener {
                    onCartItemDeleteClickListener.invoke(cartItem)
                }
            } else {
                binding.productImage.imageAlpha = ACTIVE_IMAGE_ALPHA
                binding.productName.setTextColor(ContextCompat.getColor(context, R.color.c_191817))
                binding.llTotalPrice.visibility = VISIBLE
                binding.llModifiersContainer.visibility = VISIBLE
                binding.tvTemporarilyUnavailable.visibility = GONE
                // This repeats the switch rule from setSwitchToggleVisibility, so the count
                // controls and the switch are never both visible for an active item.
                binding.productCountLayout.visibility = if (isItemHasSwitch(cartItem)) GONE else VISIBLE
                binding.btnDelete.visibility = GONE
            }
        }

        private fun setModifiers(modifiersList: List<ModifierModel>) {
            // Rows from an earlier bind are removed first. Without this, a recycled holder would
            // pile modifier rows on top of old ones.
            binding.llModifiersContainer.removeAllViews()

            if (modifiersList.isEmpty()) return

            // Each row is inflated with no parent. addView then attaches it to the container,
            // which gives it default layout parameters.
            modifiersList.forEach { modifier ->
                val modifierBinding = CheckoutCartItemModifierBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                modifierBinding.tvModifierTitle.text = if (modifier.groupType == ModifierType.DELETED.modifierString) {
                    binding.root.context.getString(R.string.checkout_remove_modifier, modifier.title)
                } else {
                    binding.root.context.getString(R.string.checkout_add_modifier_with_qty, modifier.title, modifier.quantity)
                }

                // The text is chosen by groupType. A COMBO with quantity 2 uses the multiply
                // string, a COMBO with quantity 1 shows just the title, and any unmatched type
                // also shows just the title.
                modifierBinding.tvModifierTitle.text = when {
                    modifier.groupType == ModifierType.ADDED.modifierString -> {
                        binding.root.context.getString(
                            R.string.checkout_add_modifier_with_qty,
                            modifier.title,
                            modifier.quantity
                        )
                    }

                    modifier.groupType == ModifierType.DELETED.modifierString -> {
                        binding.root.context.getString(R.string.checkout_remove_modifier, modifier.title)
                    }

                    modifier.groupType == ModifierType.COMBO.modifierString -> {
                        if (modifier.quantity > 1) {
                            binding.root.context.getString(
                                R.string.checkout_multiply_modifier,
                                modifier.title,
                                modifier.quantity
                            )
                        } else {
                            modifier.title
                        }
                    }

                    else -> modifier.title
                }

                binding.llModifiersContainer.addView(modifierBinding.root)
            }
        }


        /**
         * A switch is shown only for items that cannot be deleted and have a price of exactly 0. A
         * priced or deletable item gets the count controls instead.
         */
        private fun isItemHasSwitch(cartItem: CartItem): Boolean {
            return !cartItem.isDeletable && cartItem.price == 0
        }

        private fun setSwitchToggleVisibility(itemHasSwitch: Boolean, isChecked: Boolean) {
            binding.packSwitchToggle.isChecked = isChecked

            binding.productCountLayout.visibility = if (itemHasSwitch) GONE else VISIBLE
            binding.packSwitchLayout.visibility = if (itemHasSwitch) VISIBLE else GONE
        }

        /**
         * Setting clickable, enabled and the drawable together keeps the button's look in step
         * with whether it reacts to taps.
         */
        private fun setMinusBtnState(isActive: Boolean) {
            with(binding.minusBtn) {
                isClickable = isActive
                isEnabled = isActive
                setImageResource(if (isActive) R.drawable.selector_minus_btn else R.drawable.ic_minus_btn_disabled)
            }
        }

        private fun isMinusBtnActive(cartItem: CartItem): Boolean {
            return if (cartItem.quantity == 1) {
                cartItem.isDeletable
            } else {
                true
            }
        }

        private fun setImage(imageSrc: String) {
            // The check reads the stored cartItem, which setItem assigned just before, so it tests
            // the same string that is passed in. A blank source loads a transparent color so the
            // old image of a recycled view is replaced.
            if (cartItem.imageSrc.isNotBlank()) {
                Picasso.get().load(imageSrc).into(binding.productImage)
            } else {
                Picasso.get().load(R.color.transparent).into(binding.productImage)
            }
        }
    }

}
