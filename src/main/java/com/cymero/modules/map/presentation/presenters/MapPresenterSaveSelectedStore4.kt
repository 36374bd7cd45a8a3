/*
 * Error callback for saving the selected store that only logs the failure under the MapPresenter
 * tag.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logError

private val SAVE_SELECTED_STORE_4: Function1<Throwable, Unit> = { t -> logError("MapPresenter", "onButtonSelectStoreClicked failed", t) }
