/*
 * Writes a CartEntity as one row of checkout_entity. createQuery gives Room's
 * EntityInsertionAdapter base an INSERT OR REPLACE statement over 54 columns, and bind fills its
 * parameters from the entity by position, in the same order as the column list. Nullable text
 * becomes SQL NULL or text, Boolean flags become 1 or 0, and Int amounts are widened to Long. The
 * optional discount is flattened into the last eleven columns, and the DAO's discountConverter
 * turns its condition list into JSON. CartWithItemsCallable reads these same columns back.
 */
package com.cymero.data.room.cart

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase

/**
 * Holds the DAO only to reach its discountConverter while binding. The database goes to the Room
 * base class, which prepares the statement from createQuery and runs bind for each entity it
 * inserts.
 */
class CartInsertionAdapter(
    private val dao: CartDao_Impl,
    database: RoomDatabase
) : EntityInsertionAdapter<CartEntity>(database) {
    /**
     * The column list fixes the parameter positions that bind uses: cart_id is 1 and
     * promoCodeTitle is 54. Adding, removing or reordering a column means renumbering every later
     * bind call. INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
     * primary or unique key before inserting, so saving an entity whose key is already stored
     * overwrites that row instead of failing.
     */
    protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `checkout_entity` " +
                    "(`cart_id`,`is_now_selected`,`delivery_address_id`,`delivery_address_entrance`,`delivery_address_floor`," +
                    "`delivery_address_flat_number`,`delivery_address_customer_comment`,`is_delivery`,`original_price`,`delivery_cost`," +
                    "`original_delivery_cost`,`total_price`,`active_price`,`currency_symbol`,`delivery_time`,`pickup_time`,`now_interval`," +
                    "`error_code_string`,`is_drive_available`,`is_drive_thru`,`takeaway_type`,`service_type`,`delivery_inactive`," +
                    "`delivery_inactive_code`,`delivery_inactive_reason`,`street`,`house_number`,`payment_provider_id`,`payment_method_type`," +
                    "`payment_method_id`,`payment_method_name`,`current_store_id`,`customer_origin_id`,`customer_kfc_id`,`customer_kfc_language`," +
                    "`customer_kfc_email`,`customer_kfc_phone`,`billing_email`,`loyalty_spent_bonus`,`loyalty_earned_bonus`,`store_brand`," +
                    "`average_delivery_time`,`city_title`,`discountId`,`cartDiscountId`,`discountAmount`,`conditionString`,`discountTitle`," +
                    "`isActive`,`inactiveCode`,`promoCodeStatus`,`discountDescription`,`discountFeedDescription`,`promoCodeTitle`)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds all 54 positions on every call. Nullable strings become NULL or text, Boolean flags
     * become 1 or 0, and Int amounts are widened to Long. The discount is bound either field by
     * field or as eleven NULLs.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: CartEntity) {
        statement.bindLong(1, entity.cartId)
        // Flags are stored as integers. The reader turns them back with != 0, so true is stored as
        // 1 and comes back as true.
        statement.bindLong(2, if (entity.isNowIntervalSelected) 1L else 0L)
        // Copying the property into a local lets the null check smart-cast it, so bindString
        // receives a non-null String. The same pattern repeats for each nullable text column
        // below.
        val _tmpDeliveryAddressId = entity.deliveryAddressString
        if (_tmpDeliveryAddressId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpDeliveryAddressId)
        }
        val _tmpDeliveryAddressEntrance = entity.deliveryAddressEntrance
        if (_tmpDeliveryAddressEntrance == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpDeliveryAddressEntrance)
        }
        val _tmpDeliveryAddressFloor = entity.deliveryAddressFloor
        if (_tmpDeliveryAddressFloor == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpDeliveryAddressFloor)
        }
        val _tmpDeliveryAddressFlatNumber = entity.deliveryAddressFlatNumber
        if (_tmpDeliveryAddressFlatNumber == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpDeliveryAddressFlatNumber)
        }
        val _tmpDeliveryAddressCustomerComment = entity.deliveryAddressCustomerComment
        if (_tmpDeliveryAddressCustomerComment == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpDeliveryAddressCustomerComment)
        }
        statement.bindLong(8, if (entity.isDelivery) 1L else 0L)
        // Price and cost fields are Int on the entity and are stored as SQLite integers through
        // bindLong. A price of 1299 is stored as 1299 and read back with getInt.
        statement.bindLong(9, entity.originalPrice.toLong())
        statement.bindLong(10, entity.deliveryCost.toLong())
        statement.bindLong(11, entity.originalDeliveryCost.toLong())
        statement.bindLong(12, entity.totalPrice.toLong())
        statement.bindLong(13, entity.activePrice.toLong())
        val _tmpCurrencySymbol = entity.currencySymbol
        if (_tmpCurrencySymbol == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpCurrencySymbol)
        }
        val _tmpDeliveryTime = entity.deliveryTime
        if (_tmpDeliveryTime == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpDeliveryTime)
        }
        val _tmpPickupTime = entity.pickupTime
        if (_tmpPickupTime == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpPickupTime)
        }
        val _tmpNowInterval = entity.nowIntervalName
        if (_tmpNowInterval == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmpNowInterval)
        }
        val _tmpErrorCodeString = entity.errorCodeString
        if (_tmpErrorCodeString == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpErrorCodeString)
        }
        statement.bindLong(19, if (entity.isDriveAvailable) 1L else 0L)
        statement.bindLong(20, if (entity.isDriveThru) 1L else 0L)
        val _tmpTakeawayType = entity.takeawayType
        if (_tmpTakeawayType == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpTakeawayType)
        }
        val _tmpServiceType = entity.serviceType
        if (_tmpServiceType == null) {
            statement.bindNull(22)
        } else {
            statement.bindString(22, _tmpServiceType)
        }
        statement.bindLong(23, if (entity.deliveryInactive) 1L else 0L)
        val _tmpDeliveryInactiveCode = entity.deliveryInactiveCode
        if (_tmpDeliveryInactiveCode == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, _tmpDeliveryInactiveCode)
        }
        val _tmpDeliveryInactiveReason = entity.deliveryInactiveReason
        if (_tmpDeliveryInactiveReason == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, _tmpDeliveryInactiveReason)
        }
        val _tmpStreet = entity.street
        if (_tmpStreet == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, _tmpStreet)
        }
        val _tmpHouseNumber = entity.houseNumber
        if (_tmpHouseNumber == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmpHouseNumber)
        }
        val _tmpPaymentProviderId = entity.paymentProviderId
        if (_tmpPaymentProviderId == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, _tmpPaymentProviderId)
        }
        val _tmpPaymentMethodType = entity.paymentMethodType
        if (_tmpPaymentMethodType == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, _tmpPaymentMethodType)
        }
        val _tmpPaymentMethodId = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, _tmpPaymentMethodId)
        }
        val _tmpPaymentMethodName = entity.paymentMethodName
        if (_tmpPaymentMethodName == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmpPaymentMethodName)
        }
        val _tmpCurrentStoreId = entity.currentStoreId
        if (_tmpCurrentStoreId == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmpCurrentStoreId)
        }
        // customerOriginId is a non-null Int, so it is always bound as a number and never as NULL.
        statement.bindLong(33, entity.customerOriginId.toLong())
        val _tmpCustomerAccountId = entity.customerKfcId
        if (_tmpCustomerAccountId == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, _tmpCustomerAccountId)
        }
        val _tmpCustomerAccountLanguage = entity.customerKfcLanguage
        if (_tmpCustomerAccountLanguage == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, _tmpCustomerAccountLanguage)
        }
        val _tmpCustomerAccountEmail = entity.customerKfcEmail
        if (_tmpCustomerAccountEmail == null) {
            statement.bindNull(36)
        } else {
            statement.bindString(36, _tmpCustomerAccountEmail)
        }
        val _tmpCustomerAccountPhone = entity.customerKfcPhone
        if (_tmpCustomerAccountPhone == null) {
            statement.bindNull(37)
        } else {
            statement.bindString(37, _tmpCustomerAccountPhone)
        }
        val _tmpBillingEmail = entity.billingEmail
        if (_tmpBillingEmail == null) {
            statement.bindNull(38)
        } else {
            statement.bindString(38, _tmpBillingEmail)
        }
        // Both loyalty bonus counts are non-null Ints and are widened to Long the same way as the
        // prices.
        statement.bindLong(39, entity.loyaltySpentBonus.toLong())
        statement.bindLong(40, entity.loyaltyEarnedBonus.toLong())
        val _tmpStoreBrand = entity.brand
        if (_tmpStoreBrand == null) {
            statement.bindNull(41)
        } else {
            statement.bindString(41, _tmpStoreBrand)
        }
        // averageDeliveryTime is already a nullable Long, so it needs no widening. A null is
        // stored as NULL, and the reader keeps it nullable in CartEntity.
        val _tmpAverageDeliveryTime = entity.averageDeliveryTime
        if (_tmpAverageDeliveryTime == null) {
            statement.bindNull(42)
        } else {
            statement.bindLong(42, _tmpAverageDeliveryTime)
        }
        val _tmpCityTitle = entity.cityTitle
        if (_tmpCityTitle == null) {
            statement.bindNull(43)
        } else {
            statement.bindString(43, _tmpCityTitle)
        }
        // The discount is an optional nested object flattened into columns 44 to 54. When it is
        // present, each of its fields is bound in turn. When it is absent, the else branch binds
        // NULL to all eleven columns.
        val _tmpDiscount = entity.discount
        if (_tmpDiscount != null) {
            val _tmpDiscountId = _tmpDiscount.discountId
            if (_tmpDiscountId == null) {
                statement.bindNull(44)
            } else {
                statement.bindString(44, _tmpDiscountId)
            }
            // cartDiscountId and discountAmount are non-null Ints inside the discount, so they are
            // bound as numbers whenever a discount exists.
            statement.bindLong(45, _tmpDiscount.cartDiscountId.toLong())
            statement.bindLong(46, _tmpDiscount.discountAmount.toLong())
            // The conditions list has no column type of its own, so the DAO's discountConverter
            // turns it into a JSON string for conditionString. The reader reverses this with
            // jsonToList. If the converter returns null, NULL is stored.
            val _tmp_1: String? = dao.discountConverter.listToJson(_tmpDiscount.conditions)
            if (_tmp_1 == null) {
                statement.bindNull(47)
            } else {
                statement.bindString(47, _tmp_1)
            }
            val _tmpTitle = _tmpDiscount.title
            if (_tmpTitle == null) {
                statement.bindNull(48)
            } else {
                statement.bindString(48, _tmpTitle)
            }
            // The discount's isActive flag is stored as 1 or 0, like the cart's own flags.
            statement.bindLong(49, if (_tmpDiscount.isActive) 1L else 0L)
            val _tmpInactiveCode = _tmpDiscount.inactiveCode
            if (_tmpInactiveCode == null) {
                statement.bindNull(50)
            } else {
                statement.bindString(50, _tmpInactiveCode)
            }
            val _tmpPromoCodeStatus = _tmpDiscount.promoCodeStatus
            if (_tmpPromoCodeStatus == null) {
                statement.bindNull(51)
            } else {
                statement.bindString(51, _tmpPromoCodeStatus)
            }
            val _tmpDescription = _tmpDiscount.description
            if (_tmpDescription == null) {
                statement.bindNull(52)
            } else {
                statement.bindString(52, _tmpDescription)
            }
            val _tmpFeedDescription = _tmpDiscount.feedDescription
            if (_tmpFeedDescription == null) {
                statement.bindNull(53)
            } else {
                statement.bindString(53, _tmpFeedDescription)
            }
            val _tmpPromoCodeTitle = _tmpDiscount.promoCode
            if (_tmpPromoCodeTitle == null) {
                statement.bindNull(54)
            } else {
                statement.bindString(54, _tmpPromoCodeTitle)
            }
        } else {
            // Every discount column is bound, with NULL, even when there is no discount. When the
            // base class reuses one prepared statement for several entities, this leaves nothing
            // behind from the previous entity's discount.
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
        }
    }
}
