/*
 * Declares the feedback operations for an order, keyed by its order code: two calls return a
 * Single of a status response, while the rest answer or change local flags directly.
 */
package com.cymero.modules.rateorder.domain.repositories

import com.cymero.network.dto.common.response.StatusResponseDto
import io.reactivex.Single

interface FeedbackRepository {
    /**
     * selectedItems may be null when nothing was chosen.
     */
    fun sendFeedback(orderCode: String, rate: Int, selectedItems: ArrayList<String>?, comment: String?, contactMe: Boolean): Single<StatusResponseDto>
    /**
     * Unlike the sending calls, these flag methods accept a null order code.
     */
    fun hasFeedback(orderCode: String?): Boolean
    fun isFeedbackSent(orderCode: String?): Boolean
    fun sendRateLater(orderCode: String): Single<StatusResponseDto>
    fun markFeedbackSent(orderCode: String?)
    fun saveFeedback(orderCode: String?)
}
