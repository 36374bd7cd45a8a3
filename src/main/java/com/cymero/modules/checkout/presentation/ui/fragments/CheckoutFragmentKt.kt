/*
 * These are shared string constants: tags for the checkout modal fragments, and the bundle key
 * that carries the need-pay flag from a factory to its host.
 */
package com.cymero.modules.checkout.presentation.ui.fragments

const val MODAL_SELECT_TIME_FRAGMENT_TAG = "SelectTimeModalFragment"
const val MODAL_INACTIVE_DELIVERY_FRAGMENT_TAG = "InactiveDeliveryModalFragment"
const val MODAL_UNAVAILABLE_DISHES_FRAGMENT_TAG = "UnavailableDishesModalFragment"
const val MODAL_PAYMENT_FRAGMENT_TAG = "PaymentModalFragment"
const val ARGS_NEED_PAY = "need_pay"
