/*
 * Shows the products that can be bought with loyalty points, one row each with name, image and
 * points price. Callers fill items and set points, and nothing here calls the notify methods, so
 * changes show only after the caller notifies the adapter. Each bind enables the add button from
 * the product's availability flags and the points balance. A tap on the row or on its add button
 * passes the bound product to the constructor's callback.
 */
package com.cymero.ui.view.points.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.MenuLoyaltyPointsItemBinding
import com.cymero.model.menu.ui.MenuRecyclerItem
import com.cymero.model.menu.ui.ProductUi
import com.cymero.utils.LoyaltyPointsHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class   MenuLoyaltyAdapter(
    private val onLoyaltyProductClickListener: ((product: ProductUi) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val defaultValue: Int = 0
    }

    /**
     * Row order follows this list, and every entry must be a ProductUi whose type is PRODUCT, or
     * onCreateViewHolder or the cast in onBindViewHolder fails.
     */
    val items: ArrayList<MenuRecyclerItem> = ArrayList()

    /**
     * The user's balance, compared with each product's pointsPrice; at 0, only products priced at
     * 0 or less get an enabled button.
     */
    var points: Int = defaultValue

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].getItemType().id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        holder as ViewHolder
        holder.apply {
            val context = itemView.context
            val item = items[position] as ProductUi
            binding.run {
                with(root) {
                    // Listeners are set again on every bind, so a recycled row passes its current
                    // item, not the one it showed before.
                    setOnClickListener {
                        onProductClickListener(item)
                    }
                }
                with(btnAddMenuLoyalty) {
                    setOnClickListener {
                        onProductClickListener(item)
                    }
                }
                with(btnAddMenuLoyalty) {
                    // The same three flags as the branch below. A product that passes all of them
                    // stays disabled while its price exceeds points, e.g. price 200 with 150
                    // points.
                    val isAvailable = !item.isSoldOut && !item.isHidden && !item.isDisabled

                    // Enabled only for available products the user can afford
                    isEnabled = isAvailable && item.pointsPrice <= points
                }
                with(btnAddMenuLoyaltyImage) {
                    val title: String
                    // Unavailable rows hide the points icon and show the not-available text. Both
                    // branches set the title, so a recycled row never keeps an old price.
                    if (item.isSoldOut || item.isHidden || item.isDisabled) {
                        isVisible = false
                        title = context.resources.getString(R.string.menu_product_not_available)

                    } else {
                        isVisible = true
                        title = LoyaltyPointsHelper.getPluralPoints(root.context, item.pointsPrice)
                    }
                    btnAddMenuLoyaltyText.text = title
                    tvLoyaltyProductName.text = item.name
                }

                // A blank URL skips loading and clears the image a recycled row showed before.
                item
                    .imageUrl
                    .takeIf(String::isNotBlank)
                    ?.let { imgUrl ->
                        Picasso
                            .get()
                            .load(imgUrl)
                            .into(ivLoyaltyProductImage)
                    }
                    ?: run {
                        // Cancelling first stops a load started by an earlier bind of this row
                        // from filling the image after it is cleared.
                        Picasso.get().cancelRequest(ivLoyaltyProductImage)
                        ivLoyaltyProductImage.setImageDrawable(null)
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only PRODUCT's id gets a row; any other view type throws.
        return when (viewType) {
            MenuRecyclerItem.MenuRecyclerItemType.PRODUCT.id -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.menu_loyalty_points_item, parent, false)
                val binding = MenuLoyaltyPointsItemBinding.bind(view)
                ViewHolder(binding, onLoyaltyProductClickListener)
            }
            else -> throw Exception("Unknown viewType: $viewType")
        }
    }

    inner class ViewHolder(
        val binding: MenuLoyaltyPointsItemBinding,
        val onProductClickListener: ((product: ProductUi) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root)

}

// A product row priced in points: its points price is its price in whole units, and a stop-listed, banned or
// incomplete product cannot be taken.
private val ProductUi.name: String get() = title
private val ProductUi.pointsPrice: Int get() = formattedPriceValue
private val ProductUi.isSoldOut: Boolean get() = isInStopList
private val ProductUi.isHidden: Boolean get() = bannedBySchedule
private val ProductUi.isDisabled: Boolean get() = isComboWithUnavailableGroup
