/*
 * Builds an adapter delegate that inflates an order-history row and fills it from an
 * OrderHistoryDelegateModel. The click listeners are attached once per view holder and read the
 * bound item only when clicked. The bind block runs on every rebind and sets each view's text and
 * visibility from the item, so a recycled row keeps nothing from its previous order. Delivery type
 * decides whether the row shows the restaurant name or the delivery address, whether the
 * delivery-cost block appears, and which total title is used.
 */
package com.cymero.modules.order_history.presentation.ui.delegate

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemOrderBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.order_history.DeliveryType
import com.cymero.modules.order_history.presentation.ui.delegate.model.OrderHistoryDelegateModel
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import org.joda.time.DateTimeZone
import ru.cymero.kfc_delivery.R

/**
 * Toggles the spent-points title and value as one pair so that one is never shown without the
 * other.
 */
private fun AdapterDelegateViewBindingViewHolder<OrderHistoryDelegateModel, ItemOrderBinding>.setSpentBonusPointsVisible(
    isVisible: Boolean
) {
    binding.tvResultSpentBonusPointsAmountTitle.isVisible = isVisible
    binding.tvResultSpentBonusPointsAmount.isVisible = isVisible
}

/**
 * Same pairing as the spent-points helper, applied to the earned-points title and value.
 */
private fun AdapterDelegateViewBindingViewHolder<OrderHistoryDelegateModel, ItemOrderBinding>.setEarnedBonusPointsVisible(
    isVisible: Boolean
) {
    binding.tvResultEarnedBonusPointsAmountTitle.isVisible = isVisible
    binding.tvResultEarnedBonusPointsAmount.isVisible = isVisible
}

@SuppressLint("SetTextI18n")
fun orderHistoryAdapterDelegate(
    onItemClickListener: (orderId: Long) -> Unit,
    onRepeatOrderClickListener: (orderId: Long, orderNumber: String) -> Unit
) =
    adapterDelegateViewBinding<OrderHistoryDelegateModel, BaseDelegateModel, ItemOrderBinding>(
        viewBinding = { inflater, parent ->
            ItemOrderBinding.inflate(inflater, parent, false)
        },
        block = {

            binding.root.setOnClickListener {
                // Listeners are set in the creation block rather than in bind, so each holder
                // attaches them only once; `item` is read at click time and so refers to the
                // currently bound model.
                onItemClickListener.invoke(item.checkoutId)
            }

            binding.btnRepeatOrder.setOnClickListener {
                // The second argument, orderNumber, receives the model's getModelId() value.
                onRepeatOrderClickListener.invoke(item.checkoutId, item.getModelId())
            }

            bind {

                // The displayed total subtracts the returned amount, so a result of 1000 with 200
                // returned is formatted as 800.
                binding.tvResultAmount.text = PriceHelper.formatPriceWithCurrency(
                    item.resultAmount - item.returnedTotalAmount,
                    item.currency
                )

                // A null bonus value falls back to the string "0". Otherwise the value is passed
                // through divideRounded with 100 and turned into text.
                val earnedPointsAmount = item
                    .earnedBonusPoints
                    ?.let { PriceHelper.divideRounded(it, 100) }
                    ?.toString()
                    ?: "0"

                // The check compares strings, so the pair is hidden both when the value is missing
                // and when the rounded quotient is 0.
                if (earnedPointsAmount != "0") {
                    setEarnedBonusPointsVisible(true)
                    binding.tvResultEarnedBonusPointsAmount.text = getString(
                        R.string.order_status_item_with_symbol_quantity,
                        earnedPointsAmount,
                        getString(R.string.points_symbol)
                    )
                } else {
                    setEarnedBonusPointsVisible(false)
                }

                val spentPointsAmount = item
                    .spentBonusPoints
                    ?.let { PriceHelper.divideRounded(it, 100) }
                    ?.toString()
                    ?: "0"

                if (spentPointsAmount != "0") {
                    setSpentBonusPointsVisible(true)
                    binding.tvResultSpentBonusPointsAmount.text = getString(
                        R.string.order_status_item_with_symbol_quantity,
                        spentPointsAmount,
                        getString(R.string.points_symbol)
                    )
                } else {
                    setSpentBonusPointsVisible(false)
                }

                // Only a positive returned amount shows the returned group; zero or a negative
                // value hides it.
                if (item.returnedTotalAmount > 0) {
                    binding.tvReturnedTotalAmountValue.text =
                        PriceHelper.formatPriceWithCurrency(item.returnedTotalAmount, item.currency)
                    binding.returnedGroup.isVisible = true
                } else {
                    binding.returnedGroup.isVisible = false
                }

                // Comparing with `== true` turns a null list into false, so a null or empty list
                // hides the positions group.
                binding.groupPositions.isVisible = item.lines?.isNotEmpty() == true

                binding.btnRepeatOrder.setProgress(item.repeatOrderLoading)
                // With a null list, setPositions is skipped and the view keeps its old positions,
                // but the group stays hidden by the line above.
                item.lines?.let {
                    binding.orderPositionsView.setPositions(it)
                }

                // Created Date
                val timeZone = DateTimeZone.forOffsetMillis(item.timeZoneOffsetSeconds * 1000)
                // The offset is converted from seconds to milliseconds, for example 10800 s
                // becomes 10,800,000 ms, which is UTC+3. The date is then formatted in the order's
                // own zone, not the device's zone.
                binding.tvCreatedDate.text = JodaTimeDataFormatHelper.formatDateTime(
                    item.createdDate, "d MMMM, HH:mm", timeZone
                )

                // Order Number
                val queueNumText = if (item.queueNumber.isNotEmpty()) {
                    "№ ${item.queueNumber}"
                } else ""

                // The queue number takes priority, and the delivery order number is used only when
                // the queue number is empty. If both are empty the result is "", which hides
                // tvQueueNumber.
                val orderNumber = queueNumText.let {
                    if (it.isEmpty() && item.deliveryOrderNumber.isNotEmpty()) {
                        "№ ${item.deliveryOrderNumber}"
                    } else it
                }

                binding.tvQueueNumber.text = orderNumber
                binding.tvQueueNumber.isVisible = orderNumber.isNotEmpty()

                // RestaurantName
                binding.tvRestaurantName.apply {
                    text = item.restaurantTitle
                    // The top margin is 16dp when no order number is shown and 4dp when one is, so
                    // the name moves up into the freed space.
                    applyMargins(
                        topDp = if (orderNumber.isEmpty()) 16 else 4
                    )
                }

                // address
                if (item.deliveryType == DeliveryType.DELIVERY) {
                    // A delivery row hides the restaurant name and shows the delivery address in
                    // up to three lines.
                    binding.tvRestaurantName.isVisible = false
                    binding.tvAddressTitle.apply {
                        text = item.deliveryAddress
                        isVisible = true
                        maxLines = 3
                    }
                } else {
                    binding.tvRestaurantName.isVisible = true
                    // tvAddressTitle is hidden here when there is no street address; the delivery
                    // branch shows it again when a recycled holder is rebound.
                    binding.tvAddressTitle.apply {
                        text = item.streetAddress
                        isVisible = item.streetAddress.isNotEmpty()
                        // This resets the three-line limit that the delivery branch may have left
                        // on a recycled holder.
                        setLines(1)
                    }
                }

                // Delivery Price
                with(binding.includeDeliveryAmount) {
                    ivIcon.setImageResource(R.drawable.ic_order_delivery)
                    tvTitleText.text = getString(R.string.order_history_delivery_cost)

                    tvPriceText.text =
                        SpannableStringBuilder().apply {
                            val span = ForegroundColorSpan(
                                ContextCompat.getColor(itemView.context, R.color.c_191817)
                            )
                            // The builder is empty here, so start is 0 and the color span covers
                            // exactly the appended price text.
                            val start = length
                            append(PriceHelper.formatPriceWithCurrency(item.deliveryAmount, item.currency))
                            setSpan(
                                span,
                                start,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                    // The delivery-cost block is filled on every bind but shown only for delivery
                    // orders.
                    root.isVisible = item.deliveryType == DeliveryType.DELIVERY
                }

                binding.tvResultAmountTitle.setText(
                    if (item.deliveryType == DeliveryType.DELIVERY) R.string.order_history_total_with_delivery
                    else R.string.order_history_total
                )

                // OrderStatusUIHelper handles the status view, so status text and styling are not
                // set in this delegate.
                OrderStatusUIHelper.bindStatus(item.status, binding.tvStatus)
            }
        }
    )
