/*
 * Shows stores in a RecyclerView: each row has the name and address with the search query
 * highlighted, plus an opening-status line coloured grey or red. The status comes from helper
 * checks on the store after it is converted to the cart store model. Taps on the row's colour mask
 * pass the store to the callback. After layout, the row at position 0 also reports its full
 * measured height, posted to its view. updateStoresList swaps in the new list and query, then
 * rebinds every row.
 */
package com.cymero.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutMapListStoreItemBinding
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.getColorSafe
import com.cymero.utils.ext.highlightQuery
import com.cymero.utils.map.MapStoresStateHelper
import com.cymero.utils.map.toCartStoreModel
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Adapter position whose root gets tagged and whose height is reported.
 */
private const val FIRST_ELEMENT = 0

class MapStoresRecyclerAdapter(
    private val onStoreClickListener: (StoreModel) -> Unit,
    private val onFirstElementHeightListener: (Int) -> Unit,
) : RecyclerView.Adapter<MapStoresRecyclerAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: CheckoutMapListStoreItemBinding,
        private val onStoreClickListener: (StoreModel) -> Unit,
        private val onFirstElementHeightListener: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind. The click handler skips taps that arrive before the first
         * bind.
         */
        private lateinit var storeModel: StoreModel

        init {
            binding.storeItemColorMask.setOnClickListener {
                if (::storeModel.isInitialized) {
                    onStoreClickListener.invoke(storeModel)
                }
            }
        }

        fun setItem(storeModel: StoreModel, query: String) {
            this.storeModel = storeModel
            setRestaurantNameAndAddressDataAndPrompt(storeModel, query)
            setOpenTimeData(storeModel.toCartStoreModel())
            // Only position 0 triggers the height callback, and it fires again each time that row
            // is rebound.
            if (adapterPosition == FIRST_ELEMENT) {
                // Measure after layout so the full height is known
                binding.root.post {
                    onFirstElementHeightListener.invoke(DimensionHelper.getViewFullHeight(binding.root))
                }
            }
        }

        private fun setRestaurantNameAndAddressDataAndPrompt(storeModel: StoreModel, query: String) {
            binding.restaurantName.highlightQuery(storeModel.storeTitle, query)
            binding.addressText.highlightQuery(storeModel.streetAddress, query)
        }

        /**
         * Receives the cart-package StoreModel, not the domain StoreModel the adapter holds,
         * because the state helper calls below take that type.
         */
        private fun setOpenTimeData(storeModel: com.cymero.model.cart.stores.StoreModel) {
            val isOpenExternal = MapStoresStateHelper.isOpenForRange(storeModel, null, null)
            val isWalkInWindowAvailable =
                MapStoresStateHelper.isOpenToday(storeModel, storeModel.openingHours.walkupWindowDaily)
            val isDriveInWindowAvailable =
                MapStoresStateHelper.isOpenToday(storeModel, storeModel.openingHours.driveInDaily)
            // The store counts as available when any of the three checks holds: open for the
            // unbounded range, or the walk-up or drive-in window open today.
            val isStoreAvailable = isOpenExternal || isWalkInWindowAvailable || isDriveInWindowAvailable
            val isUOSStatusEnabled = MapStoresStateHelper.isNotClosed(storeModel)
            // The text is grey only when the store is available and isNotClosed is also true. For
            // example, an open drive-in window with isNotClosed false still gives red.
            binding.openTimeText.setTextColor(
                getColorSafe(binding.root.resources,
                    if (isStoreAvailable && isUOSStatusEnabled) R.color.grey else R.color.red
                )
            )

            // The status text always comes from the helper, whatever colour was chosen above.
            binding.openTimeText.text = MapStoresStateHelper.getWorkStatusText(storeModel, binding.root.resources)
        }
    }

    private val storeList = ArrayList<StoreModel>()
    /**
     * Empty until the first update; every bind passes it to highlightQuery.
     */
    private var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckoutMapListStoreItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.checkout_map_list_store_item,
                parent,
                false
            )
        )
        return ViewHolder(
            binding,
            onStoreClickListener,
            onFirstElementHeightListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tags the root of the row bound at position 0 with the value 0.
        if (position == FIRST_ELEMENT) {
            holder.binding.root.tag = FIRST_ELEMENT
        }
        holder.setItem(storeList[position], query)
    }

    override fun getItemCount(): Int = storeList.size

    /**
     * The query is stored before the refresh, so every rebound row highlights the new query.
     */
    fun updateStoresList(newStores: List<StoreModel>, query: String) {
        this.query = query
        storeList.clear()
        storeList.addAll(newStores)
        notifyDataSetChanged()
    }
}
