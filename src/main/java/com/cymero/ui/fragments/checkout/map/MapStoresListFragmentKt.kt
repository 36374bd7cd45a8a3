/*
 * Holds file-private constants: a first recycler position and a log tag.
 */
@file:JvmName("MapStoresListFragmentKt")

package com.cymero.ui.fragments.checkout.map

private const val RECYCLER_FIRST_ITEM = 0
private const val LOG_TAG = "MapStoresFragment"
