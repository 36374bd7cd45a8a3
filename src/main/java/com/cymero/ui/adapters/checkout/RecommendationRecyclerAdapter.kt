/*
 * Shows a list of recommended checkout items, each with a title, a price followed by a currency
 * symbol and an image loaded with Picasso, and passes a tapped item to the callback given to the
 * adapter. updateRecommendationItemsList replaces the whole list and the shared currency symbol,
 * then redraws every row. onBindViewHolder hands each holder its item and the symbol, using an
 * empty symbol before the first update. Each holder keeps the item it last bound, so that its one
 * click listener, set at creation, can pass that item on.
 */
package com.cymero.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutRecommendationItemLayoutBinding
import com.cymero.domain.models.checkout.RecommendedItemsModel
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso

class RecommendationRecyclerAdapter(
    private val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit
) : RecyclerView.Adapter<RecommendationRecyclerAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: updates copy the elements in, so later changes to the caller's list
     * don't show until the next update.
     */
    private val recommendedItemsList = ArrayList<RecommendedItemsModel>()
    /**
     * Null until the first update, and binding then falls back to an empty symbol.
     */
    private var currencySymbol: String? = null

    class ViewHolder(
        val binding: CheckoutRecommendationItemLayoutBinding,
        private val onRecommendationItemClickListener: (RecommendedItemsModel) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item last bound to this holder; being lateinit, it is checked before use in
         * the click listener.
         */
        private lateinit var rectItem: RecommendedItemsModel

        init {
            // Attached once per holder rather than on each bind, so it reads rectItem at click
            // time and reports whichever item the recycled holder shows now.
            binding.recommendedLayout.setOnClickListener {
                // Ignore clicks until an item has been bound
                if (this::rectItem.isInitialized) {
                    onRecommendationItemClickListener.invoke(rectItem)
                }
            }
        }

        fun setItem(recommended: RecommendedItemsModel, currencySymbol: String) {
            rectItem = recommended
            binding.recommendationTitle.text = recommended.title
            // The symbol goes after the formatted amount, e.g. if formatPriceByCurrencySymbol
            // returns 12.50 and the symbol is €, the text is 12.50€.
            val price =
                "${PriceHelper.formatPriceByCurrencySymbol(recommended.amount, currencySymbol)}$currencySymbol"
            binding.recommendationPrice.text = price
            setImage(
                recommended.image,
                binding.recommendationImage
            )
        }

        private fun setImage(imageSrc: String, view: ImageView) {
            // This reads rectItem.image, which equals imageSrc because setItem assigns rectItem
            // first. A blank image loads a transparent colour, replacing whatever a recycled view
            // showed before.
            if(rectItem.image.isNotBlank()) {
                Picasso.get()
                    .load(imageSrc)
                    .into(view)
            } else {
                Picasso.get()
                    .load(R.color.transparent)
                    .into(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CheckoutRecommendationItemLayoutBinding.bind(layoutInflater.inflate(
            R.layout.checkout_recommendation_item_layout, parent, false)
        )
        return ViewHolder(binding, onRecommendationItemClickListener)
    }

    override fun getItemCount(): Int {
        return recommendedItemsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(recommendedItemsList[position], currencySymbol?:"")
    }

    fun updateRecommendationItemsList(
        newRecommendedItems: List<RecommendedItemsModel>,
        currencySymbol: String
        ) {
        this.currencySymbol = currencySymbol
        // Clearing and then adding replaces the contents in place, so the list instance the
        // adapter reads stays the same.
        recommendedItemsList.apply {
            clear()
            addAll(newRecommendedItems)
        }
        // A full refresh, because the symbol may have changed for every row and not only for the
        // items that changed.
        notifyDataSetChanged()
    }
}
