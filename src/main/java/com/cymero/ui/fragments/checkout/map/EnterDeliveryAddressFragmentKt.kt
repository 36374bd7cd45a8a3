/*
 * Declares a log tag and string keys for bundle arguments as file-private constants, so only code
 * inside this file can refer to them.
 */
package com.cymero.ui.fragments.checkout.map

private const val LOG_TAG = "EnterDeliveryAddressFragment"

private const val ARG_ADDRESS_ID = "ADDRESS_ID"
private const val ARG_IS_NEW_ADDRESS = "IS_NEW_ADDRESS"
private const val ARG_OPEN_FROM_CHECKOUT = "OPEN_FROM_CHECKOUT"
private const val ARG_IS_TOOLBAR_HIDDEN = "IS_TOOLBAR_HIDDEN"
private const val ARG_CITY = "ARG_CITY"
private const val ARG_CITY_ID = "ARG_CITY_ID"
private const val ARG_BASE_URL = "ARG_BASE_URL"
private const val ARG_AUTH_TOKEN = "ARG_AUTH_TOKEN"
