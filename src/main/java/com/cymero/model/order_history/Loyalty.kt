/*
 * Parcelable pair of spent and earned bonus point counts, both null by default.
 */
package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loyalty(
    val spentBonusPoints: Int? = null,
    val earnedBonusPoints: Int? = null
) : Parcelable
