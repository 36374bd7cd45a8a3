/*
 * Immutable user record combining profile details, loyalty balance figures and segment progress,
 * with one derived check for Galvenor registration.
 */
package com.cymero.model.user

import com.cymero.model.loyalty.LoyaltyStatusEnum
import com.cymero.model.loyalty.GalveNorProfileEnum

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including
 * allSegments, whose lists are compared element by element.
 */
data class KfcUser(
    val kfcId: String,
    val originId: Int,
    val email: String,
    val phone: String,
    val language: String,
    val birthdate: String,
    val city: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val enabledLoyalty: Boolean,
    val galvenorRegistration: GalveNorProfileEnum,
    val receiptToEmailEnable: Boolean,
    val specialPromotionEnable: Boolean,

    val balanceTotal: Int,
    val balanceAvailable: Int,
    val balanceBlocked: Int,
    val balanceLimit: Int,
    val balanceLimitResetTime: String,
    val balanceNearestTotal: Int,
    val balanceNearestDate: String,
    val loyaltyStatus: LoyaltyStatusEnum,

    val segmentBalance: Int,
    val currentSegmentCode: String,
    val amountToNextSegment: Int,
    val allSegments: List<UserLoyaltySegment>
) {
    /**
     * True only when loyalty is enabled and the Galvenor profile is Registered; a Registered
     * profile with loyalty disabled still gives false.
     */
    fun isGalvenorRegistered() =
        enabledLoyalty && galvenorRegistration == GalveNorProfileEnum.Registered

    /**
     * An empty companion gives a KfcUser.Companion receiver that extension functions can target.
     */
    companion object

    /**
     * One loyalty segment with its value bounds, bonus percentage and titles in two languages.
     */
    data class UserLoyaltySegment(
        val segmentCode: String,
        val minSegmentValue: Int,
        val maxSegmentValue: Int,
        val bonusPercentage: Double,
        val segmentTitleRu: String,
        val segmentTitleEn: String,
    )
}
