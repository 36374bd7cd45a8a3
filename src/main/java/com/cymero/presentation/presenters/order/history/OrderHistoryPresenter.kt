/*
 * Drives the order history screen by turning the interactor's state stream into view calls and its
 * label stream into navigation or error toasts. The first view attach logs an open event, asks the
 * interactor to start fetching, and then subscribes to both streams. Each state is rendered by
 * switching loading, empty and data views and mapping raw orders into delegate models, with
 * fallbacks for every missing field. User actions such as refresh, item click, repeat order and
 * paging go to the interactor, and onDestroy clears the interactor's disposables.
 */
package com.cymero.presentation.presenters.order.history

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.order.history.OrderHistoryInteractor
import com.cymero.domain.interactors.order.history.OrderHistoryStore
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.models.order_status.CurrencyDictionary
import com.cymero.domain.models.user.orderhistory.DeliveryType
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.event.order.history.OrderHistoryEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.order_history.Modifier
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.modules.order_history.presentation.ui.delegate.model.Line
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.presentation.core.delegate.model.LoadingDelegateModel
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.order.history.OrderHistoryView
import com.cymero.ui.fragments.order.history.delegate.model.Actions
import com.cymero.ui.fragments.order.history.delegate.model.Deadlines
import com.cymero.ui.fragments.order.history.delegate.model.Feedback
import com.cymero.ui.fragments.order.history.delegate.model.OrderHistoryDelegateModel
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder
import javax.inject.Inject

@PresenterScope
@InjectViewState
class OrderHistoryPresenter @Inject constructor(
        context: Context,
        private val orderHistoryInteractor: OrderHistoryInteractor,
        private val serviceDataSharedPrefs: ServiceDataRepository,
        private val analyticsService: AnalyticsService,
        private val router: KfcRouter
) : BasePresenter<OrderHistoryView>(context) {

    companion object {
        private const val TAG = "OrderHistoryPresenter"
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analyticsService.logEvents(listOf(OrderHistoryEvent.OpenEvent))
        orderHistoryInteractor.startOrderHistoryGetting()
        listenOrderHistoryState()
        listenOrderHistoryLabel()
    }

    private fun listenOrderHistoryState() {
        // An error is only logged, and under RxJava rules it ends this subscription, so later
        // states are no longer rendered.
        orderHistoryInteractor.listenState()
                .compose(asyncFlowable())
                .subscribe(
                        { state -> render(state) },
                        { throwable -> logSentry(TAG, "listenState() error", throwable) }
                )
    }

    private fun listenOrderHistoryLabel() {
        orderHistoryInteractor.listenLabel()
                .compose(asyncFlowable())
                .subscribe(
                        { label ->
                            when (label) {
                                is OrderHistoryStore.Label.OpenCheckout -> {
                                    // The menu tab is selected first and checkout is then pushed
                                    // on top of it, so checkout opens from the menu tab and not
                                    // from history.
                                    router.backToAndSelectTab(Screens.menu())
                                    router.navigateTo(Screens.checkout(false))
                                }
                                is OrderHistoryStore.Label.ShowRepeatOrderError -> viewState.showErrorToast(R.string.order_status_repeat_order_error, false)
                                else -> Unit
                            }
                        },
                        { throwable -> logSentry(TAG, "listenState() error", throwable) }
                )
    }


    fun refreshOrderList() {
        analyticsService.logEvents(listOf(OrderHistoryEvent.PullToRefreshEvent))
        orderHistoryInteractor.startOrderHistoryGetting()
    }

    fun onItemClick(checkoutId: Int) {
        analyticsService.logEvents(listOf(OrderHistoryEvent.OpenStatusEvent))
        // The Int id is widened to Long and saved in the service data repository before the status
        // screen opens.
        serviceDataSharedPrefs.setCheckoutId(checkoutId.toLong())
        orderHistoryInteractor.resetLoading()
        viewState.openOrderStatusScreen()
    }

    fun onReturnToMenuClick() {
        analyticsService.logEvents(listOf(OrderHistoryEvent.ReturnToMenuEvent))
        router.backToAndSelectTab(Screens.menu())
    }

    fun onRepeatOrderClick(checkoutId: Int, orderId: String) {
        orderHistoryInteractor.repeatOrder(checkoutId, orderId)
    }

    private fun render(state: OrderHistoryStore.State) {
        // When data loading ends, both the full loader and the swipe-to-refresh indicator are
        // hidden, so a pull-to-refresh spinner also stops here.
        if (state.isDataLoading) viewState.showDataLoading() else {
            viewState.hideDataLoading()
            viewState.hideLoadingSwipeToRefresh()
        }
        // The loading, empty and data flags are applied separately, so more than one of these
        // views can be visible at once.
        if (state.isLoading) viewState.showLoading() else viewState.hideLoading()
        if (state.isEmpty) viewState.showEmptyState() else viewState.hideEmptyState()
        val orderHistoryData = state.orderHistoryData
        if (orderHistoryData != null) {
            val list = orderHistoryData.ordersList.map { order ->
                mapToDelegateModel(order, state.repeatOrderProgressMap)
            }.toMutableList()
            // While more pages remain, a loading item is added to the end, so 10 orders on a
            // non-final page give an 11-item list.
            if (!state.isFinalPaginationPage) {
                list.add(LoadingDelegateModel)
            }
            viewState.showDataContainer(list)
        } else {
            // A null data object hides the container, even when the empty state is also hidden.
            viewState.hideDataContainer()
        }
    }

    private fun mapToDelegateModel(
            order: Order,
            repeatOrderProgressMap: Map<String, Boolean>
    ): BaseDelegateModel {
        // The language and image base URL are read again for each mapped order and used for every
        // localized title and image path below.
        val lang = serviceDataSharedPrefs.getLanguage()
        val imagesBaseUrl = serviceDataSharedPrefs.getImagesUrl()
        return OrderHistoryDelegateModel(
                order.orderId ?: order.hashCode().toString(),
                order.storeInfo?.title ?: "",
                order.deliveryType?.let { type ->
                    getEnumFromString<DeliveryType>(type) ?: DeliveryType.INHOUSE
                } ?: DeliveryType.INHOUSE,
                AddressBuilder(context).formatAddress(
                        order.deliveryAddress,
                        order.delivery?.entrance,
                        order.delivery?.floor,
                        order.delivery?.flatNumber,
                        order.delivery?.comment
                ),
                JodaTimeDataFormatHelper.parseDateTime(order.createDate)!!,
                order.status?.let { type -> getEnumFromString<Status>(type) } ?: Status.ERROR,
                order.queueNumber ?: "", order.pinCode ?: "", order.lines?.map { lineItem ->
            Line(
                    lineItem.amount ?: 0,
                    lineItem.discountAmount ?: 0,
                    lineItem.unitPrice ?: 0,
                    lineItem.qty ?: 0,
                    lineItem.title?.get(lang) ?: "",
                    order.currency,
                    lineItem.modifiers?.map { mapToDelegate(it, lang) },
                    lineItem.media?.image?.let { image -> "$imagesBaseUrl/$image" } ?: "",
                    lineItem.bonusPoints,
                    lineItem.isReturned
            )
        }, order.actions?.map {
            // An unparseable or missing availableUntil is passed through as the helper returns it,
            // with no fallback time.
            Actions(
                    it.type ?: "",
                    it.title?.get(lang) ?: "",
                    JodaTimeDataFormatHelper.parseDateTime(it.availableUntil)
            )
        } ?: emptyList(), order.deliveryAmount ?: 0, order.deliveryOrderNumber
                ?: "", order.resultAmount ?: 0, CurrencyDictionary.currencyMap[order.currency
                .code] ?: "₽", order.checkoutId?.toInt() ?: 0, order.deadlines?.let { mapToDelegate(it) }
                ?: Deadlines(), order.orderId?.let { orderId -> repeatOrderProgressMap[orderId] }
                ?: false, order.feedback?.let { mapToDelegate(it) }
                ?: Feedback(surveyId = "order1"), order.storeInfo?.streetAddress ?: "",
                order.storeInfo?.timezoneOffsetSeconds ?: 0
        )
    }

    /**
     * These three mapToDelegate overloads differ only by parameter type: deadlines, feedback or
     * modifier.
     */
    private fun mapToDelegate(
            deadlines: com.cymero.model.order_history.Deadlines
    ) = Deadlines(
            JodaTimeDataFormatHelper.parseDateTime(deadlines.ready),
            deadlines.minReschedule
    )

    /**
     * A present feedback with no surveyId gets an empty id, unlike the "order1" default used when
     * feedback itself is absent.
     */
    private fun mapToDelegate(feedback: com.cymero.model.order_history.Feedback) =
            Feedback(feedback.rate, feedback.surveyId ?: "")

    /**
     * A missing modifier id or quantity becomes 0, and a title missing for the current language
     * becomes an empty string.
     */
    private fun mapToDelegate(
            modifier: Modifier,
            lang: String
    ) = com.cymero.modules.order_history.presentation.ui.delegate.model.Modifier(
            modifier.modifierId ?: 0,
            modifier.title?.get(lang) ?: "",
            modifier.qty ?: 0,
    )

    // Matches enum constants ignoring case and underscores; null when nothing matches
    private inline fun <reified T : Enum<T>> getEnumFromString(value: String): T? = try {
        // Example: "in_house" and "INHOUSE" both normalize to "INHOUSE" and match a constant named
        // IN_HOUSE or INHOUSE.
        val normalized = value.uppercase().replace("_", "")
        enumValues<T>().firstOrNull { it.name.replace("_", "").uppercase() == normalized }
    } catch (e: IllegalArgumentException) {
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interactor's subscriptions are cleared when the presenter is destroyed.
        orderHistoryInteractor.clearDisposables()
    }

    fun loadMoreOrders(page: Int) {
        // The page number is passed to the interactor unchanged.
        orderHistoryInteractor.loadMoreOrders(page)
    }
}
