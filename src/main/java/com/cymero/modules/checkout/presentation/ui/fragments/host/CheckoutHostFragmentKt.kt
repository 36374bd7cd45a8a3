/*
 * This is the back-stack name for the checkout host's root child entry.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.host

const val BACK_STACK_ROOT_TAG = "root"
