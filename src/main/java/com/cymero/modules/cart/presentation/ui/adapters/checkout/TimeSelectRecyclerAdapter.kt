/*
 * Shows delivery time slots and colours red the one whose deliveryTimeUtc equals selectedInterval.
 * Callers fill timeIntervals and set selectedInterval directly, then notify the adapter
 * themselves, since nothing here does. No clicks are handled, so the selection always changes from
 * outside.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.CheckoutSelectTimeRecyclerItemBinding
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import ru.cymero.kfc_delivery.R

/**
 * Адаптер для выбора интервала времени на экране корзины
 */
class TimeSelectRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val timeIntervals = ArrayList<TimeSelectIntervalModel>()
    /**
     * Matched by equality against each slot's deliveryTimeUtc on every bind.
     */
    var selectedInterval: String? = null

    override fun getItemCount(): Int = timeIntervals
        .size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val interval = timeIntervals[position]
        val isSelected = timeIntervals[position].deliveryTimeUtc == selectedInterval
        with (holder.binding) {
            // A slot flagged now shows the localized "now" string instead of its timeToShow.
            timeData.text = if (interval.now) root.context.getString(R.string.checkout_interval_now) else interval.timeToShow
            if (isSelected) {
                timeData.setTextColor(ContextCompat.getColor(root.context, R.color.red))
            } else {
                // The holder may be recycled from a selected slot. Clearing the background and
                // resetting the text colour keeps that slot's red from carrying over.
                timeSlotContainer.background = null
                timeData.setTextColor(ContextCompat.getColor(root.context, R.color.c_000000))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checkout_select_time_recycler_item, parent, false)
        val binding = CheckoutSelectTimeRecyclerItemBinding.bind(view)
        return ViewHolder(binding)
    }

    class ViewHolder (val binding: CheckoutSelectTimeRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
