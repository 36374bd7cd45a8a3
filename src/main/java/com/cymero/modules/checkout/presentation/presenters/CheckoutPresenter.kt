package com.cymero.modules.checkout.presentation.presenters

/**
 * Tag used for this presenter's log entries.
 */
private const val LOG_TAG = "CheckoutPresenter"
