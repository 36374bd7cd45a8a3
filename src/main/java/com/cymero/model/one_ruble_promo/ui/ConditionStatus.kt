/*
 * Describes a condition as either in progress, with a current count toward a maximum, or complete,
 * with an optional drawable and text.
 */
package com.cymero.model.one_ruble_promo.ui

import androidx.annotation.DrawableRes

sealed interface ConditionStatus {
    data class InProgress(val maxProgress: Int, val currentProgress: Int) : ConditionStatus
    data class Complete(
        val maxProgress: Int,
        @DrawableRes val conditionStatusIconRes: Int?,
        val conditionStatusText: String
    ) : ConditionStatus
}
