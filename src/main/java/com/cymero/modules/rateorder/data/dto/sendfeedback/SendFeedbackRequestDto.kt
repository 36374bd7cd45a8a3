/*
 * Request body for feedback: contextParameters and device are required, while context, surveyId,
 * rateLater and answers have defaults.
 */
package com.cymero.modules.rateorder.data.dto.sendfeedback

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.request.DeviceFullDto

/**
 * When answers stays null, a default Gson instance leaves that key out of the JSON.
 */
data class SendFeedbackRequestDto(
    @SerializedName("context")
    val context: String = "order",
    @SerializedName("contextParameters")
    val contextParameters: ContextParameters,
    @SerializedName("surveyId")
    val surveyId: String = "order1",
    @SerializedName("rateLater")
    val rateLater: Boolean = false,
    @SerializedName("answers")
    val answers: List<Answer>? = null,
    @SerializedName("device")
    val device: DeviceFullDto
)
