/*
 * Drives the order status screen from the interactor's streams. On the first view attach it
 * prepares the interactor's state, starts polling and subscribes to two streams. Each state
 * emission goes through updateUiModel, which sets the loading and fatal-error toggles, builds a
 * click-and-collect or delivery UI model chosen by the order's service type, and fills the order
 * details block. One-off labels become toasts, alerts, the review window or router navigation.
 * Button handlers either forward to the interactor or read one state snapshot with getState before
 * deciding what to show, and onDestroy clears the interactor's disposables after the base cleanup.
 */
package com.cymero.presentation.presenters.order.status

import android.content.Context
import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.order.status.Label
import com.cymero.domain.interactors.order.status.OrderAvailabilityEnum
import com.cymero.domain.interactors.order.status.OrderStatusEnum
import com.cymero.domain.interactors.order.status.OrderStatusInteractor
import com.cymero.domain.interactors.order.status.OrderStatusOutput
import com.cymero.domain.interactors.order.status.UIStatusEnum
import com.cymero.domain.models.ServiceTypeEnum
import com.cymero.domain.models.user.orderhistory.Status
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.models.order_details.OrderDetails
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.order.status.OrderStatusView
import com.cymero.ui.fragments.order.status.ClickCollectUIModel
import com.cymero.ui.fragments.order.status.DeliveryUIModel
import com.cymero.ui.fragments.order.status.RateOrderData
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.Result
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * View commands go through viewState, the library's proxy for the attached view, so the presenter
 * never holds the view itself.
 */
@InjectViewState
@PresenterScope
class OrderStatusPresenter @Inject constructor(
    context: Context,
    private val orderStatusInteractor: OrderStatusInteractor,
    private val router: KfcRouter
) : BasePresenter<OrderStatusView>(context) {

    var component: Any? = null

    /**
     * Takes only the first value the state stream emits and fails if the stream ends empty, so
     * click handlers act on one snapshot instead of staying subscribed.
     */
    private fun getState(): Single<OrderStatusOutput> = orderStatusInteractor.listenState().firstOrError().compose(asyncSingle())

    override fun onFirstViewAttach() {
        // The interactor's state is initialised before polling starts, and both happen before the
        // two subscriptions below are made.
        orderStatusInteractor.initState()
        orderStatusInteractor.startOrderPolling()
        listenOrderStatusState()
        listenLabel()
    }

    /**
     * Labels are one-shot actions handled apart from state rendering; an error is only logged, and
     * under RxJava rules it ends this subscription, so later labels go unhandled.
     */
    private fun listenLabel() {
        orderStatusInteractor.listenLabel()
            .compose(asyncFlowable())
            .subscribe({ label ->
                when (label) {
                    Label.ShowCloseOrderError -> {
                        viewState.showInfoToast(R.string.order_status_error_cancel_message, null)
                    }
                    is Label.ShowCloseOrderSuccess -> {
                        // A null queue number becomes an empty string; the true flag marks the
                        // successful cancel, while OrderWasClosed below reuses the same alert with
                        // false.
                        viewState.showCancelAlert(true, label.queueNumber ?: "")
                    }
                    Label.ShowRepeatOrderError -> {
                        viewState.showErrorToast(R.string.order_status_repeat_order_error, false)
                    }
                    Label.OpenCheckout -> {
                        // The menu tab is selected first, and checkout is then opened from there
                        // with false as its argument.
                        router.backToAndSelectTab(Screens.menu())
                        router.navigateTo(Screens.checkout(false))
                    }
                    Label.ShowReviewWindow -> {
                        viewState.showReviewWindow()
                    }

                    is Label.OrderWasClosed -> {
                        viewState.showCancelAlert(false, "")
                    }
                }
            }, { e ->
                Log.e(LOG_TAG, "listenLabel error", e)
            })

    }

    /**
     * Every state emission redraws the screen; an error is sent to logSentry and, as in any RxJava
     * stream, ends the subscription, so the screen gets no further updates.
     */
    private fun listenOrderStatusState() {
        orderStatusInteractor.listenState()
            .compose(asyncFlowable())
            .subscribe(
                { orderStatusUiModel ->
                    updateUiModel(orderStatusUiModel)
                    logW(LOG_TAG, "listenOrderStatusState() onNext")
                }, { e ->
                    logSentry(LOG_TAG, "listenOrderStatusState() onError: ", e)
                })
    }

    /**
     * Applies a state in a fixed order: loading indicator, fatal error, then data. The fatal
     * branch returns early, so the panels and details keep their previous content. Example:
     * isLoading false, not fatal, orderData null hides the loader and then shows it again in the
     * null-data branch, so a missing order still reads as loading.
     */
    private fun updateUiModel(orderStatusOutput: OrderStatusOutput) {
        if (orderStatusOutput.isLoading) {
            viewState.showDataLoading()
        } else {
            viewState.hideDataLoading()
        }

        if (orderStatusOutput.isOrderInFatalErrorState) {
            // The loader is hidden here even when isLoading was true, so the fatal error screen
            // does not sit under a spinner.
            viewState.hideDataLoading()
            viewState.showFatalErrorState()
            return
        } else {
            viewState.hideFatalErrorState()
        }

        // With no order data the loader stays on and the data container is hidden, whatever
        // isLoading said.
        if (orderStatusOutput.orderData == null) {
            viewState.showDataLoading()
            viewState.hideDataContainer()
        } else {
            viewState.updateRepeatOrderLoadingState(orderStatusOutput.isRepeatOrderInProgress)
            // serviceType is compared with the enums' title strings; any other value, null
            // included, updates neither service panel, but the details block below is still
            // filled.
            when (orderStatusOutput.orderData?.serviceType) {
                ServiceTypeEnum.CLICK_COLLECT.title -> {
                    updateClickCollectState(orderStatusOutput)
                }
                ServiceTypeEnum.DELIVERY.title -> {
                    updateDeliveryState(orderStatusOutput)
                }
            }
            updateDetails(orderStatusOutput)
        }
    }

    private fun updateClickCollectState(orderStatusOutput: OrderStatusOutput) {
        // Built from a single snapshot. The circle statuses and the updating loader are always
        // opposites, both taken from whether the last polling result was an error. The support
        // button follows phoneAvailability, the route button follows routeAvailability, and the
        // status falls back to Status.ERROR when orderStatus is null or matches no entry, so
        // "in_progress" would match an entry named INPROGRESS or IN_PROGRESS if one existed.
        viewState.updateClickCollectState(
            ClickCollectUIModel(
                isCircleStatusesVisible = !isUpdatingStatusLoaderVisible(orderStatusOutput),
                storeAddress = orderStatusOutput.orderData?.addressesData?.storeName + "\n" + orderStatusOutput.orderData?.addressesData?.storeAddress,
                isRouteButtonVisible = isRouteButtonVisible(orderStatusOutput),
                isCancelOrderButtonVisible = isCancelOrderButtonVisible(orderStatusOutput),
                isSupportButtonVisible = isSupportButtonVisible(orderStatusOutput),
                isRescheduleButtonVisible = orderStatusOutput.rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                isUpdatingStatusLoaderVisible = isUpdatingStatusLoaderVisible(orderStatusOutput),
                supportButtonText = getSupportButtonText(orderStatusOutput),
                isOrderReady = OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "") == UIStatusEnum.READY,
                queueNumber = orderStatusOutput.orderData?.queueNumber ?: "",
                orderStatusRes = getOrderStatusRes(orderStatusOutput),
                orderMessageRes = getClickCollectOrderMessageRes(orderStatusOutput),
                orderDeadlineTime = getOrderDeadlineTime(orderStatusOutput),
                pinCode = orderStatusOutput.orderData?.pinCode ?: "",
                cells = orderStatusOutput.orderData?.cells ?: "",
                errorMessage = getErrorMessage(orderStatusOutput),
                // Status names are matched ignoring case and underscores
                status = orderStatusOutput.orderData?.orderStatus?.let { statusString ->
                    Status.entries.find { status -> status.name.replace("_", "").uppercase() == statusString.uppercase().replace("_", "") }
                } ?: Status.ERROR,
                isOrderCompletedOnTime = isOrderCompletedOnTime(orderStatusOutput.orderData?.orderStatus, orderStatusOutput.orderData?.deadline),
                isRateOrderVisible = orderStatusOutput.isRateOrderVisible,
                rateOrderData = orderStatusOutput.rateOrderData?.let { rateOrderData ->
                    if (rateOrderData.orderId != null && rateOrderData.surveyId != null) {
                        // Rating data is passed on only when both the order id and the survey id
                        // are present; a record missing either becomes null.
                        RateOrderData(
                            orderId = rateOrderData.orderId,
                            surveyId = rateOrderData.surveyId
                        )
                    } else {
                        null
                    }
                }
            )
        )
    }

    /**
     * Delivery version of the same model. The support button is always visible here instead of
     * following phoneAvailability, there is no route button, and the queue number is shown until
     * the order is READY. Status matching and the rating data rule are the same as in the
     * click-and-collect model.
     */
    private fun updateDeliveryState(orderStatusOutput: OrderStatusOutput) {
        viewState.updateDeliveryState(
            DeliveryUIModel(
                isCircleStatusesVisible = !isUpdatingStatusLoaderVisible(orderStatusOutput),
                deliveryAddress = orderStatusOutput.orderData?.addressesData?.deliveryAddress ?: "",
                isCancelOrderButtonVisible = isCancelOrderButtonVisible(orderStatusOutput),
                isSupportButtonVisible = true,
                isRescheduleButtonVisible = orderStatusOutput.rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                isUpdatingStatusLoaderVisible = isUpdatingStatusLoaderVisible(orderStatusOutput),
                supportButtonText = getSupportButtonText(orderStatusOutput),
                isQueueNumberVisible = isQueueNumberVisible(orderStatusOutput),
                queueNumber = orderStatusOutput.orderData?.queueNumber ?: "",
                orderStatusRes = getOrderStatusRes(orderStatusOutput),
                orderDeadlineRes = getDeliveryOrderMessageRes(orderStatusOutput),
                orderDeadlineTime = getOrderDeadlineTime(orderStatusOutput),
                errorMessage = getErrorMessage(orderStatusOutput),
                status = orderStatusOutput.orderData?.orderStatus?.let { statusString ->
                    Status.entries.find { status -> status.name.replace("_", "").uppercase() == statusString.uppercase().replace("_", "") }
                } ?: Status.ERROR,
                isOrderCompletedOnTime = isOrderCompletedOnTime(orderStatusOutput.orderData?.orderStatus, orderStatusOutput.orderData?.deadline),
                isRateOrderVisible = orderStatusOutput.isRateOrderVisible,
                rateOrderData = orderStatusOutput.rateOrderData?.let { rateOrderData ->
                    if (rateOrderData.orderId != null && rateOrderData.surveyId != null) {
                        RateOrderData(
                            orderId = rateOrderData.orderId,
                            surveyId = rateOrderData.surveyId
                        )
                    } else {
                        null
                    }
                },
                addressesData = orderStatusOutput.orderData?.addressesData
            )
        )
    }

    /**
     * Collected orders show no time. Otherwise click-and-collect orders use clickCollectTime and
     * every other service type uses deliveryTime; a null status is mapped through an empty string.
     */
    private fun getOrderDeadlineTime(orderStatusOutput: OrderStatusOutput): String = if (OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "") == UIStatusEnum.COLLECTED) {
        ""
    } else if (orderStatusOutput.orderData?.serviceType == ServiceTypeEnum.CLICK_COLLECT.title) {
        orderStatusOutput.orderData?.clickCollectTime ?: ""
    } else {
        orderStatusOutput.orderData?.deliveryTime ?: ""
    }

    /**
     * True while the last polling result is an error, which also hides the circle statuses in both
     * models.
     */
    private fun isUpdatingStatusLoaderVisible(orderStatusOutput: OrderStatusOutput) = orderStatusOutput.pollingStatus is Result.Error

    /**
     * Visible for every mapped status except READY, including ERROR and CANCELLED.
     */
    private fun isQueueNumberVisible(orderStatusOutput: OrderStatusOutput): Boolean
            = OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "") != UIStatusEnum.READY

    /**
     * Yields the DEFAULT_ERROR_MESSAGE marker for an ERROR status and an empty string otherwise;
     * the view receives this text, not a resource id.
     */
    private fun getErrorMessage(orderStatusOutput: OrderStatusOutput) = if (isStatusError(orderStatusOutput)) {
        DEFAULT_ERROR_MESSAGE
    } else {
        ""
    }

    private fun isStatusError(orderStatusOutput: OrderStatusOutput) = OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "") == UIStatusEnum.ERROR

    /**
     * Treats a null or unmatched status as ERROR, so ERROR, COLLECTED and unknown statuses all
     * count as on time; any other status is on time only while the current time is before the
     * parsed deadline. Example: a deadline one minute ahead gives true, and the same state
     * rendered two minutes later gives false.
     */
    private fun isOrderCompletedOnTime(statusString: String?, deadline: String?): Boolean {
        val status = try {
            Status.entries.find { it.name.replace("_", "").uppercase() == statusString?.uppercase()?.replace("_", "") }
        } catch (e: IllegalArgumentException) {
            null
        } ?: Status.ERROR

        // Finished or errored orders return before the deadline is parsed.
        if (status == Status.ERROR || status == Status.COLLECTED) return true

        val deadlineJodaDateTime = JodaTimeDataFormatHelper.parseDateTime(deadline)
        val now = DateTime.now()

        // Uses the device clock at render time, so the same order can flip to false on a later
        // emission.
        return now.isBefore(deadlineJodaDateTime)
    }

    /**
     * READY and COLLECTED wording depends on whether the order is click-and-collect; every other
     * status, such as ERROR or CANCELLED, gets the empty-string resource.
     */
    private fun getOrderStatusRes(orderStatusOutput: OrderStatusOutput): Int = when (OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "")) {
        UIStatusEnum.PAID -> R.string.order_status_paid
        UIStatusEnum.COOKING -> R.string.order_status_cooking
        UIStatusEnum.READY -> {
            if (orderStatusOutput.orderData?.serviceType == ServiceTypeEnum.CLICK_COLLECT.title) {
                R.string.order_status_ready
            } else {
                R.string.order_status_ready_delivery
            }
        }


        UIStatusEnum.COLLECTED -> {
            if (orderStatusOutput.orderData?.serviceType == ServiceTypeEnum.CLICK_COLLECT.title) {
                R.string.order_status_collected
            } else {
                R.string.order_status_delivered
            }
        }

        else -> R.string.order_status_empty_string
    }

    /**
     * This when lists PAID, COOKING, READY, COLLECTED, ERROR and CANCELLED with no else branch, so
     * a new UIStatusEnum value stops this from compiling until it is mapped here.
     */
    private fun getClickCollectOrderMessageRes(orderStatusOutput: OrderStatusOutput): Int = when (OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "")) {
        UIStatusEnum.PAID, UIStatusEnum.COOKING -> R.string.order_deadline_click_collect
        UIStatusEnum.READY -> R.string.order_deadline_click_collect_can_get
        UIStatusEnum.COLLECTED -> R.string.empty_string
        UIStatusEnum.ERROR -> R.string.order_status_error
        UIStatusEnum.CANCELLED -> R.string.order_status_cancelled
    }

    /**
     * One deadline text covers every status except ERROR, CANCELLED and COLLECTED, which get their
     * own messages.
     */
    private fun getDeliveryOrderMessageRes(orderStatusOutput: OrderStatusOutput): Int = when (OrderStatusEnum.getCircleStatusEnum(orderStatusOutput.orderData?.orderStatus ?: "")) {
        UIStatusEnum.ERROR -> R.string.order_status_error
        UIStatusEnum.CANCELLED -> R.string.order_status_cancelled
        UIStatusEnum.COLLECTED -> R.string.empty_string
        else -> R.string.order_deadline_delivery
    }

    /**
     * Exhaustive over OrderAvailabilityEnum with no else branch, as are the cancel and support
     * checks below, so a new availability value must be mapped in all three.
     */
    private fun isRouteButtonVisible(orderStatusOutput: OrderStatusOutput) = when (orderStatusOutput.routeAvailability) {
        OrderAvailabilityEnum.AVAILABLE -> true
        OrderAvailabilityEnum.NOT_AVAILABLE -> false
    }

    private fun isCancelOrderButtonVisible(orderStatusOutput: OrderStatusOutput) = when (orderStatusOutput.cancelAvailability) {
        OrderAvailabilityEnum.AVAILABLE -> true
        OrderAvailabilityEnum.NOT_AVAILABLE -> false
    }

    private fun isSupportButtonVisible(orderStatusOutput: OrderStatusOutput) = when (orderStatusOutput.phoneAvailability) {
        OrderAvailabilityEnum.AVAILABLE -> true
        OrderAvailabilityEnum.NOT_AVAILABLE -> false
    }

    /**
     * The short support label is chosen exactly when the cancel button is visible; both models use
     * this rule.
     */
    private fun getSupportButtonText(orderStatusOutput: OrderStatusOutput) = if (isCancelOrderButtonVisible(orderStatusOutput)) {
        R.string.order_status_support_short_button
    } else {
        R.string.order_status_support_button
    }

    /**
     * Filled for every state that has order data, whatever the service type. Null fields become
     * empty strings or an empty item list, while addresses and payment stay nullable.
     */
    private fun updateDetails(orderStatusOutput: OrderStatusOutput) {
        viewState.setDetails(
            OrderDetails(
                items = orderStatusOutput.orderData?.cartItems ?: emptyList(),
                totalPrice = orderStatusOutput.orderData?.totalPrice ?: "",
                deliveryPrice = orderStatusOutput.orderData?.deliveryPrice ?: "",
                currency = orderStatusOutput.orderData?.currency ?: "",
                addressesData = orderStatusOutput.orderData?.addressesData,
                payment = orderStatusOutput.orderData?.paymentMethodModel,
                orderType = orderStatusOutput.orderData?.orderType ?: "",
                date = orderStatusOutput.orderData?.createdAtDate ?: "",
                time = orderStatusOutput.orderData?.createdAtTime ?: "",
                createdAt = orderStatusOutput.orderData?.createdAt ?: "",
                queueNumber = orderStatusOutput.orderData?.queueNumber?: ""
            )
        )
    }

    /**
     * Shows nothing itself; any visible outcome has to arrive through the label or state streams
     * subscribed in onFirstViewAttach.
     */
    fun onCancelButtonClicked() {
        orderStatusInteractor.cancelOrder()
    }

    /**
     * Reads one state snapshot. With an additional phone available, the alert offering that number
     * is shown; otherwise the interactor places the support call directly.
     */
    fun onSupportButtonClicked() {
        getState()
            .subscribe(
                { state ->
                    if (state.callCenterPhoneData.isAdditionalPhoneAvailable) {
                        viewState.showSupportAlert(state.callCenterPhoneData.additionalPhone)
                    } else {
                        orderStatusInteractor.callSupport()
                    }
                },
                { e ->
                    logSentry(LOG_TAG, "error to listen state,  when call to support", e)
                }
            )
    }

    fun onButtonRouteClicked() {
        orderStatusInteractor.showRoute()
    }

    /**
     * Places the support call through the interactor, the same call the direct path in
     * onSupportButtonClicked makes.
     */
    fun onSupportAlertCallClicked() {
        orderStatusInteractor.callSupport()
    }

    /**
     * Resets only the rating view; unlike onOrderRateUpdated, it does not tell the interactor to
     * close the rating.
     */
    fun onCloseRateOrderInvoke() {
        viewState.resetRate()
    }

    /**
     * The view is reset before the interactor closes the rating.
     */
    fun onOrderRateUpdated() {
        viewState.resetRate()
        orderStatusInteractor.closeRateOrder()
    }

    /**
     * Chooses the reschedule flow from one state snapshot. Delivery shows an alert with the call
     * centre's main phone, click-and-collect opens the time picker, and any other or missing
     * service type is only reported through logSentry.
     */
    fun onRescheduleOrderButtonClicked() {
        getState()
            .subscribe(
                { state ->
                    when (state.orderData?.serviceType) {
                        ServiceTypeEnum.DELIVERY.title -> {
                            viewState.showDeliveryRescheduleSupportAlert(state.callCenterPhoneData.mainPhone)
                        }
                        ServiceTypeEnum.CLICK_COLLECT.title -> {
                            viewState.showSelectTimeModal()
                        }
                        else -> {
                            logSentry(LOG_TAG, "error to reschedule order,  no service type")
                        }
                    }
                },
                {
                    logSentry(LOG_TAG, "error to listen state,  when onRescheduleOrderButtonClicked invoke", it)
                }
            )
    }

    /**
     * Base cleanup runs first, then the interactor disposes its own subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderStatusInteractor.clearDisposables()
    }

    /**
     * The view's repeat-order loading flag comes from isRepeatOrderInProgress in later states,
     * which updateUiModel passes on.
     */
    fun onRepeatOrderClick() {
        orderStatusInteractor.repeatOrder()
    }

    /**
     * DEFAULT_ERROR_MESSAGE is the marker getErrorMessage gives the view; LOG_TAG tags every log
     * and logSentry call in this presenter.
     */
    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "DEFAULT_ERROR_MESSAGE"
        private const val LOG_TAG = "OrderStatusPresenter"
    }

    /**
     * Opens the rating screen with the chosen rate and order id.
     */
    fun onRateSelected(orderId: String, surveyId: String, rate: Int) {
        router.navigateTo(Screens.rateOrder(rate, orderId))
    }
}
