/*
 * Holds nullable record fields, an Item list and timestamps, and any of them may be absent.
 */
package com.cymero.modules.rateorder.domain.models

data class Value(
    val active: Boolean?,
    val context: String?,
    val createdAt: String?,
    val id: String?,
    val items: List<Item>?,
    val timestamp: Long?,
    val updatedAt: String?,
)
