/*
 * Reads cart rows from one query and turns each row into a CartMainEntity that bundles the cart's
 * own columns with its item, recommended-item and delivery-ladder lists. call() works inside a
 * transaction on the dao's __db. It resolves every column index, then walks the cursor once to
 * register each cart_id as a key in three maps. It hands those maps to the dao's fill methods,
 * rewinds the cursor, and walks it again to build the results. The maps link the two passes: their
 * keys come from the first pass, their contents from the dao, and their lookups from the second
 * pass.
 */
package com.cymero.data.room.cart

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.discount.DiscountEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import java.util.concurrent.Callable

/**
 * Callable that owns the given statement and runs it against the dao's database each time call()
 * is invoked. The statement is not released inside call(), so the same instance can be called
 * repeatedly. Release happens only in finalize.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName", "CanBeVal")
class ObserveCartCallable(
    private val dao: CartDao_Impl,
    private val statement: RoomSQLiteQuery
) : Callable<List<CartMainEntity>> {

    /**
     * Builds the full list in two passes over one cursor, with the dao's bulk fill calls between
     * them. One CartMainEntity is added per cursor row, in cursor order. An empty cursor gives
     * empty maps and an empty list. Any exception skips setTransactionSuccessful, and the cursor
     * and transaction are still closed.
     */
    override fun call(): List<CartMainEntity> {
        // The transaction is opened before the query, so the cart rows and the related rows loaded
        // by the three fill calls are read inside one transaction rather than as separate
        // statements.
        dao.__db.beginTransaction()
        try {
            // The cursor is created inside the outer try, so endTransaction still runs if the
            // query itself throws. The inner try then guarantees the cursor is closed.
            val cursor = DBUtil.query(dao.__db, statement, true)
            try {
                // Each index is looked up once here rather than per row. getColumnIndexOrThrow
                // throws when a name is absent, so a query whose result set lacks any of these
                // columns fails before a single row is read.
                val cartId = getColumnIndexOrThrow(cursor, "cart_id")
                val isNowSelected = getColumnIndexOrThrow(cursor, "is_now_selected")
                val deliveryAddressId = getColumnIndexOrThrow(cursor, "delivery_address_id")
                val deliveryAddressEntrance = getColumnIndexOrThrow(cursor, "delivery_address_entrance")
                val deliveryAddressFloor = getColumnIndexOrThrow(cursor, "delivery_address_floor")
                val deliveryAddressFlatNumber = getColumnIndexOrThrow(cursor, "delivery_address_flat_number")
                val deliveryAddressCustomerComment = getColumnIndexOrThrow(cursor, "delivery_address_customer_comment")
                val isDelivery = getColumnIndexOrThrow(cursor, "is_delivery")
                val originalPrice = getColumnIndexOrThrow(cursor, "original_price")
                val deliveryCost = getColumnIndexOrThrow(cursor, "delivery_cost")
                val originalDeliveryCost = getColumnIndexOrThrow(cursor, "original_delivery_cost")
                val totalPrice = getColumnIndexOrThrow(cursor, "total_price")
                val activePrice = getColumnIndexOrThrow(cursor, "active_price")
                val currencySymbol = getColumnIndexOrThrow(cursor, "currency_symbol")
                val deliveryTime = getColumnIndexOrThrow(cursor, "delivery_time")
                val pickupTime = getColumnIndexOrThrow(cursor, "pickup_time")
                val nowInterval = getColumnIndexOrThrow(cursor, "now_interval")
                val errorCodeString = getColumnIndexOrThrow(cursor, "error_code_string")
                val isDriveAvailable = getColumnIndexOrThrow(cursor, "is_drive_available")
                val isDriveThru = getColumnIndexOrThrow(cursor, "is_drive_thru")
                val takeawayType = getColumnIndexOrThrow(cursor, "takeaway_type")
                val serviceType = getColumnIndexOrThrow(cursor, "service_type")
                val deliveryInactive = getColumnIndexOrThrow(cursor, "delivery_inactive")
                val deliveryInactiveCode = getColumnIndexOrThrow(cursor, "delivery_inactive_code")
                val deliveryInactiveReason = getColumnIndexOrThrow(cursor, "delivery_inactive_reason")
                val street = getColumnIndexOrThrow(cursor, "street")
                val houseNumber = getColumnIndexOrThrow(cursor, "house_number")
                val paymentProviderId = getColumnIndexOrThrow(cursor, "payment_provider_id")
                val paymentMethodType = getColumnIndexOrThrow(cursor, "payment_method_type")
                val paymentMethodId = getColumnIndexOrThrow(cursor, "payment_method_id")
                val paymentMethodName = getColumnIndexOrThrow(cursor, "payment_method_name")
                val currentStoreId = getColumnIndexOrThrow(cursor, "current_store_id")
                val customerOriginId = getColumnIndexOrThrow(cursor, "customer_origin_id")
                val customerKfcId = getColumnIndexOrThrow(cursor, "customer_kfc_id")
                val customerKfcLanguage = getColumnIndexOrThrow(cursor, "customer_kfc_language")
                val customerKfcEmail = getColumnIndexOrThrow(cursor, "customer_kfc_email")
                val customerKfcPhone = getColumnIndexOrThrow(cursor, "customer_kfc_phone")
                val billingEmail = getColumnIndexOrThrow(cursor, "billing_email")
                val loyaltySpentBonus = getColumnIndexOrThrow(cursor, "loyalty_spent_bonus")
                val loyaltyEarnedBonus = getColumnIndexOrThrow(cursor, "loyalty_earned_bonus")
                val storeBrand = getColumnIndexOrThrow(cursor, "store_brand")
                val averageDeliveryTime = getColumnIndexOrThrow(cursor, "average_delivery_time")
                val cityTitle = getColumnIndexOrThrow(cursor, "city_title")
                // The discount columns use camelCase names, unlike the snake_case cart columns.
                // The query's result set must expose them exactly as spelled here, or the lookup
                // throws.
                val discountId = getColumnIndexOrThrow(cursor, "discountId")
                val cartDiscountId = getColumnIndexOrThrow(cursor, "cartDiscountId")
                val discountAmount = getColumnIndexOrThrow(cursor, "discountAmount")
                val conditionString = getColumnIndexOrThrow(cursor, "conditionString")
                val discountTitle = getColumnIndexOrThrow(cursor, "discountTitle")
                val isActive = getColumnIndexOrThrow(cursor, "isActive")
                val inactiveCode = getColumnIndexOrThrow(cursor, "inactiveCode")
                val promoCodeStatus = getColumnIndexOrThrow(cursor, "promoCodeStatus")
                val discountDescription = getColumnIndexOrThrow(cursor, "discountDescription")
                val discountFeedDescription = getColumnIndexOrThrow(cursor, "discountFeedDescription")
                val promoCodeTitle = getColumnIndexOrThrow(cursor, "promoCodeTitle")
                // Three maps keyed by the cart id as text. Each value is the list the matching
                // fill call populates for that cart. Keys are created in the first pass and read
                // back in the second.
                val _collectionItems = ArrayMap<String, ArrayList<CartItemWithModifiers>>()
                val _collectionRecommendedItems = ArrayMap<String, ArrayList<RecommendedItemsEntity>>()
                val _collectionDeliveryLadders = ArrayMap<String, ArrayList<DeliveryLadderEntity>>()
                // Collect every cart id first so the related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    // cart_id is read as text for the key; a stored id of 42 becomes the key "42".
                    // The null check keeps one list per id, so rows with ids 7, 7 and 9 leave two
                    // keys, "7" and "9", each holding a single empty list.
                    val _tmpKey = cursor.getString(cartId)
                    if (_collectionItems[_tmpKey] == null) {
                        _collectionItems[_tmpKey] = ArrayList()
                    }
                    // The same column is read again for each map. All three maps therefore end up
                    // with identical key sets before the fill calls run.
                    val _tmpKey_1 = cursor.getString(cartId)
                    if (_collectionRecommendedItems[_tmpKey_1] == null) {
                        _collectionRecommendedItems[_tmpKey_1] = ArrayList()
                    }
                    val _tmpKey_2 = cursor.getString(cartId)
                    if (_collectionDeliveryLadders[_tmpKey_2] == null) {
                        _collectionDeliveryLadders[_tmpKey_2] = ArrayList()
                    }
                }
                // Rewinds to before the first row, so the second moveToNext loop starts again at
                // row zero after the first pass left the cursor past the end.
                cursor.moveToPosition(-1)
                // The three fill calls receive maps whose keys are already known and whose lists
                // are empty. Their results are visible in the second pass only through these same
                // map instances, so they must run after the first loop and before the second.
                dao.fillCartItems(_collectionItems)
                dao.fillRecommendedItems(_collectionRecommendedItems)
                dao.fillDeliveryLadders(_collectionDeliveryLadders)
                // Sized from cursor.count because exactly one entry is added per row. Duplicate
                // cart ids therefore produce duplicate entries rather than being merged.
                val _result = ArrayList<CartMainEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    // The same cart_id column is read as a Long for the entity, while the map keys
                    // use its text form. Both reads come from the current row.
                    val _tmpCartId = cursor.getLong(cartId)
                    // Booleans are stored as integers: 0 gives false, and any other value, such as
                    // 1 or 2, gives true.
                    val _tmpIsNowSelected = cursor.getInt(isNowSelected) != 0
                    // Each nullable text column is checked with isNull first. A SQL NULL becomes
                    // Kotlin null, and any other value is read with getString.
                    val _tmpDeliveryAddressId: String?
                    if (cursor.isNull(deliveryAddressId)) {
                        _tmpDeliveryAddressId = null
                    } else {
                        _tmpDeliveryAddressId = cursor.getString(deliveryAddressId)
                    }
                    val _tmpDeliveryAddressEntrance: String?
                    if (cursor.isNull(deliveryAddressEntrance)) {
                        _tmpDeliveryAddressEntrance = null
                    } else {
                        _tmpDeliveryAddressEntrance = cursor.getString(deliveryAddressEntrance)
                    }
                    val _tmpDeliveryAddressFloor: String?
                    if (cursor.isNull(deliveryAddressFloor)) {
                        _tmpDeliveryAddressFloor = null
                    } else {
                        _tmpDeliveryAddressFloor = cursor.getString(deliveryAddressFloor)
                    }
                    val _tmpDeliveryAddressFlatNumber: String?
                    if (cursor.isNull(deliveryAddressFlatNumber)) {
                        _tmpDeliveryAddressFlatNumber = null
                    } else {
                        _tmpDeliveryAddressFlatNumber = cursor.getString(deliveryAddressFlatNumber)
                    }
                    val _tmpDeliveryAddressCustomerComment: String?
                    if (cursor.isNull(deliveryAddressCustomerComment)) {
                        _tmpDeliveryAddressCustomerComment = null
                    } else {
                        _tmpDeliveryAddressCustomerComment = cursor.getString(deliveryAddressCustomerComment)
                    }
                    val _tmpIsDelivery = cursor.getInt(isDelivery) != 0
                    // Prices and costs are read as plain Int values with no null check and no
                    // scaling. Whatever whole number is stored is passed to CartEntity unchanged.
                    val _tmpOriginalPrice = cursor.getInt(originalPrice)
                    val _tmpDeliveryCost = cursor.getInt(deliveryCost)
                    val _tmpOriginalDeliveryCost = cursor.getInt(originalDeliveryCost)
                    val _tmpTotalPrice = cursor.getInt(totalPrice)
                    val _tmpActivePrice = cursor.getInt(activePrice)
                    val _tmpCurrencySymbol: String?
                    if (cursor.isNull(currencySymbol)) {
                        _tmpCurrencySymbol = null
                    } else {
                        _tmpCurrencySymbol = cursor.getString(currencySymbol)
                    }
                    val _tmpDeliveryTime: String?
                    if (cursor.isNull(deliveryTime)) {
                        _tmpDeliveryTime = null
                    } else {
                        _tmpDeliveryTime = cursor.getString(deliveryTime)
                    }
                    val _tmpPickupTime: String?
                    if (cursor.isNull(pickupTime)) {
                        _tmpPickupTime = null
                    } else {
                        _tmpPickupTime = cursor.getString(pickupTime)
                    }
                    val _tmpNowInterval: String?
                    if (cursor.isNull(nowInterval)) {
                        _tmpNowInterval = null
                    } else {
                        _tmpNowInterval = cursor.getString(nowInterval)
                    }
                    val _tmpErrorCodeString: String?
                    if (cursor.isNull(errorCodeString)) {
                        _tmpErrorCodeString = null
                    } else {
                        _tmpErrorCodeString = cursor.getString(errorCodeString)
                    }
                    // The drive flags follow the same integer-to-boolean rule: only a stored 0
                    // gives false.
                    val _tmpIsDriveAvailable = cursor.getInt(isDriveAvailable) != 0
                    val _tmpIsDriveThru = cursor.getInt(isDriveThru) != 0
                    val _tmpTakeAwayType: String?
                    if (cursor.isNull(takeawayType)) {
                        _tmpTakeAwayType = null
                    } else {
                        _tmpTakeAwayType = cursor.getString(takeawayType)
                    }
                    val _tmpServiceType: String?
                    if (cursor.isNull(serviceType)) {
                        _tmpServiceType = null
                    } else {
                        _tmpServiceType = cursor.getString(serviceType)
                    }
                    val _tmpDeliveryInactive = cursor.getInt(deliveryInactive) != 0
                    val _tmpDeliveryInactiveCode: String?
                    if (cursor.isNull(deliveryInactiveCode)) {
                        _tmpDeliveryInactiveCode = null
                    } else {
                        _tmpDeliveryInactiveCode = cursor.getString(deliveryInactiveCode)
                    }
                    val _tmpDeliveryInactiveReason: String?
                    if (cursor.isNull(deliveryInactiveReason)) {
                        _tmpDeliveryInactiveReason = null
                    } else {
                        _tmpDeliveryInactiveReason = cursor.getString(deliveryInactiveReason)
                    }
                    val _tmpStreet: String?
                    if (cursor.isNull(street)) {
                        _tmpStreet = null
                    } else {
                        _tmpStreet = cursor.getString(street)
                    }
                    val _tmpHouseNumber: String?
                    if (cursor.isNull(houseNumber)) {
                        _tmpHouseNumber = null
                    } else {
                        _tmpHouseNumber = cursor.getString(houseNumber)
                    }
                    val _tmpPaymentProviderId: String?
                    if (cursor.isNull(paymentProviderId)) {
                        _tmpPaymentProviderId = null
                    } else {
                        _tmpPaymentProviderId = cursor.getString(paymentProviderId)
                    }
                    val _tmpPaymentMethodType: String?
                    if (cursor.isNull(paymentMethodType)) {
                        _tmpPaymentMethodType = null
                    } else {
                        _tmpPaymentMethodType = cursor.getString(paymentMethodType)
                    }
                    val _tmpPaymentMethodId: String?
                    if (cursor.isNull(paymentMethodId)) {
                        _tmpPaymentMethodId = null
                    } else {
                        _tmpPaymentMethodId = cursor.getString(paymentMethodId)
                    }
                    val _tmpPaymentMethodName: String?
                    if (cursor.isNull(paymentMethodName)) {
                        _tmpPaymentMethodName = null
                    } else {
                        _tmpPaymentMethodName = cursor.getString(paymentMethodName)
                    }
                    val _tmpCurrentStoreId: String?
                    if (cursor.isNull(currentStoreId)) {
                        _tmpCurrentStoreId = null
                    } else {
                        _tmpCurrentStoreId = cursor.getString(currentStoreId)
                    }
                    // customerOriginId is read as an Int without a null check, unlike the
                    // neighbouring customer text columns.
                    val _tmpCustomerOriginId = cursor.getInt(customerOriginId)
                    val _tmpCustomerKfcId: String?
                    if (cursor.isNull(customerKfcId)) {
                        _tmpCustomerKfcId = null
                    } else {
                        _tmpCustomerKfcId = cursor.getString(customerKfcId)
                    }
                    val _tmpCustomerKfcLanguage: String?
                    if (cursor.isNull(customerKfcLanguage)) {
                        _tmpCustomerKfcLanguage = null
                    } else {
                        _tmpCustomerKfcLanguage = cursor.getString(customerKfcLanguage)
                    }
                    val _tmpCustomerKfcEmail: String?
                    if (cursor.isNull(customerKfcEmail)) {
                        _tmpCustomerKfcEmail = null
                    } else {
                        _tmpCustomerKfcEmail = cursor.getString(customerKfcEmail)
                    }
                    val _tmpCustomerKfcPhone: String?
                    if (cursor.isNull(customerKfcPhone)) {
                        _tmpCustomerKfcPhone = null
                    } else {
                        _tmpCustomerKfcPhone = cursor.getString(customerKfcPhone)
                    }
                    val _tmpBillingEmail: String?
                    if (cursor.isNull(billingEmail)) {
                        _tmpBillingEmail = null
                    } else {
                        _tmpBillingEmail = cursor.getString(billingEmail)
                    }
                    // Both loyalty bonus values are read as Int without a null check and passed
                    // straight through to CartEntity.
                    val _tmpLoyaltySpentBonus = cursor.getInt(loyaltySpentBonus)
                    val _tmpLoyaltyEarnedBonus = cursor.getInt(loyaltyEarnedBonus)
                    val _tmpStoreBrand: String?
                    if (cursor.isNull(storeBrand)) {
                        _tmpStoreBrand = null
                    } else {
                        _tmpStoreBrand = cursor.getString(storeBrand)
                    }
                    // averageDeliveryTime is the only column read as a nullable Long. It is also
                    // the only nullable value here passed to CartEntity without !!, so a NULL in
                    // this column is kept as null.
                    val _tmpAverageDeliveryTime: Long?
                    if (cursor.isNull(averageDeliveryTime)) {
                        _tmpAverageDeliveryTime = null
                    } else {
                        _tmpAverageDeliveryTime = cursor.getLong(averageDeliveryTime)
                    }
                    val _tmpCityTitle: String?
                    if (cursor.isNull(cityTitle)) {
                        _tmpCityTitle = null
                    } else {
                        _tmpCityTitle = cursor.getString(cityTitle)
                    }
                    // From here the columns feed the DiscountEntity embedded in each cart rather
                    // than CartEntity's own fields.
                    val _tmpDiscountId: String?
                    if (cursor.isNull(discountId)) {
                        _tmpDiscountId = null
                    } else {
                        _tmpDiscountId = cursor.getString(discountId)
                    }
                    // cartDiscountId and discountAmount are read with getInt without a null check,
                    // the same way as the cart's price columns.
                    val _tmpCartDiscountId = cursor.getInt(cartDiscountId)
                    val _tmpDiscountAmount = cursor.getInt(discountAmount)
                    val _tmpConditionString: String?
                    if (cursor.isNull(conditionString)) {
                        _tmpConditionString = null
                    } else {
                        _tmpConditionString = cursor.getString(conditionString)
                    }
                    // The conditions list is produced from the raw conditionString through
                    // dao.discountConverter.jsonToList. Its result must be non-null, because it is
                    // unwrapped with !! when the DiscountEntity is built.
                    val _tmpConditions = dao.discountConverter.jsonToList(_tmpConditionString)
                    val _tmpDiscountTitle: String?
                    if (cursor.isNull(discountTitle)) {
                        _tmpDiscountTitle = null
                    } else {
                        _tmpDiscountTitle = cursor.getString(discountTitle)
                    }
                    val _tmpIsActive = cursor.getInt(isActive) != 0
                    val _tmpInactiveCode: String?
                    if (cursor.isNull(inactiveCode)) {
                        _tmpInactiveCode = null
                    } else {
                        _tmpInactiveCode = cursor.getString(inactiveCode)
                    }
                    val _tmpPromoCodeStatus: String?
                    if (cursor.isNull(promoCodeStatus)) {
                        _tmpPromoCodeStatus = null
                    } else {
                        _tmpPromoCodeStatus = cursor.getString(promoCodeStatus)
                    }
                    val _tmpDiscountDescription: String?
                    if (cursor.isNull(discountDescription)) {
                        _tmpDiscountDescription = null
                    } else {
                        _tmpDiscountDescription = cursor.getString(discountDescription)
                    }
                    val _tmpDiscountFeedDescription: String?
                    if (cursor.isNull(discountFeedDescription)) {
                        _tmpDiscountFeedDescription = null
                    } else {
                        _tmpDiscountFeedDescription = cursor.getString(discountFeedDescription)
                    }
                    val _tmpPromoCodeTitle: String?
                    if (cursor.isNull(promoCodeTitle)) {
                        _tmpPromoCodeTitle = null
                    } else {
                        _tmpPromoCodeTitle = cursor.getString(promoCodeTitle)
                    }
                    // Arguments are positional, so their order must match DiscountEntity's
                    // constructor. Every text field and the conditions use !!, so a null in any of
                    // them throws NullPointerException for that row. That ends call() before
                    // setTransactionSuccessful is reached.
                    val _tmpDiscountItemsCollection = DiscountEntity(
                        _tmpCartDiscountId,
                        _tmpDiscountAmount,
                        _tmpDiscountId!!,
                        _tmpDiscountTitle!!,
                        _tmpInactiveCode!!,
                        _tmpPromoCodeStatus!!,
                        _tmpDiscountDescription!!,
                        _tmpDiscountFeedDescription!!,
                        _tmpPromoCodeTitle!!,
                        _tmpConditions!!,
                        _tmpIsActive
                    )
                    // Arguments are positional and must follow CartEntity's constructor order; the
                    // discount object sits between originalDeliveryCost and totalPrice. Each
                    // nullable text column is unwrapped with !!, so every row must carry a
                    // non-null value in all of them.
                    val _tmpCart = CartEntity(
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
                        _tmpDiscountItemsCollection,
                        _tmpTotalPrice,
                        _tmpActivePrice,
                        _tmpCurrencySymbol!!,
                        _tmpDeliveryTime!!,
                        _tmpPickupTime!!,
                        _tmpNowInterval!!,
                        _tmpErrorCodeString!!,
                        _tmpIsDriveAvailable,
                        _tmpIsDriveThru,
                        _tmpTakeAwayType!!,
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
                        _tmpCustomerKfcId!!,
                        _tmpCustomerKfcLanguage!!,
                        _tmpCustomerKfcEmail!!,
                        _tmpCustomerKfcPhone!!,
                        _tmpBillingEmail!!,
                        _tmpLoyaltySpentBonus,
                        _tmpLoyaltyEarnedBonus,
                        _tmpStoreBrand!!,
                        _tmpAverageDeliveryTime,
                        _tmpCityTitle!!
                    )
                    // The lookup uses the same getString form of cart_id as the first pass, so it
                    // finds the key created there. The elvis fallback still guarantees a non-null
                    // list if an entry is missing.
                    val _tmpItemsCollection: ArrayList<CartItemWithModifiers>? = _collectionItems[cursor.getString(cartId)]
                    val _tmpItemsCollection_1: ArrayList<CartItemWithModifiers> = _tmpItemsCollection
                        ?: ArrayList()
                    // Same key form and same empty-list fallback as the items lookup, applied to
                    // the recommended-items map.
                    val _tmpRecommendedItemsCollection: ArrayList<RecommendedItemsEntity>? = _collectionRecommendedItems[cursor.getString(cartId)]
                    val _tmpRecommendedItemsCollection_1: ArrayList<RecommendedItemsEntity> =
                        _tmpRecommendedItemsCollection ?: ArrayList()
                    // Same key form and same empty-list fallback again, applied to the
                    // delivery-ladders map.
                    val _tmpDeliveryLaddersCollection: ArrayList<DeliveryLadderEntity>? = _collectionDeliveryLadders[cursor.getString(cartId)]
                    val _tmpDeliveryLaddersCollection_1: ArrayList<DeliveryLadderEntity> =
                        _tmpDeliveryLaddersCollection ?: ArrayList()
                    // The lists are the map's own instances, not copies. Two rows with the same
                    // cart id therefore get two CartMainEntity objects that share the same three
                    // lists.
                    _result.add(
                        CartMainEntity(
                            _tmpCart,
                            _tmpItemsCollection_1,
                            _tmpRecommendedItemsCollection_1,
                            _tmpDeliveryLaddersCollection_1
                        )
                    )
                }
                // The transaction is marked successful only after every row has been converted.
                // Any exception above skips this line, and endTransaction then ends the
                // transaction without the success flag.
                dao.__db.setTransactionSuccessful()
                return _result
            } finally {
                // The inner finally runs before the outer one, so the cursor is always closed
                // before the transaction ends, whether the method returned normally or threw.
                cursor.close()
            }
        } finally {
            // Runs on every exit path, including a failure inside DBUtil.query, so
            // beginTransaction above is always balanced.
            dao.__db.endTransaction()
        }
    }

    /**
     * The statement is released only when this callable is finalized, not after each call(). That
     * keeps it usable for repeated calls for as long as the callable is reachable.
     */
    protected fun finalize() {
        statement.release()
    }
}
