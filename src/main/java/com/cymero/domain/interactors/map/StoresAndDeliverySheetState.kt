/*
 * Lists the two states of the stores and delivery sheet; MapOutput holds one, or null.
 */
package com.cymero.domain.interactors.map

enum class StoresAndDeliverySheetState {
    EXPANDED, COLLAPSED
}
