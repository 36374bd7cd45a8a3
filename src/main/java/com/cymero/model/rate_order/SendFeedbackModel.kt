/*
 * Holds the Answer value type, which has three nullable string fields.
 */
package com.cymero.model.rate_order

class SendFeedbackModel {
    data class Answer(val id: String?, val selectedAnswerId: String?, val value: String?)
}
