/*
 * Holds flat, porch, floor, intercom and comment strings for an address, all empty by default.
 */
package com.cymero.modules.map.domain

data class AddressInputData(
    val addressFlat: String = "",
    val addressPorch: String = "",
    val addressFloor: String = "",
    val addressIntercom: String = "",
    val addressComment: String = ""
)
