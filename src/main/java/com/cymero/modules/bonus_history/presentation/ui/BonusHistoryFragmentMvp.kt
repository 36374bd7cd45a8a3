/*
 * Shows a paged bonus history list in a RecyclerView, driven by BonusHistoryPresenter through the
 * BonusHistoryView callbacks. The view binding is created in onCreateView, wired up in
 * onViewCreated and cleared in onDestroyView. Every view callback reads it with !!, so those
 * callbacks must only run while the view exists. Loading restarts at INITIAL_PAGE from
 * swipe-to-refresh or the repeat button. Later pages come from an endless scroll listener, which
 * the presenter attaches and detaches through enableSwipeRefresh and disableSwipeRefresh. Tapping
 * a row navigates to a details screen through the presenter's router.
 */
package com.cymero.modules.bonus_history.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.FragmentBonusHistoryLayoutBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.bonus_history.presentation.adapters.createBonusHistoryAdapterDelegate
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter
import com.cymero.modules.bonus_history.presentation.view.BonusHistoryView
import com.cymero.navigation.Screens
import com.cymero.presentation.core.EndlessRecyclerViewScrollListener
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class BonusHistoryFragmentMvp :
    MvpBaseFragment(),
    BonusHistoryView {

    companion object {
        /**
         * Page index passed to loadBonusHistory on refresh and retry, so paging starts from zero
         * here.
         */
        const val INITIAL_PAGE = 0
    }

    @InjectPresenter
    lateinit var presenter: BonusHistoryPresenter

    private var binding: FragmentBonusHistoryLayoutBinding? = null

    /**
     * Assigned in onViewCreated, so calling enableSwipeRefresh or disableSwipeRefresh before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    /**
     * Built lazily on first access, so the click lambda reaches presenter only after injection has
     * set it; AsyncListDiffer computes list diffs off the main thread.
     */
    private val delegationAdapter: AsyncListDifferDelegationAdapter<BaseDelegateModel> by lazy {
        AsyncListDifferDelegationAdapter(
            baseDelegateItemCallback(),
            createBonusHistoryAdapterDelegate { bonusActionUi ->
                presenter
                    .router
                    .navigateTo(
                        Screens.bonusHistoryDetailsScreen(bonusActionUi),
                    )
            },
        )
    }

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBonusHistoryLayoutBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment object
        // stays alive, for example on the back stack; any view callback after this point fails on
        // !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        binding.bonusHistoryToolbar.setOnStartActionClickListener { presenter.router.exit() }

        // The cast assumes the RecyclerView already has a LinearLayoutManager from its layout; any
        // other manager throws ClassCastException here.
        val linearLayoutManager = binding.rvBonusHistory.layoutManager as LinearLayoutManager

        // Requests the next page when the list is scrolled near its end, unless a load is already running
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, view: RecyclerView) {
                if (!presenter.bonusHistoryInteractor.isLoading) {
                    presenter.loadBonusHistory(page)
                }
            }
        }

        binding.srlBonusHistoryList.setOnRefreshListener { presenter.loadBonusHistory(INITIAL_PAGE) }
        binding.rvBonusHistory.adapter = delegationAdapter
        // This retry handler holds only until showEmptyState or showErrorState runs, because both
        // replace the click listener.
        binding.btnBonusHistoryRepeatLoad.setOnClickListener {
            // Re-attaches the endless scroll listener before reloading; this goes through
            // viewState rather than calling the fragment directly.
            presenter.viewState.enableSwipeRefresh()
            presenter.loadBonusHistory(INITIAL_PAGE)
        }
    }

    /**
     * Stops the pull-to-refresh spinner first, then the adapter diffs the new list against the
     * current one instead of rebinding every row.
     */
    override fun updateBonusHistory(bonusActionUi: List<BaseDelegateModel>) {
        hideRefreshLoading()
        delegationAdapter.items = bonusActionUi
    }

    override fun showLoader() {
        binding!!.pbBonusHistoryLoading.visibility = VISIBLE
    }

    override fun hideLoader() {
        binding!!.pbBonusHistoryLoading.visibility = GONE
    }

    override fun showEmptyState() {
        val binding = binding!!
        binding.groupErrorState.visibility = VISIBLE
        binding.tvBonusHistoryErrorTitle.text = getString(R.string.bonus_history_action_empty_state_title)
        binding.tvBonusHistoryErrorMessage.text = getString(R.string.bonus_history_action_empty_state_message)
        // In the empty state the same button leaves this screen, replacing it with the empty state
        // screen rather than retrying.
        binding.btnBonusHistoryRepeatLoad.setText(getString(R.string.bonus_history_action_empty_state_btn_text))
        binding.btnBonusHistoryRepeatLoad.setOnClickListener {
            presenter.router.replaceScreen(Screens.emptyStateScreen())
        }
    }

    override fun showErrorState() {
        val binding = binding!!
        binding.groupErrorState.visibility = VISIBLE
        binding.tvBonusHistoryErrorTitle.text = getString(R.string.bonus_history_action_error_title)
        binding.tvBonusHistoryErrorMessage.text = getString(R.string.bonus_history_action_error_message)
        binding.btnBonusHistoryRepeatLoad.setText(getString(R.string.bonus_history_action_error_btn_text))
        binding.btnBonusHistoryRepeatLoad.setOnClickListener {
            // this.binding is the fragment field, read when the click happens, because the local
            // binding shadows it.
            with(this.binding!!) {
                srlBonusHistoryList.visibility = VISIBLE
                groupErrorState.visibility = GONE
            }
            // Same order as the initial retry handler: resume paging, then reload from the first
            // page.
            presenter.viewState.enableSwipeRefresh()
            presenter.loadBonusHistory(INITIAL_PAGE)
        }
    }

    override fun disableSwipeRefresh() {
        // Despite the name, this only detaches the endless scroll listener, so paging stops; the
        // refresh layout is untouched.
        binding!!.rvBonusHistory.removeOnScrollListener(endlessRecyclerViewScrollListener)
    }

    override fun enableSwipeRefresh() {
        // Attaches the endless scroll listener again, so scrolling near the end requests further
        // pages.
        binding!!.rvBonusHistory.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    override fun hideRefreshLoading() {
        binding!!.srlBonusHistoryList.isRefreshing = false
    }

    class Factory : FragmentFactory
}
