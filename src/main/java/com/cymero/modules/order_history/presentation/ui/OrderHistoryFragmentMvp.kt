/*
 * Screen listing past orders with paging and pull-to-refresh, driven by the presenter through
 * OrderHistoryView callbacks that switch the loading, empty and content groups and hand in list
 * items. The library binds the presenter before onCreate, where the presenter's DI component
 * injects the router. Listeners are wired in onViewCreated. Taps, refresh and scroll-to-end all go
 * to the presenter. The binding lives only between onCreateView and onDestroyView, so any view
 * callback outside that window throws on binding!!.
 */
package com.cymero.modules.order_history.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.FragmentOrderHistoryBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.order_history.di.components.OrderHistoryComponent
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter
import com.cymero.modules.order_history.presentation.ui.delegate.orderHistoryAdapterDelegate
import com.cymero.modules.order_history.presentation.views.OrderHistoryView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.core.EndlessRecyclerViewScrollListener
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.presentation.core.delegate.loadingAdapterDelegate
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class OrderHistoryFragmentMvp : MvpBaseFragment(), OrderHistoryView {

    object Factory : FragmentFactory

    @InjectPresenter
    lateinit var presenter: OrderHistoryPresenter


    @Inject
    lateinit var router: KfcRouter

    private var binding: FragmentOrderHistoryBinding? = null

    /**
     * Built on first access in onViewCreated, after the presenter is bound, because the method
     * references capture that presenter instance. As a fragment field, it survives view recreation
     * and is reattached to the new RecyclerView.
     */
    private val listDelegationAdapter by lazy {
        AsyncListDifferDelegationAdapter(
            baseDelegateItemCallback(),
            orderHistoryAdapterDelegate(
                presenter::onItemClick,
                presenter::onRepeatOrderClick
            ),
            loadingAdapterDelegate()
        )
    }

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter carries its DI component, which injects this fragment
        (presenter.pendingValue as? OrderHistoryComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_order_history, container, false)
        binding = FragmentOrderHistoryBinding.bind(root)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while it sits
        // in the back stack.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            this.toolbar.setOnStartActionClickListener {
                router.exit()
            }
            // One handler shared by the empty-state and loading-state buttons: it first records
            // the tracking event, then navigates.
            val returnToMenuClickListener = {
                presenter.trackReturnToMenu()
                presenter.openMainScreen()
            }
            this.btnEmptyOpenMenu.setOnClickListener(returnToMenuClickListener)
            this.btnLoadingOpenMenu.setOnClickListener(returnToMenuClickListener)
            this.rvOrderHistory.adapter = listDelegationAdapter
            srlOrderList.setOnRefreshListener { presenter.updateHistory() }
            // Assumes the layout gives the RecyclerView a LinearLayoutManager; any other manager,
            // or none, makes this cast throw.
            val listViewLayoutManager = rvOrderHistory.layoutManager as LinearLayoutManager
            this.rvOrderHistory.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(listViewLayoutManager) {

                // The listener supplies the page number; deciding what to fetch for it is left to
                // the presenter.
                override fun onLoadMore(page: Int, view: RecyclerView) {
                    presenter.loadNextPage(page)
                }
            })
        }
    }

    override fun showDataLoading() {
        binding!!.run {
            groupLoading.visibility = View.VISIBLE
        }
    }

    override fun hideDataLoading() {
        binding!!.run {
            groupLoading.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding!!.run {
            includeLoader.root.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding!!.run {
            includeLoader.root.visibility = View.GONE
        }
    }

    override fun showEmptyState() {
        binding!!.run {
            groupEmptyOrder.visibility = View.VISIBLE
        }
    }

    override fun hideEmptyState() {
        binding!!.run {
            groupEmptyOrder.visibility = View.GONE
        }
    }

    /**
     * Also stops the refresh spinner, so a refresh that ends with no content does not keep
     * spinning.
     */
    override fun hideDataContainer() {
        binding!!.run {
            srlOrderList.isRefreshing = false
            groupContent.visibility = View.GONE
        }
    }

    override fun showDataContainer(data: ArrayList<BaseDelegateModel>) {
        binding!!.run {
            groupContent.visibility = View.VISIBLE
            srlOrderList.isRefreshing = false
            // The differ compares the new list with the old one on a background thread using
            // baseDelegateItemCallback, so only changed rows are redrawn.
            listDelegationAdapter.setItems(data)
        }
    }

    override fun openOrderStatusScreen() {
        router.navigateTo(Screens.orderStatusScreen())
    }

    /**
     * Used when a refresh ends without any container change, for example on failure.
     */
    override fun hideLoadingSwipeToRefresh() {
        binding!!.run {
            srlOrderList.isRefreshing = false
        }
    }
}
