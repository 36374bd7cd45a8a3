/*
 * Hosts the coupons feed. It inflates the layout through view binding, feeds presenter-supplied
 * rows into a delegation adapter, and toggles the list, empty-state text, loader and refresh
 * spinner on presenter commands. Moxy obtains the presenter through providePresenter, which builds
 * a coupons DI component. Swipe gestures and coupon taps are forwarded to that presenter.
 */
package com.cymero.modules.coupons.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.R
import com.cymero.databinding.CouponsFeedLayoutBinding
import com.cymero.di.Injector
import com.cymero.modules.coupons.di.CouponsFeedComponent
import com.cymero.modules.coupons.presentation.presenters.CouponsFeedPresenter
import com.cymero.modules.coupons.presentation.ui.delegate.couponsAdapterDelegate
import com.cymero.modules.coupons.presentation.ui.delegate.model.applicationVersionAdapterDelegate
import com.cymero.modules.coupons.presentation.views.CouponsFeedView
import com.cymero.utils.ext.itemCallback
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class CouponsFeedFragment : BaseFragment(), CouponsFeedView {

    companion object {
        private const val LOG_TAG = "CouponsFeedFragment"
    }

    private var _binding: CouponsFeedLayoutBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: CouponsFeedPresenter

    /**
     * Rows are matched by modelId for diffing. The click lambda reads presenter only when a coupon
     * is tapped, which is after injection.
     */
    private val listDelegationAdapter = AsyncListDifferDelegationAdapter<BaseDelegateModel>(
        itemCallback<BaseDelegateModel>({ oldItem, newItem -> oldItem.modelId == newItem.modelId }),
        couponsAdapterDelegate { presenter.onGoToClicked(it) },
        applicationVersionAdapterDelegate()
    )

    @ProvidePresenter
    fun providePresenter(): CouponsFeedPresenter {
        // This throws if the application component has not been initialised.
        val component: CouponsFeedComponent = Injector.appComponent!!
            .couponsScreenComponent()
        return component.getCouponsFeedPresenter()
            .also { it.component = component }
    }

    /**
     * Creates the fragment and supplies LOG_TAG as its tag to the fragment factory mechanism.
     */
    class Factory : FragmentFactory {

        override fun newInstance(): CouponsFeedFragment = CouponsFeedFragment()

        override fun getTag(): String = LOG_TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CouponsFeedLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCouponsRecyclerView()
        initSwipeToRefreshLayout()

        // The version label is filled with fixed literal arguments. It is visible only together
        // with the empty state; see updateEmptyState.
        binding.tvAppVersion.text =
                getString(R.string.coupons_version, "7.9.2", 17698)
    }

    private fun initCouponsRecyclerView() {
        binding.rvCoupons.adapter = listDelegationAdapter
    }

    override fun updateCoupons(coupons: List<BaseDelegateModel>) {
        listDelegationAdapter.setItems(coupons)
    }

    /**
     * The version label shows together with the no-coupons text, and a non-empty list hides both.
     */
    override fun updateEmptyState(emptyStateVisible: Boolean) {
        binding.tvNoCoupons.isVisible = emptyStateVisible
        binding.tvAppVersion.isVisible = emptyStateVisible
        binding.rvCoupons.isVisible = !emptyStateVisible
    }

    override fun showLoading() {
        binding.includeLoader.root.isVisible = true
    }

    override fun hideLoading() {
        binding.includeLoader.root.isVisible = false
    }

    override fun hideSwipeToRefresh() {
        binding.srlCouponsList.isRefreshing = false
    }

    private fun initSwipeToRefreshLayout() {
        // A pull calls the presenter, which clears the spinner through hideSwipeToRefresh when the
        // reload ends.
        binding.srlCouponsList.setOnRefreshListener {
            presenter.refreshCouponsList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here because the view hierarchy is destroyed while the fragment
        // instance may survive.
        _binding = null
    }
}
