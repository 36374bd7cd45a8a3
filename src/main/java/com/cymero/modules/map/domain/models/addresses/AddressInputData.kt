/*
 * Carries flat, porch, floor, intercom and comment text for an address, each empty by default.
 */
package com.cymero.modules.map.domain.models.addresses

data class AddressInputData(
    val addressFlat: String = "",
    val addressPorch: String = "",
    val addressFloor: String = "",
    val addressIntercom: String = "",
    val addressComment: String = "",
)
