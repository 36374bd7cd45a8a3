/*
 * Converts cart error DTOs to model errors in the same order, keeping only the code; a null code
 * becomes an empty string.
 */
package com.cymero.data.mappers.errors

fun List<com.cymero.network.dto.cart.Error>.mapCartErrors(): ArrayList<com.cymero.model.errors.Error> {
    val array: ArrayList<com.cymero.model.errors.Error> = arrayListOf()
    for (e: com.cymero.network.dto.cart.Error in this)
        array.add(com.cymero.model.errors.Error(code = e.code ?: ""))
    return array
}
