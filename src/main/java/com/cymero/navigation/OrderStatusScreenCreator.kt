/*
 * Builds the order status fragment with two flags in its arguments bundle: whether it opens right
 * after payment, and whether the order is active.
 */
package com.cymero.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.modules.order_status.presentation.ui.OrderStatusFragmentMvp

class OrderStatusScreenCreator(
    private val isOpenedAfterPayment: Boolean,
    private val isActiveOrder: Boolean
) : Creator<FragmentFactory, Fragment> {

    override fun create(data: FragmentFactory): Fragment =
        OrderStatusFragmentMvp().apply {
            // Both flags are always written, so the bundle carries exactly these two keys.
            arguments = bundleOf(
                "IS_OPENED_AFTER_PAYMENT" to isOpenedAfterPayment,
                "IS_ACTIVE_ORDER" to isActiveOrder
            )
        }

}
