/*
 * Lists address predictions for a street search, showing the street and city with the current
 * query highlighted. Tapping a row reports that prediction's full address. updatesList stores the
 * query and replaces the list before notifying, so the rebind that follows highlights against the
 * new query.
 */
package com.cymero.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.DeliveryEnterAddressListItemBinding
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.utils.ext.highlightQuery

class DeliveryEnterStreetsRecyclerAdapter(private val clickListener: (String) -> Unit) :
        RecyclerView.Adapter<DeliveryEnterStreetsRecyclerAdapter.ViewHolder>() {
    private val addressPredictionList = ArrayList<AddressPredictionModel>()
    private var query = ""

    class ViewHolder(
            private val binding: DeliveryEnterAddressListItemBinding,
            private val listener: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set on each bind because holders are reused; a tap reports
         * fullAddress, not the street that is shown.
         */
        fun bind(addressPrediction: AddressPredictionModel, query: String) {
            binding.addressTitle.highlightQuery(addressPrediction.street, query)
            binding.addressSubTitle.highlightQuery(addressPrediction.city, query, R.color.c_6B6A68)
            binding.root.setOnClickListener { listener(addressPrediction.fullAddress) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DeliveryEnterAddressListItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                                R.layout.delivery_enter_address_list_item, parent, false
                        )
                ), clickListener,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(addressPredictionList[position], query)

    override fun getItemCount(): Int = addressPredictionList.size

    /**
     * The query is stored before the notify call because binding reads it for every row.
     */
    fun updatesList(addressesList: List<AddressPredictionModel>, query: String) {
        this.query = query
        addressPredictionList.clear()
        addressPredictionList.addAll(addressesList)
        notifyDataSetChanged()
    }
}
