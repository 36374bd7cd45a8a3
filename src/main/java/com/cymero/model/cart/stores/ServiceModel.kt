/*
 * Holds one service type's availability flag plus its regular and daily hours, reusing
 * RegularModel and DailyModel.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceModel(
    val serviceType: String,
    val availableNow: Boolean,
    val regular: RegularModel,
    val regularDaily: List<DailyModel>
): Parcelable
