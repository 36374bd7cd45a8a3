/*
 * A Moxy MVP view that lists the user's active orders as stacked cards inside the fragment's root
 * layout. The presenter is built from a fresh current-order DI component, and that component is
 * also handed to the presenter. Each call to showActiveOrders rebuilds the list from scratch. It
 * inflates one card per entry: a "more orders" card that opens order history, or an order card
 * showing queue number, status, time and address that opens that order's status. Taps go back to
 * the presenter, and the view binding is usable only between onCreateView and onDestroyView.
 */
package com.cymero.ui.fragments.order.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CurrentOrderAllItemBinding
import com.cymero.databinding.CurrentOrderItemBinding
import com.cymero.databinding.FragmentCurrentOrdersBinding
import com.cymero.di.Injector
import com.cymero.extensions.logW
import com.cymero.model.order_history.Status
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter.ActiveOrder
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter.ActiveOrder.ActiveOrderData
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter.ActiveOrder.MoreActiveOrders
import com.cymero.presentation.views.order.current.ActiveOrdersHistoryView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper

class ActiveOrdersFragment : BaseFragment(), ActiveOrdersHistoryView {

    @InjectPresenter
    lateinit var presenter: ActiveOrdersPresenter

    private var _binding: FragmentCurrentOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentCurrentOrdersBinding get() = _binding!!

    @ProvidePresenter
    fun providePresenter(): ActiveOrdersPresenter {
        // Fails with a NullPointerException if the app component has not been set up yet.
        val component = Injector.appComponent!!.plusCurrentOrderComponents()
        val currentOrderPresenter = component.currentOrderPresenter
        // The presenter receives the same component it came from through pendingValue.
        currentOrderPresenter.pendingValue = component
        return currentOrderPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showActiveOrders(activeOrdersList: List<ActiveOrder>) {
        // Clears earlier cards so repeated calls replace the list instead of adding to it.
        binding.root.removeAllViews()
        activeOrdersList.forEach { model ->
            logW(TAG, model.toString())
            // Used as an expression, this when must cover every ActiveOrder case; both branches
            // produce a binding that is laid out the same way below.
            val orderViewBinding: ViewBinding = when (model) {
                // Inflated with no parent, so the card gets its layout params further down.
                MoreActiveOrders -> CurrentOrderAllItemBinding.inflate(layoutInflater)
                    .apply {
                        root.setOnClickListener {
                            presenter.openOrderHistoryClicked()
                        }
                    }
                is ActiveOrderData -> CurrentOrderItemBinding.inflate(layoutInflater)
                    .apply {
                        tvQueueNumber.text =
                            getString(R.string.current_order_number, model.queueNumber)
                        OrderStatusUIHelper.bindStatus(
                            model.status,
                            tvOrderStatus
                        )
                        tvOrderStatusPending.text = model.orderTime
                        // The pending time is hidden once the order is COLLECTED or READY and
                        // shown for every other status.
                        tvOrderStatusPending.visibility =
                            if (model.status == Status.COLLECTED || model.status == Status.READY) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        tvAddress.text = model.address
                        root.setOnClickListener {
                            // Each card captures its own model, so a tap opens that order's
                            // checkoutId.
                            presenter.openOrderStatusClicked(model.checkoutId)
                        }
                    }
            }
            with(orderViewBinding) {
                // Cards inflated without a parent have no layout params; these set full width,
                // content height and room for the margins applied next.
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                root.applyMargins(leftDp = 4, rightDp = 4, bottomDp = 4)
                // Cards are appended in list order, so the presenter's ordering is the display
                // order.
                binding.root.addView(root)
            }
        }
    }

    /**
     * Creates new instances for navigation and supplies TAG as their tag.
     */
    object Factory : FragmentFactory {
        override fun newInstance(): BaseFragment = ActiveOrdersFragment()
        override fun getTag(): String = TAG
    }

    companion object {
        const val TAG = "ActiveOrdersFragment"
    }
}
