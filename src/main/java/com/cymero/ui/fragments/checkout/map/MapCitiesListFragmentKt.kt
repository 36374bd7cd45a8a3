/*
 * File-private log tag and first-position constant for the city list.
 */
package com.cymero.ui.fragments.checkout.map

private const val LOG_TAG = "MapCitiesListFragment"
private const val FIRST_POSITION = 0
