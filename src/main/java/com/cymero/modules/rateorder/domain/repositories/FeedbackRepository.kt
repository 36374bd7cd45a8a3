package com.cymero.modules.rateorder.domain.repositories

import io.reactivex.internal.operators.single.SingleFlatMap

interface FeedbackRepository {
    /**
     * Returns a single whose value types are not fixed here; selectedItems may be null when
     * nothing was chosen.
     */
    fun sendFeedback(orderCode: String, rate: Int, selectedItems: ArrayList<*>?, comment: String?, contactMe: Boolean): SingleFlatMap<*, *>
    fun hasFeedback(orderCode: String?): Boolean
    /**
     * Order code may be null here but not when sending or loading.
     */
    fun isFeedbackSent(orderCode: String?): Boolean
    fun loadFeedback(orderCode: String): SingleFlatMap<*, *>
    fun deleteFeedback(orderCode: String?)
    fun saveFeedback(orderCode: String?)
}
