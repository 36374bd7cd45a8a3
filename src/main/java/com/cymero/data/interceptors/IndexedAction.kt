/*
 * Packs several unrelated completion callbacks into one RxJava Action and uses an integer index to
 * choose which one runs against an untyped target. Each case casts the target to the class it
 * expects, so the index and target given at construction must match, or run fails with a
 * ClassCastException. Any index other than 0 through 7 falls to the last branch.
 */
package com.cymero.data.interceptors

import com.cymero.kfc_analytics_module.entity.event.auth.LogOutReason
import com.cymero.kfc_analytics_module.entity.event.auth.ProfileExitEvent
import com.cymero.logging.logWarning
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter
import com.cymero.modules.loyalty_levels.presentation.view.LoyaltyLevelsView
import com.cymero.modules.map.data.repositories.cities.CitiesRepositoryImpl
import com.cymero.modules.menu.data.repositories.MenuRepositoryImpl
import com.cymero.modules.news.data.repositories.NewsRepositoryImpl
import com.cymero.modules.order_status.domain.interactors.Label
import com.cymero.modules.order_status.domain.interactors.OrderAction
import com.cymero.modules.order_status.domain.interactors.OrderData
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter
import com.cymero.modules.qrcode.presentation.views.InitialScannerView
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter
import com.cymero.modules.recommendations.presentation.view.RecommendationsDialogView
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter
import com.cymero.modules.recommendations.sets.presentation.views.RecSetsView
import io.reactivex.functions.Action

/**
 * Shared Rx action: [caseIndex] selects which callback is run on [target].
 */
class IndexedAction(private val caseIndex: Int, private val target: Any?) : Action {
    @Throws(Throwable::class)
    override fun run() {
        when (caseIndex) {
            // Case 0 runs the same steps as the logout completion block in ErrorInterceptor: it
            // reports a system-caused profile exit and asks for the auth dialog.
            0 -> with(target as ErrorInterceptor) {
                analyticsService.get().reportEvents(ProfileExitEvent(LogOutReason.SYSTEM))
                showNeedAuthAlertInteractor.subject.onNext(com.cymero.modules.auth.domain.models.AppAuthAlertDialogEvent.OPEN_APP_AUTH_DIALOG)
            }
            // Cases 1, 6 and 7 and the default branch each cast the presenter's viewState to its
            // view type to clear a loader.
            1 -> with(target as LoyaltyLevelsPresenter) { (viewState as LoyaltyLevelsView).updateLoader(false) }
            2 -> with(target as CitiesRepositoryImpl) { keepRefreshing = false }
            // Case 3 publishes false to the menu storage's loading stream, and case 4 publishes a
            // news success result.
            3 -> with(target as MenuRepositoryImpl) {
                menuMemoryStorage.isLoading.onNext(false)
            }
            4 -> with(target as NewsRepositoryImpl) { newsMemoryStorage.updates.onNext(com.cymero.model.news.NewsUpdateResult.Success) }
            // When no state has been emitted yet, the store's initialState is used instead; the
            // label then gets a possibly null order id and a flag that is true only for the exact
            // status unrefunded.
            5 -> with(target as OrderStatusInteractor) {
                logWarning("OrderStatusInteractor", "success cancel order api call")
                val config = orderStatusStore.stateSubject.value
                val baseStore = orderStatusStore
                val output = config ?: com.cymero.domain.store.order_status.OrderStatusStore.initialState
                val order: OrderData? = output.orderData
                val orderId = order?.orderId
                val orderStatus = order?.orderStatus
                val isUnrefundedState = orderStatus == "unrefunded"
                // The success label is dispatched first, then loading is switched off, then the
                // close-order update is dispatched.
                baseStore.dispatchLabel(Label.ShowCloseOrderSuccess(orderId, isUnrefundedState))
                baseStore.dispatch(OrderAction.LoadingAction(false))
                baseStore.dispatch(OrderAction.UpdateUserCloseOrder)
            }
            6 -> with(target as InitialScannerPresenter) { (viewState as InitialScannerView).hideLoader() }
            7 -> with(target as RecommendationsDialogPresenter) { (viewState as RecommendationsDialogView).hideBlockingLoader() }
            else -> with(target as RecSetsPresenter) { (viewState as RecSetsView).hideBlockingLoader() }
        }
    }
}
