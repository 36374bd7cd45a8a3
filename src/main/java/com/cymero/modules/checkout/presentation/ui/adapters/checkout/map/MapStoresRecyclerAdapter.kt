/*
 * Lists stores for a map screen, highlighting the search query in each name and address and
 * colouring an opening-status text. updateStoresList stores the query, replaces the list, and
 * redraws all rows. When the row at adapter position 0 is bound, its holder measures its full
 * height after layout and passes it to onFirstElementHeightListener. Taps on a row's colour mask
 * pass that row's store to the click callback.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cymero.R
import com.cymero.databinding.CheckoutMapListStoreItemBinding
import com.cymero.extensions.getColorSafe
import com.cymero.model.cart.stores.StoreModel
import com.cymero.utils.ext.highlightQuery
import com.cymero.utils.map.MapStoresStateHelper
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Index of the top row; it is also the value written as that row's view tag.
 */
private const val FIRST_ELEMENT = 0

class MapStoresRecyclerAdapter(
    private val onStoreClickListener: (StoreModel) -> Unit,
    private val onFirstElementHeightListener: (Int) -> Unit
) : RecyclerView.Adapter<MapStoresRecyclerAdapter.ViewHolder>() {

    private val storeList: MutableList<StoreModel> = mutableListOf()
    /**
     * Empty until the first update; it is passed to highlightQuery for both the name and the
     * address of every row.
     */
    private var query = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MapStoresRecyclerAdapter.ViewHolder(
            CheckoutMapListStoreItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.checkout_map_list_store_item, parent, false)
            ), onStoreClickListener, onFirstElementHeightListener
        )
    }

    override fun onBindViewHolder(holder: MapStoresRecyclerAdapter.ViewHolder, position: Int) {
        // Only the row bound at position 0 gets its root tagged with 0; other positions leave the
        // tag untouched.
        if (position == FIRST_ELEMENT)
            holder.binding.root.tag = FIRST_ELEMENT
        holder.setItem(storeList[position], query)
    }

    override fun getItemCount(): Int = storeList.size

    fun updateStoresList(newStores: List<StoreModel>, query: String) {
        this.query = query
        storeList.clear()
        storeList.addAll(newStores)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: CheckoutMapListStoreItemBinding,
        private val onStoreClickListener: (StoreModel) -> Unit,
        private val onFirstElementHeightListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private var storeModel: StoreModel? = null

        init {
            binding.storeItemColorMask.setOnClickListener {
                storeModel?.run {
                    onStoreClickListener(this)
                }
            }
        }

        fun setItem(storeModel: StoreModel, query: String) {
            this.storeModel = storeModel
            setRestaurantNameAndAddressDataAndPrompt(storeModel, query)
            setOpenTimeData(storeModel)
            // adapterPosition is read during bind, so the report comes only while the holder sits
            // at position 0. Each rebind of that row, such as after every updateStoresList,
            // reports the height again.
            if (adapterPosition == 0) {
                // Reports the first item's full height once it has been laid out
                binding.root.post {
                    val height = DimensionHelper.getViewFullHeight(binding.root)
                    onFirstElementHeightListener(height)
                }
            }
        }

        private fun setRestaurantNameAndAddressDataAndPrompt(storeModel: StoreModel, query: String) {
            binding.restaurantName.highlightQuery(storeModel.storeTitle, query)
            binding.addressText.highlightQuery(storeModel.streetAddress, query)
        }

        private fun setOpenTimeData(storeModel: StoreModel) {
            // Starts from the general opening check with both range bounds null. An open walk-up
            // or drive-in schedule for today turns a false result into true.
            var isWorking = MapStoresStateHelper.isOpenForRange(storeModel, null, null)
            val isWalkupWindowOpen = MapStoresStateHelper.isOpenToday(storeModel, storeModel.openingHours.walkupWindowDaily)
            val isDriveInWindowOpen = MapStoresStateHelper.isOpenToday(storeModel, storeModel.openingHours.driveInDaily)
            if (isWalkupWindowOpen || isDriveInWindowOpen)
                isWorking = true
            // Grey only when the store counts as working and isNotClosed also holds; any other
            // case is red. For example, a drive-in open today with isNotClosed false shows red.
            binding.openTimeText.setTextColor(
                getColorSafe(
                        binding.root.resources,
                        if (isWorking && MapStoresStateHelper.isNotClosed(storeModel))
                            R.color.grey else R.color.red
                    )
            )
            // The status text comes entirely from the helper and does not depend on the colour
            // chosen above.
            binding.openTimeText.text = MapStoresStateHelper.getWorkStatusText(storeModel, binding.root.resources)
        }
    }
}
