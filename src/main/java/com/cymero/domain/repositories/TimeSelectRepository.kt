package com.cymero.domain.repositories

import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.time_select.IntervalsAdditionalData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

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
    fun observeTimeSlots(): Flowable<IntervalsAdditionalData>

    /**
     * Забронировать слот
     * @param timeSlot - id слота
     */
    fun reserveTimeSlot(timeSlot: Int, orderId: String): Single<CartResult>

    /**
     * Удалить данные о выбранных слотах
     */
    fun clearTimeSelection(): Completable
}
