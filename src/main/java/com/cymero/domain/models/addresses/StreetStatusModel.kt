/*
 * Result of checking a street: either OK or a street error.
 */
package com.cymero.domain.models.addresses

enum class StreetStatusModel {
    OK,
    STREET_ERROR
}
