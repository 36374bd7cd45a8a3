/*
 * Loads paged bonus history into BonusHistoryView and keeps the pages received so far in memory. A
 * page 0 result replaces the list, and a later page appends to it, with the whole accumulated list
 * sent to the view each time. If a request fails or returns an Error result while nothing is
 * loaded, the presenter switches to the cached history. Showing cached rows also turns swipe
 * refresh off. Otherwise the rows already loaded stay. Each request shows the loader on subscribe
 * and hides it once the request ends, whether it succeeds or fails.
 */
package com.cymero.modules.bonus_history.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.reportError
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.modules.bonus_history.domain.interactors.BonusHistoryInteractor
import com.cymero.modules.bonus_history.presentation.view.BonusHistoryView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@PresenterScope
@InjectViewState
class BonusHistoryPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    val bonusHistoryInteractor: BonusHistoryInteractor
) : BasePresenter<BonusHistoryView>(context)
{

    companion object
    {
        // Page number that restarts the list instead of extending it.
        const val START_PAGE = 0
    }

    /**
     * Rows from all pages loaded since the last page 0 request. It starts empty, and that empty
     * state is what sends a first failure to the cache.
     */
    private var items = listOf<BonusActionUi.Success.ListItem>()

    override fun onFirstViewAttach()
    {
        viewState.enableSwipeRefresh()
        // Swipe refresh is enabled before the first load; a cached fallback may disable it again.
        loadBonusHistory(START_PAGE)
    }

    @SuppressLint("CheckResult")
    fun loadBonusHistory(page: Int)
    {
        bonusHistoryInteractor.getBonusHistory(page)
            .asyncSingle(this)
            .doOnSubscribe {
                viewState.showLoader()
            }
            .doAfterTerminate {
                viewState.hideLoader()
            }
            .subscribe({ data ->

                when (data)
                {
                    is BonusActionUi.Success ->
                    {
                        if (page == START_PAGE)
                        {
                            items = data.list
                            viewState.updateBonusHistory(data.list)
                        } else
                        {
                            // Example: with 20 items held and 10 arriving for page 1, the view
                            // receives all 30.
                            items = items + data.list
                            viewState.updateBonusHistory(items)
                        }
                    }
                    is BonusActionUi.Error ->
                    {
                        // An Error result with nothing loaded yet falls back to the cache; with
                        // items already shown, they stay and only the refresh indicator is hidden.
                        if (items.isEmpty())
                        {
                            loadCachedBonusHistory()
                        } else
                        {
                            viewState.hideRefreshLoading()
                        }
                    }
                    // Empty leaves items as they were, so a later page still appends to them.
                    BonusActionUi.Empty ->
                    {
                        viewState.showEmptyState()
                    }
                }
            }, { error ->
                reportError("BonusHistoryPresenter", "getBonusHistory failed", cause = error)
                if (items.isEmpty()) {
                    loadCachedBonusHistory()
                } else {
                    viewState.hideRefreshLoading()
                }
            })
    }

    private fun loadCachedBonusHistory()
    {
        // Cached rows are never stored in items, which stays empty. A later failure therefore goes
        // to the cache again, and a later page 0 success replaces what the cache showed.
        bonusHistoryInteractor.getCachedBonusHistory()
            .asyncSingle(this)
            .doOnSubscribe {
                viewState.showLoader()
            }
            .doAfterTerminate {
                viewState.hideLoader()
            }
            .subscribe({ list ->

                if (list.isEmpty())
                {
                    viewState.showEmptyState()
                } else
                {
                    // Swipe refresh is turned off only when cached rows are shown; an empty cache
                    // leaves it as it was.
                    viewState.disableSwipeRefresh()
                    viewState.updateBonusHistory(
                        bonusHistory = list
                    )
                }

            }, { error ->
                viewState.showErrorState()
                reportError("BonusHistoryPresenter", "getCachedBonusHistory failed", cause = error)
            })
    }

}
