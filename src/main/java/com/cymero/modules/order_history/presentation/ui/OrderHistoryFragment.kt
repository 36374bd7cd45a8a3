/*
 * Shows the paged order history as a Moxy view. The presenter decides which of the content, empty
 * and loading groups are visible through the OrderHistoryView callbacks, and the fragment passes
 * clicks, pull-to-refresh and scroll-to-end events back to it. Wiring depends on call order:
 * providePresenter stores the DI component in the presenter's pendingValue, and onCreate reads it
 * back to inject the router. The view binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.order_history.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.FragmentOrderHistoryBinding
import com.cymero.di.Injector
import com.cymero.modules.order_history.di.components.OrderHistoryComponent
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter
import com.cymero.modules.order_history.presentation.ui.delegate.orderHistoryAdapterDelegate
import com.cymero.modules.order_history.presentation.views.OrderHistoryView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.core.EndlessRecyclerViewScrollListener
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.presentation.core.delegate.loadingAdapterDelegate
import com.cymero.model.base.BaseDelegateModel
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import javax.inject.Inject

class OrderHistoryFragment: BaseFragment(), OrderHistoryView {

    /**
     * The toolbar back action and openOrderStatusScreen use this router; only the inject call in
     * onCreate sets it.
     */
    @set:Inject lateinit var router: KfcRouter
    @InjectPresenter lateinit var presenter: OrderHistoryPresenter

    private var _binding: FragmentOrderHistoryBinding? = null
    /**
     * Non-null accessor over _binding, so a presenter callback that arrives before onCreateView or
     * after onDestroyView throws here.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "OrderHistoryFragment"
    }

    object Factory: FragmentFactory {
        override fun newInstance(): BaseFragment = OrderHistoryFragment()
        override fun getTag() = TAG
    }

    @ProvidePresenter
    fun providePresenter(): OrderHistoryPresenter {
        // Throws if the app component has not been built yet. The component is stored on the
        // presenter so that onCreate can use it to inject this fragment.
        val component = Injector.appComponent!!.orderHistoryComponent()
        return component.getPresenter().apply {
            this.pendingValue = component
        }
    }

    /**
     * Created once with the fragment and kept when the view is recreated. The click lambdas read
     * presenter only when a click happens, so they do not need it bound at construction. Diffs
     * between item lists are computed in the background by AsyncListDiffer.
     */
    private val listDelegationAdapter = AsyncListDifferDelegationAdapter<BaseDelegateModel>(
        baseDelegateItemCallback(),
        orderHistoryAdapterDelegate(
            onItemClickListener = { presenter.onItemClick(it) },
            onRepeatOrderClickListener = { position, orderId -> presenter.onRepeatOrderClick(position, orderId) }
        ),
        loadingAdapterDelegate()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.pendingValue as? OrderHistoryComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.rvOrderHistory.adapter = null
        super.onDestroyView()
        // Detaching the adapter and dropping the binding lets the old view hierarchy be collected
        // while the fragment itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupReturnBackToMenuButtons()
        // The adapter is attached here, before the next call adds the scroll listener to the same
        // list.
        initOrderHistoryRecyclerView()
        initSwipeToRefreshLayout()
    }

    private fun setupReturnBackToMenuButtons() {
        // Both the empty-state and loading-state menu buttons share this handler, so both track
        // the tap before navigating.
        val handler = { presenter.trackReturnToMenu(); presenter.openMainScreen() }

        binding.btnEmptyOpenMenu.setOnClickListener { handler() }
        binding.btnLoadingOpenMenu.setOnClickListener { handler() }
    }

    private fun initSwipeToRefreshLayout() {
        binding.srlOrderList.setOnRefreshListener {
            presenter.updateHistory()
        }

        binding.rvOrderHistory.apply {
            // The list's layout manager must already be a LinearLayoutManager when this runs, or
            // the cast throws. The page counter kept by the listener is passed unchanged to the
            // presenter.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, view: RecyclerView) {
                    presenter.loadNextPage(page)
                }
            })
        }
    }

    private fun initOrderHistoryRecyclerView() {
        binding.rvOrderHistory.adapter = listDelegationAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.setOnStartActionClickListener { router.exit() }
    }

    override fun showDataLoading() {
        binding.groupLoading.isVisible = true
    }

    override fun hideDataLoading() {
        binding.groupLoading.isVisible = false
    }

    override fun showDataContainer(data: ArrayList<BaseDelegateModel>) {
        binding.groupContent.isVisible = true
        // Any delivery of data stops the pull-to-refresh spinner, and setItems hands the new list
        // to the differ.
        binding.srlOrderList.isRefreshing = false
        listDelegationAdapter.setItems(data)
    }

    override fun hideDataContainer() {
        // Also stops the spinner, so a refresh that ends without content does not leave it
        // spinning.
        binding.srlOrderList.isRefreshing = false
        binding.groupContent.isVisible = false
    }

    override fun showEmptyState() {
        binding.groupEmptyOrder.isVisible = true
    }

    override fun hideEmptyState() {
        binding.groupEmptyOrder.isVisible = false
    }

    override fun showLoading() {
        binding.includeLoader.root.isVisible = true
    }

    override fun hideLoading() {
        binding.includeLoader.root.isVisible = false
    }

    override fun openOrderStatusScreen() {
        router.navigateTo(Screens.orderStatus())
    }

    override fun hideLoadingSwipeToRefresh() {
        binding.srlOrderList.isRefreshing = false
    }
}
