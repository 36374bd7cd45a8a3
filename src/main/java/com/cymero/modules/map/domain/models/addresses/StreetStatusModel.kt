/*
 * Marks the street part as OK or STREET_ERROR; CompletionStatus defaults it to OK.
 */
package com.cymero.modules.map.domain.models.addresses

enum class StreetStatusModel {
    OK,
    STREET_ERROR
}
