/*
 * Stores one cart's whole checkout state as a single Room row: delivery address, prices, the
 * embedded discount, timing, service and payment choices, customer and loyalty data, and city.
 * CartMainEntity embeds this row and attaches item, recommendation and delivery-ladder rows whose
 * parent-id columns match cart_id. Because cartId is the primary key, the table holds at most one
 * row per cart id. No property has a Kotlin default, so every constructor call must supply all of
 * them. The defaultValue settings on billing_email, both loyalty columns and store_brand shape
 * only the table schema, for example the values existing rows get when a migration adds those
 * columns.
 */
package com.cymero.data.room.cart

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cymero.data.room.cart.discount.DiscountEntity

/**
 * The cart's row in checkout_entity, whose columns are named explicitly, so renaming a property
 * does not rename its column. The relations in CartMainEntity also refer to "cart_id" by string.
 * Columns from the embedded DiscountEntity share this table, so their names must not clash with
 * these. averageDeliveryTime is the only nullable column.
 */
@Entity(tableName = CartEntity.CART_ENTITY)
data class CartEntity(
    @PrimaryKey
    @ColumnInfo(name = "cart_id")
    val cartId: Long,
    @ColumnInfo(name = "is_now_selected")
    val isNowIntervalSelected: Boolean,
    @ColumnInfo(name = "delivery_address_id")
    val deliveryAddressString: String,
    @ColumnInfo(name = "delivery_address_entrance")
    val deliveryAddressEntrance: String,
    @ColumnInfo(name = "delivery_address_floor")
    val deliveryAddressFloor: String,
    @ColumnInfo(name = "delivery_address_flat_number")
    val deliveryAddressFlatNumber: String,
    @ColumnInfo(name = "delivery_address_customer_comment")
    val deliveryAddressCustomerComment: String,
    @ColumnInfo(name = "is_delivery")
    val isDelivery: Boolean,
    @ColumnInfo(name = "original_price")
    val originalPrice: Int,
    @ColumnInfo(name = "delivery_cost")
    val deliveryCost: Int,
    @ColumnInfo(name = "original_delivery_cost")
    val originalDeliveryCost: Int,
    @Embedded
    val discount: DiscountEntity,
    @ColumnInfo(name = "total_price")
    val totalPrice: Int,
    @ColumnInfo(name = "active_price")
    val activePrice: Int,
    @ColumnInfo(name = "currency_symbol")
    val currencySymbol: String,
    @ColumnInfo(name = "delivery_time")
    val deliveryTime: String,
    @ColumnInfo(name = "pickup_time")
    val pickupTime: String,
    @ColumnInfo(name = "now_interval")
    val nowIntervalName: String,
    @ColumnInfo(name = "error_code_string")
    val errorCodeString: String,
    @ColumnInfo(name = "is_drive_available")
    val isDriveAvailable: Boolean,
    @ColumnInfo(name = "is_drive_thru")
    val isDriveThru: Boolean,
    @ColumnInfo(name = "takeaway_type")
    val takeawayType: String,
    @ColumnInfo(name = "service_type")
    val serviceType: String,
    @ColumnInfo(name = "delivery_inactive")
    val deliveryInactive: Boolean,
    @ColumnInfo(name = "delivery_inactive_code")
    val deliveryInactiveCode: String,
    @ColumnInfo(name = "delivery_inactive_reason")
    val deliveryInactiveReason: String,
    @ColumnInfo(name = "street")
    val street: String,
    @ColumnInfo(name = "house_number")
    val houseNumber: String,
    @ColumnInfo(name = "payment_provider_id")
    val paymentProviderId: String,
    @ColumnInfo(name = "payment_method_type")
    val paymentMethodType: String,
    @ColumnInfo(name = "payment_method_id")
    val paymentMethodId: String,
    @ColumnInfo(name = "payment_method_name")
    val paymentMethodName: String,


    @ColumnInfo(name = "current_store_id")
    val currentStoreId: String,
    @ColumnInfo(name = "customer_origin_id")
    val customerOriginId: Int,
    @ColumnInfo(name = "customer_kfc_id")
    val customerKfcId: String,
    @ColumnInfo(name = "customer_kfc_language")
    val customerKfcLanguage: String,
    @ColumnInfo(name = "customer_kfc_email")
    val customerKfcEmail: String,
    @ColumnInfo(name = "customer_kfc_phone")
    val customerKfcPhone: String,
    @ColumnInfo(name = "billing_email", defaultValue = "''")
    val billingEmail: String,

    @ColumnInfo(name = "loyalty_spent_bonus", defaultValue = "0")
    val loyaltySpentBonus: Int,
    @ColumnInfo(name = "loyalty_earned_bonus", defaultValue = "0")
    val loyaltyEarnedBonus: Int,
    @ColumnInfo(name = "store_brand", defaultValue = "'kfc'")
    val brand: String,
    @ColumnInfo(name = "average_delivery_time")
    val averageDeliveryTime: Long?,
    @ColumnInfo(name = "city_title")
    val cityTitle: String
) {

    // The table name sits in a companion const because annotation arguments such as tableName in
    // @Entity must be compile-time constants, and other code can refer to CartEntity.CART_ENTITY
    // instead of repeating the string.
    companion object {
        /**
         * Changing this string renames the SQLite table, so an existing database would then need a
         * matching Room migration or a rebuild, and any query that spells the name literally would
         * stop matching.
         */
        const val CART_ENTITY = "checkout_entity"
    }
}
