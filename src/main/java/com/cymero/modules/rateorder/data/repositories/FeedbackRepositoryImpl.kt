/*
 * Sends order feedback or a rate-later notice to the backend, and keeps per-order records in
 * RatedOrderSharedPrefs. Each send first resolves service data, then builds a
 * SendFeedbackRequestDto with device fields and a UTC timestamp, and posts it through FeedbackApi
 * with the bearer token. The other four methods never touch the network and only read or write the
 * prefs for an order id.
 */
package com.cymero.modules.rateorder.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.base64Encode
import com.cymero.logging.logWarning
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
import com.cymero.modules.rateorder.data.api.FeedbackApi
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.common.response.StatusResponseDto
import com.cymero.network.dto.rate_order.SendFeedbackRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single
import javax.inject.Inject

/**
 * Both send methods join this path to serviceData.baseUrl by plain string concatenation, with no
 * slash handling.
 */
private const val FEEDBACK_ADD_URL = "/api/mobilebff/api/v1/feedback/add_feedback"

class FeedbackRepositoryImpl @Inject constructor(
    serviceDataRepository: ServiceDataRepository,
    private val feedbackApi: FeedbackApi,
    private val rateorderSharedPrefs: RatedOrderSharedPrefs
) : FeedbackRepository {

    /**
     * Read anew on each send with false, so both send methods take the base URL, token and device
     * fields as they are then (the user may have signed in since this was built).
     */
    private val serviceDataSingle = Single.defer { serviceDataRepository.getServiceData(false) }

    override fun sendFeedback(
        orderId: String,
        rating: Int,
        selectedOptions: ArrayList<String>?,
        comment: String?,
        receiveSms: Boolean
    ): Single<StatusResponseDto> {
        // Because of flatMap, the POST is built only after service data arrives. An error from
        // getServiceData fails the returned Single, and no request is made.
        return serviceDataSingle.flatMap { serviceData ->
            val url = serviceData.baseUrl + FEEDBACK_ADD_URL
            // Null options stay null instead of becoming an empty string. Options a and b give
            // "a,b".
            val selectedOptionsString = selectedOptions?.joinToString(",")
            val commentEncode64 = base64Encode(comment)
            // The timestamp is taken when the service data resolves, not when sendFeedback is
            // called.
            val timestamp = TimeFormatUtil.currentUtcTimestamp()
            val deviceDto = DeviceFullDto(
                storeId = serviceData.storeId,
                deviceId = serviceData.deviceId,
                pushToken = serviceData.pushToken,
            )
            val request = SendFeedbackRequestDto(
                orderId = orderId,
                rating = rating,
                drivers = selectedOptionsString,
                messageEncoded = commentEncode64,
                contactMe = receiveSms,
                createdAt = timestamp,
                device = deviceDto
            )
            // The token goes into the Authorization header exactly as held in service data, with
            // nothing prefixed here.
            feedbackApi.postFeedback(
                url = url,
                authToken = serviceData.bearerAccessToken,
                sendFeedbackRequestDto = request
            )
        }
    }

    override fun sendRateLater(orderId: String): Single<StatusResponseDto> {
        return serviceDataSingle.flatMap { serviceData ->
            val url = serviceData.baseUrl + FEEDBACK_ADD_URL
            val timestamp = TimeFormatUtil.currentUtcTimestamp()
            val deviceDto = DeviceFullDto(
                storeId = serviceData.storeId,
                deviceId = serviceData.deviceId,
                pushToken = serviceData.pushToken,
            )
            // Only the id, the rateLater flag, the timestamp and the device are set. Rating,
            // drivers, message and contactMe are left to the DTO's defaults.
            val request = SendFeedbackRequestDto(
                orderId = orderId,
                rateLater = true,
                createdAt = timestamp,
                device = deviceDto
            )
            feedbackApi.postFeedback(
                url = url,
                authToken = serviceData.bearerAccessToken,
                sendFeedbackRequestDto = request
            )
        }
    }

    // True while the rating prompt was shown fewer than two times for this order
    override fun hasFeedback(orderId: String?): Boolean {
        // Null or empty ids skip the map lookup and answer false, with a warning logged.
        if (orderId.isNullOrEmpty()) {
            logWarning("RatedOrderSharedPrefs", "Order id must not be null or empty for checked contains")
            return false
        }
        // An id missing from the map counts as 0 shows and answers true, while a stored count of 2
        // answers false.
        return rateorderSharedPrefs.getTimesShowOfRateOrderMap()[orderId].let { (it ?: 0) < 2 }
    }

    /**
     * The prefs methods from here down receive null ids unchecked, unlike hasFeedback, which
     * rejects them first.
     */
    override fun saveFeedback(orderId: String?) = rateorderSharedPrefs.saveTimesShowOfRateOrderMap(orderId)

    override fun isFeedbackSent(orderId: String?): Boolean = rateorderSharedPrefs.contains(orderId)

    override fun markFeedbackSent(orderId: String?) = rateorderSharedPrefs.save(orderId)
}
