/*
 * Ladder states: Visible holds an order sum, Active holds a remaining sum and end date.
 */
package com.cymero.model.deliciousGame

sealed class LadderStatus {
    object Gone : LadderStatus()
    data class Visible(val orderSum: Int) : LadderStatus()
    data class Active(val remainSum: Int, val endDate: String) : LadderStatus()
    object Complete : LadderStatus()
}
