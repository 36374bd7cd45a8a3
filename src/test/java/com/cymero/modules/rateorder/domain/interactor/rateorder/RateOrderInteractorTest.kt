/*
 * A fake FeedbackRepository records every sendFeedback call and every saved order code, and it
 * answers with a StatusResponseDto whose status the test sets. The real RateOrderStore and
 * RateOrderInteractor run against it. The test dispatches actions and blocks on the store's state
 * stream until the reduced state appears. It then calls sendFeedback and checks what was sent,
 * what was saved and which label the store emitted. Status 0 leads to a save and a close label.
 * Status 1 leads to no save and an error label.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import com.cymero.modules.rateorder.domain.RateItemModel
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.rateorder.domain.store.RateOrderStore
import com.cymero.network.dto.common.response.StatusResponseDto
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

// Rating an order: the store reduces stars, reasons and comment; the interactor sends the
// feedback only when the store allows it, then records it and closes the screen.
class RateOrderInteractorTest {

    /**
     * One sendFeedback call as the repository received it; the contactMe flag is not kept.
     */
    private class Sent(val order: String, val rate: Int, val items: List<String>?, val comment: String?)

    private val sent = mutableListOf<Sent>()
    private val saved = mutableListOf<String?>()
    /**
     * The status every response carries; it stays 0 in the first test, and the second sets it to 1
     * before rating.
     */
    private var status = 0
    private val repository = object : FeedbackRepository {
        override fun sendFeedback(orderCode: String, rate: Int, selectedItems: ArrayList<String>?, comment: String?, contactMe: Boolean): Single<StatusResponseDto> {
            sent += Sent(orderCode, rate, selectedItems, comment)
            return Single.just(StatusResponseDto(emptyList(), status))
        }
        override fun hasFeedback(orderCode: String?) = false
        override fun isFeedbackSent(orderCode: String?) = false
        // A rate-later call would never complete; neither test expects one.
        override fun sendRateLater(orderCode: String): Single<StatusResponseDto> = Single.never()
        override fun markFeedbackSent(orderCode: String?) = Unit
        override fun saveFeedback(orderCode: String?) { saved += orderCode }
    }
    /**
     * Kotlin runs property initializers and init blocks in source order, so these handlers are in
     * place before the store and the interactor below are built.
     */
    init {
        // The store reduces on the Android main thread; here that is the test's own thread.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    private val store = RateOrderStore()
    private val interactor = RateOrderInteractor(store, repository)

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    /**
     * Dispatches, then blocks until a state passing reduced is emitted; after 5 seconds the
     * timeout throws and fails the test.
     */
    private fun dispatchAndWait(action: RateOrderAction, reduced: (RateOrderStore.State) -> Boolean) {
        store.dispatch(action)
        store.getStateChanges().filter(reduced).timeout(5, TimeUnit.SECONDS).blockingFirst()
    }

    /**
     * Each step waits for its reduction before the next action, so the rate, then the title, then
     * the OrderAccuracy reason build on the state before them.
     */
    private fun rateWithReason(rate: Int) {
        dispatchAndWait(RateOrderAction.SetupInitialRateAndOrderIdAction(rate, "order-1")) { it.orderId == "order-1" }
        dispatchAndWait(RateOrderAction.SetRateAction(rate)) { it.titleResId != null }
        val reason = RateItemModel.OrderAccuracy().apply { selected = true }
        dispatchAndWait(RateOrderAction.SetActionItemAnswer(reason)) { state -> state.rateItems.any { it.selected } }
    }

    @Test
    fun lowRateNeedsACommentBeforeItIsSent() {
        val labels = store.getLabels().test()
        rateWithReason(3)

        // With 3 stars and a reason but no comment, the first send must reach the repository not
        // at all.
        interactor.sendFeedback()
        assertTrue(sent.isEmpty())

        dispatchAndWait(RateOrderAction.SetCommentAction("cold fries")) { it.comment == "cold fries" }
        interactor.sendFeedback()

        // single() also proves the blocked first attempt was not queued and sent later.
        val feedback = sent.single()
        assertEquals("order-1", feedback.order)
        assertEquals(3, feedback.rate)
        // The selected OrderAccuracy reason travels as its key "orderAccuracy".
        assertEquals(listOf("orderAccuracy"), feedback.items)
        assertEquals("cold fries", feedback.comment)
        assertEquals(listOf<String?>("order-1"), saved)
        // The close label carries the rate, here 3, and it is the only label emitted.
        labels.awaitCount(1)
        assertEquals(RateOrderStore.Label.CloseAndUpdateOrderList(3), labels.values().single())
    }

    @Test
    fun refusedFeedbackIsNotRecordedAndShowsTheError() {
        // Set before rating, so the one response reports a non-zero status.
        status = 1
        val labels = store.getLabels().test()
        rateWithReason(4)

        interactor.sendFeedback()

        // With 4 stars and a reason, the feedback goes out at once without a comment, unlike the
        // 3-star case above.
        assertEquals(1, sent.size)
        assertTrue(saved.isEmpty())
        labels.awaitCount(1)
        assertTrue(labels.values().single() is RateOrderStore.Label.ShowErrorMessage)
    }
}
