/*
 * Builds a RecyclerView adapter delegate that draws one past order as a card, handling
 * OrderHistoryDelegateModel entries inside a list of BaseDelegateModel. Click listeners are set
 * once per view holder and read the currently bound item when tapped. The bind block sets text,
 * visibility and margins each time a row is bound. The card reports the checkout id, and the
 * repeat button reports the checkout id with the model id, leaving the follow-up to the caller.
 */
package com.cymero.ui.fragments.order.history.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.R
import com.cymero.databinding.ItemOrderBinding
import com.cymero.domain.models.user.orderhistory.DeliveryType
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.ui.fragments.order.history.delegate.model.OrderHistoryDelegateModel
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import com.cymero.utils.ui_helpers.order.QueueNumberHelper
import org.joda.time.DateTimeZone

fun orderHistoryAdapterDelegate(
    onItemClickListener: (Int) -> Unit,
    onRepeatOrderClickListener: (Int, String) -> Unit
): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<OrderHistoryDelegateModel, BaseDelegateModel, ItemOrderBinding>(
        { inflater, parent -> ItemOrderBinding.inflate(inflater, parent, false) }
    ) {

        binding.root.setOnClickListener { onItemClickListener(item.checkoutId) }
        binding.btnRepeatOrder.setOnClickListener {
            onRepeatOrderClickListener(
                item.checkoutId,
                item.modelId
            )
        }

        bind {
            // The total adds the delivery amount to the result amount, so resultAmount 500 with
            // deliveryAmount 150 shows 650 in the item's currency.
            binding.tvResultAmount.text = PriceHelper.formatPriceByCurrencySymbol(
                item.resultAmount + item.deliveryAmount,
                item.currency
            )

            // A null list and an empty list both hide the positions group, and setPositions below
            // runs only when lines is non-null.
            binding.groupPositions.visibility = if (item.lines?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.btnRepeatOrder.setProgress(item.repeatOrderLoading)

            item.lines?.let { binding.orderPositionsView.setPositions(it) }

            // The offset is stored in seconds and Joda wants milliseconds, so 10800 becomes
            // 10800000, a UTC+3 zone.
            binding.tvCreatedDate.text = JodaTimeDataFormatHelper.formatDateTime(
                item.createdDate,
                "d MMMM, HH:mm",
                DateTimeZone.forOffsetMillis(item.timeZoneOffsetSeconds.times(1000))
            )

            val queueNumberString = QueueNumberHelper.getQueueNumber(item.queueNumber, item.deliveryOrderNumber)
            binding.tvQueueNumber.text = queueNumberString
            binding.tvQueueNumber.visibility = if (queueNumberString.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvRestaurantName.text = item.restaurantTitle
            // With no queue number line, the restaurant name gets a 16dp top margin instead of
            // 4dp.
            binding.tvRestaurantName.applyMargins(
                topDp = if (queueNumberString.isEmpty()) 16 else 4
            )

            // Because rows are recycled, both branches set every visibility and line count they
            // touch. Delivery shows the address on three lines and hides the restaurant name.
            // Other types show the street address on one line, hidden when it is empty.
            if (item.deliveryType == DeliveryType.DELIVERY) {
                binding.tvRestaurantName.visibility = View.GONE
                binding.tvAddressTitle.text = item.deliveryAddress
                binding.tvAddressTitle.visibility = View.VISIBLE
                binding.tvAddressTitle.setLines(3)
            } else {
                binding.tvRestaurantName.visibility = View.VISIBLE
                binding.tvAddressTitle.text = item.streetAddress
                binding.tvAddressTitle.visibility =
                    if (item.streetAddress.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvAddressTitle.setLines(1)
            }

            OrderStatusUIHelper.bindStatus(item.status, binding.tvStatus)
        }
    }
}
