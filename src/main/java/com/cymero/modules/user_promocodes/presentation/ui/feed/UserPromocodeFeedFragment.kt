/*
 * Shows the user's promocode feed as a scrolling list with pull-to-refresh, a loader overlay and
 * an empty state. Taps on items, the toolbar back action and refresh gestures go to the presenter.
 * The presenter drives the screen back through the view methods, which toggle views, pass items to
 * the adapter, open the details sheet, show toasts or navigate through the router. The presenter
 * is built together with its own dependency component, and onCreate later injects this fragment
 * from that same component, so the presenter must already be in place when onCreate reads it.
 */
package com.cymero.modules.user_promocodes.presentation.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.UserPromocodeFeedLayoutBinding
import com.cymero.di.Injector
import com.cymero.di.component.UserPromocodeFeedComponent
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter
import com.cymero.modules.user_promocodes.presentation.ui.details.UserPromocodeDetailsModalFragment
import com.cymero.modules.user_promocodes.presentation.ui.feed.adapters.UserPromocodeFeedAdapter
import com.cymero.modules.user_promocodes.presentation.views.feed.UserPromocodeFeedView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import javax.inject.Inject

class UserPromocodeFeedFragment : BaseFragment(), UserPromocodeFeedView {

    companion object {
        private const val LOG_TAG = "UserPromocodeFeedFragment"
    }

    /**
     * Supplies new instances of this screen together with the tag they are registered under, which
     * is LOG_TAG.
     */
    class Factory : FragmentFactory {
        override fun getTag(): String {
            return LOG_TAG
        }

        override fun newInstance(): UserPromocodeFeedFragment {
            return UserPromocodeFeedFragment()
        }
    }

    /**
     * Set only by the injection in onCreate. goBack and showMenu read it, and because it is
     * lateinit, reading it throws if that injection did not happen.
     */
    @set:Inject
    lateinit var router: KfcRouter

    @InjectPresenter
    lateinit var presenter: UserPromocodeFeedPresenter

    /**
     * Creates a fresh subcomponent from the app component and takes the presenter from it. It then
     * stores the subcomponent on the presenter, so onCreate can inject this fragment from the same
     * graph. The !! throws if the app component has not been set up yet.
     */
    @ProvidePresenter
    fun providePresenter(): UserPromocodeFeedPresenter {
        return Injector.appComponent!!
            .plusUserPromocodeFeedComponent()
            .run {
                userPromocodeFeedPresenter.also { presenter ->
                    presenter.component = this
                }
            }
    }

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView. Outside that window,
     * binding throws because of its !!.
     */
    private var _binding: UserPromocodeFeedLayoutBinding? = null

    private val binding: UserPromocodeFeedLayoutBinding
        get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives each view and keeps the last list the
     * presenter sent. Both click callbacks pass only the discount id to the presenter.
     */
    private val recyclerAdapter = UserPromocodeFeedAdapter(
        onPromoClickListener = { discountId ->
            presenter.onUserPromoClicked(discountId)
        },
        onPromoActivateClickListener = { discountId ->
            presenter.onPromoActivateClicked(discountId)
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter.component is read only after super.onCreate. The safe cast means that if
        // component is null or of another type, nothing is injected and router stays
        // uninitialized.
        super.onCreate(savedInstanceState)
        (presenter.component as? UserPromocodeFeedComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = UserPromocodeFeedLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both set-ups go through binding, so they can only run after onCreateView has assigned
        // _binding.
        initFeedRecycler()
        initSwipeToRefresh()

        binding.toolbar.setOnStartActionClickListener {
            presenter.onBackButtonClicked()
        }
    }

    private fun initFeedRecycler() {
        binding.rvUserPromos.adapter = recyclerAdapter
        binding.rvUserPromos.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initSwipeToRefresh() {
        // The spinner started by this gesture stays visible until the presenter calls
        // hideRefreshing.
        binding.strContainer.setOnRefreshListener {
            presenter.onRefreshInvoked()
        }
    }

    // region View
    override fun updateLoading(isLoading: Boolean) {
        binding.flLoaderContainer.isVisible = isLoading
    }

    override fun hideRefreshing() {
        binding.strContainer.isRefreshing = false
    }

    override fun goBack() {
        router.exit()
    }

    override fun showMenu() {
        router.backToAndSelectTab(Screens.menu())
    }

    override fun showPromocodeDetails(userPromocode: UserPromocode) {
        // A second call while a sheet with this tag is still in the child fragment manager does
        // nothing, so only one details sheet is shown at a time.
        if (childFragmentManager.findFragmentByTag("UserPromocodeDetailsModalFragment") == null) {
            UserPromocodeDetailsModalFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("details_args", userPromocode)
                    }
                }
                .show(childFragmentManager, "UserPromocodeDetailsModalFragment")
        }
    }

    override fun showPromoApplied() {
        showMessageToast(
            title = getString(R.string.user_promo_applied_message),
            message = getString(R.string.user_promo_applied_details),
        )
    }

    override fun showPromoAlmostApplied() {
        showMessageToast(
            title = getString(R.string.user_promo_almost_applied_message),
            message = getString(R.string.user_promo_almost_applied_check_conditions),
        )
    }

    override fun updateEmptyState(isVisible: Boolean) {
        binding.llEmptyStateContainer.isVisible = isVisible
    }

    /**
     * This does not touch binding, so the adapter's data can change even while no view exists. The
     * adapter diffs the new list against what it already held.
     */
    override fun updateFeedItems(promoFeedItems: List<UserPromoFeedItemViewModel>) {
        recyclerAdapter.updateFeedItems(promoFeedItems)
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view, from the destroyed RecyclerView.
        // initFeedRecycler attaches it again after the next onCreateView.
        binding.rvUserPromos.adapter = null
        // Must come after the adapter is cleared, since binding throws once _binding is null.
        _binding = null
    }
}
