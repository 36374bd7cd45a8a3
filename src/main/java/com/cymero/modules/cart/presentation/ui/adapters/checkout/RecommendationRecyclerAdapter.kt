/*
 * Lists recommended products with a title, a formatted price and an image, and hands the tapped
 * item back through the constructor lambda. updateItems replaces the list and the currency
 * together and redraws every row. One currency symbol is shared by all rows. Each holder sets its
 * click listener once when it is created. That listener reads rectItem, which onBindViewHolder
 * refreshes, so a recycled row reports the item it shows now.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.CartRecommendationItemLayoutBinding
import com.cymero.model.Currency
import com.cymero.model.cart.RecommendedItemsModel
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * Адаптер для списка рекомендуемых продуктов
 *
 * @param onRecommendationItemClickListener - лямбда на клик
 */
class RecommendationRecyclerAdapter(
    private val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<RecommendedItemsModel> = ArrayList()
    /**
     * Stays EmptyCurrency until updateItems supplies a real one, and is used for every price in
     * the list.
     */
    var currency: Currency = Currency.EmptyCurrency

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<RecommendedItemsModel>, newCurrency: Currency) {
        items.clear()
        items.addAll(newItems)
        currency = newCurrency
        // Full refresh, because old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = items[position]
        // Has to be set before any tap can happen, because the click listener in init reads this
        // lateinit field.
        holder.rectItem = item

        with(holder.binding) {
            recommendationTitle.text = item.title
            // Shows the formatted amount, then a space, then the shared currency symbol.
            recommendationPrice.text = "${PriceHelper.formatAmount(item.amount)} ${currency.symbol}"
            with(recommendationImage) {
                val image =
                    if (holder.rectItem.image.isNotBlank()) {
                        item.image
                    } else {
                        null
                    }
                // A missing or blank image loads the transparent colour instead. This keeps a
                // reused view from showing an earlier row's picture.
                if (image.isNullOrBlank()) {
                    Picasso
                        .get()
                        .load(R.color.transparent)
                        .into(this)
                } else {
                    Picasso
                        .get()
                        .load(image)
                        .into(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_recommendation_item_layout, parent, false)
        val binding = CartRecommendationItemLayoutBinding.bind(view)
        return ViewHolder(binding, onRecommendationItemClickListener)
    }

    class ViewHolder(
        val binding: CartRecommendationItemLayoutBinding,
        val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder. The item is read when the tap happens, not captured here, so
         * rebinding needs no new listener.
         */
        init {
            binding.itemContainer.setOnClickListener {
                onRecommendationItemClickListener.invoke(rectItem)
            }
        }

        lateinit var rectItem: RecommendedItemsModel

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
