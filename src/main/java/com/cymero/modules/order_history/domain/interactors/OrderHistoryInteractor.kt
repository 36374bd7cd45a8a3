/*
 * Loads order history in pages of 15 from UserRepository and turns each result into an
 * OrderHistoryAction dispatched to OrderHistoryStore, with labels for one-off events.
 * startOrderHistoryGetting fetches the first page and replaces the list. loadMoreOrders appends
 * later pages until the store's state marks the last page. A backend error falls back to the
 * cached history, and repeatOrder rebuilds a cart from a past order while tracking progress per
 * order id. Every request subscribes on the io scheduler with no observeOn, so dispatches happen
 * on background threads, and each subscription is kept in disposables.
 */
package com.cymero.modules.order_history.domain.interactors

import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.store.order_history.Label
import com.cymero.domain.store.order_history.OrderHistoryData
import com.cymero.domain.store.order_history.OrderHistoryStore
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.CustomStates
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.order_history.OrderHistoryModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OrderHistoryInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRebuilder: CartRebuilder,
    val orderHistoryStore: OrderHistoryStore
) {
    /**
     * Public so that whoever owns the interactor can dispose pending requests; nothing in this
     * class clears it.
     */
    val disposables = CompositeDisposable()

    /**
     * Shared result handler: fromPagination chooses append (AddFromPagination) or replace (Update)
     * for fresh data and for Empty.
     */
    private fun handleStates(value: CustomStates<OrderHistoryModel>, fromPagination: Boolean) {
        when (value) {
            is CustomStates.Data -> {
                val orders = value.value.orders
                // a page of 15 orders
                val hasMoreOrders = orders.isNotEmpty() && orders.size >= 15
                // The second argument is the last-page flag: 14 orders give true, stopping
                // pagination, while exactly 15 give false, so one more request follows, and an
                // empty reply then sets it through the Empty branch.
                val orderHistoryData = OrderHistoryData(orders, !hasMoreOrders)
                if (fromPagination)
                    orderHistoryStore.dispatch(OrderHistoryAction.AddFromPaginationOrderHistoryAction(orderHistoryData))
                else
                    orderHistoryStore.dispatch(OrderHistoryAction.UpdateOrderHistoryAction(orderHistoryData))

                // Data.Error still carries usable orders, so they are dispatched first and the
                // error is only reported.
                if (value is CustomStates.Data.Error)
                    reportError(
                        tag = "OrderHistoryInteractor",
                        message = "getOrderHistory() пришли валидные данные с ошибкой",
                        cause = value.error
                    )

            }
            // Empty dispatches an empty list flagged as final; for pagination that appends nothing
            // but stops further page loads.
            CustomStates.Empty ->
                if (!fromPagination)
                    orderHistoryStore.dispatch(
                        OrderHistoryAction.UpdateOrderHistoryAction(
                            OrderHistoryData(emptyList(), true)
                        )
                    )
                else
                    orderHistoryStore.dispatch(
                        OrderHistoryAction.AddFromPaginationOrderHistoryAction(
                            OrderHistoryData(emptyList(), true)
                        )
                    )

            is CustomStates.Fail.BackendError -> {
                // Only BackendError triggers the cache fallback; other Fail states reach the else
                // branch and dispatch nothing.
                reportError(
                    tag = "OrderHistoryInteractor",
                    message = "getOrderHistory() failed with request ${value.requestData}",
                    cause = value.error
                )

                // fall back to the cached order history
                disposables.add(
                    userRepository.getCachedOrdersHistory()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // Cached results always go through UpdateOrderHistoryAction, whatever
                            // fromPagination was, using the same 15-order rule for the last-page
                            // flag.
                            when (it) {
                                is CustomStates.Data -> {
                                    val orders = it.value.orders
                                    val hasMoreOrders = orders.isNotEmpty() && orders.size >= 15
                                    orderHistoryStore.dispatch(
                                        OrderHistoryAction.UpdateOrderHistoryAction(
                                            OrderHistoryData(orders, !hasMoreOrders)
                                        )
                                    )

                                    if (it is CustomStates.Data.Error)
                                        reportError(
                                            tag = "OrderHistoryInteractor",
                                            message = "getCachedOrdersHistory() пришли валидные с оишибкой",
                                            cause = it.error
                                        )
                                }
                                CustomStates.Empty ->
                                    orderHistoryStore.dispatch(
                                        OrderHistoryAction.UpdateOrderHistoryAction(
                                            OrderHistoryData(emptyList(), true)
                                        )
                                    )
                                is CustomStates.Fail -> {
                                    // Only a failed cache read shows the user an error label.
                                    orderHistoryStore.dispatchLabel(Label.UnknownError)
                                    reportError(
                                        tag = "OrderHistoryInteractor",
                                        message = "getCachedOrdersHistory() error",
                                        cause = it.error
                                    )
                                }
                                else -> {}
                            }
                        }, {
                            // An error signalled by the cache stream is reported but dispatches
                            // nothing to the store.
                            reportError(tag = "OrderHistoryInteractor", message = "getCachedOrdersHistory() error", cause = it)
                        })
                )
            }
            else -> {}
        }
    }

    fun loadMoreOrders(page: Int) {
        // A null state, before any data has arrived, does not block the request.
        if (orderHistoryStore.stateSubject.value?.isFinalPaginationPage == true)
            return

        // Page 2 gives offset 30, skipping the first 30 orders; page 0 repeats the first load's
        // offset NONE.
        val offset = 15 * page
        disposables.add(userRepository.getOrderHistory(15, offset)
            .subscribeOn(Schedulers.io())
            .subscribe({
                logWarning(tag = "OrderHistoryInteractor", log = it.toString())
                // Errors from this stream are only reported, so the store receives no action for a
                // failed page load.
                handleStates(it, fromPagination = true)
            }, {
                reportError(
                    tag = "OrderHistoryInteractor",
                    message = "Load more order history for page($page) error",
                    cause = it
                )
            })
        )
    }

    /**
     * Progress is keyed by orderId while the rebuild uses cartId; every path ends by dispatching
     * inProgress false so the indicator clears.
     */
    fun repeatOrder(cartId: Long, orderId: String) {
        disposables.add(
            cartRebuilder.rebuildCartById(cartId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { orderHistoryStore.dispatch(OrderHistoryAction.RepeatOrderProcess(orderId, true)) }
                .subscribe({ cartResult ->
                    orderHistoryStore.dispatch(OrderHistoryAction.RepeatOrderProcess(orderId, false))

                    // A Failure result is only logged, with no label for the user; Success opens
                    // checkout.
                    when (cartResult) {
                        is CartResult.Failure ->
                            logWarning(tag = "OrderHistoryInteractor", log = "cartRebuildForCheckoutId FAILURE")
                        is CartResult.Success ->
                            orderHistoryStore.dispatchLabel(Label.OpenCheckout)
                        else -> {}
                    }
                }, {
                    reportError(tag = "OrderHistoryInteractor", message = "Repeat order error", cause = it)
                    // Only a thrown error shows the repeat-order error label.
                    orderHistoryStore.dispatchLabel(Label.ShowRepeatOrderError)
                    orderHistoryStore.dispatch(OrderHistoryAction.RepeatOrderProcess(orderId, false))
                })
        )
    }

    /**
     * Initial or refresh load: always offset NONE and a replacing update.
     */
    fun startOrderHistoryGetting() {
        disposables.add(
            userRepository.getOrderHistory(15, NONE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { orderHistoryStore.dispatch(OrderHistoryAction.RefreshLoadingAction()) }
                .onErrorReturn {
                    // Any upstream error becomes Empty, so the list shows as empty and final, and
                    // that error is never reported.
                    CustomStates.Empty
                }
                .subscribe({
                    handleStates(it, fromPagination = false)
                }, {
                    reportError(tag = "OrderHistoryInteractor", message = "startOrderHistoryGetting() error", cause = it)
                })
        )
    }

    companion object {
        /**
         * Offset for the first page.
         */
        const val NONE = 0
    }
}
