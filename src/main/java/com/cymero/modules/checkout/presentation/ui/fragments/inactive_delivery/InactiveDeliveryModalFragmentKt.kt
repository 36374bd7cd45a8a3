package com.cymero.modules.checkout.presentation.ui.fragments.inactive_delivery

const val ARG_INACTIVE_HEADER = "ARG_INACTIVE_HEADER"
const val ARG_INACTIVE_MESSAGE = "ARG_INACTIVE_MESSAGE"
/**
 * Private to this file, kept apart from the host's constant of the same name and value.
 */
private const val BACK_STACK_ROOT_TAG = "root"
