/*
 * Shows recommended items in a RecyclerView, each with a title, a price, and an image loaded
 * through Picasso. Callers push a whole new list together with a currency symbol through
 * updateRecommendationItemsList, which replaces the held list and redraws every row. Each view
 * holder keeps the item it last bound, so a tap on its layout passes that item to the click
 * callback given to the adapter.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cymero.R
import com.cymero.databinding.CheckoutRecommendationItemLayoutBinding
import com.cymero.modules.checkout.domain.models.RecommendedItemsModel
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso

class RecommendationRecyclerAdapter(private val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit) :
    RecyclerView.Adapter<RecommendationRecyclerAdapter.ViewHolder>() {

    private val recommendedItemsList: MutableList<RecommendedItemsModel> = mutableListOf()
    /**
     * Null until the first update; binding then falls back to an empty string, so prices show with
     * no symbol.
     */
    private var currencySymbol: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CheckoutRecommendationItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_recommendation_item_layout,
                    parent,
                    false
                )
            ), onRecommendationItemClickListener
        )
    }

    override fun getItemCount(): Int = recommendedItemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(recommendedItemsList[position], currencySymbol.orEmpty())
    }

    /**
     * Replaces the whole list rather than diffing, so notifyDataSetChanged rebinds every visible
     * row. The symbol is stored before the notify so the rebind uses the new one.
     */
    fun updateRecommendationItemsList(newRecommendedItems: List<RecommendedItemsModel>, currencySymbol: String) {
        this.currencySymbol = currencySymbol
        recommendedItemsList.clear()
        recommendedItemsList.addAll(newRecommendedItems)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: CheckoutRecommendationItemLayoutBinding,
        private val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit
    )
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Item last bound to this holder; it is null only before the first bind, and taps then do
         * nothing.
         */
        private var rectItem: RecommendedItemsModel? = null

        init {
            // The listener is set once per holder and reads rectItem at tap time, so a recycled
            // holder reports whatever item it currently shows.
            binding.recommendedLayout.setOnClickListener {
                rectItem?.run {
                    onRecommendationItemClickListener(this)
                }
            }
        }

        fun setItem(recommended: RecommendedItemsModel, currencySymbol: String) {
            this.rectItem = recommended

            binding.recommendationTitle.text = recommended.title
            // The symbol is appended after the formatted amount, not placed before it.
            binding.recommendationPrice.text = "${PriceHelper.formatPriceByCurrencySymbol(recommended.amount, currencySymbol)}${currencySymbol}"

            setImage(recommended.image, binding.recommendationImage)
        }

        private fun setImage(imageSrc: String, view: ImageView) {
             when{
                 // Checks rectItem's image, which setItem has just set to the same value as
                 // imageSrc. A blank image loads the transparent colour, replacing any picture
                 // left from an earlier item in this recycled holder.
                 rectItem!!.image.isBlank() -> Picasso.get().load(R.color.transparent).into(view)
                 else -> Picasso.get().load(imageSrc).into(view)
             }
        }
    }
}
