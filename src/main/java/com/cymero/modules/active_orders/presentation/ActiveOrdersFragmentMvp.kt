/*
 * Shows the user's active orders as cards that are built by hand and added to the root of the
 * fragment's layout. The presenter is attached through @InjectPresenter and pushes a list of
 * ActiveOrder entries through showActiveOrders. Each entry becomes either a detailed order card or
 * one "all orders" card, and taps on either are routed back to the presenter. The binding exists
 * only between onCreateView and onDestroyView, so the view calls must arrive in that window.
 */
package com.cymero.modules.active_orders.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.CurrentOrderAllItemBinding
import com.cymero.databinding.CurrentOrderItemBinding
import com.cymero.databinding.FragmentCurrentOrdersBinding
import com.cymero.logging.logWarning
import com.cymero.model.order_history.Status
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import com.cymero.modules.active_orders.presentation.views.ActiveOrdersHistoryView
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import ru.cymero.kfc_delivery.R

class ActiveOrdersFragmentMvp : MvpBaseFragment(), ActiveOrdersHistoryView {

    companion object {
        private const val startIndex = 0
    }

    object Factory : FragmentFactory {
        fun invoke(): MvpBaseFragment = ActiveOrdersFragmentMvp()
    }

    @InjectPresenter
    lateinit var presenter: ActiveOrdersPresenter

    /**
     * Cleared in onDestroyView so the view tree isn't held after the view is gone; the !! uses in
     * showActiveOrders assume the view is alive.
     */
    private var binding: FragmentCurrentOrdersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment machinery.
        val binding = FragmentCurrentOrdersBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun showActiveOrders(activeOrdersList: List<ActiveOrdersPresenter.ActiveOrder>) {
        // Clearing first makes each call a full redraw, so repeated calls don't stack duplicate
        // cards.
        binding!!.root.removeAllViews()

        activeOrdersList.forEachIndexed { index, activeOrder ->
            logWarning("ActiveOrdersFragment", activeOrder.toString())
            // Typed as ViewBinding so both card kinds share the layout and margin code below.
            val itemBinding: ViewBinding = when (activeOrder) {
                is ActiveOrdersPresenter.ActiveOrder.ActiveOrderData -> {
                    CurrentOrderItemBinding.inflate(layoutInflater, null, false).run {
                        tvQueueNumber.text =
                            getString(R.string.current_order_number, activeOrder.queueNumber)

                        OrderStatusUIHelper.bindStatus(activeOrder.status, tvOrderStatus)
                        tvOrderStatusPending.text = activeOrder.orderTime
                        // Hidden once the order is COLLECTED or READY; every other status shows
                        // the order time.
                        tvOrderStatusPending.visibility =
                            if(
                                activeOrder.status == Status.COLLECTED ||
                                activeOrder.status == Status.READY
                            ) View.GONE else View.VISIBLE

                        // Captures this entry so the presenter receives the exact order that was
                        // tapped.
                        root.setOnClickListener {
                            presenter.onActiveOrderClicked(activeOrder)
                        }

                        this
                    }
                }

                ActiveOrdersPresenter.ActiveOrder.MoreActiveOrders -> {
                    CurrentOrderAllItemBinding.inflate(layoutInflater, null, false).run {
                        root.setOnClickListener { presenter.onAllActiveOrdersClicked() }
                        this
                    }
                }
            }

            val view = itemBinding.root
            // Cards are inflated without a parent, so they have no layout params; full-width,
            // wrap-content margin params are set before margins are applied. With three entries,
            // indexes 0 and 1 get a 4dp bottom margin and index 2 gets 16dp.
            view.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // The last item gets a larger bottom margin
            view.applyMargins(
                leftDp = 24, rightDp = 24,
                bottomDp = if(index == activeOrdersList.size - 1) 16 else 4
            )
            binding!!.root.addView(view)
        }
    }

    /**
     * Goes through the presenter's router, so the presenter must already be bound.
     */
    override fun openOrderStatusScreen(isActiveOrder: Boolean) {
        presenter.router.navigateTo(Screens.orderStatusScreen(isActiveOrder))
    }
}
