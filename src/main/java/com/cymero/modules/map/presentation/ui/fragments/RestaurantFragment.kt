package com.cymero.modules.map.presentation.ui.fragments

private const val LOG_TAG = "RestaurantFragment"

private const val ARG_STORE = "ARG_STORE"

/**
 * Duration in milliseconds.
 */
private const val APPEARING_DURATION = 400L

/**
 * Public so other screens can find the schedule modal by this tag.
 */
const val MODAL_RESTAURANT_SCHEDULE_FRAGMENT_TAG = "RestaurantScheduleModalFragment"
