/*
 * Bundle key that passes the modal its delivery type.
 */
package com.cymero.modules.order_status.presentation.ui

const val ARG_DELIVERY_TYPE = "ARG_DELIVERY_TYPE"
