/*
 * Loads order history pages from the user repository and rebuilds a cart to repeat a past order,
 * turning each result into an action that reduce folds into the state held by a BehaviorSubject.
 * Observers read state through listenState and one-shot events such as opening checkout through
 * listenLabel. Every subscription, including the short ones reduce creates, goes into one
 * CompositeDisposable, so clearDisposables cancels pending loads and pending state updates alike.
 * startOrderHistoryGetting fills the first page, and loadMoreOrders appends later pages onto that
 * list.
 */
package com.cymero.domain.interactors.order.history

import android.util.Log
import com.cymero.model.CustomStates
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.UserRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class OrderHistoryInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRebuilder: CartRebuilder
) {

    /**
     * clear, unlike dispose, leaves the container usable, so loads can be started again after
     * clearDisposables.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the latest state and replays it to each new listener, starting from a default State.
     */
    private val stateSubject = BehaviorSubject.createDefault(OrderHistoryStore.State())
    /**
     * Labels reach only subscribers present at emission time; events emitted with no listener are
     * lost.
     */
    private val labelSubject = PublishSubject.create<OrderHistoryStore.Label>()

    fun listenState() = stateSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun listenLabel() = labelSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun startOrderHistoryGetting() {
        userRepository.getOrderHistory(DEFAULT_ITEM_COUNT, 0)
            .map { it.orThrow() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logW(TAG, it.toString())
                // Final when total is unknown or fits one page: total 15 gives 15 - 15 = 0, which
                // is final, while total 16 gives 1, which is not.
                reduce(
                    OrderHistoryAction.UpdateOrderHistoryAction(
                        OrderHistoryStore.OrderHistoryData(
                            it.orders ?: emptyList(),
                            it.total == null || ((it.total ?: 0) - DEFAULT_ITEM_COUNT) <= 0
                        )
                    )
                )
            }, {
                // On failure only the loading flags change; LoadingAction(false) clears both
                // isLoading and isDataLoading.
                reduce(OrderHistoryAction.LoadingAction(false))
                logSentry(TAG, "startOrderHistoryGetting() error", it)
            }).addToCompositeDisposable(compositeDisposable)
    }

    fun clearDisposables() {
        compositeDisposable.clear()
    }

    fun resetLoading() {
        // Drops every per-order repeat progress entry at once.
        reduce(OrderHistoryAction.ResetLoading)
    }

    fun repeatOrder(checkoutId: Int, orderId: String) {
        cartRebuilder.cartRebuildForCheckoutId(checkoutId.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Marks the order as in progress when the chain is subscribed, before the rebuild
                // work runs on io.
                reduce(OrderHistoryAction.RepeatOrderProcess(orderId, true))
            }
            .subscribe({ result ->
                reduce(OrderHistoryAction.RepeatOrderProcess(orderId, false))
                // Only Success emits a label; a Failure result is just logged after progress is
                // cleared.
                when (result) {
                    is CartResult.Failure -> logW(TAG, "cartRebuildForCheckoutId FAILURE")
                    is CartResult.Success -> labelSubject.onNext(OrderHistoryStore.Label.OpenCheckout)
                }
            }, { throwable ->
                Log.e(TAG, "Repeat order error", throwable)
                // A thrown error both notifies observers through a label and clears this order's
                // progress.
                labelSubject.onNext(OrderHistoryStore.Label.ShowRepeatOrderError)
                reduce(OrderHistoryAction.RepeatOrderProcess(orderId, false))
            }).addToCompositeDisposable(compositeDisposable)
    }

    // The repository answers with states: data (even with an error) is read, a failure goes to the error path.
    private fun CustomStates<OrderHistoryModel>.orThrow(): OrderHistoryModel = when (this) {
        is CustomStates.Data -> value
        is CustomStates.Fail -> throw error
        // An empty state becomes a model with no orders and takes the normal success path.
        CustomStates.Empty -> OrderHistoryModel(emptyList())
    }

    private fun Disposable.addToCompositeDisposable(
        compositeDisposable: CompositeDisposable
    ) {
        compositeDisposable.add(this)
    }

    private fun reduce(action: OrderHistoryAction) {
        // The state is read once, then re-read on the main thread when the update runs, so each
        // queued reduce builds on the newest state rather than on the snapshot taken when it was
        // called.
        stateSubject.firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .map { stateSubject.value ?: it }
            .subscribe({ state ->
                stateSubject.onNext(when (action) {
                    is OrderHistoryAction.UpdateOrderHistoryAction -> {
                        // Replaces the whole list; isEmpty and the final-page flag follow the new
                        // data.
                        state.copy(
                            isDataLoading = false,
                            orderHistoryData = action.data,
                            isEmpty = action.data.ordersList.isEmpty(),
                            isFinalPaginationPage = action.data.isFinalPage
                        )
                    }
                    is OrderHistoryAction.ErrorCancelAction -> {
                        state.copy(
                            isLoading = false
                        )
                    }
                    is OrderHistoryAction.LoadingAction -> {
                        // Turning loading off also clears isDataLoading; turning it on leaves
                        // isDataLoading as it was.
                        state.copy(
                            isDataLoading = if (!action.isLoading) false
                            else state.isDataLoading,
                            isLoading = action.isLoading
                        )
                    }
                    is OrderHistoryAction.ResetLoading -> {
                        state.copy(
                            repeatOrderProgressMap = emptyMap()
                        )
                    }
                    is OrderHistoryAction.RepeatOrderProcess -> {
                        // Copies into a new map so the previous state's map is left as it was; a
                        // later entry for the same order id overwrites the earlier one.
                        val map = state.repeatOrderProgressMap.toMutableMap()
                        map[action.orderId] = action.inProgress
                        state.copy(
                            repeatOrderProgressMap = map
                        )
                    }
                    is OrderHistoryAction.AddFromPaginationOrderHistoryAction -> {
                        // Pages are appended only onto an already loaded list; with none,
                        // orderHistoryData becomes null while the final-page flag still takes the
                        // page's value, and the !! below holds because newOrders is non-null only
                        // when orderHistoryData was.
                        val currentOrders = state.orderHistoryData?.ordersList
                        val newOrders = if (currentOrders != null) {
                            currentOrders + action.data.ordersList
                        } else null
                        state.copy(
                            orderHistoryData = newOrders?.let { ordersList ->
                                state.orderHistoryData!!.copy(ordersList = ordersList)
                            },
                            isFinalPaginationPage = action.data.isFinalPage
                        )
                    }
                })
            }, { logSentry(TAG, "Update state error", it) })
            .addToCompositeDisposable(compositeDisposable)
    }

    fun loadMoreOrders(page: Int) {
        val state = stateSubject.value
        // Skips the request once the last page is reached; a null state lets it go ahead.
        if (state != null && state.isFinalPaginationPage) return
        // The offset is page times the page size, so page 1 asks for 15 items starting at offset
        // 15.
        userRepository.getOrderHistory(DEFAULT_ITEM_COUNT, page * DEFAULT_ITEM_COUNT)
            .map { it.orThrow() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logW(TAG, it.toString())
                reduce(
                    OrderHistoryAction.AddFromPaginationOrderHistoryAction(
                        OrderHistoryStore.OrderHistoryData(
                            it.orders ?: emptyList(),
                            it.total == null || ((it.total ?: 0) - (page + 1) * DEFAULT_ITEM_COUNT) <= 0
                        )
                    )
                )
            }, {
                // Errors are only logged; state and loading flags stay unchanged.
                logSentry(TAG, "Load more order history for page($page) error", it)
            }).addToCompositeDisposable(compositeDisposable)
    }

    companion object {
        private const val TAG = "OrderHistoryInteractor"
        /**
         * Page size for every request and for both final-page checks.
         */
        private const val DEFAULT_ITEM_COUNT = 15
    }
}
