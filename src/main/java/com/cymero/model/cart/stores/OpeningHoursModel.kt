/*
 * Combines one regular time range with daily lists for three kinds of service; @Parcelize needs
 * every nested type to be Parcelable.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHoursModel(
    val regular: RegularModel,
    val regularDaily: List<DailyModel>,
    val driveInDaily: List<DailyModel>,
    val walkupWindowDaily: List<DailyModel>
): Parcelable
