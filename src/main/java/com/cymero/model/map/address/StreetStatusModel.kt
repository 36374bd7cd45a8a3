/*
 * Two-state result for a street check: OK or STREET_ERROR.
 */
package com.cymero.model.map.address

enum class StreetStatusModel {
    OK,
    STREET_ERROR
}
