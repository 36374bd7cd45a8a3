/*
 * Feedback on an order, with a required surveyId and an optional rate that defaults to null.
 */
package com.cymero.ui.fragments.order.history.delegate.model

data class Feedback(
        val rate: Int? = null,
        val surveyId: String
)
