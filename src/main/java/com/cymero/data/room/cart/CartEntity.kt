package com.cymero.data.room.cart

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cymero.data.room.cart.discount.DiscountEntity

/**
 * Room names the table and each column after the class and property names, since none are given
 * explicitly, so renaming a property renames its column and needs a schema migration. The
 * relations in CartMainEntity also refer to "cartId" by string. Columns from the embedded
 * DiscountEntity share this table, so their names must not clash with these. averageDeliveryTime
 * is the only nullable column.
 */
@Entity
data class CartEntity(
    @PrimaryKey
    @ColumnInfo
    val cartId: Long,
    @ColumnInfo
    val isNowIntervalSelected: Boolean,
    @ColumnInfo
    val deliveryAddressString: String,
    @ColumnInfo
    val deliveryAddressEntrance: String,
    @ColumnInfo
    val deliveryAddressFloor: String,
    @ColumnInfo
    val deliveryAddressFlatNumber: String,
    @ColumnInfo
    val deliveryAddressCustomerComment: String,
    @ColumnInfo
    val isDelivery: Boolean,
    @ColumnInfo
    val originalPrice: Int,
    @ColumnInfo
    val deliveryCost: Int,
    @ColumnInfo
    val originalDeliveryCost: Int,
    @Embedded
    val discount: DiscountEntity,
    @ColumnInfo
    val totalPrice: Int,
    @ColumnInfo
    val activePrice: Int,
    @ColumnInfo
    val currencySymbol: String,
    @ColumnInfo
    val deliveryTime: String,
    @ColumnInfo
    val pickupTime: String,
    @ColumnInfo
    val nowIntervalName: String,
    @ColumnInfo
    val errorCodeString: String,
    @ColumnInfo
    val isDriveAvailable: Boolean,
    @ColumnInfo
    val isDriveThru: Boolean,
    @ColumnInfo
    val takeawayType: String,
    @ColumnInfo
    val serviceType: String,
    @ColumnInfo
    val deliveryInactive: Boolean,
    @ColumnInfo
    val deliveryInactiveCode: String,
    @ColumnInfo
    val deliveryInactiveReason: String,
    @ColumnInfo
    val street: String,
    @ColumnInfo
    val houseNumber: String,
    @ColumnInfo
    val paymentProviderId: String,
    @ColumnInfo
    val paymentMethodType: String,
    @ColumnInfo
    val paymentMethodId: String,
    @ColumnInfo
    val paymentMethodName: String,


    @ColumnInfo
    val currentStoreId: String,
    @ColumnInfo
    val customerOriginId: Int,
    @ColumnInfo
    val customerKfcId: String,
    @ColumnInfo
    val customerKfcLanguage: String,
    @ColumnInfo
    val customerKfcEmail: String,
    @ColumnInfo
    val customerKfcPhone: String,
    @ColumnInfo
    val billingEmail: String,

    @ColumnInfo
    val loyaltySpentBonus: Int,
    @ColumnInfo
    val loyaltyEarnedBonus: Int,
    @ColumnInfo
    val brand: String,
    @ColumnInfo
    val averageDeliveryTime: Long?,
    @ColumnInfo
    val cityTitle: String
) {

    // An empty companion object lets extension functions be declared on CartEntity itself rather
    // than on an instance.
    companion object {
        const val CART_ENTITY = "checkout_entity"
    }
}
