/*
 * Pairs the south-west and north-east LatLng corners that bound an area.
 */
package com.cymero.modules.map.domain

import com.cymero.services.location.LatLng

data class AddressSuggestionBorders(
    val southWest: LatLng,
    val northEast: LatLng
)
