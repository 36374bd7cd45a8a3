/*
 * Renders checkout cart rows, each with its price or points label, image, quantity or pack-switch
 * controls, unavailable state and grouped modifier lists. updateItems replaces the adapter's list
 * and currency and redraws every row. onCreateViewHolder builds a ViewHolder whose row and
 * plus-button listeners read the holder's cartItem at click time. onBindViewHolder sets that
 * cartItem first, then resets every state-dependent view. Holders are reused, so each branch sets
 * or clears what an earlier row may have left.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.CartProductListItemBinding
import com.cymero.databinding.CheckoutCartItemModifierBinding
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.utils.LoyaltyPointsHelper
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * Gets the five callbacks through its constructor and hands all of them to each ViewHolder. The
 * row and plus-button listeners are attached once in the holder's init. The delete, minus and
 * loyalty-switch listeners are attached on each bind, because they depend on the row's state.
 */
class CartItemRecyclerAdapter(
    private val onCartItemClickListener: (CartItem) -> Unit,
    private val onCartItemDeleteClickListener: (CartItem) -> Unit,
    private val onIncreaseCartItemCountClickListener: (CartItem) -> Unit,
    private val onDecreaseCartItemCountClickListener: (CartItem) -> Unit,
    private val onLoyaltyItemSwitchClicked: (CartItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * updateItems replaces this list's contents, and getItemCount and onBindViewHolder read from
     * it.
     */
    val items: ArrayList<CartItem> = arrayListOf()

    /**
     * Its symbol is added to every money string. It stays Currency.EmptyCurrency until the first
     * updateItems call.
     */
    var currency: Currency = Currency.EmptyCurrency

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears the list before it copies, so newItems must be a different list object than items, or
     * nothing is copied. notifyDataSetChanged rebinds every row, which a currency change needs
     * anyway.
     */
    fun updateItems(newItems: List<CartItem>, newCurrency: Currency) {
        items.clear()
        items.addAll(newItems)
        currency = newCurrency
        notifyDataSetChanged()
    }

    /**
     * Only one view type is used. attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.cart_product_list_item, parent, false
        )
        val binding = CartProductListItemBinding.bind(itemView)
        return ViewHolder(
            binding,
            itemView.context,
            onCartItemClickListener,
            onCartItemDeleteClickListener,
            onIncreaseCartItemCountClickListener,
            onDecreaseCartItemCountClickListener,
            onLoyaltyItemSwitchClicked
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val viewHolder = holder as ViewHolder

        val itemCount = items.size
        val lastIndex = items.lastIndex

        // The divider goes under every row except the last. For example, with 3 items, positions 0
        // and 1 show it and position 2 hides it. With one item, that item is the last, so no
        // divider shows.
        val isShowDivider = itemCount != 1 && position != lastIndex

        val item = items[position]
        // Set before anything else, so that the holder's row and plus listeners act on the item
        // now shown in this holder.
        viewHolder.cartItem = item

        with(viewHolder.binding) {

            itemDivider.visibility = if (isShowDivider) View.VISIBLE else View.GONE

            productCount.text = item.quantity.toString()
            productName.text = item.title

            //Boolean indicates bonus transaction
            val isBonus = item.bonusPoints
            // Items bought with bonus points cannot have their quantity raised.
            plusBtn.isEnabled = !isBonus

            if (item.isNeedLoyaltySwitcherInCart) {
                loyaltyProductSwitcher.visibility = View.VISIBLE
                // The switcher's checked state follows the bonus flag. Clicking it only reports
                // the item to the callback and changes no local state.
                loyaltyProductSwitcher.setCheckedItemForPoints(isBonus)
                loyaltyProductSwitcher.setOnClickListener {
                    onLoyaltyItemSwitchClicked.invoke(item)
                }
            } else {
                loyaltyProductSwitcher.visibility = View.GONE
            }

            val priceText = PriceHelper.formatAmount(item.priceTotal)
            // For bonus items this formatted original total is turned into a points number with
            // toInt. It must therefore be a plain integer string, or toInt throws
            // NumberFormatException.
            val originalPrice = PriceHelper.formatAmount((item.originalPriceTotal))

            val productLoyaltyPointsPrice = viewHolder.binding.productLoyaltyPointsPrice
            val increasedLoyaltyPointsView = viewHolder.binding.tvIncreasedLoyaltyPoints
            val tvPriceWithDiscount = viewHolder.binding.tvPriceWithDiscount
            val tvPrice = viewHolder.binding.productPrice

            val context = viewHolder.context
            val isInactive = viewHolder.cartItem.inactive
            val isPromo = item.promoProduct

            // Bonus rows show only the points label and hide the money price, the discount price
            // and the increased-points views.
            if (isBonus) {
                tvPrice.visibility = View.GONE
                tvPriceWithDiscount.visibility = View.GONE
                increasedLoyaltyPointsView.visibility = View.GONE
                productLoyaltyPointsPrice.visibility = View.VISIBLE
                val pointsText = LoyaltyPointsHelper.formatPoints(root.context, originalPrice.toInt())
                productLoyaltyPointsPrice.text =
                    LoyaltyPointsHelper.buildPointsText(root.context, pointsText, true)
            } else {
                productLoyaltyPointsPrice.visibility = View.GONE
                tvPrice.visibility = View.VISIBLE
                tvPriceWithDiscount.visibility = View.VISIBLE

                // Promo rows strike through the original price and show a discounted price of the
                // literal "1" with the currency symbol.
                if (isPromo) {
                    tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvPriceWithDiscount.text = root.context.getString(
                        R.string.checkout_list_product_price,
                        "1", currency.symbol
                    )
                } else {
                    // A nonzero discount strikes the original price through and shows priceTotal
                    // beside it. With no discount the strike flag is cleared on purpose, because a
                    // reused holder may still carry it, and the discount text is emptied.
                    if (item.discountAmount != 0) {
                        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvPriceWithDiscount.text = root.context.getString(
                            R.string.checkout_list_product_price,
                            priceText,
                            currency.symbol
                        )
                    } else {
                        tvPrice.setPaintFlags(tvPrice.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                        tvPriceWithDiscount.text = ""
                    }
                }
                // Outside bonus mode this label always shows the original total, whether or not it
                // is struck through.
                tvPrice.text = root.context.getString(
                    R.string.checkout_list_product_price,
                    originalPrice,
                    currency.symbol
                )

                val increasedLoyaltyPointsModel = item.increasedLoyaltyPointsModel

                // The extra-points badge is shown only when the item has an
                // increasedLoyaltyPointsModel, and hidden otherwise so that reused rows lose the
                // old badge.
                val isVisible = (increasedLoyaltyPointsModel != null)
                increasedLoyaltyPointsView.visibility = if (isVisible) View.VISIBLE else View.GONE

                if (isVisible) {
                    val count = increasedLoyaltyPointsModel!!.amount
                    // The plural form is chosen by count and also formatted with count. A positive
                    // count gets a leading "+", so 5 becomes "+" plus the plural text plus a
                    // trailing space. Zero or negative counts get no sign.
                    val arg = context.getResources().getQuantityString(
                        R.plurals.points_plurals,
                        count,
                        count
                    )
                    increasedLoyaltyPointsView.text =
                        if (count > 0) ("+" + arg + " ") else (arg + " ")
                }
            }

            viewHolder.binding.productCount.text = item.quantity.toString()

            val shouldHideProductImage = viewHolder.cartItem.image.isBlank()

            // A blank image loads the transparent color into the view, so that a reused holder
            // does not keep the previous row's picture.
            if (shouldHideProductImage) {
                Picasso.get()
                    .load(R.color.transparent)
                    .into(productImage)
            } else {
                val nonEmptyUrl = item.image
                if (nonEmptyUrl.isNotBlank()) {
                    Picasso
                        .get()
                        .load(nonEmptyUrl)
                        .into(productImage)
                } else {
                    Picasso.get()
                        .load(R.color.transparent)
                        .into(productImage)
                }
            }

            // Free items that can't be deleted show a toggle instead of the quantity controls
            val isFreeProduct = !item.isDeletable && viewHolder.cartItem.price == 0

            // The pack switch is checked when quantity is nonzero. For example, 0 leaves it
            // unchecked.
            val hasQuantity = item.quantity != 0

            // Sets the minus button's enabled state, icon and listener from quantity and
            // deletability.
            defaultProceedProduct(viewHolder, item, minusBtn)

            // isFreeProduct goes in as the helper's isPromo argument, not item.promoProduct. The
            // result is a free, non-deletable item showing the pack switch instead of the count
            // controls.
            promoToggleProceedProduct(
                hasQuantity,
                productCountLayout,
                isFreeProduct,
                packSwitchToggle,
                packSwitchLayout
            )

            // This block runs after promoToggleProceedProduct and can override the productCountLayout
            // visibility it chose. Both branches set every view they touch because holders are
            // reused between rows.
            if (isInactive) {
                // 153 of 255 dims the image to 60 percent opacity. The else branch sets it back to
                // 255 for reused holders.
                productImage.imageAlpha = 153
                productName.setTextColor(ContextCompat.getColor(context, R.color.c_939290))
                llTotalPrice.visibility = View.GONE
                llModifiersContainer.visibility = View.GONE
                tvTemporarilyUnavailable.visibility = View.VISIBLE
                productCountLayout.visibility = View.GONE
                btnDelete.visibility = View.VISIBLE
                // Bonus items get the loyalty-specific unavailable text. All other items get the
                // general temporarily-unavailable text.
                if (isBonus)
                    tvTemporarilyUnavailable.text =
                        root.context.resources.getString(R.string.loyalty_product_not_available)
                else tvTemporarilyUnavailable.text =
                    root.context.resources.getString(R.string.checkout_temporarily_unavailable)

                // Reads viewHolder.cartItem, which is the same item this bind just set.
                btnDelete.setOnClickListener {
                    viewHolder.onCartItemDeleteClickListener.invoke(viewHolder.cartItem)
                }
            } else {
                productImage.imageAlpha = 255

                productName.setTextColor(ContextCompat.getColor(context, R.color.c_191817))
                llTotalPrice.visibility = View.VISIBLE
                llModifiersContainer.visibility = View.VISIBLE
                tvTemporarilyUnavailable.visibility = View.GONE
                // Matches promoToggleProceedProduct's choice for active rows, and keeps the count
                // hidden for free products.
                productCountLayout.visibility = if (isFreeProduct) View.GONE else View.VISIBLE
                btnDelete.visibility = View.GONE
            }


            // A reused holder would still contain the previous row's modifier sections, so they
            // are removed first.
            llModifiersContainer.removeAllViews()
            val modifiers: List<ModifierModel> = item.modifiers
            if (modifiers.isNotEmpty()) {
                var added = ""
                var deleted = ""
                var combo = ""
                var inactive = ""
                // Sorts modifiers by groupType into four newline-separated strings. A groupType
                // that matches none of the four is ignored. Added and inactive entries always
                // include the quantity through checkout_multiply_modifier. Deleted entries never
                // do, and combo entries include it only above 1.
                modifiers.forEach { modifier ->
                    val isAdded = modifier.groupType.equals(ModifierType.ADDED.modifierString)
                    val quantity = modifier.quantity
                    val isCombo = modifier.groupType.equals(ModifierType.COMBO.modifierString)
                    val isQuantityMoreThanOne = quantity > 1
                    var modifierTitle: String = modifier.title
                    if (isAdded) {
                        // A newline goes before every entry except the first. For example, two
                        // added modifiers give the first formatted entry, a newline, then the
                        // second.
                        added = if (added.isBlank()) added else "$added\n"
                        added += root.context.getString(
                            R.string.checkout_multiply_modifier,
                            modifierTitle,
                            quantity
                        )
                    } else if (modifier.groupType.equals(ModifierType.DELETED.modifierString)) {
                        deleted = if (deleted.isBlank()) deleted else "$deleted\n"
                        deleted += modifierTitle
                    } else if (isCombo) {
                        combo = if (combo.isBlank()) combo else "$combo\n"
                        // A combo quantity of 1 shows the bare title, and 2 or more uses the
                        // multiply format.
                        if (isQuantityMoreThanOne) {
                            modifierTitle =
                                root.context.getString(
                                    R.string.checkout_multiply_modifier,
                                    modifierTitle,
                                    quantity
                                )
                        }
                        combo += modifierTitle
                    } else if (modifier.groupType.equals(ModifierType.INACTIVE.modifierString)) {
                        inactive = if (inactive.isBlank()) inactive else "$inactive\n"
                        inactive += root.context.getString(
                            R.string.checkout_multiply_modifier,
                            modifierTitle,
                            quantity
                        )
                    }
                }

                // Each non-empty group gets its own freshly inflated section, added in this order:
                // added, deleted, combo, inactive.
                if (!added.isBlank()) {
                    val binding = createModifierBinding(viewHolder)

                    binding.tvModifierTypeTitle.text = root.context.getString(R.string.add_modifier)
                    binding.tvModifiersListText.text = added
                    llModifiersContainer.addView(binding.root)
                }

                if (!deleted.isBlank()) {
                    val binding = createModifierBinding(viewHolder)

                    binding.tvModifierTypeTitle.text = root.context.getString(R.string.remove_modifier)
                    binding.tvModifiersListText.text = deleted
                    llModifiersContainer.addView(binding.root)
                }

                // The combo section sets no type title, so the title keeps whatever the modifier
                // layout defines.
                if (!combo.isBlank()) {
                    val binding = createModifierBinding(viewHolder)

                    binding.tvModifiersListText.text = combo
                    llModifiersContainer.addView(binding.root)
                }

                // The inactive group uses the add title but is drawn grey and struck through. The
                // flags are assigned rather than combined, which works because the view was just
                // inflated.
                if (!inactive.isBlank()) {
                    val binding = createModifierBinding(viewHolder)

                    binding.tvModifierTypeTitle.text = root.context.getString(R.string.add_modifier)
                    binding.tvModifiersListText.text = inactive
                    binding.tvModifierTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.c_939290))
                    binding.tvModifiersListText.setTextColor(ContextCompat.getColor(context, R.color.c_939290))
                    binding.tvModifierTypeTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvModifiersListText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    llModifiersContainer.addView(binding.root)
                }

            }

            // Runs last, so it overrides both the quantity controls and the delete button set
            // above. A promo row, active or not, always hides the count and can only be deleted.
            if (isPromo) {
                productCountLayout.visibility = View.GONE
                btnDelete.visibility = View.VISIBLE
                btnDelete.setOnClickListener {
                    viewHolder.onCartItemDeleteClickListener.invoke(item)
                }
            }
        }

    }

    /**
     * Shows exactly one of the quantity controls and the pack switch. onBindViewHolder may later
     * change the productCount visibility it sets here.
     */
    private fun promoToggleProceedProduct(
        hasQuantity: Boolean,
        productCount: LinearLayout,
        isPromo: Boolean,
        packSwitchToggle: SwitchCompat,
        packSwitchLayout: FrameLayout
    ) {
        packSwitchToggle.isChecked = hasQuantity
        productCount.visibility = if (isPromo) View.GONE else View.VISIBLE
        packSwitchLayout.visibility = if (isPromo) View.VISIBLE else View.GONE
    }

    /**
     * The minus button is disabled, and uses the disabled icon, only when quantity is 1 and the
     * item is not deletable. For example, quantity 1 and deletable stays enabled, quantity 3 is
     * enabled, and quantity 1 and not deletable is disabled.
     */
    private fun defaultProceedProduct(
        viewHolder: ViewHolder,
        item: CartItem,
        minusBtn: ImageView
    ) {
        val quantity = item.quantity
        val shouldDecreaseBeClickable = quantity != 1 || item.isDeletable
        minusBtn.isClickable = shouldDecreaseBeClickable
        minusBtn.isEnabled = shouldDecreaseBeClickable
        minusBtn.setImageResource(if (shouldDecreaseBeClickable) R.drawable.selector_minus_btn else R.drawable.ic_minus_btn_disabled)
        if (shouldDecreaseBeClickable)
            minusBtn.setOnClickListener {
                viewHolder.onDecreaseCartItemCountClickListener.invoke(item)
            }
    }


    /**
     * Holds the row binding, the context and the callbacks. The row and plus listeners are
     * attached once here and read cartItem when clicked, so they follow whichever item was bound
     * last.
     */
    class ViewHolder(
        val binding: CartProductListItemBinding,
        val context: Context,
        val onCartItemClickListener: (CartItem) -> Unit,
        val onCartItemDeleteClickListener: (CartItem) -> Unit,
        val onIncreaseCartItemCountClickListener: (CartItem) -> Unit,
        val onDecreaseCartItemCountClickListener: (CartItem) -> Unit,
        val onLoyaltyItemSwitchClicked: (CartItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * onBindViewHolder assigns it on every bind. The listeners in init read it only when they
         * fire.
         */
        lateinit var cartItem: CartItem

        companion object {
            const val DEFAULT_POSITION = 0
        }

        init {
            binding.mainItemContainer.setOnClickListener {
                onCartItemClickListener.invoke(cartItem)
            }
            binding.plusBtn.setOnClickListener {
                onIncreaseCartItemCountClickListener.invoke(cartItem)
            }
        }

    }

    companion object {
        /**
         * Inflates a modifier section with no parent. The caller then adds its root to
         * llModifiersContainer.
         */
        fun createModifierBinding(viewHolder: ViewHolder): CheckoutCartItemModifierBinding {
            val modifierLayout = LayoutInflater.from(viewHolder.binding.root.context)
                .inflate(R.layout.checkout_cart_item_modifier, null, false)
            return CheckoutCartItemModifierBinding.bind(modifierLayout)
        }
    }
}
