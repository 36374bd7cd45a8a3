/*
 * Value type holding a group id, downLimit and a translated title.
 */
package com.cymero.model.coupons

import com.cymero.model.Translations

data class CouponGroup(
    val groupId: Long,
    val downLimit: Int,
    val groupTitle: Translations
)
