/*
 * Stores one cart in SQLite through Room and reads it back: the cart row, its items, each item's
 * modifiers, recommended products and delivery-ladder rows. Writes go through five insertion
 * adapters and three shared delete statements that the constructor builds once. Each adapter binds
 * one entity's properties to fixed `?` positions, and each public method wraps the work in its own
 * transaction. Reads start with a SELECT over checkout_entity that gathers cart_id keys, then the
 * fill methods load each related table with batched IN queries into lists keyed by those ids. The
 * reactive methods hand the same kind of query to RxRoom so that Single and Flowable streams rerun
 * it.
 */
package com.cymero.data.room.cart

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.discount.DiscountEntity
import com.cymero.data.room.cart.discount.DiscountEntityConverter
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate

/**
 * Implements the abstract CartDao on one RoomDatabase. Every field is built once in init and
 * reused for the DAO's whole life. saveCart and saveRecommendedItems delegate to the base class
 * inside a transaction. The other overrides each run exactly one statement or one read with its
 * relations. Unchecked-cast warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST")
class CartDao_Impl(__db: RoomDatabase) : CartDao() {
    /**
     * The database every statement, query and transaction in this class runs against. The adapters
     * and shared statements below are bound to this same instance.
     */
    val __db: RoomDatabase

    /**
     * Writes CartEntity rows into checkout_entity, binding 54 parameters per row, and replaces any
     * row that conflicts.
     */
    val __insertionAdapterOfCartEntity: EntityInsertionAdapter<CartEntity>

    /**
     * Writes CartItemEntity rows into cart_item_entity, with 21 bound columns per row.
     */
    val __insertionAdapterOfCartItemEntity: EntityInsertionAdapter<CartItemEntity>

    /**
     * Writes ModifierEntity rows into modifier_entity. cart_item_id is the column that
     * fillModifiers later uses to group them under items.
     */
    val __insertionAdapterOfModifierEntity: EntityInsertionAdapter<ModifierEntity>

    /**
     * Writes DeliveryLadderEntity rows into delivery_ladder: a cart id plus two integer amounts.
     */
    val __insertionAdapterOfDeliveryLadderEntity: EntityInsertionAdapter<DeliveryLadderEntity>

    /**
     * Writes RecommendedItemsEntity rows into recommended_products. clearRecommended later deletes
     * them selectively by product_type.
     */
    val __insertionAdapterOfRecommendedItemsEntity:
            EntityInsertionAdapter<RecommendedItemsEntity>

    /**
     * Converts the discount conditions list to a string column on write (listToJson) and back on
     * read (jsonToList). It is created here, not injected, so writes and reads use the same
     * instance.
     */
    val discountConverter: DiscountEntityConverter = DiscountEntityConverter()

    /**
     * Shared DELETE over all of checkout_entity. acquire/release reuses one compiled statement
     * across deleteCart calls.
     */
    val __preparedStmtOfClearCheckout: SharedSQLiteStatement

    /**
     * Shared DELETE over recommended_products that keeps rows whose product_type is 'TAKEAWAY'.
     */
    val __preparedStmtOfClearRecommended: SharedSQLiteStatement

    /**
     * Despite its name, this statement deletes every row of delivery_ladder; deleteDeliveryLadder
     * is its only user.
     */
    val __preparedStmtOfClearCartItems: SharedSQLiteStatement
    /**
     * Builds every adapter and shared statement against the same database. Their SQL text is
     * produced by createQuery when Room first compiles the statement, not here.
     */
    init {
        // Stored first because the anonymous objects below capture the constructor parameter,
        // while the public methods use this field.
        this.__db = __db
        // Adapter for CartEntity. The discount is stored as flat columns 12 to 22 of the same row,
        // not in a separate table.
        this.__insertionAdapterOfCartEntity = object : EntityInsertionAdapter<CartEntity>(__db) {
            // INSERT OR REPLACE: if a new row clashes with an existing one on a uniqueness
            // constraint, SQLite deletes the old row and inserts the new one, so saving the same
            // cart twice leaves one row. The 54 placeholders must stay in the same order as the
            // column list; bind uses these positions 1 to 54.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `checkout_entity` (`cart_id`,`is_now_selected`,`delivery_address_id`,`delivery_address_entrance`,`delivery_address_floor`,`delivery_address_flat_number`,`delivery_address_customer_comment`,`is_delivery`,`original_price`,`delivery_cost`,`original_delivery_cost`,`discountId`,`cartDiscountId`,`discountAmount`,`conditionString`,`discountTitle`,`isActive`,`inactiveCode`,`promoCodeStatus`,`discountDescription`,`discountFeedDescription`,`promoCodeTitle`,`total_price`,`active_price`,`currency_symbol`,`delivery_time`,`pickup_time`,`now_interval`,`error_code_string`,`is_drive_available`,`is_drive_thru`,`takeaway_type`,`service_type`,`delivery_inactive`,`delivery_inactive_code`,`delivery_inactive_reason`,`street`,`house_number`,`payment_provider_id`,`payment_method_type`,`payment_method_id`,`payment_method_name`,`current_store_id`,`customer_origin_id`,`customer_kfc_id`,`customer_kfc_language`,`customer_kfc_email`,`customer_kfc_phone`,`billing_email`,`loyalty_spent_bonus`,`loyalty_earned_bonus`,`store_brand`,`average_delivery_time`,`city_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds one CartEntity to the 54 positions of the INSERT. Nullable strings become SQL
            // NULL, Booleans become 1 or 0, and Int amounts are widened to Long because
            // SupportSQLiteStatement only binds long integers. Adding a column means changing the
            // column list, the placeholder count and the bind index together.
            protected override fun bind(statement: SupportSQLiteStatement,
                    entity: CartEntity) {
                // Position 1 is cart_id, bound as a long. getCart reads it back both with getLong,
                // for the entity, and with getString, as the key that joins related tables.
                statement.bindLong(1, entity.cartId)
                // Booleans are stored as integers: true becomes 1 and false becomes 0. On read,
                // getCart treats any nonzero value as true.
                val _tmp: Int
                _tmp = if (entity.isNowIntervalSelected) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                // The deliveryAddressString property goes into the delivery_address_id column.
                // getCart reads that column back into the third constructor argument.
                val _tmpCheckoutAddressId: String? = entity.deliveryAddressString
                if (_tmpCheckoutAddressId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpCheckoutAddressId)
                }
                val _tmpCheckoutEntranceNumber: String? = entity.deliveryAddressEntrance
                if (_tmpCheckoutEntranceNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpCheckoutEntranceNumber)
                }
                val _tmpCheckoutFloorNumber: String? = entity.deliveryAddressFloor
                if (_tmpCheckoutFloorNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpCheckoutFloorNumber)
                }
                val _tmpCheckoutFlatNumber: String? = entity.deliveryAddressFlatNumber
                if (_tmpCheckoutFlatNumber == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpCheckoutFlatNumber)
                }
                val _tmpCheckoutCustomerComment: String? =
                        entity.deliveryAddressCustomerComment
                if (_tmpCheckoutCustomerComment == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpCheckoutCustomerComment)
                }
                // is_delivery follows the same Boolean-to-integer rule at position 8.
                val _tmp_1: Int
                _tmp_1 = if (entity.isDelivery) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                // Positions 9 to 11 hold integer money amounts. An Int such as 1250 is bound as
                // the long 1250 and read back with getInt, so values keep their Int range.
                statement.bindLong(9, entity.originalPrice.toLong())
                statement.bindLong(10, entity.deliveryCost.toLong())
                statement.bindLong(11, entity.originalDeliveryCost.toLong())
                // The embedded discount fills positions 12 to 22. When there is no discount, the
                // else branch binds NULL to all eleven, so the row width never changes.
                val _tmpCheckoutDiscount: DiscountEntity? = entity.discount
                if (_tmpCheckoutDiscount != null) {
                    val _tmpDiscountId: String? = _tmpCheckoutDiscount.discountId
                    if (_tmpDiscountId == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, _tmpDiscountId)
                    }
                    // cartDiscountId and discountAmount are non-null Ints here, bound at 13 and 14
                    // even when the string fields next to them are null.
                    statement.bindLong(13, _tmpCheckoutDiscount.cartDiscountId.toLong())
                    statement.bindLong(14, _tmpCheckoutDiscount.discountAmount.toLong())
                    // Conditions are a list, which SQLite cannot store directly. The converter
                    // turns it into one string at position 15, and a null list becomes NULL.
                    val _tmpDiscountConditions: List<String>? = _tmpCheckoutDiscount.conditions
                    val _tmp_2: String?
                    if (_tmpDiscountConditions == null) {
                        _tmp_2 = null
                    } else {
                        // listToJson output is what getCart later passes to jsonToList, so the two
                        // converter methods must stay inverse to each other.
                        _tmp_2 = discountConverter.listToJson(_tmpDiscountConditions)
                    }
                    // The converter result is checked for null separately, so a converter that
                    // returns null also leads to a NULL column.
                    if (_tmp_2 == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, _tmp_2)
                    }
                    val _tmpDiscountTitle: String? = _tmpCheckoutDiscount.title
                    if (_tmpDiscountTitle == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindString(16, _tmpDiscountTitle)
                    }
                    // The discount's isActive flag is stored at position 17 as 1 or 0.
                    val _tmp_3: Int
                    _tmp_3 = if (_tmpCheckoutDiscount.isActive) 1 else 0
                    statement.bindLong(17, _tmp_3.toLong())
                    val _tmpDiscountInactiveCode: String? = _tmpCheckoutDiscount.inactiveCode
                    if (_tmpDiscountInactiveCode == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindString(18, _tmpDiscountInactiveCode)
                    }
                    val _tmpPromoCodeStatus: String? = _tmpCheckoutDiscount.promoCodeStatus
                    if (_tmpPromoCodeStatus == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindString(19, _tmpPromoCodeStatus)
                    }
                    val _tmpDiscountDescription: String? = _tmpCheckoutDiscount.description
                    if (_tmpDiscountDescription == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindString(20, _tmpDiscountDescription)
                    }
                    val _tmpDiscountFeedDescription: String? =
                            _tmpCheckoutDiscount.feedDescription
                    if (_tmpDiscountFeedDescription == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindString(21, _tmpDiscountFeedDescription)
                    }
                    val _tmpPromoCodeTitle: String? = _tmpCheckoutDiscount.promoCode
                    if (_tmpPromoCodeTitle == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindString(22, _tmpPromoCodeTitle)
                    }
                } else {
                    // No discount: positions 12 to 22 get NULL, including cartDiscountId,
                    // discountAmount and isActive, which are non-null when a discount is present.
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                }
                // total_price and active_price (positions 23 and 24) come after the discount
                // block, matching their place in the column list.
                statement.bindLong(23, entity.totalPrice.toLong())
                statement.bindLong(24, entity.activePrice.toLong())
                val _tmpCurrencySymbol: String? = entity.currencySymbol
                if (_tmpCurrencySymbol == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, _tmpCurrencySymbol)
                }
                val _tmpDeliveryTime: String? = entity.deliveryTime
                if (_tmpDeliveryTime == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpDeliveryTime)
                }
                val _tmpPickupTime: String? = entity.pickupTime
                if (_tmpPickupTime == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindString(27, _tmpPickupTime)
                }
                val _tmpNowTime: String? = entity.nowIntervalName
                if (_tmpNowTime == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, _tmpNowTime)
                }
                val _tmpCartErrorCode: String? = entity.errorCodeString
                if (_tmpCartErrorCode == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmpCartErrorCode)
                }
                // is_drive_available and is_drive_thru, at 30 and 31, use the same 1/0 encoding.
                val _tmp_4: Int
                _tmp_4 = if (entity.isDriveAvailable) 1 else 0
                statement.bindLong(30, _tmp_4.toLong())
                val _tmp_5: Int
                _tmp_5 = if (entity.isDriveThru) 1 else 0
                statement.bindLong(31, _tmp_5.toLong())
                val _tmpTakeawayType: String? = entity.takeawayType
                if (_tmpTakeawayType == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmpTakeawayType)
                }
                val _tmpServiceType: String? = entity.serviceType
                if (_tmpServiceType == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindString(33, _tmpServiceType)
                }
                // delivery_inactive (position 34) is a Boolean flag. Its code and reason at 35 and
                // 36 are separate nullable strings.
                val _tmp_6: Int
                _tmp_6 = if (entity.deliveryInactive) 1 else 0
                statement.bindLong(34, _tmp_6.toLong())
                val _tmpDeliveryInactiveCode: String? = entity.deliveryInactiveCode
                if (_tmpDeliveryInactiveCode == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindString(35, _tmpDeliveryInactiveCode)
                }
                val _tmpDeliveryInactiveReason: String? = entity.deliveryInactiveReason
                if (_tmpDeliveryInactiveReason == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindString(36, _tmpDeliveryInactiveReason)
                }
                val _tmpStreet: String? = entity.street
                if (_tmpStreet == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindString(37, _tmpStreet)
                }
                val _tmpHouseNumber: String? = entity.houseNumber
                if (_tmpHouseNumber == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindString(38, _tmpHouseNumber)
                }
                val _tmpPaymentProviderId: String? = entity.paymentProviderId
                if (_tmpPaymentProviderId == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindString(39, _tmpPaymentProviderId)
                }
                val _tmpPaymentMethodType: String? = entity.paymentMethodType
                if (_tmpPaymentMethodType == null) {
                    statement.bindNull(40)
                } else {
                    statement.bindString(40, _tmpPaymentMethodType)
                }
                val _tmpPaymentMethodId: String? = entity.paymentMethodId
                if (_tmpPaymentMethodId == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindString(41, _tmpPaymentMethodId)
                }
                val _tmpPaymentMethodName: String? = entity.paymentMethodName
                if (_tmpPaymentMethodName == null) {
                    statement.bindNull(42)
                } else {
                    statement.bindString(42, _tmpPaymentMethodName)
                }
                val _tmpCurrentStoreId: String? = entity.currentStoreId
                if (_tmpCurrentStoreId == null) {
                    statement.bindNull(43)
                } else {
                    statement.bindString(43, _tmpCurrentStoreId)
                }
                // customerOriginId is a non-null Int at position 44, while the customer columns on
                // either side of it (45 to 48) are nullable strings.
                statement.bindLong(44, entity.customerOriginId.toLong())
                val _tmpCustomerKfcId: String? = entity.customerKfcId
                if (_tmpCustomerKfcId == null) {
                    statement.bindNull(45)
                } else {
                    statement.bindString(45, _tmpCustomerKfcId)
                }
                val _tmpCustomerKfcLanguage: String? = entity.customerKfcLanguage
                if (_tmpCustomerKfcLanguage == null) {
                    statement.bindNull(46)
                } else {
                    statement.bindString(46, _tmpCustomerKfcLanguage)
                }
                val _tmpCustomerKfcEmail: String? = entity.customerKfcEmail
                if (_tmpCustomerKfcEmail == null) {
                    statement.bindNull(47)
                } else {
                    statement.bindString(47, _tmpCustomerKfcEmail)
                }
                val _tmpCustomerKfcPhone: String? = entity.customerKfcPhone
                if (_tmpCustomerKfcPhone == null) {
                    statement.bindNull(48)
                } else {
                    statement.bindString(48, _tmpCustomerKfcPhone)
                }
                val _tmpBillingEmail: String? = entity.billingEmail
                if (_tmpBillingEmail == null) {
                    statement.bindNull(49)
                } else {
                    statement.bindString(49, _tmpBillingEmail)
                }
                // Loyalty spent and earned bonuses are non-null Ints at 50 and 51.
                statement.bindLong(50, entity.loyaltySpentBonus.toLong())
                statement.bindLong(51, entity.loyaltyEarnedBonus.toLong())
                val _tmpStoreBrand: String? = entity.brand
                if (_tmpStoreBrand == null) {
                    statement.bindNull(52)
                } else {
                    statement.bindString(52, _tmpStoreBrand)
                }
                // averageDeliveryTime is a nullable Long. Unlike the Int amounts it can be NULL,
                // and getCart keeps that null instead of forcing a value.
                val _tmpAverageDeliveryTime: Long? = entity.averageDeliveryTime
                if (_tmpAverageDeliveryTime == null) {
                    statement.bindNull(53)
                } else {
                    statement.bindLong(53, _tmpAverageDeliveryTime)
                }
                // city_title is the last placeholder, position 54. Its index must equal the
                // placeholder count in createQuery.
                val _tmpCityTitle: String? = entity.cityTitle
                if (_tmpCityTitle == null) {
                    statement.bindNull(54)
                } else {
                    statement.bindString(54, _tmpCityTitle)
                }
            }
        }
        // Adapter for CartItemEntity rows. fillCartItems reads them back with an explicit column
        // list in the same order.
        this.__insertionAdapterOfCartItemEntity = object : EntityInsertionAdapter<CartItemEntity>(__db) {
            // Replaces a conflicting row on insert. The 21 columns here have the same order as the
            // SELECT in fillCartItems, which reads them by position 0 to 20.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_item_entity` (`id`,`cart_id`,`product_id`,`type`,`is_coupon`,`title`,`price`,`price_total`,`price_currency`,`price_original`,`price_discount`,`unit_price`,`quantity`,`isDeletable`,`image_src`,`inactive`,`inactiveCode`,`inactiveReason`,`recommendation_ids`,`bonus_points`,`promo_product`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds one cart item. Several property names differ from their columns; the comments
            // below note where, so the read side in fillCartItems can be matched.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CartItemEntity) {
                // id and cart_id are nullable strings here. The reader in fillCartItems requires
                // both to be non-null.
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
                if (entity.cartId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.cartId)
                }
                // product_id is stored as an integer, unlike the string cart_id.
                statement.bindLong(3, entity.productId.toLong())
                if (entity.productType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.productType)
                }
                // The isVisible property is stored in the is_coupon column. fillCartItems passes
                // that column back as the fifth constructor argument.
                val _tmp: Int
                _tmp = if (entity.isVisible) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                if (entity.title == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.title)
                }
                // price and price_total are integer amounts at positions 7 and 8; currency is a
                // separate string at 9.
                statement.bindLong(7, entity.priceAmount.toLong())
                statement.bindLong(8, entity.totalAmount.toLong())
                if (entity.currencyCode == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.currencyCode)
                }
                // price_original, price_discount, unit_price and quantity occupy positions 10 to
                // 13 as widened Ints.
                statement.bindLong(10, entity.originalAmount.toLong())
                statement.bindLong(11, entity.discountAmount.toLong())
                statement.bindLong(12, entity.unitPrice.toLong())
                statement.bindLong(13, entity.quantity.toLong())
                val _tmp_1: Int
                _tmp_1 = if (entity.isDeletable) 1 else 0
                statement.bindLong(14, _tmp_1.toLong())
                if (entity.image == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, entity.image)
                }
                // The isLocked property is stored in the inactive column. observeCartFlow filters
                // on inactive = 1, so it selects items whose isLocked was true.
                val _tmp_2: Int
                _tmp_2 = if (entity.isLocked) 1 else 0
                statement.bindLong(16, _tmp_2.toLong())
                if (entity.inactiveCode == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.inactiveCode)
                }
                if (entity.inactiveReason == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.inactiveReason)
                }
                // The recommended property is stored as one string in recommendation_ids. No
                // converter is applied, unlike the discount conditions.
                if (entity.recommended == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.recommended)
                }
                // bonus_points and promo_product (20 and 21) are Boolean flags stored as 1 or 0.
                val _tmp_3: Int
                _tmp_3 = if (entity.bonusPoints) 1 else 0
                statement.bindLong(20, _tmp_3.toLong())
                val _tmp_4: Int
                _tmp_4 = if (entity.isPromo) 1 else 0
                statement.bindLong(21, _tmp_4.toLong())
            }
        }
        // Adapter for ModifierEntity rows. fillModifiers groups them by cart_item_id under their
        // parent cart item.
        this.__insertionAdapterOfModifierEntity = object : EntityInsertionAdapter<ModifierEntity>(__db) {
            // Seven columns in the order fillModifiers reads them. cart_item_id at position 6
            // links a modifier to the id column of cart_item_entity.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `modifier_entity` (`title`,`group_type`,`modifier_id`,`price`,`quantity`,`cart_item_id`,`product_id`) VALUES (?,?,?,?,?,?,?)"

            // Binds one modifier. The itemId property becomes cart_item_id, which is the join key
            // used when the cart is read back.
            protected override fun bind(statement: SupportSQLiteStatement,
                    entity: ModifierEntity) {
                if (entity.title == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.title)
                }
                if (entity.groupType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.groupType)
                }
                // modifier_id is already a Long and is bound without widening. fillModifiers reads
                // it with getLong.
                statement.bindLong(3, entity.modifierId)
                statement.bindLong(4, entity.price.toLong())
                statement.bindLong(5, entity.quantity.toLong())
                // A null itemId stores NULL. Such a modifier matches no item key when the cart is
                // read, so it is never attached to an item.
                if (entity.itemId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.itemId)
                }
                statement.bindLong(7, entity.productId.toLong())
            }
        }
        // Adapter for DeliveryLadderEntity rows, which fillDeliveryLadders groups by cart_id.
        this.__insertionAdapterOfDeliveryLadderEntity = object : EntityInsertionAdapter<DeliveryLadderEntity>(__db) {
            // Three columns. A conflicting row is replaced rather than rejected.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `delivery_ladder` (`cart_id`,`cost`,`min_order_amount`) VALUES (?,?,?)"

            // Binds one ladder entry. cost and min_order_amount are widened Ints.
            protected override fun bind(statement: SupportSQLiteStatement,
                    entity: DeliveryLadderEntity) {
                if (entity.cartId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.cartId)
                }
                statement.bindLong(2, entity.cost.toLong())
                statement.bindLong(3, entity.minOrderAmount.toLong())
            }
        }
        // Adapter for RecommendedItemsEntity rows, which fillRecommendedItems groups by cart_id.
        this.__insertionAdapterOfRecommendedItemsEntity = object : EntityInsertionAdapter<RecommendedItemsEntity>(__db) {
            // Eight columns, in the same order fillRecommendedItems reads them by position 0 to 7.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `recommended_products` (`product_id`,`product_type`,`is_coupon`,`cart_id`,`recommended_amount`,`recommended_image`,`recommended_currency`,`recommended_title`) VALUES (?,?,?,?,?,?,?,?)"

            // Binds one recommended product. product_type at position 2 is the value
            // clearRecommended compares with 'TAKEAWAY'.
            protected override fun bind(statement: SupportSQLiteStatement,
                    entity: RecommendedItemsEntity) {
                // product_id is an Int widened to Long; cart_id at position 4 is a string.
                statement.bindLong(1, entity.productId.toLong())
                if (entity.productType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.productType)
                }
                // isCoupon is stored as 1 or 0 in is_coupon.
                val _tmp: Int
                _tmp = if (entity.isCoupon) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                if (entity.cartId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.cartId)
                }
                statement.bindLong(5, entity.amount.toLong())
                if (entity.image == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.image)
                }
                if (entity.currency == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.currency)
                }
                if (entity.title == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.title)
                }
            }
        }
        // Shared statement that empties checkout_entity. It has no placeholders, so no bind is
        // needed before it runs.
        this.__preparedStmtOfClearCheckout = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM checkout_entity"
                return _query
            }
        }
        // Shared statement that clears recommended products while keeping any row whose
        // product_type is exactly 'TAKEAWAY'.
        this.__preparedStmtOfClearRecommended = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                // In SQL, `product_type != 'TAKEAWAY'` is not true when product_type is NULL, so
                // rows with a NULL type are kept along with 'TAKEAWAY' rows.
                val _query: String = "DELETE FROM recommended_products WHERE product_type !='TAKEAWAY'"
                return _query
            }
        }
        // Shared statement that empties delivery_ladder, used only by deleteDeliveryLadder.
        this.__preparedStmtOfClearCartItems = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                // Removes all ladder rows for every cart id, not only those of one cart.
                val _query: String = "DELETE FROM delivery_ladder"
                return _query
            }
        }
    }

    /**
     * Runs the base class's saveCart inside one transaction, so everything it writes commits
     * together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * writes back.
     */
    public override fun saveCart(cart: CartEntity, cartItemList: List<CartItemEntity>,
            modifierList: List<ModifierEntity>, deliveryLadderList: List<DeliveryLadderEntity>) {
        // Room transactions nest, so single-table inserts called inside this block join this outer
        // transaction and do not commit on their own.
        __db.beginTransaction()
        try {
            // The work itself is done by CartDao's own implementation; this override only adds the
            // transaction around it.
            super.saveCart(cart, cartItemList, modifierList, deliveryLadderList)
            // Marks the transaction to commit. It is reached only when the base call returned
            // normally.
            __db.setTransactionSuccessful()
        } finally {
            // Runs on every path: it commits after a success and rolls back after an exception,
            // which still propagates to the caller.
            __db.endTransaction()
        }
    }

    /**
     * Same transaction wrapper as saveCart, around the base class's saveRecommendedItems.
     */
    public override fun saveRecommendedItems(recommendedItemsList: List<RecommendedItemsEntity>) {
        __db.beginTransaction()
        try {
            // An exception thrown here skips the success mark, so none of that call's writes stay
            // in the database.
            super.saveRecommendedItems(recommendedItemsList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces one cart row in its own transaction, or joins the caller's transaction
     * if one is open.
     */
    public override fun insertCart(cart: CartEntity) {
        // Room check made before touching the database from a blocking call, so a misuse fails
        // before any statement runs.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The adapter binds the entity and runs its INSERT OR REPLACE once.
            __insertionAdapterOfCartEntity.insert(cart)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces every modifier in the list. An empty list runs no INSERT and commits an
     * empty transaction.
     */
    public override fun insertModifiers(modifierList: List<ModifierEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The list overload binds and executes once per element. An exception on one element
            // leaves the transaction unmarked, so the earlier rows of this call roll back as well.
            __insertionAdapterOfModifierEntity.insert(modifierList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces every cart item in one transaction, so a failure part-way keeps none of
     * them.
     */
    public override fun insertCartItems(cartItemList: List<CartItemEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCartItemEntity.insert(cartItemList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The parameter is named cartItemList, but it holds DeliveryLadderEntity rows, which go into
     * delivery_ladder.
     */
    public override fun insertDeliveryLadder(cartItemList: List<DeliveryLadderEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfDeliveryLadderEntity.insert(cartItemList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces every recommended product in one transaction, replacing rows that
     * conflict.
     */
    public override fun insertRecommendedItems(recommendedItemsList: List<RecommendedItemsEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfRecommendedItemsEntity.insert(recommendedItemsList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes every row of checkout_entity in a transaction. Item, modifier, recommended and
     * ladder rows are not touched here.
     */
    public override fun deleteCart() {
        __db.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled DELETE. It must be paired with the release in the
        // finally block so that later calls can reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearCheckout.acquire()
        __db.beginTransaction()
        try {
            // The DELETE's affected-row count is returned by executeUpdateDelete and ignored here.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after endTransaction and on every path, including an exception from the
            // DELETE.
            __preparedStmtOfClearCheckout.release(_stmt)
        }
    }

    /**
     * Deletes recommended products other than 'TAKEAWAY' ones, using the same acquire, run,
     * release pattern as deleteCart.
     */
    public override fun deleteRecommendedItems() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearRecommended.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfClearRecommended.release(_stmt)
        }
    }

    /**
     * Empties delivery_ladder through the shared statement held in __preparedStmtOfClearCartItems.
     */
    public override fun deleteDeliveryLadder() {
        __db.assertNotSuspendingTransaction()
        // The field name refers to cart items, but the statement it holds deletes from
        // delivery_ladder.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearCartItems.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfClearCartItems.release(_stmt)
        }
    }

    /**
     * Loads every checkout_entity row together with its items (each item with its modifiers),
     * recommended products and ladder rows, and returns one CartMainEntity per row. An empty table
     * gives an empty list, and the fill methods return at once when there are no keys.
     */
    public override fun getCart(): ArrayList<CartMainEntity> {
        // SELECT * is used, so the column order depends on the table definition. That is why the
        // indexes below are looked up by name and not hard-coded.
        val _sql: String = "\n            SELECT *\n            FROM checkout_entity\n            "
        // A pooled query with zero bind arguments. It is released in the inner finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // A transaction keeps the main SELECT and the four relation queries on one consistent
        // snapshot, so a concurrent write cannot appear in some of them and not others.
        __db.beginTransaction()
        try {
            // The cursor stays open through both passes below and is closed in the inner finally
            // block.
            val _cursor: Cursor = DBUtil.query(__db, _statement,
                    true)
            try {
                // getColumnIndexOrThrow fails right away if a column has been renamed or dropped,
                // instead of reading the wrong data later.
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
                val _cursorIndexOfIsNowSelected: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_now_selected")
                val _cursorIndexOfCheckoutAddressId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_id")
                val _cursorIndexOfCheckoutEntranceNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_entrance")
                val _cursorIndexOfCheckoutFloorNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_floor")
                val _cursorIndexOfCheckoutFlatNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_flat_number")
                val _cursorIndexOfCheckoutCustomerComment: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_customer_comment")
                val _cursorIndexOfIsDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_delivery")
                val _cursorIndexOfOriginalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "original_price")
                val _cursorIndexOfDeliveryCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_cost")
                val _cursorIndexOfOriginalDeliveryCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "original_delivery_cost")
                val _cursorIndexOfTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "total_price")
                val _cursorIndexOfActivePrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "active_price")
                val _cursorIndexOfCurrencySymbol: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "currency_symbol")
                val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_time")
                val _cursorIndexOfPickupTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "pickup_time")
                val _cursorIndexOfNowTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "now_interval")
                val _cursorIndexOfCartErrorCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "error_code_string")
                val _cursorIndexOfIsDriveAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_drive_available")
                val _cursorIndexOfIsDriveThru: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_drive_thru")
                val _cursorIndexOfTakeawayType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "takeaway_type")
                val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "service_type")
                val _cursorIndexOfDeliveryInactive: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive")
                val _cursorIndexOfDeliveryInactiveCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive_code")
                val _cursorIndexOfDeliveryInactiveReason: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive_reason")
                val _cursorIndexOfStreet: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "street")
                val _cursorIndexOfHouseNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "house_number")
                val _cursorIndexOfPaymentProviderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_provider_id")
                val _cursorIndexOfPaymentMethodType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_type")
                val _cursorIndexOfPaymentMethodId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_id")
                val _cursorIndexOfPaymentMethodName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_name")
                val _cursorIndexOfCurrentStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "current_store_id")
                val _cursorIndexOfCustomerOriginId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_origin_id")
                val _cursorIndexOfCustomerKfcId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_id")
                val _cursorIndexOfCustomerKfcLanguage: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_language")
                val _cursorIndexOfCustomerKfcEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_email")
                val _cursorIndexOfCustomerKfcPhone: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_phone")
                val _cursorIndexOfBillingEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "billing_email")
                val _cursorIndexOfLoyaltySpentBonus: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "loyalty_spent_bonus")
                val _cursorIndexOfLoyaltyEarnedBonus: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "loyalty_earned_bonus")
                val _cursorIndexOfStoreBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "store_brand")
                val _cursorIndexOfAverageDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "average_delivery_time")
                val _cursorIndexOfCityTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "city_title")
                // The discount columns keep the camel-case names written by the adapter, such as
                // discountId, and conditionString holds the converted conditions list.
                val _cursorIndexOfDiscountId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountId")
                val _cursorIndexOfCartDiscountId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cartDiscountId")
                val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountAmount")
                val _cursorIndexOfDiscountConditions: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "conditionString")
                val _cursorIndexOfDiscountTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountTitle")
                val _cursorIndexOfIsActive: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "isActive")
                val _cursorIndexOfInactiveCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "inactiveCode")
                val _cursorIndexOfPromoCodeStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "promoCodeStatus")
                val _cursorIndexOfDiscountDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountDescription")
                val _cursorIndexOfDiscountFeedDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountFeedDescription")
                val _cursorIndexOfPromoCodeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "promoCodeTitle")
                // Three maps keyed by cart_id as a string. The first pass creates an empty list
                // per key, and the fill methods add related rows into those same list objects.
                val _collectionCartItems: ArrayMap<String, ArrayList<CartItemWithModifiers>> =
                        ArrayMap<String, ArrayList<CartItemWithModifiers>>()
                val _collectionRecommendedProducts:
                        ArrayMap<String, ArrayList<RecommendedItemsEntity>> =
                        ArrayMap<String, ArrayList<RecommendedItemsEntity>>()
                val _collectionAddonItems: ArrayMap<String, ArrayList<DeliveryLadderEntity>> =
                        ArrayMap<String, ArrayList<DeliveryLadderEntity>>()
                // First pass: collect the distinct cart ids. No entities are built yet, because
                // the relation queries need every key before they run.
                while (_cursor.moveToNext()) {
                    // cart_id is stored as an integer but read as text, so the key matches the
                    // string cart_id columns of the child tables. For example, 42 becomes "42".
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfCartId)
                    // Only creates a list when the key is absent. Two rows with the same cart_id
                    // therefore share one list instead of the second replacing the first.
                    if (_collectionCartItems.getOrDefault(_tmpKey, null) == null) {
                        _collectionCartItems.put(_tmpKey, ArrayList<CartItemWithModifiers>())
                    }
                    val _tmpKey_1: String = _cursor.getString(_cursorIndexOfCartId)
                    if (_collectionRecommendedProducts.getOrDefault(_tmpKey_1, null) == null) {
                        _collectionRecommendedProducts.put(_tmpKey_1, ArrayList<RecommendedItemsEntity>())
                    }
                    val _tmpKey_2: String = _cursor.getString(_cursorIndexOfCartId)
                    if (_collectionAddonItems.getOrDefault(_tmpKey_2, null) == null) {
                        _collectionAddonItems.put(_tmpKey_2, ArrayList<DeliveryLadderEntity>())
                    }
                }
                // Rewinds to before the first row, so the second loop starts from row 0 again.
                _cursor.moveToPosition(-1)
                 // Each fill method runs one or more IN queries over the collected keys and
                 // appends matching rows to the lists in its map.
                 fillCartItems(_collectionCartItems)
                 fillRecommendedItems(_collectionRecommendedProducts)
                 fillDeliveryLadders(_collectionAddonItems)
                // Sized to the row count, because exactly one CartMainEntity is added per checkout
                // row.
                val _result: ArrayList<CartMainEntity> = ArrayList<CartMainEntity>(_cursor.getCount())
                // Second pass: build each cart row and attach the lists that the fill methods
                // populated.
                while (_cursor.moveToNext()) {
                    var _item: CartMainEntity
                    val _tmpCartEntity: CartEntity
                    val _tmpCartId: Long
                    // The same cart_id column is read here as a Long for the entity, and below as
                    // a String for the map lookups.
                    _tmpCartId = _cursor.getLong(_cursorIndexOfCartId)
                    val _tmpIsNowSelected: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfIsNowSelected)
                    // Any nonzero integer counts as true, so a stored value such as 2 also reads
                    // as true.
                    _tmpIsNowSelected = _tmp != 0
                    val _tmpAddressId: String?
                    if (_cursor.isNull(_cursorIndexOfCheckoutAddressId)) {
                        _tmpAddressId = null
                    } else {
                        _tmpAddressId = _cursor.getString(_cursorIndexOfCheckoutAddressId)
                    }
                    val _tmpCheckoutEntranceNumber: String?
                    if (_cursor.isNull(_cursorIndexOfCheckoutEntranceNumber)) {
                        _tmpCheckoutEntranceNumber = null
                    } else {
                        _tmpCheckoutEntranceNumber = _cursor.getString(_cursorIndexOfCheckoutEntranceNumber)
                    }
                    val _tmpCheckoutFloorNumber: String?
                    if (_cursor.isNull(_cursorIndexOfCheckoutFloorNumber)) {
                        _tmpCheckoutFloorNumber = null
                    } else {
                        _tmpCheckoutFloorNumber = _cursor.getString(_cursorIndexOfCheckoutFloorNumber)
                    }
                    val _tmpCheckoutFlatNumber: String?
                    if (_cursor.isNull(_cursorIndexOfCheckoutFlatNumber)) {
                        _tmpCheckoutFlatNumber = null
                    } else {
                        _tmpCheckoutFlatNumber = _cursor.getString(_cursorIndexOfCheckoutFlatNumber)
                    }
                    val _tmpCheckoutCustomerComment: String?
                    if (_cursor.isNull(_cursorIndexOfCheckoutCustomerComment)) {
                        _tmpCheckoutCustomerComment = null
                    } else {
                        _tmpCheckoutCustomerComment = _cursor.getString(_cursorIndexOfCheckoutCustomerComment)
                    }
                    val _tmpIsDelivery: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelivery)
                    _tmpIsDelivery = _tmp_1 != 0
                    val _tmpOriginalPrice: Int
                    // Integer amounts are read with getInt. The adapter stored them from Ints, so
                    // they fit without loss.
                    _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice)
                    val _tmpDeliveryCost: Int
                    _tmpDeliveryCost = _cursor.getInt(_cursorIndexOfDeliveryCost)
                    val _tmpOriginalDeliveryCost: Int
                    _tmpOriginalDeliveryCost = _cursor.getInt(_cursorIndexOfOriginalDeliveryCost)
                    val _tmpTotalPrice: Int
                    _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice)
                    val _tmpActivePrice: Int
                    _tmpActivePrice = _cursor.getInt(_cursorIndexOfActivePrice)
                    val _tmpCurrencySymbol: String?
                    if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                        _tmpCurrencySymbol = null
                    } else {
                        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol)
                    }
                    val _tmpDeliveryTime: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                        _tmpDeliveryTime = null
                    } else {
                        _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime)
                    }
                    val _tmpPickupTime: String?
                    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                        _tmpPickupTime = null
                    } else {
                        _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime)
                    }
                    val _tmpNowTime: String?
                    if (_cursor.isNull(_cursorIndexOfNowTime)) {
                        _tmpNowTime = null
                    } else {
                        _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime)
                    }
                    val _tmpCartErrorCode: String?
                    if (_cursor.isNull(_cursorIndexOfCartErrorCode)) {
                        _tmpCartErrorCode = null
                    } else {
                        _tmpCartErrorCode = _cursor.getString(_cursorIndexOfCartErrorCode)
                    }
                    val _tmpIsDriveAvailable: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDriveAvailable)
                    _tmpIsDriveAvailable = _tmp_2 != 0
                    val _tmpIsDriveThru: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsDriveThru)
                    _tmpIsDriveThru = _tmp_3 != 0
                    val _tmpTakeawayType: String?
                    if (_cursor.isNull(_cursorIndexOfTakeawayType)) {
                        _tmpTakeawayType = null
                    } else {
                        _tmpTakeawayType = _cursor.getString(_cursorIndexOfTakeawayType)
                    }
                    val _tmpServiceType: String?
                    if (_cursor.isNull(_cursorIndexOfServiceType)) {
                        _tmpServiceType = null
                    } else {
                        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType)
                    }
                    val _tmpDeliveryInactive: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(_cursorIndexOfDeliveryInactive)
                    _tmpDeliveryInactive = _tmp_4 != 0
                    val _tmpDeliveryInactiveCode: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryInactiveCode)) {
                        _tmpDeliveryInactiveCode = null
                    } else {
                        _tmpDeliveryInactiveCode = _cursor.getString(_cursorIndexOfDeliveryInactiveCode)
                    }
                    val _tmpDeliveryInactiveReason: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryInactiveReason)) {
                        _tmpDeliveryInactiveReason = null
                    } else {
                        _tmpDeliveryInactiveReason = _cursor.getString(_cursorIndexOfDeliveryInactiveReason)
                    }
                    val _tmpStreet: String?
                    if (_cursor.isNull(_cursorIndexOfStreet)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
                    }
                    val _tmpHouseNumber: String?
                    if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                        _tmpHouseNumber = null
                    } else {
                        _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber)
                    }
                    val _tmpPaymentProviderId: String?
                    if (_cursor.isNull(_cursorIndexOfPaymentProviderId)) {
                        _tmpPaymentProviderId = null
                    } else {
                        _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId)
                    }
                    val _tmpPaymentMethodType: String?
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
                        _tmpPaymentMethodType = null
                    } else {
                        _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType)
                    }
                    val _tmpPaymentMethodId: String?
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                        _tmpPaymentMethodId = null
                    } else {
                        _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId)
                    }
                    val _tmpPaymentMethodName: String?
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                        _tmpPaymentMethodName = null
                    } else {
                        _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName)
                    }
                    val _tmpCurrentStoreId: String?
                    if (_cursor.isNull(_cursorIndexOfCurrentStoreId)) {
                        _tmpCurrentStoreId = null
                    } else {
                        _tmpCurrentStoreId = _cursor.getString(_cursorIndexOfCurrentStoreId)
                    }
                    val _tmpCustomerOriginId: Int
                    _tmpCustomerOriginId = _cursor.getInt(_cursorIndexOfCustomerOriginId)
                    val _tmpCustomerKfcId: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerKfcId)) {
                        _tmpCustomerKfcId = null
                    } else {
                        _tmpCustomerKfcId = _cursor.getString(_cursorIndexOfCustomerKfcId)
                    }
                    val _tmpCustomerKfcLanguage: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerKfcLanguage)) {
                        _tmpCustomerKfcLanguage = null
                    } else {
                        _tmpCustomerKfcLanguage = _cursor.getString(_cursorIndexOfCustomerKfcLanguage)
                    }
                    val _tmpCustomerKfcEmail: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerKfcEmail)) {
                        _tmpCustomerKfcEmail = null
                    } else {
                        _tmpCustomerKfcEmail = _cursor.getString(_cursorIndexOfCustomerKfcEmail)
                    }
                    val _tmpCustomerKfcPhone: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerKfcPhone)) {
                        _tmpCustomerKfcPhone = null
                    } else {
                        _tmpCustomerKfcPhone = _cursor.getString(_cursorIndexOfCustomerKfcPhone)
                    }
                    val _tmpBillingEmail: String?
                    if (_cursor.isNull(_cursorIndexOfBillingEmail)) {
                        _tmpBillingEmail = null
                    } else {
                        _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail)
                    }
                    val _tmpLoyaltySpentBonus: Int
                    _tmpLoyaltySpentBonus = _cursor.getInt(_cursorIndexOfLoyaltySpentBonus)
                    val _tmpLoyaltyEarnedBonus: Int
                    _tmpLoyaltyEarnedBonus = _cursor.getInt(_cursorIndexOfLoyaltyEarnedBonus)
                    val _tmpStoreBrand: String?
                    if (_cursor.isNull(_cursorIndexOfStoreBrand)) {
                        _tmpStoreBrand = null
                    } else {
                        _tmpStoreBrand = _cursor.getString(_cursorIndexOfStoreBrand)
                    }
                    // averageDeliveryTime is the one nullable numeric field. A NULL column becomes
                    // null, not 0.
                    val _tmpAverageDeliveryTime: Long?
                    if (_cursor.isNull(_cursorIndexOfAverageDeliveryTime)) {
                        _tmpAverageDeliveryTime = null
                    } else {
                        _tmpAverageDeliveryTime = _cursor.getLong(_cursorIndexOfAverageDeliveryTime)
                    }
                    val _tmpCityTitle: String?
                    if (_cursor.isNull(_cursorIndexOfCityTitle)) {
                        _tmpCityTitle = null
                    } else {
                        _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle)
                    }
                    val _tmpDiscountId: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                        _tmpDiscountId = null
                    } else {
                        _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId)
                    }
                    val _tmpCartDiscountId: Int
                    _tmpCartDiscountId = _cursor.getInt(_cursorIndexOfCartDiscountId)
                    val _tmpDiscountAmount: Int
                    _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount)
                    val _tmp_5: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountConditions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfDiscountConditions)
                    }
                    val _tmpDiscountConditions: List<String>
                    // jsonToList receives the raw string, which may be null. Its result must be
                    // non-null, or this line throws NullPointerException before the row is built.
                    _tmpDiscountConditions = discountConverter.jsonToList(_tmp_5)!!
                    val _tmpDiscountTitle: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                        _tmpDiscountTitle = null
                    } else {
                        _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle)
                    }
                    val _tmpIsActive: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive)
                    _tmpIsActive = _tmp_6 != 0
                    val _tmpInactiveCode: String?
                    if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
                        _tmpInactiveCode = null
                    } else {
                        _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode)
                    }
                    val _tmpPromoCodeStatus: String?
                    if (_cursor.isNull(_cursorIndexOfPromoCodeStatus)) {
                        _tmpPromoCodeStatus = null
                    } else {
                        _tmpPromoCodeStatus = _cursor.getString(_cursorIndexOfPromoCodeStatus)
                    }
                    val _tmpDiscountDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                        _tmpDiscountDescription = null
                    } else {
                        _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription)
                    }
                    val _tmpDiscountFeedDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountFeedDescription)) {
                        _tmpDiscountFeedDescription = null
                    } else {
                        _tmpDiscountFeedDescription = _cursor.getString(_cursorIndexOfDiscountFeedDescription)
                    }
                    val _tmpPromoCodeTitle: String?
                    if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                        _tmpPromoCodeTitle = null
                    } else {
                        _tmpPromoCodeTitle = _cursor.getString(_cursorIndexOfPromoCodeTitle)
                    }
                    val _tmpCartDiscount: DiscountEntity
                    // A discount object is always built from the discount columns. Every string
                    // passed with `!!` must be non-null in the row, or a NullPointerException ends
                    // getCart.
                    _tmpCartDiscount = DiscountEntity(_tmpCartDiscountId, _tmpDiscountAmount,
                            _tmpDiscountId!!, _tmpDiscountTitle!!, _tmpInactiveCode!!, _tmpPromoCodeStatus!!,
                            _tmpDiscountDescription!!, _tmpDiscountFeedDescription!!, _tmpPromoCodeTitle!!,
                            _tmpDiscountConditions, _tmpIsActive)
                    // Every nullable string read above is unwrapped with `!!`, so any of those
                    // columns being NULL throws here. averageDeliveryTime is passed as a nullable
                    // value.
                    _tmpCartEntity = CartEntity(_tmpCartId, _tmpIsNowSelected, _tmpAddressId!!,
                            _tmpCheckoutEntranceNumber!!, _tmpCheckoutFloorNumber!!, _tmpCheckoutFlatNumber!!,
                            _tmpCheckoutCustomerComment!!, _tmpIsDelivery, _tmpOriginalPrice, _tmpDeliveryCost,
                            _tmpOriginalDeliveryCost, _tmpCartDiscount, _tmpTotalPrice, _tmpActivePrice,
                            _tmpCurrencySymbol!!, _tmpDeliveryTime!!, _tmpPickupTime!!, _tmpNowTime!!, _tmpCartErrorCode!!,
                            _tmpIsDriveAvailable, _tmpIsDriveThru, _tmpTakeawayType!!, _tmpServiceType!!,
                            _tmpDeliveryInactive, _tmpDeliveryInactiveCode!!, _tmpDeliveryInactiveReason!!,
                            _tmpStreet!!, _tmpHouseNumber!!, _tmpPaymentProviderId!!, _tmpPaymentMethodType!!,
                            _tmpPaymentMethodId!!, _tmpPaymentMethodName!!, _tmpCurrentStoreId!!, _tmpCustomerOriginId,
                            _tmpCustomerKfcId!!, _tmpCustomerKfcLanguage!!, _tmpCustomerKfcEmail!!, _tmpCustomerKfcPhone!!,
                            _tmpBillingEmail!!, _tmpLoyaltySpentBonus, _tmpLoyaltyEarnedBonus, _tmpStoreBrand!!,
                            _tmpAverageDeliveryTime, _tmpCityTitle!!)
                    // Looks up the list created in the first pass. Because every key was put
                    // there, the empty-list fallback only runs if a key is somehow missing.
                    var _tmpCartItems: ArrayList<CartItemWithModifiers>?
                    _tmpCartItems = _collectionCartItems.getOrDefault(_cursor.getString(_cursorIndexOfCartId),
                            null)
                    // A missing entry becomes an empty list rather than null, so CartMainEntity
                    // always receives a non-null list.
                    if (_tmpCartItems == null) {
                        _tmpCartItems = ArrayList<CartItemWithModifiers>()
                    }
                    var _tmpRecommendedItems: ArrayList<RecommendedItemsEntity>?
                    _tmpRecommendedItems =
                            _collectionRecommendedProducts.getOrDefault(_cursor.getString(_cursorIndexOfCartId),
                            null)
                    if (_tmpRecommendedItems == null) {
                        _tmpRecommendedItems = ArrayList<RecommendedItemsEntity>()
                    }
                    var _tmpDeliveryWrappers: ArrayList<DeliveryLadderEntity>?
                    _tmpDeliveryWrappers =
                            _collectionAddonItems.getOrDefault(_cursor.getString(_cursorIndexOfCartId),
                            null)
                    if (_tmpDeliveryWrappers == null) {
                        _tmpDeliveryWrappers = ArrayList<DeliveryLadderEntity>()
                    }
                    // The three lists are the same objects that the fill methods filled. Rows
                    // sharing a cart_id share these lists as well.
                    _item =
                            CartMainEntity(_tmpCartEntity, _tmpCartItems, _tmpRecommendedItems, _tmpDeliveryWrappers)
                    _result.add(_item)
                }
                // Marked successful only after all rows were built. An exception in either loop
                // leaves the read-only transaction unmarked, and it is simply ended.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed and the pooled query released before the outer finally ends
                // the transaction.
                _cursor.close()
                _statement.release()
            }
        } finally {
            // Ends the transaction on every path, after the inner cleanup has run.
            __db.endTransaction()
        }
    }

    /**
     * Returns a Single over the same SELECT as getCart. The acquired query is handed to
     * ObserveCartCallable and is not released in this method.
     */
    public override fun observeCart(): SingleCreate<List<CartMainEntity>> {
        val _sql: String = "\n            SELECT *\n            FROM checkout_entity\n            "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // RxRoom.createSingle calls the callable when the Single is subscribed and emits its
        // result once. There is no table observation, so it does not re-emit when data changes.
        return RxRoom.createSingle(ObserveCartCallable(this, _statement))
    }

    /**
     * Returns a Flowable of the cart items whose inactive column is 1, which is where the adapter
     * stores the isLocked flag.
     */
    public override fun observeCartFlow(): FlowableFlatMapMaybe<Any, List<CartItemEntity>> {
        // Only one table is read, so no relation loading happens in this query.
        val _sql: String = "\n            SELECT *\n            FROM cart_item_entity\n            WHERE inactive = 1\n            "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Room re-runs the callable whenever cart_item_entity is invalidated. false selects the
        // query executor rather than the transaction executor.
        return RxRoom.createFlowable(__db, false, arrayOf("cart_item_entity"),
                CartItemsCallable(this, _statement))
    }

    /**
     * Returns a Flowable over the checkout query. It re-emits whenever any of the five cart tables
     * changes.
     */
    public override fun observeCartSummary(): FlowableFlatMapMaybe<Any, List<CartMainEntity>> {
        val _sql: String = "\n            SELECT *\n            FROM checkout_entity\n            "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // All five tables are listed because a change to modifiers, items, recommended products or
        // ladders changes the joined result too. true makes Room use its transaction executor,
        // matching the multi-query read.
        return RxRoom.createFlowable(__db, true, arrayOf("modifier_entity", "cart_item_entity",
                "recommended_products", "delivery_ladder", "checkout_entity"),
                CartWithItemsCallable(this, _statement))
    }

     /**
      * Adds rows of cart_item_entity into the list whose cart_id key matches, and attaches each
      * item's modifiers. It writes through the lists in the given map and returns nothing; an
      * empty map returns at once.
      */
     fun fillCartItems(_map: ArrayMap<String, ArrayList<CartItemWithModifiers>>) {
        val __mapKeySet: Set<String> = _map.keys
        // No keys means no query. Without this check the IN clause would be empty.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // SQLite caps the number of bind parameters per statement. Room's limit is 999, so a
        // larger key set is split into several recursive calls.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The sub-map holds the same list objects as the outer map, so filling it fills the
            // caller's lists directly.
            var _tmpInnerMap: ArrayMap<String, ArrayList<CartItemWithModifiers>> =
                    ArrayMap<String, ArrayList<CartItemWithModifiers>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var __stringCount: Int = 0
            for (i in 0..(_map.size - 1)) {
                // Copies key and list by index, preserving ArrayMap order. For example, 2000 keys
                // go out in batches of 999, 999 and 2.
                _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i))
                __stringCount  = __stringCount + 1
                // At exactly the limit, the batch is flushed through a recursive call, which takes
                // the small-map path, and the counter resets.
                if (__stringCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                     fillCartItems(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap<String, ArrayList<CartItemWithModifiers>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    __stringCount = 0
                }
            }
            // Sends the remainder that did not reach a full batch. With 1000 keys this sends the
            // final 1.
            if (__stringCount > 0) {
                 fillCartItems(_tmpInnerMap)
            }
            // Returns because the batches already filled the lists. Falling through would build an
            // IN clause with too many parameters.
            return
        }
        // Explicit columns fix the positions, so the reads below use indexes 0 to 20: id at 0,
        // cart_id at 1, and so on in the adapter's order.
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`cart_id`,`product_id`,`type`,`is_coupon`,`title`,`price`,`price_total`,`price_currency`,`price_original`,`price_discount`,`unit_price`,`quantity`,`isDeletable`,`image_src`,`inactive`,`inactiveCode`,`inactiveReason`,`recommendation_ids`,`bonus_points`,`promo_product` FROM `cart_item_entity` WHERE `cart_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Appends one `?` per key, comma-separated, so the placeholder count always equals
        // _inputSize.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The pooled query is acquired with the key count as its argument count. It is not
        // released in this method.
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        // Binds the keys in key-set order starting at index 1. A null key would be bound as NULL,
        // which SQL IN never matches.
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex = _argIndex + 1
        }
        // The cursor is closed in the finally block below, including on the early return.
        val _cursor: Cursor = DBUtil.query(__db, _stmt, true)
        try {
            // Finds the column holding each row's parent key. If it is absent, the method returns
            // and leaves the lists empty.
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "cart_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Modifier lists keyed by cart item id. They are collected from the item rows before
            // any item objects are built.
            val _collectionModifiers: ArrayMap<String, ArrayList<ModifierEntity>> =
                    ArrayMap<String, ArrayList<ModifierEntity>>()
            while (_cursor.moveToNext()) {
                // Column 0 is the item's id. Modifiers reference it through cart_item_id, so it is
                // the key used for the nested fill.
                val _tmpKey: String = _cursor.getString(0)
                if (_collectionModifiers.getOrDefault(_tmpKey, null) == null) {
                    _collectionModifiers.put(_tmpKey, ArrayList<ModifierEntity>())
                }
            }
            // Rewinds so the second loop sees every item row again after the modifier query.
            _cursor.moveToPosition(-1)
             // Loads all modifiers for this batch's items in one or more queries, before the items
             // are built.
             fillModifiers(_collectionModifiers)
            // Second pass: build each item and add it to the list of its cart.
            while (_cursor.moveToNext()) {
                val _tmpKey_1: String
                _tmpKey_1 = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<CartItemWithModifiers>?
                _tmpRelation = _map.getOrDefault(_tmpKey_1, null)
                if (_tmpRelation != null) {
                    val _item_1: CartItemEntity
                    val _tmpId: String?
                    if (_cursor.isNull(0)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getString(0)
                    }
                    val _tmpCartId: String?
                    if (_cursor.isNull(1)) {
                        _tmpCartId = null
                    } else {
                        _tmpCartId = _cursor.getString(1)
                    }
                    val _tmpPid: Int
                    _tmpPid = _cursor.getInt(2)
                    val _tmpType: String?
                    if (_cursor.isNull(3)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(3)
                    }
                    val _tmpIsCoupon: Boolean
                    val _tmp: Int
                    // Column 4 is is_coupon, which the adapter filled from isVisible. It is passed
                    // back as the fifth constructor argument.
                    _tmp = _cursor.getInt(4)
                    _tmpIsCoupon = _tmp != 0
                    val _tmpTitle: String?
                    if (_cursor.isNull(5)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(5)
                    }
                    val _tmpPrice: Int
                    _tmpPrice = _cursor.getInt(6)
                    val _tmpPriceTotal: Int
                    _tmpPriceTotal = _cursor.getInt(7)
                    val _tmpPriceCurrency: String?
                    if (_cursor.isNull(8)) {
                        _tmpPriceCurrency = null
                    } else {
                        _tmpPriceCurrency = _cursor.getString(8)
                    }
                    val _tmpPriceOriginal: Int
                    _tmpPriceOriginal = _cursor.getInt(9)
                    val _tmpPriceDiscount: Int
                    _tmpPriceDiscount = _cursor.getInt(10)
                    val _tmpUnitPrice: Int
                    _tmpUnitPrice = _cursor.getInt(11)
                    val _tmpQuantity: Int
                    _tmpQuantity = _cursor.getInt(12)
                    val _tmpIsDeletable: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(13)
                    _tmpIsDeletable = _tmp_1 != 0
                    val _tmpImageSrc: String?
                    if (_cursor.isNull(14)) {
                        _tmpImageSrc = null
                    } else {
                        _tmpImageSrc = _cursor.getString(14)
                    }
                    val _tmpInactive: Boolean
                    val _tmp_2: Int
                    // Column 15 is inactive, filled from isLocked on write and passed back in the
                    // same constructor position.
                    _tmp_2 = _cursor.getInt(15)
                    _tmpInactive = _tmp_2 != 0
                    val _tmpInactiveCode: String?
                    if (_cursor.isNull(16)) {
                        _tmpInactiveCode = null
                    } else {
                        _tmpInactiveCode = _cursor.getString(16)
                    }
                    val _tmpInactiveReason: String?
                    if (_cursor.isNull(17)) {
                        _tmpInactiveReason = null
                    } else {
                        _tmpInactiveReason = _cursor.getString(17)
                    }
                    val _tmpRecommendationIds: String?
                    if (_cursor.isNull(18)) {
                        _tmpRecommendationIds = null
                    } else {
                        _tmpRecommendationIds = _cursor.getString(18)
                    }
                    val _tmpBonusPoints: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(19)
                    _tmpBonusPoints = _tmp_3 != 0
                    val _tmpPromoProduct: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(20)
                    _tmpPromoProduct = _tmp_4 != 0
                    // Columns 0, 1, 3, 5, 8, 14, 16, 17 and 18 must be non-null, or the `!!`
                    // throws and the whole getCart call fails.
                    _item_1 = CartItemEntity(_tmpId!!, _tmpCartId!!, _tmpPid, _tmpType!!, _tmpIsCoupon, _tmpTitle!!,
                            _tmpPrice, _tmpPriceTotal, _tmpPriceCurrency!!, _tmpPriceOriginal, _tmpPriceDiscount,
                            _tmpUnitPrice, _tmpQuantity, _tmpIsDeletable, _tmpImageSrc!!, _tmpInactive,
                            _tmpInactiveCode!!, _tmpInactiveReason!!, _tmpRecommendationIds!!, _tmpBonusPoints, _tmpPromoProduct)
                    var _tmpModifiers: ArrayList<ModifierEntity>?
                    _tmpModifiers = _collectionModifiers.getOrDefault(_cursor.getString(0), null)
                    if (_tmpModifiers == null) {
                        _tmpModifiers = ArrayList<ModifierEntity>()
                    }
                    // Pairs the item with its modifier list and appends it to its cart's list,
                    // which getCart then places into the CartMainEntity.
                    val _item_2: CartItemWithModifiers = CartItemWithModifiers(_item_1, _tmpModifiers)
                    _tmpRelation.add(_item_2)
                }
            }
        } finally {
            _cursor.close()
        }
    }

     /**
      * Appends modifier_entity rows to the list of the item whose id equals their cart_item_id. It
      * uses the same empty check and batching as fillCartItems.
      */
     fun fillModifiers(_map: ArrayMap<String, ArrayList<ModifierEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Splits key sets above Room's bind limit into recursive batches that share the caller's
        // list objects.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: ArrayMap<String, ArrayList<ModifierEntity>> =
                    ArrayMap<String, ArrayList<ModifierEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var __stringCount: Int = 0
            for (i in 0..(_map.size - 1)) {
                _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i))
                __stringCount  = __stringCount + 1
                if (__stringCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                     fillModifiers(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap<String, ArrayList<ModifierEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    __stringCount = 0
                }
            }
            if (__stringCount > 0) {
                 fillModifiers(_tmpInnerMap)
            }
            return
        }
        // Positions 0 to 6 follow this column list: title, group_type, modifier_id, price,
        // quantity, cart_item_id, product_id.
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT `title`,`group_type`,`modifier_id`,`price`,`quantity`,`cart_item_id`,`product_id` FROM `modifier_entity` WHERE `cart_item_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex = _argIndex + 1
        }
        // Runs inside getCart's transaction, because fillCartItems calls it while getCart's
        // transaction is still open.
        val _cursor: Cursor = DBUtil.query(__db, _stmt, false)
        try {
            // cart_item_id is the grouping key. If it is absent, the method returns without adding
            // anything.
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "cart_item_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // A single pass, because modifiers have no nested relation to load first.
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<ModifierEntity>?
                _tmpRelation = _map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_1: ModifierEntity
                    val _tmpTitle: String?
                    if (_cursor.isNull(0)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(0)
                    }
                    val _tmpGroupType: String?
                    if (_cursor.isNull(1)) {
                        _tmpGroupType = null
                    } else {
                        _tmpGroupType = _cursor.getString(1)
                    }
                    val _tmpModifierId: Long
                    // modifier_id is read as a Long, matching the long bound on write.
                    _tmpModifierId = _cursor.getLong(2)
                    val _tmpPrice: Int
                    _tmpPrice = _cursor.getInt(3)
                    val _tmpQuantity: Int
                    _tmpQuantity = _cursor.getInt(4)
                    val _tmpCartItemId: String?
                    if (_cursor.isNull(5)) {
                        _tmpCartItemId = null
                    } else {
                        _tmpCartItemId = _cursor.getString(5)
                    }
                    val _tmpProductId: Int
                    _tmpProductId = _cursor.getInt(6)
                    // title, group_type and cart_item_id must be non-null in every matching row,
                    // or the `!!` throws.
                    _item_1 = ModifierEntity(_tmpTitle!!, _tmpGroupType!!, _tmpModifierId, _tmpPrice,
                            _tmpQuantity, _tmpCartItemId!!, _tmpProductId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

     /**
      * Appends recommended_products rows to the list of their cart. Like the other fill methods,
      * it returns on an empty map and batches above the bind limit.
      */
     fun fillRecommendedItems(_map: ArrayMap<String, ArrayList<RecommendedItemsEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: ArrayMap<String, ArrayList<RecommendedItemsEntity>> =
                    ArrayMap<String, ArrayList<RecommendedItemsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var __stringCount: Int = 0
            for (i in 0..(_map.size - 1)) {
                _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i))
                __stringCount  = __stringCount + 1
                if (__stringCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                     fillRecommendedItems(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap<String, ArrayList<RecommendedItemsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    __stringCount = 0
                }
            }
            if (__stringCount > 0) {
                 fillRecommendedItems(_tmpInnerMap)
            }
            return
        }
        // Column order fixes positions 0 to 7, with cart_id at position 3 and used as the grouping
        // key.
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT `product_id`,`product_type`,`is_coupon`,`cart_id`,`recommended_amount`,`recommended_image`,`recommended_currency`,`recommended_title` FROM `recommended_products` WHERE `cart_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex = _argIndex + 1
        }
        val _cursor: Cursor = DBUtil.query(__db, _stmt, false)
        try {
            // The key column is found by name even though its position is known. If it is missing,
            // the lists stay empty.
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "cart_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<RecommendedItemsEntity>?
                _tmpRelation = _map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_1: RecommendedItemsEntity
                    val _tmpProductId: Int
                    _tmpProductId = _cursor.getInt(0)
                    val _tmpProductType: String?
                    if (_cursor.isNull(1)) {
                        _tmpProductType = null
                    } else {
                        _tmpProductType = _cursor.getString(1)
                    }
                    val _tmpIsCoupon: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(2)
                    _tmpIsCoupon = _tmp != 0
                    val _tmpCartId: String?
                    if (_cursor.isNull(3)) {
                        _tmpCartId = null
                    } else {
                        _tmpCartId = _cursor.getString(3)
                    }
                    val _tmpRecommendedAmount: Int
                    _tmpRecommendedAmount = _cursor.getInt(4)
                    val _tmpRecommendedImage: String?
                    if (_cursor.isNull(5)) {
                        _tmpRecommendedImage = null
                    } else {
                        _tmpRecommendedImage = _cursor.getString(5)
                    }
                    val _tmpRecommendedCurrency: String?
                    if (_cursor.isNull(6)) {
                        _tmpRecommendedCurrency = null
                    } else {
                        _tmpRecommendedCurrency = _cursor.getString(6)
                    }
                    val _tmpRecommendedTitle: String?
                    if (_cursor.isNull(7)) {
                        _tmpRecommendedTitle = null
                    } else {
                        _tmpRecommendedTitle = _cursor.getString(7)
                    }
                    // product type, cart id, image, currency and title must all be non-null in
                    // stored rows, or the `!!` throws while the cart loads.
                    _item_1 = RecommendedItemsEntity(_tmpProductId, _tmpProductType!!, _tmpIsCoupon,
                            _tmpCartId!!, _tmpRecommendedAmount, _tmpRecommendedImage!!, _tmpRecommendedCurrency!!,
                            _tmpRecommendedTitle!!)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

     /**
      * Appends delivery_ladder rows to the list of their cart, with the same empty-map return and
      * batching as the other fill methods.
      */
     fun fillDeliveryLadders(_map: ArrayMap<String, ArrayList<DeliveryLadderEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: ArrayMap<String, ArrayList<DeliveryLadderEntity>> =
                    ArrayMap<String, ArrayList<DeliveryLadderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var __stringCount: Int = 0
            for (i in 0..(_map.size - 1)) {
                _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i))
                __stringCount  = __stringCount + 1
                if (__stringCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                     fillDeliveryLadders(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap<String, ArrayList<DeliveryLadderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    __stringCount = 0
                }
            }
            if (__stringCount > 0) {
                 fillDeliveryLadders(_tmpInnerMap)
            }
            return
        }
        // Only three columns: cart_id at 0, cost at 1 and min_order_amount at 2.
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT `cart_id`,`cost`,`min_order_amount` FROM `delivery_ladder` WHERE `cart_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex = _argIndex + 1
        }
        val _cursor: Cursor = DBUtil.query(__db, _stmt, false)
        try {
            // cart_id is both the grouping key and the first field of each entity.
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "cart_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<DeliveryLadderEntity>?
                _tmpRelation = _map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_1: DeliveryLadderEntity
                    val _tmpCartId: String?
                    if (_cursor.isNull(0)) {
                        _tmpCartId = null
                    } else {
                        _tmpCartId = _cursor.getString(0)
                    }
                    val _tmpCost: Int
                    _tmpCost = _cursor.getInt(1)
                    val _tmpMinOrderAmount: Int
                    _tmpMinOrderAmount = _cursor.getInt(2)
                    // cart_id must be non-null. It always is for rows found by the IN match,
                    // because NULL never matches IN.
                    _item_1 = DeliveryLadderEntity(_tmpCartId!!, _tmpCost, _tmpMinOrderAmount)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Static members Room can look up on this DAO class.
     */
    public companion object {
        /**
         * Reports that this DAO needs no extra type converters supplied from outside. The discount
         * converter is created inside the class instead.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * A flag constant fixed at 0.
         */
        val DEFAULT_FLAG: Int = 0
    }
}
