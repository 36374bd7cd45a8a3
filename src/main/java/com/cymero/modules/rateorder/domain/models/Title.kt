/*
 * Wraps one nullable title string as a value.
 */
package com.cymero.modules.rateorder.domain.models

data class Title(
    val title: String?,
)
