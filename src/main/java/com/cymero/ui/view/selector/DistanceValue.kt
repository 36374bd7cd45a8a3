/*
 * Lists the two distance units, kilometers and meters.
 */
package com.cymero.ui.view.selector

enum class DistanceValue {
    KILOMETERS,
    METERS
}
