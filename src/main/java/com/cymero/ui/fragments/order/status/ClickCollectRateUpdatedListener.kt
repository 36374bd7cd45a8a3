/*
 * Click listener for the click-and-collect status view that only tells the fragment's presenter
 * the order rating was updated, passing no data along.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import com.cymero.databinding.OrderStatusStateClickCollectBinding

internal class ClickCollectRateUpdatedListener(
    private val binding: OrderStatusStateClickCollectBinding,
    private val fragment: OrderStatusFragment,
    private val uiModel: ClickCollectUIModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onOrderRateUpdated()
    }
}
