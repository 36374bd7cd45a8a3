/*
 * Pairs an order id with a survey id for rating, and either may be null.
 */
package com.cymero.domain.interactors.order.status

data class RateOrderData(val orderId: String?, val surveyId: String?)
