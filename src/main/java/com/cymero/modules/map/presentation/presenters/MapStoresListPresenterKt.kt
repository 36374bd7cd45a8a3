/*
 * Log tag used by MapStoresListPresenter's warning and error reports.
 */
package com.cymero.modules.map.presentation.presenters

internal const val TAG = "MapStoresListPresenter"
