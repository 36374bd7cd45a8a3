/*
 * Groups a store's city id, number and list of extension strings.
 */
package com.cymero.model.order_status

data class StoreData(
        val cityId: String,
        val number: String,
        val extensions: List<String>
)
