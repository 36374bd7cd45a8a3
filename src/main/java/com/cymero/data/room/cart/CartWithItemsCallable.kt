/*
 * Loads carts together with their related rows. call runs the bound query inside a transaction and
 * reads the cursor twice. The first pass records every cart_id as a key in three maps, which are
 * then handed to the DAO's fill methods for cart items, recommended items and delivery ladders.
 * The second pass builds a CartEntity with an embedded DiscountEntity from each row and joins it
 * with that cart's three lists in a CartMainEntity. The bound query belongs to this object and is
 * released only when the object is finalized.
 */
package com.cymero.data.room.cart

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.discount.DiscountEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import java.util.concurrent.Callable

/**
 * Holds the DAO, for its database, converter and fill methods, plus a bound RoomSQLiteQuery that
 * this object owns. Callers must not release the query themselves, because finalize does.
 */
class CartWithItemsCallable(
    private val dao: CartDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<List<CartMainEntity>> {
    /**
     * Runs when the garbage collector reclaims this callable and calls release on the query. Until
     * then, call may execute the same bound query any number of times. After it, the query must
     * not be used.
     */
    protected fun finalize() {
        _statement.release()
    }

    /**
     * Returns one CartMainEntity per row of the query, in cursor order, and an empty result gives
     * an empty list. Any exception, such as a missing column or a NULL where a value is required,
     * leaves the transaction unmarked, so it ends without success. The cursor is still closed.
     */
    public override fun call(): List<CartMainEntity> {
        // The DAO's RoomDatabase, which owns the transaction that wraps every read below.
        val _db = dao.__db
        // The main query and the DAO's three fill calls all run inside this one transaction, so
        // the carts and the data filled into their child lists are read from the same database
        // state. Without it, a write landing between the passes could pair a cart with stale or
        // missing children.
        _db.beginTransaction()
        try {
            // The same cursor is read in two passes below and rewound between them.
            val _cursor: Cursor = DBUtil.query(_db, _statement, true)
            try {
                // Column indexes are resolved once, before any row is read, and reused for every
                // row. getColumnIndexOrThrow throws if the result lacks a column, so the query
                // must select every column named here.
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cart_id")
                val _cursorIndexOfIsNowSelected: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_now_selected")
                val _cursorIndexOfDeliveryAddressId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_id")
                val _cursorIndexOfDeliveryAddressEntrance: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_entrance")
                val _cursorIndexOfDeliveryAddressFloor: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_floor")
                val _cursorIndexOfDeliveryAddressFlatNumber: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_flat_number")
                val _cursorIndexOfDeliveryAddressCustomerComment: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_address_customer_comment")
                val _cursorIndexOfIsDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_delivery")
                val _cursorIndexOfOriginalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "original_price")
                val _cursorIndexOfDeliveryCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_cost")
                val _cursorIndexOfOriginalDeliveryCost: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "original_delivery_cost")
                val _cursorIndexOfTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "total_price")
                val _cursorIndexOfActivePrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "active_price")
                val _cursorIndexOfCurrencySymbol: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "currency_symbol")
                val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_time")
                val _cursorIndexOfPickupTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "pickup_time")
                val _cursorIndexOfNowInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "now_interval")
                val _cursorIndexOfErrorCodeString: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "error_code_string")
                val _cursorIndexOfIsDriveAvailable: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_drive_available")
                val _cursorIndexOfIsDriveThru: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_drive_thru")
                val _cursorIndexOfTakeawayType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "takeaway_type")
                val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "service_type")
                val _cursorIndexOfDeliveryInactive: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive")
                val _cursorIndexOfDeliveryInactiveCode: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive_code")
                val _cursorIndexOfDeliveryInactiveReason: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "delivery_inactive_reason")
                val _cursorIndexOfStreet: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street")
                val _cursorIndexOfHouseNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "house_number")
                val _cursorIndexOfPaymentProviderId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_provider_id")
                val _cursorIndexOfPaymentMethodType: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_type")
                val _cursorIndexOfPaymentMethodId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_id")
                val _cursorIndexOfPaymentMethodName: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "payment_method_name")
                val _cursorIndexOfCurrentStoreId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "current_store_id")
                val _cursorIndexOfCustomerOriginId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_origin_id")
                val _cursorIndexOfCustomerAccountId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_id")
                val _cursorIndexOfCustomerAccountLanguage: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_language")
                val _cursorIndexOfCustomerAccountEmail: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_email")
                val _cursorIndexOfCustomerAccountPhone: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "customer_kfc_phone")
                val _cursorIndexOfBillingEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "billing_email")
                val _cursorIndexOfLoyaltySpentBonus: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "loyalty_spent_bonus")
                val _cursorIndexOfLoyaltyEarnedBonus: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "loyalty_earned_bonus")
                val _cursorIndexOfStoreBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "store_brand")
                val _cursorIndexOfAverageDeliveryTime: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor,
                        "average_delivery_time")
                val _cursorIndexOfCityTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "city_title")
                // The discount fields are plain columns of the same row, under the names the
                // insertion adapter writes. They are regrouped into a DiscountEntity when each
                // entity is built.
                val _cursorIndexOfDiscountId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountId")
                val _cursorIndexOfCartDiscountId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cartDiscountId")
                val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountAmount")
                val _cursorIndexOfConditions: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "conditionString")
                val _cursorIndexOfDiscountTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountTitle")
                val _cursorIndexOfIsActive: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "isActive")
                val _cursorIndexOfInactiveCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "inactiveCode")
                val _cursorIndexOfPromoCodeStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "promoCodeStatus")
                val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "discountDescription")
                val _cursorIndexOfFeedDescription: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "discountFeedDescription")
                val _cursorIndexOfPromoCodeTitle: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeTitle")
                // There is one map per relation, each keyed by the cart_id column read as text, so
                // cart 42 is keyed "42". The maps go to the DAO's fill methods before the second
                // pass takes lists out of them.
                val _collectionCartItems: ArrayMap<String, ArrayList<CartItemWithModifiers>> =
                        ArrayMap<String, ArrayList<CartItemWithModifiers>>()
                val _collectionRecommendedItems: ArrayMap<String, ArrayList<RecommendedItemsEntity>>
                = ArrayMap<String, ArrayList<RecommendedItemsEntity>>()
                val _collectionDeliveryLadder: ArrayMap<String, ArrayList<DeliveryLadderEntity>> =
                        ArrayMap<String, ArrayList<DeliveryLadderEntity>>()
                // First pass: registers an empty list for every cart id in each of the three maps
                // and builds no entities yet.
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getString(_cursorIndexOfCartId)
                    // A list is added only when the key is new, so rows sharing a cart id share
                    // one list in each map.
                    if (_collectionCartItems[_tmpKey] == null) {
                        _collectionCartItems.put(_tmpKey, ArrayList<CartItemWithModifiers>())
                    }
                    // The key is read again for each map. It is the same string as _tmpKey,
                    // because the cursor has not moved.
                    val _tmpKey_1 = _cursor.getString(_cursorIndexOfCartId)
                    if (_collectionRecommendedItems[_tmpKey_1] == null) {
                        _collectionRecommendedItems.put(_tmpKey_1, ArrayList<RecommendedItemsEntity>())
                    }
                    val _tmpKey_2 = _cursor.getString(_cursorIndexOfCartId)
                    if (_collectionDeliveryLadder[_tmpKey_2] == null) {
                        _collectionDeliveryLadder.put(_tmpKey_2, ArrayList<DeliveryLadderEntity>())
                    }
                }
                // Rewinds to before the first row. Without this, the second moveToNext loop would
                // start past the end and the method would return an empty list.
                _cursor.moveToPosition(-1)
                // The fills run after every key is registered and before any CartMainEntity is
                // built, because the second pass takes its lists straight from these maps. Moving
                // them after the loop below would attach lists the fills had not yet seen.
                dao.fillCartItems(_collectionCartItems)
                dao.fillRecommendedItems(_collectionRecommendedItems)
                dao.fillDeliveryLadders(_collectionDeliveryLadder)
                // The capacity is the row count, since there is one result per row.
                val _result: MutableList<CartMainEntity> = ArrayList<CartMainEntity>(_cursor.count)
                // Second pass: turns each row into a CartEntity and attaches that cart's three
                // lists.
                while (_cursor.moveToNext()) {
                    val _tmpEntity: CartEntity
                    val _tmpCartId: Long
                    // cart_id is read as a Long for the entity but as a String for the map keys.
                    _tmpCartId = _cursor.getLong(_cursorIndexOfCartId)
                    val _tmpIsNowSelected: Boolean
                    val _tmp: Int
                    // Boolean columns hold integers, and any non-zero value reads as true: 1 and 2
                    // both give true, and only 0 gives false.
                    _tmp = _cursor.getInt(_cursorIndexOfIsNowSelected)
                    _tmpIsNowSelected = _tmp != 0
                    // Each nullable text column is checked with isNull before getString, which
                    // gives null for SQL NULL. Most of these values must then be non-null when the
                    // entity is built.
                    val _tmpDeliveryAddressId: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryAddressId)) {
                        _tmpDeliveryAddressId = null
                    } else {
                        _tmpDeliveryAddressId = _cursor.getString(_cursorIndexOfDeliveryAddressId)
                    }
                    val _tmpDeliveryAddressEntrance: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryAddressEntrance)) {
                        _tmpDeliveryAddressEntrance = null
                    } else {
                        _tmpDeliveryAddressEntrance =
                                _cursor.getString(_cursorIndexOfDeliveryAddressEntrance)
                    }
                    val _tmpDeliveryAddressFloor: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryAddressFloor)) {
                        _tmpDeliveryAddressFloor = null
                    } else {
                        _tmpDeliveryAddressFloor = _cursor.getString(_cursorIndexOfDeliveryAddressFloor)
                    }
                    val _tmpDeliveryAddressFlatNumber: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber)) {
                        _tmpDeliveryAddressFlatNumber = null
                    } else {
                        _tmpDeliveryAddressFlatNumber =
                                _cursor.getString(_cursorIndexOfDeliveryAddressFlatNumber)
                    }
                    val _tmpDeliveryAddressCustomerComment: String?
                    if (_cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment)) {
                        _tmpDeliveryAddressCustomerComment = null
                    } else {
                        _tmpDeliveryAddressCustomerComment =
                                _cursor.getString(_cursorIndexOfDeliveryAddressCustomerComment)
                    }
                    val _tmpIsDelivery: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelivery)
                    _tmpIsDelivery = _tmp_1 != 0
                    val _tmpOriginalPrice: Int
                    // Price and cost columns are read with getInt, matching the Int fields they
                    // were written from.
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
                    val _tmpNowInterval: String?
                    if (_cursor.isNull(_cursorIndexOfNowInterval)) {
                        _tmpNowInterval = null
                    } else {
                        _tmpNowInterval = _cursor.getString(_cursorIndexOfNowInterval)
                    }
                    val _tmpErrorCodeString: String?
                    if (_cursor.isNull(_cursorIndexOfErrorCodeString)) {
                        _tmpErrorCodeString = null
                    } else {
                        _tmpErrorCodeString = _cursor.getString(_cursorIndexOfErrorCodeString)
                    }
                    // The drive availability and drive-thru flags decode the same way as
                    // is_now_selected.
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
                    // delivery_inactive is a 0/1 flag, separate from the nullable code and reason
                    // columns that follow it.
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
                        _tmpDeliveryInactiveReason =
                                _cursor.getString(_cursorIndexOfDeliveryInactiveReason)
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
                    // customerOriginId was written as a non-null Int and is read back with getInt.
                    val _tmpCustomerOriginId: Int
                    _tmpCustomerOriginId = _cursor.getInt(_cursorIndexOfCustomerOriginId)
                    val _tmpCustomerAccountId: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerAccountId)) {
                        _tmpCustomerAccountId = null
                    } else {
                        _tmpCustomerAccountId = _cursor.getString(_cursorIndexOfCustomerAccountId)
                    }
                    val _tmpCustomerAccountLanguage: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerAccountLanguage)) {
                        _tmpCustomerAccountLanguage = null
                    } else {
                        _tmpCustomerAccountLanguage = _cursor.getString(_cursorIndexOfCustomerAccountLanguage)
                    }
                    val _tmpCustomerAccountEmail: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerAccountEmail)) {
                        _tmpCustomerAccountEmail = null
                    } else {
                        _tmpCustomerAccountEmail = _cursor.getString(_cursorIndexOfCustomerAccountEmail)
                    }
                    val _tmpCustomerAccountPhone: String?
                    if (_cursor.isNull(_cursorIndexOfCustomerAccountPhone)) {
                        _tmpCustomerAccountPhone = null
                    } else {
                        _tmpCustomerAccountPhone = _cursor.getString(_cursorIndexOfCustomerAccountPhone)
                    }
                    val _tmpBillingEmail: String?
                    if (_cursor.isNull(_cursorIndexOfBillingEmail)) {
                        _tmpBillingEmail = null
                    } else {
                        _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail)
                    }
                    // Both loyalty bonus counts are read as non-null Ints, as they were written.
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
                    // averageDeliveryTime is the only nullable value read here that reaches
                    // CartEntity still nullable, so a NULL column stays null instead of throwing.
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
                    // The discount columns start here. They are read from every row, so a row
                    // saved with no discount has NULL in its discount text columns.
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
                    if (_cursor.isNull(_cursorIndexOfConditions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfConditions)
                    }
                    // The stored JSON text, or null, is turned back into a list by the DAO's
                    // discountConverter, the reverse of listToJson on insert. The list must come
                    // back non-null for the entity to be built.
                    val _tmpConditions: List<String>? = dao.discountConverter.jsonToList(_tmp_5)
                    val _tmpTitle: String?
                    if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfDiscountTitle)
                    }
                    // The discount's isActive flag decodes like the other flags: non-zero means
                    // true.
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
                    val _tmpDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    }
                    val _tmpFeedDescription: String?
                    if (_cursor.isNull(_cursorIndexOfFeedDescription)) {
                        _tmpFeedDescription = null
                    } else {
                        _tmpFeedDescription = _cursor.getString(_cursorIndexOfFeedDescription)
                    }
                    val _tmpPromoCodeTitle: String?
                    if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                        _tmpPromoCodeTitle = null
                    } else {
                        _tmpPromoCodeTitle = _cursor.getString(_cursorIndexOfPromoCodeTitle)
                    }
                    // Arguments are positional and follow CartEntity's constructor, not the column
                    // order. The DiscountEntity comes right after originalDeliveryCost and before
                    // totalPrice, and a constructor change must be mirrored here. Each !! requires
                    // its value to be non-null. If any of those columns is NULL in a row,
                    // NullPointerException is thrown, no list is returned, and the transaction
                    // ends without being marked successful.
                    _tmpEntity = CartEntity(
                        _tmpCartId,
                        _tmpIsNowSelected,
                        _tmpDeliveryAddressId!!,
                        _tmpDeliveryAddressEntrance!!,
                        _tmpDeliveryAddressFloor!!,
                        _tmpDeliveryAddressFlatNumber!!,
                        _tmpDeliveryAddressCustomerComment!!,
                        _tmpIsDelivery,
                        _tmpOriginalPrice,
                        _tmpDeliveryCost,
                        _tmpOriginalDeliveryCost,
                        DiscountEntity(
                            _tmpCartDiscountId,
                            _tmpDiscountAmount,
                            _tmpDiscountId!!,
                            _tmpTitle!!,
                            _tmpInactiveCode!!,
                            _tmpPromoCodeStatus!!,
                            _tmpDescription!!,
                            _tmpFeedDescription!!,
                            _tmpPromoCodeTitle!!,
                            _tmpConditions!!,
                            _tmpIsActive
                        ),
                        _tmpTotalPrice,
                        _tmpActivePrice,
                        _tmpCurrencySymbol!!,
                        _tmpDeliveryTime!!,
                        _tmpPickupTime!!,
                        _tmpNowInterval!!,
                        _tmpErrorCodeString!!,
                        _tmpIsDriveAvailable,
                        _tmpIsDriveThru,
                        _tmpTakeawayType!!,
                        _tmpServiceType!!,
                        _tmpDeliveryInactive,
                        _tmpDeliveryInactiveCode!!,
                        _tmpDeliveryInactiveReason!!,
                        _tmpStreet!!,
                        _tmpHouseNumber!!,
                        _tmpPaymentProviderId!!,
                        _tmpPaymentMethodType!!,
                        _tmpPaymentMethodId!!,
                        _tmpPaymentMethodName!!,
                        _tmpCurrentStoreId!!,
                        _tmpCustomerOriginId,
                        _tmpCustomerAccountId!!,
                        _tmpCustomerAccountLanguage!!,
                        _tmpCustomerAccountEmail!!,
                        _tmpCustomerAccountPhone!!,
                        _tmpBillingEmail!!,
                        _tmpLoyaltySpentBonus,
                        _tmpLoyaltyEarnedBonus,
                        _tmpStoreBrand!!,
                        _tmpAverageDeliveryTime,
                        _tmpCityTitle!!
                    )
                    // Child lists are looked up by the same text key used in the first pass. The
                    // ?: operator gives an empty list when the map holds no entry for this id.
                    val _tmpCartItemsCollection: ArrayList<CartItemWithModifiers>? =
                            _collectionCartItems[_cursor.getString(_cursorIndexOfCartId)]
                    val _tmpCartItems: List<CartItemWithModifiers> = _tmpCartItemsCollection ?: ArrayList<CartItemWithModifiers>()
                    val _tmpRecommendedItemsCollection: ArrayList<RecommendedItemsEntity>? =
                            _collectionRecommendedItems[_cursor.getString(_cursorIndexOfCartId)]
                    val _tmpRecommendedItems: List<RecommendedItemsEntity> =
                            _tmpRecommendedItemsCollection ?: ArrayList<RecommendedItemsEntity>()
                    val _tmpDeliveryLadderCollection: ArrayList<DeliveryLadderEntity>? =
                            _collectionDeliveryLadder[_cursor.getString(_cursorIndexOfCartId)]
                    val _tmpDeliveryLadder: List<DeliveryLadderEntity> =
                            _tmpDeliveryLadderCollection ?: ArrayList<DeliveryLadderEntity>()
                    // Pairs the cart row with its items, recommended items and delivery ladder, in
                    // that order.
                    val _item = CartMainEntity(
                        _tmpEntity,
                        _tmpCartItems,
                        _tmpRecommendedItems,
                        _tmpDeliveryLadder
                    )
                    _result.add(_item)
                }
                // Marked successful only after every row is built. The outer finally then ends the
                // transaction.
                _db.setTransactionSuccessful()
                return _result
            } finally {
                // Closes the cursor, on success or failure, before the outer finally ends the
                // transaction.
                _cursor.close()
            }
        } finally {
            // Ends the transaction whether call returned or threw. Only a run that reached
            // setTransactionSuccessful ends it as successful.
            _db.endTransaction()
        }
    }
}
