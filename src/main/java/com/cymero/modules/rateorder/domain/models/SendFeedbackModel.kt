/*
 * Nested Answer, unlike the survey Answer, holds non-null id, selectedAnswerId and value.
 */
package com.cymero.modules.rateorder.domain.models

class SendFeedbackModel {

    data class Answer(
        val id: String,
        val selectedAnswerId: String,
        val value: Any
    )
}
