/*
 * Shows address predictions as a list, highlighting the typed query in each title and subtitle,
 * and sends the tapped title back through the constructor lambda. Callers fill predictions and set
 * query directly. The adapter sends no change notifications itself, so the caller has to notify it
 * before the list redraws.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.DeliveryEnterAddressListItemBinding
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.utils.ext.highlightQuery
import ru.cymero.kfc_delivery.R

/**
 * Адаптер для списка улиц
 */
class DeliveryEnterStreetsRecyclerAdapter(
    private val clickListener: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val predictions = ArrayList<AddressPredictionModel>()
    /**
     * Read only at bind time, so a new query shows only on rows bound after the change.
     */
    var query: String = ""

    override fun getItemCount(): Int = predictions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val prediction = predictions[position]
        holder.binding.apply {
            addressTitle.highlightQuery(prediction.title, query)
            addressSubTitle.highlightQuery(prediction.subtitle, query, textColor = R.color.black600)
            root.setOnClickListener {
                // Only the title is passed back; the subtitle never reaches the listener.
                holder.listener.invoke(prediction.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.delivery_enter_address_list_item, parent, false)
        val binding = DeliveryEnterAddressListItemBinding.bind(view)
        // Every holder gets the same adapter-level listener.
        return ViewHolder(binding, clickListener)
    }

    class ViewHolder(
        val binding: DeliveryEnterAddressListItemBinding,
        val listener: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
