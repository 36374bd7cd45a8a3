/*
 * Defines the Room table that keeps one checkout snapshot per cart: delivery or pickup choice and
 * address, prices, the embedded discount, payment method, store and customer contact details. Each
 * constructor property maps to a column named by a compile-time constant in the companion object,
 * so the annotations and any query text share one spelling.
 */
package com.cymero.data.room.checkout

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cymero.data.room.checkout.discount.DiscountEntity

@Entity(tableName = CheckoutEntity.TABLE_NAME)
data class CheckoutEntity(

    @PrimaryKey @ColumnInfo(name = COLUMN_CART_ID) var cartId: Int,
    @ColumnInfo(name = COLUMN_IS_NOW_SELECTED) var isNowIntervalSelected: Boolean,
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS_STRING) var deliveryAddressString: String,
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS_ENTRANCE) var deliveryAddressEntrance: String,
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS_FLOOR) var deliveryAddressFloor: String,
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS_FLAT_NUMBER) var deliveryAddressFlatNumber: String,
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS_CUSTOMER_COMMENT) var deliveryAddressCustomerComment: String,
    @ColumnInfo(name = COLUMN_IS_DELIVERY) var isDelivery: Boolean,
    @ColumnInfo(name = COLUMN_ORIGINAL_PRICE) var originalPrice: Int,
    @ColumnInfo(name = COLUMN_DELIVERY_COST) var deliveryCost: Int,
    @ColumnInfo(name = COLUMN_ORIGINAL_DELIVERY_COST) var originalDeliveryCost: Int,
    @Embedded var discount: DiscountEntity,
    @ColumnInfo(name = COLUMN_TOTAL_PRICE) var totalPrice: Int,
    @ColumnInfo(name = COLUMN_ACTIVE_PRICE) var activePrice: Int,
    @ColumnInfo(name = COLUMN_CURRENCY_SYMBOL) var currencySymbol: String,
    @ColumnInfo(name = COLUMN_DELIVERY_TIME) var deliveryTime: String,
    @ColumnInfo(name = COLUMN_PICKUP_TIME) var pickupTime: String,
    @ColumnInfo(name = COLUMN_NOW_INTERVAL_NAME) var nowIntervalName: String,
    @ColumnInfo(name = COLUMN_ERROR_CODE) var errorCodeString: String,
    @ColumnInfo(name = TAKEAWAY_TYPE) var takeawayType: String,
    @ColumnInfo(name = COLUMN_SERVICE_TYPE) var serviceType: String,
    @ColumnInfo(name = COLUMN_DELIVERY_INACTIVE) var deliveryInactive: Boolean,
    @ColumnInfo(name = COLUMN_DELIVERY_INACTIVE_CODE) var deliveryInactiveCode: String,
    @ColumnInfo(name = COLUMN_DELIVERY_INACTIVE_REASON) var deliveryInactiveReason: String,
    @ColumnInfo(name = COLUMN_STREET) var street: String,
    @ColumnInfo(name = COLUMN_HOUSE_NUMBER) var houseNumber: String,
    @ColumnInfo(name = COLUMN_PAYMENT_PROVIDER_ID) var paymentProviderId: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_TYPE) var paymentMethodType: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_ID) var paymentMethodId: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_NAME) var paymentMethodName: String,
    @ColumnInfo(name = COLUMN_CURRENT_STORE_ID) var currentStoreId: String,
    @ColumnInfo(name = COLUMN_CUSTOMER_ORIGIN_ID) var customerOriginId: Int,
    @ColumnInfo(name = COLUMN_CUSTOMER_KFC_ID) var customerKfcId: String,
    @ColumnInfo(name = COLUMN_CUSTOMER_KFC_LANGUAGE) var customerKfcLanguage: String,
    @ColumnInfo(name = COLUMN_CUSTOMER_EMAIL) var customerKfcEmail: String,
    @ColumnInfo(name = COLUMN_CUSTOMER_PHONE) var customerKfcPhone: String,
    @ColumnInfo(name = BILLING_EMAIL) var billingEmail: String
) {

    // The values are const because annotation arguments such as tableName and ColumnInfo name must
    // be compile-time constants. Each string is the physical SQLite name. Editing one renames a
    // column in the generated schema, which needs a database version bump and a migration, and
    // breaks any query still using the old literal.
    companion object {
        const val TABLE_NAME = "checkout_entity"
        /**
         * This is the primary key, so cartId alone identifies a row and a cart has at most one
         * checkout row.
         */
        const val COLUMN_CART_ID = "cart_id"
        const val COLUMN_IS_NOW_SELECTED = "is_now_selected"
        const val COLUMN_DELIVERY_ADDRESS_STRING = "delivery_address_id"
        const val COLUMN_DELIVERY_ADDRESS_ENTRANCE = "delivery_address_entrance"
        const val COLUMN_DELIVERY_ADDRESS_FLOOR = "delivery_address_floor"
        const val COLUMN_DELIVERY_ADDRESS_FLAT_NUMBER = "delivery_address_flat_number"
        const val COLUMN_DELIVERY_ADDRESS_CUSTOMER_COMMENT =
            "delivery_address_customer_comment"
        const val COLUMN_IS_DELIVERY = "is_delivery"
        /**
         * Prices, costs and totals are stored as plain integers. The currency symbol sits in its
         * own text column and is not combined with them.
         */
        const val COLUMN_ORIGINAL_PRICE = "original_price"
        const val COLUMN_DELIVERY_COST = "delivery_cost"
        const val COLUMN_ORIGINAL_DELIVERY_COST = "original_delivery_cost"
        const val COLUMN_TOTAL_PRICE = "total_price"
        const val COLUMN_ACTIVE_PRICE = "active_price"
        const val COLUMN_CURRENCY_SYMBOL = "currency_symbol"
        const val COLUMN_DELIVERY_TIME = "delivery_time"
        const val COLUMN_PICKUP_TIME = "pickup_time"
        const val COLUMN_NOW_INTERVAL_NAME = "now_interval"
        /**
         * The error code is stored as free text, like the type, interval and time columns near it.
         * This class applies no enum mapping to any of them.
         */
        const val COLUMN_ERROR_CODE = "error_code_string"
        const val TAKEAWAY_TYPE = "takeaway_type"
        const val COLUMN_SERVICE_TYPE = "service_type"
        /**
         * The inactive flag and its code and reason are separate columns. The entity does not
         * require the code and reason to be blank when the flag is false.
         */
        const val COLUMN_DELIVERY_INACTIVE = "delivery_inactive"
        const val COLUMN_DELIVERY_INACTIVE_CODE = "delivery_inactive_code"
        const val COLUMN_DELIVERY_INACTIVE_REASON = "delivery_inactive_reason"
        const val COLUMN_STREET = "street"
        const val COLUMN_HOUSE_NUMBER = "house_number"
        const val COLUMN_PAYMENT_PROVIDER_ID = "payment_provider_id"
        const val COLUMN_PAYMENT_METHOD_TYPE = "payment_method_type"
        const val COLUMN_PAYMENT_METHOD_ID = "payment_method_id"
        const val COLUMN_PAYMENT_METHOD_NAME = "payment_method_name"
        const val COLUMN_CURRENT_STORE_ID = "current_store_id"
        const val COLUMN_CUSTOMER_ORIGIN_ID = "customer_origin_id"
        const val COLUMN_CUSTOMER_KFC_ID = "customer_kfc_id"
        const val COLUMN_CUSTOMER_KFC_LANGUAGE = "customer_kfc_language"
        const val COLUMN_CUSTOMER_EMAIL = "customer_kfc_email"
        const val COLUMN_CUSTOMER_PHONE = "customer_kfc_phone"
        /**
         * Constants without the COLUMN_ prefix, this one and TAKEAWAY_TYPE, are still column names
         * used by ColumnInfo.
         */
        const val BILLING_EMAIL = "billing_email"
    }
}
