/*
 * Room row for one menu product, holding its price, availability flags, variant grouping and
 * nutrition attributes. The relation classes match other tables to it through productId and
 * translationId.
 */
package com.cymero.data.room.menu.product

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class ProductEntity(
    @ColumnInfo val productId: Int,
    @ColumnInfo val menuHash: String,
    @ColumnInfo val type: String,
    @ColumnInfo val isCoupon: Boolean,
    @ColumnInfo val variantsId: Int?,
    @ColumnInfo val variantsSortOrder: Int,
    @ColumnInfo val image: String,
    @ColumnInfo val hasDelivery: Boolean,
    @ColumnInfo val hasClickAndCollect: Boolean,
    @ColumnInfo val priceAmount: Int,
    @ColumnInfo val priceCurrency: String,
    @ColumnInfo val scheduleIcal: String,
    @ColumnInfo val hasModifiers: Boolean,
    @Embedded val attributes: AttributesEmbedded?,
    @ColumnInfo val rkeeperCode: String,
    @ColumnInfo val oldPriceAmount: Int,
    @ColumnInfo val translationId: String,
    @ColumnInfo val loyaltyProduct: Boolean,
    @ColumnInfo val upLimit: Int
) {
    companion object
}
