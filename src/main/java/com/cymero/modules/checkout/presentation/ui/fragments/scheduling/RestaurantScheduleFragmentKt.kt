/*
 * Argument keys shared by RestaurantScheduleFragment.Factory and the fragment's onViewCreated.
 */
@file:JvmName("RestaurantScheduleFragmentKt")

package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

const val ARG_LIST_OF_DAILY_MODEL = "ARG_LIST_OF_DAILY_MODEL"

const val ARG_IS_TEMPORARILY_CLOSED = "ARG_IS_TEMPORARILY_CLOSED"
