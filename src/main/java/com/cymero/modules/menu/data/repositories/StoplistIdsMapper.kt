/*
 * Reduces stop-list entities to their product ids, keeping their order and any duplicates.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.menu.stoplist.MenuStoplistEntity

internal object StoplistIdsMapper : (List<MenuStoplistEntity>) -> List<Long> {
    override fun invoke(stoplist: List<MenuStoplistEntity>): List<Long> =
        stoplist.map { it.productId }
}
