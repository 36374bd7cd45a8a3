/*
 * Error callback for clustering store items that only logs the failure under the MapPresenter tag.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logError

internal val REFRESH_MARKERS_3: Function1<Throwable, Unit> = { t -> logError("MapPresenter", "Error to cluster items", t) }
