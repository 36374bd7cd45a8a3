/*
 * Lists delivery time intervals and colours red the one whose deliveryTimeUtc matches the stored
 * selection. updateTimesList replaces the intervals and the selection together, then redraws every
 * row. Selection is compared again on each bind, so changing it needs another updateTimesList
 * call. getTimeModelByPosition lets outside code look up the interval at a position without an
 * out-of-range exception.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cymero.R
import com.cymero.databinding.CheckoutSelectTimeRecyclerItemBinding
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

class TimeSelectRecyclerAdapter : RecyclerView.Adapter<TimeSelectRecyclerAdapter.ViewHolder>() {

    private val intervalsList: MutableList<TimeSelectIntervalModel> = mutableListOf()

    /**
     * Compared by string equality with each interval's deliveryTimeUtc during bind.
     */
    private var selectedDeliveryTimeUtc: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            CheckoutSelectTimeRecyclerItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_select_time_recycler_item,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If several intervals share the same deliveryTimeUtc, all of them are shown as selected.
        holder.setItem(intervalsList[position], intervalsList[position].deliveryTimeUtc == selectedDeliveryTimeUtc)
    }

    override fun getItemCount(): Int = intervalsList.size

    fun updateTimesList(newIntervals: List<TimeSelectIntervalModel>, selectedDeliveryTimeUtc: String) {
        this.intervalsList.clear()
        this.intervalsList.addAll(newIntervals)
        this.selectedDeliveryTimeUtc = selectedDeliveryTimeUtc
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position, such as -1 or a value equal to the list size, returns a new
     * default TimeSelectIntervalModel instead of throwing.
     */
    fun getTimeModelByPosition(position: Int): TimeSelectIntervalModel {
        return try {
            intervalsList[position]
        } catch (e: IndexOutOfBoundsException) {
            TimeSelectIntervalModel()
        }
    }

    class ViewHolder(val binding: CheckoutSelectTimeRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private var timeInterval: TimeSelectIntervalModel? = null

        fun setItem(timeInterval: TimeSelectIntervalModel, isIntervalSelected: Boolean) {
            this.timeInterval = timeInterval
            // The text "NOW_INTERVAL" is replaced with a localized label; any other value is shown
            // as it is.
            binding.timeData.text = if (timeInterval.timeToShow != "NOW_INTERVAL") timeInterval.timeToShow else binding.root.context.getString(R.string.checkout_interval_now)
            setTimeChooserState(isIntervalSelected)
        }

        /**
         * The inactive state clears the container background and sets the text colour to c_000000.
         * The active state sets only the red text colour.
         */
        private fun setTimeChooserState(isActive: Boolean) =
            if (isActive) {
                binding.timeData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            } else {
                binding.timeSlotContainer.background = null
                binding.timeData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_000000))
            }
    }
}
