/*
 * Click listener for the delivery status view that only notifies the fragment's presenter that the
 * order rating was updated.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import com.cymero.databinding.OrderStatusStateDeliveryBinding

internal class DeliveryRateUpdatedListener(
    private val binding: OrderStatusStateDeliveryBinding,
    private val fragment: OrderStatusFragment,
    private val uiModel: DeliveryUIModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onOrderRateUpdated()
    }
}
