package com.cymero.domain.repositories

import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

/**
 * Time slot selection and reservation for an order.
 */
interface TimeSelectRepository {

    /**
     * Возвращает интервалы выбора времени
     */
    fun getTimeIntervals(): Flowable<List<TimeSelectIntervalModel>>

    /**
     * Данные о слотах
     */
    fun observeTimeSlots(): FlowableMap<*, *>

    /**
     * Забронировать слот
     * @param timeSlot - id слота
     */
    fun reserveTimeSlot(timeSlot: Int, orderId: String): SingleDelayWithCompletable<*>

    /**
     * Удалить данные о выбранных слотах
     */
    fun clearTimeSelection(): SingleFlatMapCompletable<*>
}
