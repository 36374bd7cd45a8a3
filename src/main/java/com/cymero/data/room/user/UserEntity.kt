/*
 * Maps one user's profile and loyalty data to a Room table row, keyed by kfcId, so two rows can
 * never share a kfcId. Every @ColumnInfo keeps its default name, so each column is named after its
 * property. @Entity sets no tableName, so the table takes the class name. Dates and times such as
 * birthdate and balanceLimitResetTime are kept as plain strings.
 */
package com.cymero.data.room.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.cymero.network.dto.user.profile.Segment

/**
 * Every column except allSegments has a non-null Kotlin type, so Room declares it NOT NULL in the
 * schema; only allSegments may be absent.
 */
@Entity
@TypeConverters
data class UserEntity(

    @ColumnInfo
    @PrimaryKey
    val kfcId: String,

    @ColumnInfo
    val originId: Int,

    @ColumnInfo
    val email: String,

    @ColumnInfo
    val phone: String,

    @ColumnInfo
    val language: String,

    @ColumnInfo
    val birthdate: String,

    @ColumnInfo
    val city: String,

    @ColumnInfo
    val firstName: String,

    @ColumnInfo
    val gender: String,

    @ColumnInfo
    val lastName: String,

    @ColumnInfo
    val enabledLoyalty: Boolean,

    @ColumnInfo
    val galvenorRegistration: String,

    @ColumnInfo
    val receiptToEmailEnable: Boolean,

    @ColumnInfo
    val specialPromotionEnable: Boolean,

    @ColumnInfo
    val amountToNextSegment: Int,

    @ColumnInfo
    val balanceTotal: Int,

    @ColumnInfo
    val balanceAvailable: Int,

    @ColumnInfo
    val balanceBlocked: Int,

    @ColumnInfo
    val balanceLimit: Int,

    @ColumnInfo
    val balanceLimitResetTime: String,

    @ColumnInfo
    val balanceNearestTotal: Int,

    @ColumnInfo
    val balanceNearestDate: String,

    @ColumnInfo
    val loyaltyStatus: String,

    @ColumnInfo
    val segmentBalance: Int,

    @ColumnInfo
    val currentSegmentCode: String,

    @ColumnInfo
    val allSegments: List<Segment>?
) {
    /**
     * The empty companion gives UserEntity.Companion as a receiver that extension functions can
     * attach to.
     */
    companion object
}
