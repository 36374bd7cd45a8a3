/*
 * Shows the user's active orders as a list of cards, rebuilt from scratch each time the presenter
 * calls showActiveOrders. The presenter is injected by the MVP library and built from a dependency
 * subcomponent in providePresenter. Card taps are forwarded back to the presenter, which may then
 * call openOrderStatusScreen to navigate through its router. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.cymero.modules.active_orders.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CurrentOrderAllItemBinding
import com.cymero.databinding.CurrentOrderItemBinding
import com.cymero.databinding.FragmentCurrentOrdersBinding
import com.cymero.di.Injector
import com.cymero.extensions.logW
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import com.cymero.modules.active_orders.presentation.views.ActiveOrdersHistoryView
import com.cymero.navigation.Screens
import com.cymero.model.order_history.Status
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper

class ActiveOrdersFragment : BaseFragment(), ActiveOrdersHistoryView {

    /**
     * Backing field for the view binding; the binding getter throws while this is null, that is,
     * before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentCurrentOrdersBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: ActiveOrdersPresenter

    @ProvidePresenter
    fun providePresenter(): ActiveOrdersPresenter {
        // Throws if the app component has not been set up before the presenter is requested.
        val appComponent = Injector.appComponent!!
        val currentOrderComponent = appComponent.currentOrdersComponent()
        return currentOrderComponent.activeOrdersPresenter().apply {
            // The same subcomponent that created the presenter is stored on it as pendingValue.
            pendingValue = currentOrderComponent
        }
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

    override fun showActiveOrders(activeOrdersList: List<ActiveOrdersPresenter.ActiveOrder>) = with(binding) {
        // Old cards are removed first, so each call replaces the whole list rather than appending
        // to it.
        root.removeAllViews()

        activeOrdersList.forEach { activeOrder ->
            logW(TAG, "$activeOrder")

            // This local binding shadows the fragment's binding. Inside apply, root means the
            // card's root, while the root used by addView below comes from the with receiver and
            // is the fragment's container.
            val binding: ViewBinding = when (activeOrder) {
                is ActiveOrdersPresenter.ActiveOrder.ActiveOrderData -> {
                    CurrentOrderItemBinding.inflate(layoutInflater).apply {
                        tvQueueNumber.text =
                            getString(R.string.current_order_number, activeOrder.queueNumber)
                        OrderStatusUIHelper.bindStatus(
                            activeOrder.status,
                            tvOrderStatus
                        )
                        tvOrderStatusPending.apply {
                            text = activeOrder.orderTime
                            // The order time is hidden once an order is COLLECTED or READY and
                            // shown for any other status.
                            isGone =
                                activeOrder.status == Status.COLLECTED || activeOrder.status == Status.READY
                        }
                        tvAddress.text = activeOrder.address
                        root.setOnClickListener {
                            presenter.onActiveOrderClicked(activeOrder)
                        }
                    }
                }
                // This entry opens the full list of active orders instead of a single order.
                ActiveOrdersPresenter.ActiveOrder.MoreActiveOrders -> {
                    CurrentOrderAllItemBinding.inflate(layoutInflater).apply {
                        root.setOnClickListener {
                            presenter.onAllActiveOrdersClicked()
                        }
                    }
                }
            }
            // Layout params are set before adding, so each card spans the container's width and
            // wraps its height, with margins of 6 dp top and right and 4 dp bottom.
            binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            binding.root.applyMargins(topDp = 6, rightDp = 6, bottomDp = 4)
            root.addView(binding.root)
        }
    }

    override fun openOrderStatusScreen(isActiveOrder: Boolean) {
        presenter.router.navigateTo(Screens.orderStatusScreen(isActiveOrder))
    }

    companion object {
        const val TAG = "ActiveOrdersFragment"
    }

    object Factory : FragmentFactory {
        override fun newInstance(): BaseFragment = ActiveOrdersFragment()

        override fun getTag(): String = TAG
    }
}
