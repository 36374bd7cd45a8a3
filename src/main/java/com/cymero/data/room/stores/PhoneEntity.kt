/*
 * Store phone number with any extensions, nested in MapStoreEntity.phone.
 */
package com.cymero.data.room.stores

data class PhoneEntity(
    val number: String,
    val extensions: List<String>
)
