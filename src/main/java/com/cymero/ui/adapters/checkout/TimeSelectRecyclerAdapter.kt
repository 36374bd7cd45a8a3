/*
 * Shows delivery time slots in a list and highlights the slot whose deliveryTimeUtc matches the
 * selected value. updateTimesList replaces the slots and the selection together and redraws all
 * rows. onBindViewHolder compares each slot with the selection, and the holder colours a matching
 * label red and any other label black with no background. getTimeModelByPosition lets a caller
 * look up a slot by position without risking an index exception.
 */
package com.cymero.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutSelectTimeRecyclerItemBinding
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

class TimeSelectRecyclerAdapter : RecyclerView.Adapter<TimeSelectRecyclerAdapter.ViewHolder>() {


    private val intervalsList = ArrayList<TimeSelectIntervalModel>()
    /**
     * Null until the first update; it is compared with each slot's deliveryTimeUtc during binding.
     */
    private var selectedDeliveryTimeUtc: String? = null

    class ViewHolder(val binding: CheckoutSelectTimeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var timeInterval: TimeSelectIntervalModel

        fun setItem(timeInterval: TimeSelectIntervalModel, isIntervalSelected: Boolean) {
            this.timeInterval = timeInterval

            // The NOW_INTERVAL marker is replaced by the app's localized "now" string; any other
            // text is shown as given.
            binding.timeData.text = if(timeInterval.timeToShow == "NOW_INTERVAL") {
                binding.root.context.getString(R.string.checkout_interval_now)
            } else {
                timeInterval.timeToShow
            }

            setTimeChooserState(
                isIntervalSelected
            )
        }

        /**
         * An active slot only changes its text colour, while an inactive slot also loses its
         * container background.
         */
        private fun setTimeChooserState(isActive: Boolean) {
            if (isActive) {
                binding.timeData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            } else {
                binding.timeSlotContainer.background = null
                binding.timeData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_000000))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CheckoutSelectTimeRecyclerItemBinding.bind(
            layoutInflater.inflate(
                R.layout.checkout_select_time_recycler_item, parent, false
            )
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(
            timeInterval = intervalsList[position],
            isIntervalSelected = intervalsList[position].deliveryTimeUtc == selectedDeliveryTimeUtc
        )
    }

    override fun getItemCount(): Int {
        return intervalsList.size
    }

    /**
     * The list and the selection are both set before notifyDataSetChanged, so every rebind sees
     * the new pair.
     */
    fun updateTimesList(newIntervals: List<TimeSelectIntervalModel>, selectedDeliveryTimeUtc: String) {
        intervalsList.apply {
            clear()
            addAll(newIntervals)
        }
        this.selectedDeliveryTimeUtc = selectedDeliveryTimeUtc
        notifyDataSetChanged()
    }

    /**
     * A position out of range, e.g. -1 or the list size, returns a new default
     * TimeSelectIntervalModel instead of throwing, so the caller gets no error, only default
     * fields.
     */
    fun getTimeModelByPosition(position: Int): TimeSelectIntervalModel {
        return try {
            intervalsList[position]
        } catch (e: IndexOutOfBoundsException) {
            TimeSelectIntervalModel()
        }
    }
}
