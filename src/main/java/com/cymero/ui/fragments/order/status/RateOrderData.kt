/*
 * Order id and survey id that go with every rating sent to the presenter.
 */
package com.cymero.ui.fragments.order.status

data class RateOrderData(
    val orderId: String,
    val surveyId: String
)
