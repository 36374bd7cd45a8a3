/*
 * Enumerates the three states a placemark can take, including selected and not selected.
 */
package com.cymero.model.map

enum class PlacemarkStatus {
    SELECTED,
    DEFAULT,
    NOT_SELECTED
}
