/*
 * Lists the states of the ladder display: Gone carries no data, and every other case carries a
 * title and subtitle, so only the case itself tells Visible, OneGift, TwoGifts, ThreeGifts and
 * Complete apart.
 */
package com.cymero.model.specialPromotions

sealed class LadderStatus {
    object Gone : LadderStatus()
    data class Visible(
        val title: String,
        val subtitle: String
    ) : LadderStatus()

    data class OneGift(
        val title: String,
        val subtitle: String
    ) : LadderStatus()

    data class TwoGifts(
        val title: String,
        val subtitle: String
    ) : LadderStatus()

    data class ThreeGifts(
        val title: String,
        val subtitle: String
    ) : LadderStatus()

    data class Complete(
        val title: String,
        val subtitle: String
    ) : LadderStatus()
}
