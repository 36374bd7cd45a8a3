/*
 * String constants used as tags for the checkout modal fragments, plus one argument key; JvmName
 * keeps the class name CheckoutFragmentKt for Java callers.
 */
@file:JvmName("CheckoutFragmentKt")

package com.cymero.ui.fragments.checkout

/**
 * TAGS for modal fragments
 */
const val MODAL_PAYMENT_FRAGMENT_TAG =
    "PaymentModalFragment"

const val MODAL_SELECT_TIME_FRAGMENT_TAG =
    "SelectTimeModalFragment"

const val MODAL_UNAVAILABLE_DISHES_FRAGMENT_TAG =
    "UnavailableDishesModalFragment"
    const val MODAL_INACTIVE_DELIVERY_FRAGMENT_TAG =
    "InactiveDeliveryModalFragment"

const val ARGS_NEED_PAY = "need_pay"
