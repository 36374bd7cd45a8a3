/*
 * Lists the two resting states of the stores-and-delivery sheet kept in MapOutput.
 */
package com.cymero.modules.map.domain.store

enum class StoresAndDeliverySheetState {
    EXPANDED,
    COLLAPSED
}
