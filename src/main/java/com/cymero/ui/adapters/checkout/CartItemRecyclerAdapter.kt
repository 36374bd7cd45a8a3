/*
 * Renders checkout cart rows in a RecyclerView. updateCartItemsList replaces the held list and
 * currency symbol and redraws every row, and onBindViewHolder then passes each item to its
 * ViewHolder's setItem. The three callbacks given to the adapter are handed unchanged to every
 * holder, which fires them with the bound item or with its id converted to Int. setItem fills in
 * the name, count, prices, image, modifier lines and inactive overlay, and shows either a quantity
 * stepper or a pack switch. Because holders are recycled, each helper resets the state it sets
 * rather than only adding to it.
 */
package com.cymero.ui.adapters.checkout

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutCartItemModifierBinding
import com.cymero.databinding.CheckoutProductListItemBinding
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.ModifierModel
import com.cymero.domain.models.checkout.cart_items.ModifierType
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso

class CartItemRecyclerAdapter(
        private val onCartItemClickListener: (cartItem: CartItem) -> Unit,
        private val onIncreaseCartItemCountClickListener: (id: Int) -> Unit,
        private val onDecreaseCartItemCountClickListener: (id: Int) -> Unit,
) :
        RecyclerView.Adapter<CartItemRecyclerAdapter.ViewHolder>() {
    /**
     * The adapter owns this list: it is cleared and refilled on each update, so the caller's list
     * is copied in rather than kept.
     */
    private val cartItemsList = ArrayList<CartItem>()
    /**
     * Null until the first update; onBindViewHolder substitutes an empty string in that case.
     */
    private var currencySymbol: String? = null

    class ViewHolder(
            val binding: CheckoutProductListItemBinding,
            private val onCartItemClickListener: (cartItem: CartItem) -> Unit,
            private val onIncreaseCartItemCountClickListener: (id: Int) -> Unit,
            private val onDecreaseCartItemCountClickListener: (id: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by setItem; the click handlers check isInitialized, so a tap on a holder that has
         * never been bound is ignored instead of throwing.
         */
        private lateinit var cartItem: CartItem

        init {
            binding.itemLinearLayout.setOnClickListener { if (::cartItem.isInitialized) onCartItemClickListener(cartItem) }
            binding.plusBtn.setOnClickListener { if (::cartItem.isInitialized) onIncreaseCartItemCountClickListener(cartItem.id.toInt()) }
        }

        fun setItem(cartItem: CartItem, currencySymbol: String) {
            this.cartItem = cartItem
            binding.productCount.text = cartItem.quantity.toString()
            binding.productName.text = cartItem.title
            setItemPrice(cartItem, currencySymbol)
            binding.productCount.text = cartItem.quantity.toString()
            setImage(cartItem.imageSrc)
            // Minus is enabled unless the item is at quantity 1 and not deletable; the decrease
            // listener is attached only in the enabled case.
            isMinusBtnActive(cartItem).run {
                setMinusBtnState(this)
                if (this) binding.minusBtn.setOnClickListener { onDecreaseCartItemCountClickListener(cartItem.id.toInt()) }
            }
            // Switch mode is chosen for free, non-deletable items, and the switch is checked
            // whenever the quantity is not zero.
            setSwitchToggleVisibility(isItemHasSwitch(cartItem), cartItem.quantity != 0)
            checkInactive(cartItem.inactive)
            setModifiers(cartItem.modifiers)
        }

        private fun setItemPrice(cartItem: CartItem, currencySymbol: String) {
            val priceWithDiscount = PriceHelper.formatPriceByCurrencySymbol(cartItem.priceTotal, currencySymbol)
            val productPrice = PriceHelper.formatPriceByCurrencySymbol(cartItem.originalPriceTotal, currencySymbol)

            // With a discount, the original total is struck through and the discounted priceTotal
            // is shown beside it. The else branch clears the strike bit and the text, since a
            // recycled view may still carry them from a discounted item.
            if (cartItem.discountAmount != 0) {
                binding.productPrice.paintFlags = binding.productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPriceWithDiscount.text = binding.root.context.getString(R.string.checkout_list_product_price, priceWithDiscount, currencySymbol)
            } else {
                binding.productPrice.paintFlags = binding.productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvPriceWithDiscount.text = ""
            }

            binding.productPrice.text = binding.root.context.getString(R.string.checkout_list_product_price, productPrice, currencySymbol)
        }

        private fun checkInactive(inactive: Boolean) = with(binding.inactiveItemView) {
            visibility = if (inactive) View.VISIBLE else View.GONE
        }

        private fun setModifiers(modifiersList: List<ModifierModel>) {
            // Old modifier rows are removed first so a recycled holder does not keep the rows of
            // its previous item.
            binding.llModifiersContainer.removeAllViews()
            if (modifiersList.isEmpty()) return
            modifiersList.map {
                val modifierBinding = CheckoutCartItemModifierBinding.inflate(LayoutInflater.from(binding.root.context))
                modifierBinding.tvModifierTitle.text =
                        if (it.groupType == ModifierType.DELETED.modifierString)
                            binding.root.context.getString(
                                R.string.checkout_remove_modifier,
                                it.title
                            )
                        else binding.root.context.getString(R.string.checkout_add_modifier, it.title, it.quantity)
                // The label depends on groupType. Added shows the title and quantity, and deleted
                // uses the remove string. Combo uses the multiply string only above quantity 1:
                // quantity 2 gives the multiplied label, while quantity 1 gives just the title.
                // Any other type shows the bare title.
                modifierBinding.tvModifierTitle.text = when (it.groupType) {
                    ModifierType.ADDED.modifierString -> {
                        binding.root.context.getString(R.string.checkout_add_modifier, it.title, it.quantity)
                    }
                    ModifierType.DELETED.modifierString -> {
                        binding.root.context.getString(R.string.checkout_remove_modifier, it.title)
                    }
                    ModifierType.COMBO.modifierString -> {
                        if (it.quantity > 1) {
                            binding.root.context.getString(R.string.checkout_multiply_modifier, it.title, it.quantity)
                        } else it.title
                    }
                    else -> it.title
                }
                binding.llModifiersContainer.addView(modifierBinding.root)
            }
        }

        /**
         * True only when the item is not deletable and its price is 0. For example, price 0 with
         * isDeletable false gives true, and price 0 with isDeletable true gives false.
         */
        private fun isItemHasSwitch(cartItem: CartItem) = !(cartItem.isDeletable || cartItem.price != 0)

        /**
         * Exactly one of the count stepper and the pack switch is visible.
         */
        private fun setSwitchToggleVisibility(isSwitchVisible: Boolean, isToggleChecked: Boolean) {
            binding.packSwitchToggle.isChecked = isToggleChecked
            binding.productCountLayout.visibility = if (isSwitchVisible) View.GONE else View.VISIBLE
            binding.packSwitchLayout.visibility = if (isSwitchVisible) View.VISIBLE else View.GONE
        }

        private fun setMinusBtnState(isActive: Boolean) = with(binding.minusBtn) {
            isClickable = isActive
            isEnabled = isActive
            setImageResource(if (isActive) R.drawable.selector_minus_btn else R.drawable.ic_minus_btn_disabled)
        }

        /**
         * At quantity 1 the result is isDeletable; every other quantity, including 0, makes the
         * button active.
         */
        private fun isMinusBtnActive(cartItem: CartItem): Boolean =
                if (cartItem.quantity == 1) cartItem.isDeletable else true

        /**
         * A blank source loads a transparent color resource, which replaces any image a previous
         * item left in this recycled view.
         */
        private fun setImage(imageSrc: String) {
            if (cartItem.imageSrc.isNotBlank())
                Picasso.get().load(imageSrc).into(binding.productImage)
            else
                Picasso.get().load(R.color.transparent).into(binding.productImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CheckoutProductListItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.checkout_product_list_item, parent, false
                    )
            ), onCartItemClickListener, onIncreaseCartItemCountClickListener, onDecreaseCartItemCountClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(cartItemsList[position], currencySymbol ?: "")
    }

    override fun getItemCount(): Int = cartItemsList.size

    /**
     * Replaces all rows at once and signals a full data change, so every visible row is rebound
     * with the new symbol.
     */
    fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String) {
        cartItemsList.clear()
        cartItemsList.addAll(newCartItems)
        this.currencySymbol = currencySymbol
        notifyDataSetChanged()
    }
}
