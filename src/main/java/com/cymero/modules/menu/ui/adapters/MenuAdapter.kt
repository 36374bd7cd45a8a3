/*
 * Drives a RecyclerView menu made of category headers, product cards and banners. updateMenu diffs
 * the old list against the new one, swaps menuItems and dispatches the changes. RecyclerView then
 * asks getItemViewType for each row's type id, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it from the same list. Product holders keep the last bound ProductUi, so
 * their touch and price-click handlers pass that product to the callbacks given to the adapter.
 * Views are recycled, so most visible state of a product card is set in both branches of each
 * condition on every bind.
 */
package com.cymero.modules.menu.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.MenuRecyclerItemCategoryBinding
import com.cymero.databinding.MenuRecyclerItemProductBinding
import com.cymero.databinding.RecyclerItemBannerBinding
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.MenuRecyclerItem
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.menu.ui.adapters.diff_utils.MenuRecyclerItemsDiffUtilCallback
import com.cymero.modules.menu.ui.models.BannerUi
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ext.setBottomPadding
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * The three callbacks are not called here but handed to each new product or banner holder; a
 * banner tap runs bannerClickAction with no argument.
 */
internal class MenuAdapter(
    private val onProductClickListener: (ProductUi) -> Unit,
    private val onPriceClickListener: (ProductUi, ImageView) -> Unit,
    private val bannerClickAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current rows in display order; updateMenu replaces it and notifies RecyclerView, while
     * assigning it directly changes the data without any notification.
     */
    var menuItems: List<MenuRecyclerItem> = emptyList()

    /**
     * Maps the type id returned by getItemViewType to a holder; any id outside the three known
     * types throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MenuRecyclerItem.MenuRecyclerItemType.CATEGORY.id -> {
                CategoryViewHolder(
                    MenuRecyclerItemCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            MenuRecyclerItem.MenuRecyclerItemType.PRODUCT.id -> {
                ProductViewHolder(
                    MenuRecyclerItemProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onProductClickListener,
                    onPriceClickListener
                )
            }
            MenuRecyclerItem.MenuRecyclerItemType.BANNER.id -> {
                BannerViewHolder(
                    RecyclerItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    bannerClickAction
                )
            }
            else -> throw Exception("Unknown viewType: $viewType")
        }
    }

    override fun getItemCount(): Int = menuItems.size

    override fun getItemViewType(position: Int): Int {
        // The type id comes from the item itself, so the holder created for a row always matches
        // the class of the item at that position.
        return menuItems[position].getItemType().id
    }

    /**
     * Each branch casts the item at this position to the class that matches the holder, which
     * holds because the holder was created for this same row's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val item = menuItems[position] as CategoryUi
                holder.binding.root.text = item.categoryTitle
            }
            is ProductViewHolder -> {
                // True only for the second row, index 1.
                val isFirstPosition = position == 1
                // Looks one row ahead and yields false at the end of the list or when the next row
                // is not a product, so neither the index nor the cast can fail; for example, with
                // boosted-points products at rows 3 and 4, row 3 gets true.
                val isNextProductPoints = if (
                    (position + 1) < menuItems.size &&
                    menuItems[position + 1].getItemType().id == MenuRecyclerItem.MenuRecyclerItemType.PRODUCT.id
                ) {
                    (menuItems[position + 1] as ProductUi).isIncreasedLoyaltyPoints
                } else {
                    false
                }

                val product = menuItems[position] as ProductUi
                // Stores the product so the holder's listeners hand this item to the callbacks.
                holder.bind(product)

                holder.binding.tvProductTitle.text = product.title
                holder.binding.tvOneRublePromoTitle.isVisible =
                    product.isPromoProduct && !product.isInStopList && !product.bannedBySchedule

                // An upLimit of 0 skips the cap check; with upLimit 3 and 3 in the cart, the price
                // slot shows the maximum-items message instead of a price.
                if (product.upLimit != 0 && product.upLimit == product.itemsInCart) {
                    holder.binding.tvProductPrice.text = holder.context.getString(R.string.menu_maximum_items, product.upLimit)
                } else if (product.formattedMenuPrice.isBlank()) {
                    holder.binding.tvProductPrice.text = ""
                } else {
                    if (product.hasVariants) {
                        // Products with variants show the menu price as a starting price.
                        holder.binding.tvProductPrice.text = holder.context.getString(R.string.menu_price_from, product.formattedMenuPrice)
                    } else {
                        holder.binding.tvProductPrice.text = product.formattedMenuPrice
                    }
                }

                holder.binding.cvPriceContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        holder.context,
                        if (product.isIncreasedLoyaltyPoints) R.color.white else R.color.c_F2F0EF
                    )
                )

                if (product.itemsInCart > 0) {
                    // For example, 7 shows "7", and 100 or more shows "99+".
                    holder.binding.tvCountInCart.text = if (product.itemsInCart < 100) {
                        product.itemsInCart.toString()
                    } else {
                        "99+"
                    }

                    holder.binding.tvCountInCart.isVisible = true
                } else {
                    holder.binding.tvCountInCart.isVisible = false
                }

                // Any of the three flags hides the price block, shows the not-available label and
                // dims the image to alpha 153 of 255 (60%); the else branch restores full opacity,
                // because a recycled view may still carry the dimmed state.
                if (product.bannedBySchedule || product.isInStopList || product.isComboWithUnavailableGroup) {
                    holder.binding.clPriceWithPoints.isVisible = false
                    holder.binding.tvNotAvailable.isVisible = true
                    holder.binding.ivProductImage.imageAlpha = 153
                } else {
                    holder.binding.clPriceWithPoints.isVisible = true
                    holder.binding.tvNotAvailable.isVisible = false
                    holder.binding.ivProductImage.imageAlpha = 255
                }

                if (product.isLastInCategory) {
                    holder.binding.viewDelimiter.isVisible = false
                } else {
                    holder.binding.viewDelimiter.isVisible = true
                }

                // Shows the placeholder while loading; NetworkPolicy.NO_STORE keeps the response
                // out of Picasso's disk cache.
                if (product.imageUrl.isNotBlank() == true) {
                    Picasso.get()
                        .load(product.imageUrl)
                        .noFade()
                        .fit()
                        .centerInside()
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .placeholder(R.drawable.background_corner_16dp_f2f0ef)
                        .into(holder.binding.ivProductImage)
                } else {
                    // Without a URL, the placeholder drawable is loaded as the image, which
                    // replaces any image left over from an earlier product; MemoryPolicy.NO_STORE
                    // keeps the result out of the memory cache.
                    Picasso.get()
                        .load(R.drawable.background_corner_16dp_f2f0ef)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .into(holder.binding.ivProductImage)
                }
                holder.binding.ivLoyaltyBackground.isVisible = product.isIncreasedLoyaltyPoints
                holder.binding.increasedPointsAmountLayout.rootCopy.isVisible = product.isIncreasedLoyaltyPoints
                // The logo is shown only for boosted-points products with nothing in the cart.
                holder.binding.ivProductChickenClubLogo.isVisible = product.isIncreasedLoyaltyPoints && product.itemsInCart == 0

                // Margins are reset first and then applied here, so a recycled view does not keep
                // margins that earlier binds gave it.
                with(holder.binding.root) {
                    applyMargins(topDp = 0, bottomDp = 0)
                    if (product.isIncreasedLoyaltyPoints && isFirstPosition) {
                        applyMargins(20)
                    }
                    if (product.isIncreasedLoyaltyPoints && isNextProductPoints) {
                        applyMargins(bottomDp = 20)
                    }
                }

                // For example, 5 gives "+5 ", 0 gives "0 " and -2 gives "-2 "; the trailing space
                // separates the number from the word that follows.
                val pointsAmount = if (product.increasedPointsAmount > 0) {
                    "+${product.increasedPointsAmount} "
                } else {
                    "${product.increasedPointsAmount} "
                }

                holder.binding.increasedPointsAmountLayout.pointsAmountText.text = pointsAmount
                // getDimension already returns pixels, so the size is passed in the px unit to
                // avoid scaling it a second time.
                holder.binding.increasedPointsAmountLayout.pointsAmountText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    holder.context.resources.getDimension(R.dimen.menu_recycler_increased_points_amount_font)
                )

                holder.binding.increasedPointsAmountLayout.pointsText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    holder.context.resources.getDimension(R.dimen.menu_recycler_increased_points_font)
                )

                holder.binding.increasedPointsAmountLayout.pointsAmountText.setBottomPadding(4)
                // The amount both selects the plural form and fills its format argument; a space
                // is appended after the word.
                holder.binding.increasedPointsAmountLayout.pointsText.text = holder.context.resources.getQuantityString(
                    R.plurals.points_plurals_without_value,
                    product.increasedPointsAmount,
                    product.increasedPointsAmount
                ) + " "
            }
            is BannerViewHolder -> {
                val item = menuItems[position] as BannerUi
                // Resource id 0 clears the banner image.
                holder.binding.bannerImage.setImageResource(0)
            }
            else -> throw Exception("Unknown ViewHolder type: ${holder.javaClass}")
        }
    }

    /**
     * The diffUtil parameter lets a caller supply another callback; by default it builds a
     * MenuRecyclerItemsDiffUtilCallback.
     */
    fun updateMenu(
        menu: List<MenuRecyclerItem>?,
        diffUtil: (List<MenuRecyclerItem>, List<MenuRecyclerItem>) -> DiffUtil.Callback = { old, new ->
            MenuRecyclerItemsDiffUtilCallback(old, new)
        }
    ) {
        // A null menu is treated as an empty list, so passing null removes every row.
        val menuRecyclerItemsDiffUtilCallback = diffUtil(
            menuItems,
            menu ?: emptyList()
        )

        // The diff is computed against the old list before the swap; passing false disables move
        // detection, so reordered items arrive as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(menuRecyclerItemsDiffUtilCallback, false)
        // The list is swapped before dispatching, so binds triggered by the dispatched updates
        // read the new list.
        menuItems = menu ?: emptyList()
        diffResult.dispatchUpdatesTo(this)
    }

    companion object

    internal class CategoryViewHolder(
        val binding: MenuRecyclerItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    internal class ProductViewHolder(
        val binding: MenuRecyclerItemProductBinding,
        val onProductClickListener: (ProductUi) -> Unit,
        val onPriceClickListener: (ProductUi, ImageView) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned by bind on every product bind; the listeners read it when an event happens,
         * not when they are created.
         */
        lateinit var product: ProductUi
        val context: Context = binding.root.context

        init {
            // The product is opened when the finger is lifted from the card
            binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && adapterPosition != RecyclerView.NO_POSITION) {
                    onProductClickListener.invoke(product)
                }
                // Returning true consumes every touch event on the card, including down and move
                // events.
                true
            }

            binding.cvPriceContainer.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or its position is
                // not yet known, and taps are ignored in that state.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val product = product ?: return@setOnClickListener
                    // Passes the product's image view along with the product.
                    onPriceClickListener.invoke(product, binding.ivProductImage)
                }
            }
        }

        fun bind(product: ProductUi) {
            this.product = product
        }

        private companion object {
            const val defaultValue = 0
        }
    }

    internal class BannerViewHolder(
        val binding: RecyclerItemBannerBinding,
        val clickAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Taps are ignored while the holder has no adapter position, as in the product
                // holder.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickAction.invoke()
                }
            }
        }

        private companion object {
            const val defaultPosition = 0
        }
    }
}
