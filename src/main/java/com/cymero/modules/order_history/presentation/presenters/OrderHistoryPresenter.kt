/*
 * Turns order-history store output into list rows and screen actions for the order-history view.
 * On first attach it reports an open event, asks the interactor to start loading, and subscribes
 * to two store streams through AsyncTransformer: each State is drawn in full by render, and each
 * Label becomes navigation or an error toast. User actions either go straight to analytics, the
 * router or the service data repository, or are handed to the interactor, whose store then emits
 * the next State or Label. onDestroy disposes the interactor's store and its disposables after the
 * base teardown.
 */
package com.cymero.modules.order_history.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.store.order_history.Label
import com.cymero.domain.store.order_history.OrderHistoryStore
import com.cymero.domain.store.order_history.State
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.base.LoadingDelegateModel
import com.cymero.model.order_history.DeliveryType
import com.cymero.model.order_history.Status
import com.cymero.modules.order_history.analytics_events.OrderHistoryEvent
import com.cymero.modules.order_history.domain.interactors.OrderHistoryInteractor
import com.cymero.modules.order_history.presentation.ui.delegate.model.Actions as DelegateActions
import com.cymero.modules.order_history.presentation.ui.delegate.model.Deadlines as DelegateDeadlines
import com.cymero.modules.order_history.presentation.ui.delegate.model.Feedback as DelegateFeedback
import com.cymero.modules.order_history.presentation.ui.delegate.model.Line as DelegateLine
import com.cymero.modules.order_history.presentation.ui.delegate.model.Modifier as DelegateModifier
import com.cymero.modules.order_history.presentation.ui.delegate.model.OrderHistoryDelegateModel
import com.cymero.modules.order_history.presentation.views.OrderHistoryView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.ui_helpers.order.AddressBuilder
import io.reactivex.Flowable
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * The context parameter is not kept as a property; it is handed to BasePresenter, and render later
 * reads the inherited context to build an AddressBuilder.
 */
@InjectViewState
@PresenterScope
class OrderHistoryPresenter @Inject constructor (
    context: Context,
    private val orderHistoryStore: OrderHistoryStore,
    private val orderHistoryInteractor: OrderHistoryInteractor,
    private val serviceDataRepository: ServiceDataRepository,
    private val analyticsService: AnalyticsService,
    private val router: KfcRouter,
    private val imageUrlBuilder: ImageUrlBuilder
): BasePresenter<OrderHistoryView>(context) {

    companion object {
        /**
         * Fallback for missing numbers in an order; it becomes 0 for amounts and prices, and 0L
         * where an id must be a Long, such as modifierId or checkoutId.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is reached through the interactor's own reference, and is disposed before the
        // interactor's disposables.
        orderHistoryInteractor.orderHistoryStore.dispose()
        orderHistoryInteractor.disposables.dispose()
    }

    override fun onFirstViewAttach() {
        analyticsService.reportEvents(OrderHistoryEvent.OpenEvent)

        // The loaded orders are not returned here; they reach render through the state stream
        // subscribed just below.
        orderHistoryInteractor.startOrderHistoryGetting()

        // The stream is widened to Flowable<Any> so it fits AsyncTransformer, and each item is
        // cast back to State before rendering.
        Flowable
            .fromPublisher(AsyncTransformer(this).apply(orderHistoryStore.getStateChanges() as Flowable<Any>))
            .subscribe(
                { render(it as State) },
                { error -> reportError("OrderHistoryPresenter", "listenState() error", null, error) }
            )

        Flowable
            .fromPublisher(AsyncTransformer(this).apply(orderHistoryStore.getLabels() as Flowable<Any>))
            .subscribe(
                {
                    // The when has no else branch, so any other label is ignored.
                    when(it) {
                        // The back stack is reset to the main screen first, so leaving checkout
                        // returns to the main screen rather than to order history.
                        Label.OpenCheckout -> {
                            router.newRootScreen(Screens.mainScreen())
                            router.navigateTo(Screens.checkoutScreen())
                        }

                        Label.ShowRepeatOrderError -> {
                            viewState.showErrorToast(R.string.order_status_repeat_order_error, false)
                        }

                        Label.UnknownError -> {
                            viewState.showErrorToast(R.string.default_error, @Suppress("KotlinConstantConditions") false)
                        }
                    }
                },
                { error -> reportError("OrderHistoryPresenter", "listenState() error", null, error) }
            )
    }

    /**
     * Every emission redraws loaders, the empty state and the whole list from scratch; nothing
     * here compares it with the previous state.
     */
    private fun render(state: State) {
        if (state.isDataLoading) viewState.showDataLoading() else viewState.hideDataLoading()
        if (state.isLoading) viewState.showLoading() else viewState.hideLoading()
        // The swipe-to-refresh spinner is only hidden here, never shown.
        if (!state.isStrLoading) viewState.hideLoadingSwipeToRefresh()

        if (state.isEmpty) {
            viewState.showEmptyState()
        } else {
            viewState.hideEmptyState()
        }

        val orderHistoryData = state.orderHistoryData
        if (orderHistoryData != null) {
            // The list keeps the server order, with one OrderHistoryDelegateModel per order.
            val orders = orderHistoryData
                .ordersList
                .map { order ->
                    val lastLang = serviceDataRepository.getDeviceId()
                    // With no orderId the row id falls back to the order's hashCode as text, so it
                    // stays the same only while the order data is equal.
                    val orderId = order.orderId ?: order.hashCode().toString()
                    val storeTitle = order
                        .storeInfo
                        ?.title
                        .orEmpty()
                    // Matching ignores case and underscores, so "in_house" and "InHouse" both
                    // become "INHOUSE" and match INHOUSE; a null or unmatched value also falls
                    // back to INHOUSE.
                    val deliveryType = order.deliveryType?.let { deliveryTypeStr ->
                        DeliveryType.values().find {
                            it.name.replace("_", "").uppercase() == deliveryTypeStr.uppercase().replace("_", "")
                        }
                    } ?: DeliveryType.INHOUSE

                    val addressBuilder = AddressBuilder(context)
                    // City, street and house number are joined into one street string, while
                    // entrance, floor, flat and comment are passed to the builder as separate
                    // parts.
                    val deliveryAddress = addressBuilder.formatAddress(
                        street = "${order.delivery?.city}, ${order.delivery?.street} ${order.delivery?.houseNumber}",
                        porch = order.delivery?.entrance,
                        floor = order.delivery?.floor,
                        flat = order.delivery?.flatNumber,
                        comment = order.delivery?.comment
                    )
                    val createDate = JodaTimeDataFormatHelper.parseDateTimeDefault(order.createDate)

                    // Status uses the same case- and underscore-insensitive match as delivery
                    // type, but a null or unknown value becomes Status.ERROR.
                    val status = order.status?.let { statusStr ->
                        Status.values().find {
                            it.name.replace("_", "").uppercase() == statusStr.uppercase().replace("_", "")
                        }
                    } ?: Status.ERROR

                    val positions = order.lines?.map {
                        // Titles are maps looked up by the value in lastLang; a missing map or key
                        // gives an empty title.
                        val title = it.title?.get(lastLang).orEmpty()
                        // Modifiers with the same title are merged into one: entries titled
                        // "Cheese" with qty 1 and qty 2 become one with amount 3 and the first
                        // entry's scId. A null modifier list stays null.
                        val modifiers = it.modifiers?.map { modifier ->
                            DelegateModifier(
                                scId = modifier.modifierId ?: DEFAULT_VALUE.toLong(),
                                amount = modifier.qty ?: DEFAULT_VALUE,
                                title = modifier.title?.let { deviceMap -> deviceMap[lastLang] ?: "" } ?: ""
                            )
                        }?.groupBy { it.title }?.map { entry ->
                            DelegateModifier(
                                scId = entry.value.first().scId,
                                amount = entry.value.sumOf { it.amount },
                                title = entry.value.first().title
                            )
                        }
                        // The image path is passed to the URL builder at the order-history preview
                        // size.
                        val imgUrl = imageUrlBuilder
                            .buildUrl(
                                imagePath = it.media.image,
                                imageSize = ImageUrlBuilder.ImageSize.OrderHistoryProductPreview
                            )

                        DelegateLine(
                            amount = it.amount ?: DEFAULT_VALUE, discountAmount = it.discountAmount ?: DEFAULT_VALUE,
                            unitPrice = it.unitPrice ?: DEFAULT_VALUE, quantity = it.qty ?: DEFAULT_VALUE,
                            title = title, currency = order.currency,
                            modifiers = modifiers,
                            imageUrl = imgUrl,
                            bonusPoints = it.bonusPoints,
                            returning = it.isReturned
                        )
                    }
                    // A null actions list becomes an empty list, so the row never gets null
                    // actions.
                    val orderActions = order.actions?.map {
                        DelegateActions(
                            title = it.title?.get(lastLang).orEmpty(),
                            type = it.type.orEmpty()
                        )

                    }.orEmpty()
                    val deliveryOrderId = order.deliveryOrderNumber.orEmpty()

                    val deliveryPrice = order.deliveryAmount ?: DEFAULT_VALUE
                    val totalPrice = order.resultAmount ?: DEFAULT_VALUE
                    val checkoutId = order.checkoutId ?: DEFAULT_VALUE.toLong()
                    // Missing deadlines become a DelegateDeadlines with both fields null, so the
                    // row always has a deadlines object.
                    val deadlines = order.deadlines
                        ?.let {
                            DelegateDeadlines(
                                ready = JodaTimeDataFormatHelper.parseDateTimeDefault(it.ready),
                                minReschedule = it.minReschedule
                            )
                        }
                        ?: DelegateDeadlines(null, null)

                    // The progress map is keyed by the raw orderId, not by the hash fallback used
                    // for modelId; orders that are absent from it show no repeat-order progress.
                    val repeatOrderProgress = state.repeatOrderProgressMap[order.orderId] ?: false
                    val orderFeedback = DelegateFeedback(order.feedback?.rate)

                    OrderHistoryDelegateModel(
                        modelId = orderId,
                        restaurantTitle = storeTitle,
                        deliveryType = deliveryType,
                        deliveryAddress = deliveryAddress,
                        createdDate = createDate,
                        status = status,
                        queueNumber = order.queueNumber.orEmpty(),
                        lines = positions,
                        actions = orderActions,
                        deliveryOrderNumber = deliveryOrderId,
                        deliveryAmount = deliveryPrice,
                        resultAmount = totalPrice,
                        currency = order.currency,
                        checkoutId = checkoutId,
                        deadlines = deadlines,
                        repeatOrderLoading = repeatOrderProgress,
                        feedback = orderFeedback,
                        streetAddress = order.storeInfo?.streetAddress.orEmpty(),
                        timeZoneOffsetSeconds = order.storeInfo?.timezoneOffsetSeconds ?: 0,
                        earnedBonusPoints = order.loyalty?.earnedBonusPoints,
                        spentBonusPoints = order.loyalty?.spentBonusPoints,
                        returnedTotalAmount = order.returnedTotalAmount
                    )
                }

            // The rows are copied into a mutable list of the base type so a loading footer can be
            // appended.
            val images = arrayListOf<BaseDelegateModel>(*orders.toTypedArray())
            // The loading footer is added only while more pages remain; on the final page the list
            // ends with the last order.
            if (!state.isFinalPaginationPage) {
                images.add(LoadingDelegateModel)
            }
            viewState.showDataContainer(images)
        } else {
            // When the state holds no order data at all, the list container is hidden whatever the
            // empty flag says.
            viewState.hideDataContainer()
        }
    }

    fun onItemClick(checkoutId: Long) {
        analyticsService.reportEvents(OrderHistoryEvent.OpenStatusEvent)
        // The status screen reads the chosen checkout id from the service data.
        serviceDataRepository.setCheckoutId(checkoutId)
        // The checkout id is stored before the screen opens, so it is already set when the status
        // screen reads it.
        viewState.openOrderStatusScreen()
    }

    fun onRepeatOrderClick(checkoutId: Long, orderId: String) {
        // The per-row spinner for this request comes from state.repeatOrderProgressMap, keyed by
        // this orderId, and the outcome arrives as a Label.
        orderHistoryInteractor.repeatOrder(checkoutId, orderId)
    }

    fun trackReturnToMenu() {
        analyticsService.reportEvents(OrderHistoryEvent.ReturnToMenuEvent)
    }

    fun openMainScreen() {
        // newRootScreen replaces the whole back stack with the main screen.
        router.newRootScreen(Screens.mainScreen())
    }

    fun updateHistory() {
        analyticsService.reportEvents(OrderHistoryEvent.PullToRefreshEvent)
        // Pull-to-refresh reuses the same start call as first attach, and render then hides the
        // refresh spinner once isStrLoading is false.
        orderHistoryInteractor.startOrderHistoryGetting()
    }

    fun loadNextPage(page: Int) {
        // The page number is passed through unchanged; no range check is done here.
        orderHistoryInteractor.loadMoreOrders(page)
    }
}
