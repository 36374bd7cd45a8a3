/*
 * Regular hours plus daily lists for regular, drive-in and walk-up service.
 */
package com.cymero.data.room.stores

data class OpeningHoursEntity(
    val regular: RegularEntity,
    val regularDaily: List<DailyEntity>,
    val driveInDaily: List<DailyEntity>,
    val walkupWindowDaily: List<DailyEntity>
)
