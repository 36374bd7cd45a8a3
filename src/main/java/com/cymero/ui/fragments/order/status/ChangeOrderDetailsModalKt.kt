/*
 * Holds the fragment tag and argument key for ChangeOrderDetailsModal.
 */
@file:JvmName("ChangeOrderDetailsModalKt")

package com.cymero.ui.fragments.order.status

const val MODAL_CHANGE_ORDER_DETAILS_FRAGMENT_TAG = "ChangeOrderDetailsModal"
const val ARG_DELIVERY_TYPE = "ARG_DELIVERY_TYPE"
