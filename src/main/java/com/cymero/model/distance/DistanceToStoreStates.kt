/*
 * Distance to a named target held as a String, in either meters or kilometres; a when over both
 * cases is exhaustive.
 */
package com.cymero.model.distance

sealed interface DistanceToStoreStates {
    data class DistanceToStoreInMeters(
        val targetName: String,
        val distanceMeters: String
    ): DistanceToStoreStates

    data class DistanceToStoreInKm(
        val targetName: String,
        val distanceKm: String
    ): DistanceToStoreStates
}
