/*
 * Shared name for CheckoutHostFragment's root child fragment transactions.
 */
package com.cymero.ui.fragments.checkout.host

const val BACK_STACK_ROOT_TAG = "root"
