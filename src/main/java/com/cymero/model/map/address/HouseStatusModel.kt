/*
 * Two-state result for a house check: OK or HOME_ERROR.
 */
package com.cymero.model.map.address

enum class HouseStatusModel {
    OK,
    HOME_ERROR
}
