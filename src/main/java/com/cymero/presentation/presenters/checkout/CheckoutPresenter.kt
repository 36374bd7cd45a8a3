package com.cymero.presentation.presenters.checkout

/**
 * Log tag for the checkout presenter; kept file-private so it does not clash.
 */
private const val LOG_TAG = "CheckoutPresenter"
