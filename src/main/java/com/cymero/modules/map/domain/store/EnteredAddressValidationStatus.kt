/*
 * Holds per-field validity flags for an entered address; every flag starts as valid.
 */
package com.cymero.modules.map.domain.store

data class EnteredAddressValidationStatus(
    val isFloorValid: Boolean = true,
    val isFlatValid: Boolean = true,
    val isPorchValid: Boolean = true,
)
