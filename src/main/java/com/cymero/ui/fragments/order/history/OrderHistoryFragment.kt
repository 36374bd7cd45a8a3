/*
 * Shows the user's order history as a paged, pull-to-refresh list driven by an MVP presenter,
 * which decides what is shown by calling the view methods that toggle the loading, content and
 * empty groups. providePresenter builds the dependency component, hands back its presenter and
 * parks the component on the presenter's pendingValue. onCreate then reads that value back to
 * inject the router, so it relies on the presenter being set once super.onCreate returns. Taps on
 * list items, refresh swipes and scrolling near the end are all forwarded to the presenter, which
 * answers through the view callbacks below.
 */
package com.cymero.ui.fragments.order.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.FragmentOrderHistoryBinding
import com.cymero.databinding.ItemLoadingBinding
import com.cymero.di.Injector
import com.cymero.di.component.OrderHistoryComponent
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.core.EndlessRecyclerViewScrollListener
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.presentation.core.delegate.model.LoadingDelegateModel
import com.cymero.presentation.presenters.order.history.OrderHistoryPresenter
import com.cymero.presentation.views.order.history.OrderHistoryView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.order.history.delegate.orderHistoryAdapterDelegate
import com.cymero.utils.ext.itemCallback
import javax.inject.Inject

class OrderHistoryFragment : BaseFragment(), OrderHistoryView {

    @InjectPresenter
    lateinit var presenter: OrderHistoryPresenter

    @set:Inject
    lateinit var router: KfcRouter

    private var _binding: FragmentOrderHistoryBinding? = null

    /**
     * Throws if read outside the window from onCreateView to onDestroyView, so every view callback
     * below assumes the view currently exists.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment and kept across view recreation; the lambdas only dereference the
     * lateinit presenter when a click happens, so building them before injection does not fail.
     * Rows count as the same item when their modelId values match.
     */
    private val listDelegationAdapter =
        AsyncListDifferDelegationAdapter<BaseDelegateModel>(
            itemCallback<BaseDelegateModel>({ oldItem, newItem -> oldItem.modelId == newItem.modelId }),
            orderHistoryAdapterDelegate(
                { position ->
                    presenter.onItemClick(position)
                },
                { position, orderId ->
                    presenter.onRepeatOrderClick(position, orderId)
                }
            ),
            // The shared loading delegate draws the newer list model's item; this list holds the older one.
            adapterDelegateViewBinding<LoadingDelegateModel, BaseDelegateModel, ItemLoadingBinding>(
                { inflater, parent -> ItemLoadingBinding.inflate(inflater, parent, false) }) {}
        )

    @ProvidePresenter
    fun providePresenter(): OrderHistoryPresenter {
        // The double-bang throws if the application component has not been created yet.
        val component = Injector.appComponent!!.legacyOrderHistoryComponent()
        return component.orderHistoryPresenter.also { presenter ->
            presenter.pendingValue = component
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component is kept by the presenter so it survives configuration changes
        (presenter.pendingValue as? OrderHistoryComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view hierarchy reference so the destroyed views are not retained; the adapter
        // itself stays on the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupReturnBackToMenuButtons()
        initOrderHistoryRecyclerView()
        initSwipeToRefreshLayout()
    }

    private fun setupReturnBackToMenuButtons() {
        // A single handler is shared, so both buttons behave the same.
        val returnBackToMenuButtonClickListener: () -> Unit = { presenter.onReturnToMenuClick() }
        binding.btnLoadingOpenMenu.setOnClickListener(returnBackToMenuButtonClickListener)
        binding.btnEmptyOpenMenu.setOnClickListener(returnBackToMenuButtonClickListener)
    }

    private fun initSwipeToRefreshLayout() {
        // A swipe only asks the presenter to reload; the spinner is stopped later by
        // showDataContainer, hideDataContainer or hideLoadingSwipeToRefresh.
        binding.srlOrderList.setOnRefreshListener {
            presenter.refreshOrderList()
        }

        // Requests the next page of orders when the list is scrolled near its end
        binding.rvOrderHistory.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(binding.rvOrderHistory.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, view: RecyclerView) {
                    presenter.loadMoreOrders(page)
                }
            }
        )
    }

    private fun initOrderHistoryRecyclerView() {
        binding.rvOrderHistory.adapter = listDelegationAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setOnStartActionClickListener {
                // The toolbar's start action leaves this screen through the injected router.
                router.exit()
            }
        }
    }

    override fun showDataLoading() {
        binding.groupLoading.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        binding.groupLoading.visibility = View.GONE
    }

    override fun showDataContainer(data: List<BaseDelegateModel>) {
        binding.groupContent.visibility = View.VISIBLE

        // New data ends any pull-to-refresh in progress before the list is updated.
        binding.srlOrderList.isRefreshing = false
        // The adapter diffs the new list against the old one using modelId, so rows keep their
        // identity across pages and refreshes.
        listDelegationAdapter.setItems(data)
    }

    override fun hideDataContainer() {
        // The spinner is also stopped when content is hidden, so a failed or empty refresh does
        // not leave it running.
        binding.srlOrderList.isRefreshing = false

        binding.groupContent.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.groupEmptyOrder.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.groupEmptyOrder.visibility = View.GONE
    }

    override fun showLoading() {
        // Toggles the separate loader include, unlike showDataLoading, which toggles the loading
        // group.
        binding.includeLoader.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.includeLoader.root.visibility = View.GONE
    }

    override fun openOrderStatusScreen() {
        router.navigateTo(Screens.orderStatus())
    }

    override fun hideLoadingSwipeToRefresh() {
        binding.srlOrderList.isRefreshing = false
    }

    companion object {
        const val TAG = "OrderHistoryFragment"
    }

    /**
     * Each call creates a new fragment, and getTag gives the constant TAG for it.
     */
    object Factory : FragmentFactory {
        override fun newInstance(): BaseFragment {
            return OrderHistoryFragment()
        }

        override fun getTag(): String {
            return TAG
        }
    }
}
