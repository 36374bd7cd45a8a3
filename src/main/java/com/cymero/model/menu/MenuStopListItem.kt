/*
 * A stop-list entry holding one Long product id, kept from code shrinking.
 */
package com.cymero.model.menu

import androidx.annotation.Keep

@Keep
data class MenuStopListItem(
        val productId: Long
)
