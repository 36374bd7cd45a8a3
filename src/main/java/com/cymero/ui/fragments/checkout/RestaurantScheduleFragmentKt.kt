/*
 * Argument keys shared by the schedule fragment's Factory and the code that reads them back.
 */
@file:JvmName("RestaurantScheduleFragmentKt")

package com.cymero.ui.fragments.checkout

const val ARG_LIST_OF_DAILY_MODEL = "ARG_LIST_OF_DAILY_MODEL"
const val ARG_IS_TEMPORARILY_CLOSED = "ARG_IS_TEMPORARILY_CLOSED"
