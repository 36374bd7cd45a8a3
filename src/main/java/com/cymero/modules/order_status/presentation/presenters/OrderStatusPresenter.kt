/*
 * Runs the order status screen. On first attach it starts order polling and subscribes the view to
 * three streams: store state combined with user states, one-shot labels from the store, and store
 * state combined with special-promotion subjects. User actions such as cancelling, rescheduling,
 * rating, calling support and opening a receipt are passed to the store, the interactor, the
 * router or analytics, and their results come back through those streams, not as return values.
 * The store and interactor are released together in onDestroy. Companion helpers turn order data
 * into progress steps, an expiry flag, info text and a cancel-availability flag.
 */
package com.cymero.modules.order_status.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.store.order_status.OrderStatusStore
import com.cymero.kfc_analytics_module.entity.event.cart.UserReceiptLinkTappedEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.order_history.Status
import com.cymero.model.order_status.OrderAvailabilityEnum
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.model.user.states.UserStates
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.order_status.data.mappers.SimpleOrderStatusMapper
import com.cymero.modules.order_status.domain.interactors.Label
import com.cymero.modules.order_status.domain.interactors.OrderAction
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.order_status.presentation.views.OrderStatusView
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderWebViewScreenCreator
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.ui.view.order.OrderStatusProgressView
import com.cymero.utils.JodaTimeDataFormatHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.asyncSingle
import javax.inject.Inject
import org.joda.time.DateTime
import ru.cymero.kfc_delivery.R

/**
 * Each subscription here passes this presenter to asyncFlowable or asyncSingle, and the view is
 * reached only through viewState, so the presenter holds no direct view reference.
 */
@InjectViewState
@PresenterScope
class OrderStatusPresenter @Inject constructor(
    context: Context,
    val orderStatusStore: OrderStatusStore,
    val orderStatusInteractor: OrderStatusInteractor,
    private val configRepository: ConfigRepository,
    val router: KfcRouter,
    val analyticsService: AnalyticsService,
    private val simpleOrderStatusMapper: SimpleOrderStatusMapper,
    private val userRepository: UserRepository,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    private val specialPromotionUiMapper: SpecialPromotionUiMapper
) : BasePresenter<OrderStatusView>(context) {

    var firstLoad: Boolean = true

    /**
     * super.onDestroy() runs first, then the store is disposed and the interactor destroyed, so
     * the store, the interactor and the presenter all end together.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderStatusStore.dispose()
        orderStatusInteractor.destroy()
    }

    /**
     * Review checking and polling are started before any subscription is made, so the first polled
     * state may already be in stateSubject when combineLatest subscribes.
     */
    override fun onFirstViewAttach() {
        orderStatusInteractor.checkReviewAndUpdateRate()
        orderStatusInteractor.startOrderPolling()
        // combineLatest emits nothing until both the store state and the user states have emitted
        // at least once. After that, a new value from either source pairs with the latest value of
        // the other. BUFFER keeps every state emission if the consumer falls behind.
        Flowable.combineLatest(
            orderStatusStore.stateSubject.toFlowable(BackpressureStrategy.BUFFER),
            userRepository.observeUserStates(),
            BiFunction<OrderStatusOutput, UserStates, Pair<OrderStatusOutput, UserStates>> { state, user ->
                OrderStatusPresenterListenOrderStatusState1(state, user)
            }
        )
            .doAfterNext(OrderStatusPresenterListenOrderStatusState2(this))
            .asyncFlowable(this)
            .subscribe(OrderStatusPresenterListenOrderStatusState3(this), OrderStatusPresenterListenOrderStatusState4(this))
        // Labels are one-shot events, not state. Each one triggers a single view or navigation
        // action. An error ends this subscription, because Rx streams terminate on onError, and
        // the handler below only logs it.
        orderStatusStore.getLabels().asyncFlowable(this).subscribe(
                {
                    when (it) {
                        // The modal is closed first. The cart is then pushed beneath the checkout,
                        // so going back from checkout lands on the cart.
                        Label.OpenCheckout -> {
                            viewState.closeModal()
                            router.navigateTo(Screens.createCartFragment())
                            router.navigateTo(Screens.createCheckout())
                        }
                        Label.ShowRepeatOrderError -> viewState.showErrorToast(R.string.order_status_repeat_order_error, false)
                        Label.ShowCloseOrderError -> viewState.showInfoToast(R.string.order_status_error_cancel_message, null)
                        is Label.ShowCloseOrderSuccess -> {
                            // A missing queue number is shown as an empty string rather than null.
                            viewState.showCancelAlert(
                                it.queueNumber ?: "", true, it.isUnRefunded
                            )
                        }
                        Label.ShowReviewWindow -> viewState.showReviewWindow()
                        is Label.OrderWasClosed -> {
                            // destroy() runs when the refresh is subscribed. startOrderPolling is
                            // called again on both success and failure, so polling restarts
                            // however the user refresh ends.
                            userRepository.refreshUser()
                                .asyncSingle(this)
                                .doOnSubscribe { orderStatusInteractor.destroy() }
                                .subscribe(
                                    { orderStatusInteractor.startOrderPolling() },
                                    { orderStatusInteractor.startOrderPolling() }
                                )
                            // The alert is shown at once, without waiting for the user refresh. It
                            // gets an empty queue number and false, unlike the success case.
                            viewState.showCancelAlert(
                                "", false, it.isUnRefunded
                            )
                        }
                    }
                },
                {
                    Log.e(TAG, "listenLabel error", it)
                }
            )

        // getStateChanges is paired with the latest promotion subject. Every change on either side
        // is mapped to a new OrderBannerStatus and handed to the view.
        Flowable.combineLatest(
            orderStatusStore.getStateChanges(),
            specialPromotionInteractor.subjectFlowable(),
            BiFunction<OrderStatusOutput, SubjectModel, OrderBannerStatus> { state, subject ->
                OrderStatusPresenterListenSpecialPromotionBanner1(specialPromotionUiMapper)(state, subject)
            }
        ).asyncFlowable(this)
            .subscribe(ShowSpecialPromotionBanner(viewState), LogSpecialPromotionBannerError)
    }

    /**
     * Only the first value of the feature flag is read. If the flag is true, the web view receives
     * the full rating data. If it is false, or the read fails, the older screen opens with only
     * rate and orderId. firstOrError also sends a stream that completes without a value down the
     * error path.
     */
    @SuppressLint("CheckResult")
    fun onRateSelected(
        orderId: String,
        orderCreateDate: String?,
        storeId: String?,
        storeTimezoneOffsetSeconds: Int?,
        deliveryType: String?,
        rate: Int,
        uniqueId: String?
    ) {
        configRepository.observeFeatureEnabled().firstOrError().asyncSingle(this).subscribe(
            { isEnabledRatingSmgNewUi ->
                if (isEnabledRatingSmgNewUi) {
                    val smgRateOrderData =
                        SmgRateOrderData(
                            orderId = orderId,
                            orderCreateDate = orderCreateDate,
                            storeId = storeId,
                            storeTimezoneOffsetSeconds = storeTimezoneOffsetSeconds,
                            rate = rate,
                            deliveryType = deliveryType,
                            uniqueId = uniqueId
                        )
                    showRateWebViewNow(smgRateOrderData)
                } else {
                    showOldRatingScreenNow(rate, orderId)
                }
            },
            {
                reportError(
                    TAG,
                    "Failed to get config isSmgRateOrderEnabled value",
                    null,
                    it
                )
                showOldRatingScreenNow(rate, orderId)
            }
        )
    }

    private fun showOldRatingScreenNow(
        rate: Int,
        orderId: String,
    ) {
        router.navigateTo(Screens.createRateOrder(rate, orderId))
    }

    /**
     * The bottom sheet is registered under the string key "RateOrderWebViewFragment", with a
     * creator that carries the rating data.
     */
    private fun showRateWebViewNow(smgRateOrderData: SmgRateOrderData) {
        router.navigateTo(
            BottomSheetDialogScreen(
                "RateOrderWebViewFragment", RateOrderWebViewScreenCreator(smgRateOrderData)
            )
        )
    }

    fun close() {
        router.exit()
    }

    /**
     * The store is told that the user closed the order before the interactor is asked to cancel
     * it. Nothing is returned, and any outcome has to come back through the store's streams.
     */
    fun cancelOrder() {
        orderStatusStore.dispatch(OrderAction.UpdateUserCloseOrder)
        orderStatusInteractor.cancelOrder()
    }

    /**
     * If stateSubject has no value yet, nothing happens. The service type is compared as a string
     * against each enum's title, so a null or unknown type falls to the error report.
     */
    fun rescheduleOrder() {
        // Delivery orders are rescheduled through the call centre; pickup orders pick a new time.
        orderStatusStore.stateSubject.value?.let { state ->
            when (state.orderData?.serviceType) {
                ServiceTypeEnum.DELIVERY.title ->
                    viewState.showDeliveryRescheduleSupportAlert(state.callCenterPhoneData.phone)
                ServiceTypeEnum.CLICK_COLLECT.title -> viewState.showSelectTimeModal()
                else -> reportError(TAG, "error to reschedule order, no service type")
            }
        }
    }

    fun onSpecialPromotionBannerClicked(url: String) {
        router.navigateTo(Screens.specialPromotionWebViewScreen(url))
    }

    fun makeCallCenterCall() {
        orderStatusInteractor.callSupport()
    }

    fun showNotificationPermissionScreen(origin: NotificationPermissionFragmentMvp.ScreenOrigin) {
        router.navigateTo(Screens.notificationPermission(origin))
    }

    fun trackPushEvents(event: AnalyticsEvent) {
        analyticsService.reportEvents(event)
    }

    /**
     * The analytics event is sent with the origin "order_card" before the receipt opens.
     */
    fun onReceiptLinkTapped() {
        analyticsService.reportEvents(UserReceiptLinkTappedEvent("order_card"))
        viewState.showBrowserReceipt()
    }

    companion object {
        private const val TAG = "OrderStatusPresenter"

        const val EMPTY_CODE = 0

        /**
         * ERROR, COLLECTED and READY count as expired whatever the ETA is. For any other status,
         * the ETA string is parsed and compared with the current time. For example, an ETA of
         * 12:30 checked at 12:31 gives true.
         */
        fun isOrderExpired(status: SimpleOrderStatus, eta: String?) = when {
            status == SimpleOrderStatus.ERROR || status == SimpleOrderStatus.COLLECTED || status == SimpleOrderStatus.READY -> true
            else -> {
                val etaTime : DateTime? = eta.let {
                    JodaTimeDataFormatHelper.parseDateTimeDefault(it)
                }
                DateTime().isAfter(etaTime)
            }
        }

        /**
         * Several backend statuses share one progress step. For example, COURIER_PAYMENT and
         * COURIER_PAID_FOR_ORDER both show as COOKING, and any status not listed, such as ERROR,
         * maps to UNDEFINED.
         */
        fun toProgressStatus(status: SimpleOrderStatus) = when (status) {
            SimpleOrderStatus.PAID, SimpleOrderStatus.CREATED, SimpleOrderStatus.UNPAID -> OrderStatusProgressView.ProgressStatus.ACCEPTED
            SimpleOrderStatus.COOKING, SimpleOrderStatus.COURIER_PAYMENT, SimpleOrderStatus.COURIER_PAID_FOR_ORDER -> OrderStatusProgressView.ProgressStatus.COOKING
            SimpleOrderStatus.READY -> OrderStatusProgressView.ProgressStatus.READY
            SimpleOrderStatus.IN_DELIVERY -> OrderStatusProgressView.ProgressStatus.IN_DELIVERY
            SimpleOrderStatus.TAKEN, SimpleOrderStatus.PARTIALY_RETURNED, SimpleOrderStatus.COLLECTED -> OrderStatusProgressView.ProgressStatus.COLLECTED
            else -> OrderStatusProgressView.ProgressStatus.UNDEFINED
        }

        /**
         * Возвращает текст с информацией о заказе в зависимости от типа сервиса;
         * для выданного заказа — пустую строку
         */
        fun getOrderInfoText(data: OrderStatusOutput): String {
            // The status string is upper-cased and stripped of underscores, then compared with
            // each Status name normalised the same way. For example, "collected" becomes
            // "COLLECTED" and matches Status.COLLECTED. A string with no match gives null and
            // falls through to the time text.
            val status = try {
                val statusString = data.orderData?.orderStatus?.uppercase()?.replace("_", "")
                Status.values().firstOrNull { it.name.replace("_", "").uppercase() == statusString }
            } catch (ex: IllegalArgumentException) {
                null
            }
            if (status == Status.COLLECTED) return ""
            return data.orderData?.let {
                // Click-and-collect orders show clickCollectTime and all others show deliveryTime.
                // A missing orderData or a null time ends up as an empty string through orEmpty.
                if (it.serviceType == ServiceTypeEnum.CLICK_COLLECT.title) it.clickCollectTime else it.deliveryTime
            }.orEmpty()
        }

        /**
         * The when has no else branch, so it must cover every OrderAvailabilityEnum value. Adding
         * a new value to that enum stops this from compiling until the new value is handled.
         */
        fun isOrderAvailable(info: OrderStatusOutput) = when (info.cancelAvailability) {
            OrderAvailabilityEnum.AVAILABLE -> true
            OrderAvailabilityEnum.NOT_AVAILABLE -> false
        }
    }
}
