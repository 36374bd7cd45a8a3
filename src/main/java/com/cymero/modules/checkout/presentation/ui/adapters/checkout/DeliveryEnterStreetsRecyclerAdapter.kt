/*
 * Lists address predictions for street entry and highlights the current search text in each row.
 * updatesList stores the query and replaces the copied list, and each bind passes the street and
 * city to highlightQuery together with that query. Tapping a row sends the prediction's
 * fullAddress to the click callback.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.DeliveryEnterAddressListItemBinding
import com.cymero.modules.map.domain.models.addresses.AddressPredictionModel
import com.cymero.utils.ext.highlightQuery

class DeliveryEnterStreetsRecyclerAdapter(private val clickListener: (String) -> Unit) :
    RecyclerView.Adapter<DeliveryEnterStreetsRecyclerAdapter.ViewHolder>() {
    private val addressPredictionList = ArrayList<AddressPredictionModel>()
    /**
     * This starts empty and is replaced on every updatesList call. It is shared by all rows in the
     * same redraw.
     */
    private var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DeliveryEnterAddressListItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.delivery_enter_address_list_item,
                    parent,
                    false
                )
            ),
            clickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = addressPredictionList[position]
        holder.bind(currentItem, query)
    }

    override fun getItemCount(): Int {
        return addressPredictionList.size
    }

    fun updatesList(addressesList: List<AddressPredictionModel>, query: String) {
        // The query is stored before notifyDataSetChanged, so the rebind it triggers highlights
        // the new search text.
        this.query = query

        addressPredictionList.clear()
        addressPredictionList.addAll(addressesList)
        notifyDataSetChanged()
    }


    class ViewHolder(
        private val binding: DeliveryEnterAddressListItemBinding,
        private val listener: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(addressPrediction: AddressPredictionModel, query: String) {
            with(binding) {
                // The city line passes an extra color resource to highlightQuery, while the street
                // line uses the default.
                addressTitle.highlightQuery(addressPrediction.street, query)
                addressSubTitle.highlightQuery(addressPrediction.city, query, R.color.c_6B6A68)

                // The listener is replaced on every bind and captures this prediction, so a
                // recycled row reports the address it currently shows.
                root.setOnClickListener {
                    listener.invoke(addressPrediction.fullAddress)
                }
            }
        }
    }
}
