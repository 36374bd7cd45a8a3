package com.cymero.modules.checkout.presentation.ui.fragments.inactive_delivery

const val ARG_INACTIVE_HEADER = "ARG_INACTIVE_HEADER"
const val ARG_INACTIVE_MESSAGE = "ARG_INACTIVE_MESSAGE"
/**
 * Read by InactiveDeliveryModalFragment; kept apart from the host's constant of the same name and value.
 */
internal const val BACK_STACK_ROOT_TAG = "root"
