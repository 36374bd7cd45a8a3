/*
 * Error callback for the state stream that only logs the throwable as critical under the
 * MapPresenter tag.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logError

private val LISTEN_STATE_2: Function1<Throwable, Unit> = { t -> logError("MapPresenter", "CRITICAL: listenState onError", t) }
