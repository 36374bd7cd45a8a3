/*
 * Holds the restaurant schedule modal tag, a store argument key, a 400 ms appearing duration and a
 * log tag.
 */
@file:JvmName("RestaurantFragmentKt")

package com.cymero.ui.fragments.checkout.map

const val MODAL_RESTAURANT_SCHEDULE_FRAGMENT_TAG = "RestaurantScheduleModalFragment"

private const val ARG_STORE = "ARG_STORE"
private const val APPEARING_DURATION = 400L
private const val LOG_TAG = "RestaurantFragment"
