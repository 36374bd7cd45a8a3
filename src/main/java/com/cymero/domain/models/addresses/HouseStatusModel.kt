/*
 * Result of checking a house number: either OK or a house error.
 */
package com.cymero.domain.models.addresses

enum class HouseStatusModel {
    OK,
    HOME_ERROR
}
