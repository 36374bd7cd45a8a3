/*
 * Pairs the error to report with whether a cart was recreated while handling it.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

data class CartErrorProcessingResult(val cartRecreated: Boolean, val exception: Throwable)
