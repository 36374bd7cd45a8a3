/*
 * Implements the payment DAO on a RoomDatabase. Each insert and the clear run in their own
 * transaction, and insertPaymentGraph wraps them all in one outer transaction so the whole
 * replacement commits or rolls back together. Reads go from observePaymentMains into
 * PaymentMainCallable, which loads payment rows and then calls the payment-method fetcher here.
 * That fetcher loads method rows for a batch of payment ids and, before building them, calls the
 * field and option fetchers for the method ids it saw. The fetchers fill caller-supplied lists in
 * place instead of returning results, and they split key sets larger than the bind-parameter limit
 * into chunks.
 */
package com.cymero.data.room.cart.payment

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe

/**
 * The unchecked_cast suppression covers casts such as the nullable list cast on the sparse-array
 * lookup in the method fetcher.
 */
@Suppress("unchecked_cast")
class PaymentDao_Impl(database: RoomDatabase) : PaymentDao() {
    /**
     * The single database that every adapter, statement and transaction here is bound to;
     * PaymentMainCallable also reads it directly to open its own transaction.
     */
    val __db: RoomDatabase
    /**
     * One insertion adapter per table, each built once in init and reused for every insert call.
     */
    val __insertionAdapterOfPaymentEntity: EntityInsertionAdapter<PaymentEntity>
    val __insertionAdapterOfPaymentMethodEntity: EntityInsertionAdapter<PaymentMethodEntity>
    val __insertionAdapterOfPaymentMethodFieldsEntity: EntityInsertionAdapter<PaymentMethodFieldsEntity>
    val __insertionAdapterOfPaymentMethodOptionsEntity: EntityInsertionAdapter<PaymentMethodOptionsEntity>
    /**
     * Shared DELETE statement. Each acquire must be paired with a release so the compiled
     * statement can be handed out again.
     */
    val __preparedStmtOfClearPayments: SharedSQLiteStatement


    /**
     * All adapters and the statement are built against the same __db, so their writes join any
     * transaction already open on it.
     */
    init {
        __db = database
        __insertionAdapterOfPaymentEntity = PaymentEntityInsertionAdapter(__db)
        __insertionAdapterOfPaymentMethodEntity = PaymentMethodInsertionAdapter(__db)
        __insertionAdapterOfPaymentMethodFieldsEntity = PaymentMethodFieldsInsertionAdapter(__db)
        __insertionAdapterOfPaymentMethodOptionsEntity = PaymentMethodOptionsInsertionAdapter(__db)
        __preparedStmtOfClearPayments = ClearPaymentsStatement(__db)
    }

    /**
     * Opens the outer transaction itself and then delegates to the abstract class's body, which
     * runs the clear and the four inserts.
     */
    override fun insertPaymentGraph(paymentEntityList: List<PaymentEntity>,
                                    paymentMethodEntityList: ArrayList<PaymentMethodEntity>,
                                    paymentMethodFieldEntityList: ArrayList<PaymentMethodFieldsEntity>,
                                    paymentMethodOptionsEntityList: ArrayList<PaymentMethodOptionsEntity>) {
        __db.beginTransaction()
        try {
            // Each delegate call opens a nested transaction that joins this one. If any step
            // throws, setTransactionSuccessful below is skipped and endTransaction rolls back the
            // clear and every insert together.
            super.insertPaymentGraph(paymentEntityList, paymentMethodEntityList, paymentMethodFieldEntityList, paymentMethodOptionsEntityList)
            __db.setTransactionSuccessful()
        } finally {
            // Runs on success and on failure, so the outer transaction is closed either way.
            __db.endTransaction()
        }
    }

    override fun deleteAllPayments() {
        // Checks the calling context with Room before touching the database; each insert method
        // below does the same check.
        __db.assertNotSuspendingTransaction()
        // Borrows the shared compiled statement. The finally block returns it even if the delete
        // throws.
        val _stmt = __preparedStmtOfClearPayments.acquire()
        __db.beginTransaction()
        try {
            // Deletes every payment_entity row; the affected-row count that is returned is not
            // used.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfClearPayments.release(_stmt)
        }
    }

    /**
     * Inserts all field rows in one transaction through the adapter's INSERT OR REPLACE, so a row
     * colliding with an existing key replaces that row. insertPaymentMethodOptions,
     * insertPaymentMethods and insertPayments below follow the same pattern with their own
     * adapters.
     */
    override fun insertPaymentMethodFields(paymentMethodFieldEntityList: ArrayList<PaymentMethodFieldsEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPaymentMethodFieldsEntity.insert(paymentMethodFieldEntityList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertPaymentMethodOptions(paymentMethodOptionsEntityList: ArrayList<PaymentMethodOptionsEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPaymentMethodOptionsEntity.insert(paymentMethodOptionsEntityList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertPaymentMethods(paymentMethodEntityList: ArrayList<PaymentMethodEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPaymentMethodEntity.insert(paymentMethodEntityList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertPayments(paymentEntityList: List<PaymentEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPaymentEntity.insert(paymentEntityList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns a stream that runs PaymentMainCallable now and again after each change to any of the
     * four listed tables. Edits to methods, fields or options therefore also re-emit the joined
     * payments.
     */
    override fun observePaymentMains(): FlowableFlatMapMaybe<Any, List<PaymentMainEntity>> {
        val _sql: String = """
            SELECT *
            FROM payment_entity
            """
        // The query has no bind arguments. It is released in PaymentMainCallable.finalize and not
        // here, because every emission reuses it.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Passing true asks RxRoom to run the callable inside a transaction; the callable also
        // opens one of its own on the same database.
        return RxRoom.createFlowable(__db, true, arrayOf("payment_method_field_entity", "payment_method_options_entity", "payment_method_entity",
                "payment_entity"),
                PaymentMainCallable(this, _statement)
        )
    }

    /**
     * Fills each list in _map, keyed by payment id, with that payment's methods, each carrying its
     * fields and options. PaymentMainCallable calls it, and it calls itself when the key set is
     * too large for one query.
     */
    fun __fetchRelationshippaymentMethodMainEntityAscomKfcDataRoomCartPaymentPaymentMethodMainEntity(_map: LongSparseArray<ArrayList<PaymentMethodMainEntity>>) {
        // No keys means no query, and the caller's lists stay empty.
        if (_map.isEmpty()) {
            return
        }
        // SQLite caps the number of bound parameters per statement, so larger key sets are split.
        // With the limit at 999, 2,100 keys are sent as chunks of 999, 999 and 102, each through a
        // recursive call.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: LongSparseArray<ArrayList<PaymentMethodMainEntity>> =
                    LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _mapIndex: Int = 0
            var _tmpIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                // The chunk map holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippaymentMethodMainEntityAscomKfcDataRoomCartPaymentPaymentMethodMainEntity(_tmpInnerMap)
                    _tmpInnerMap = LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            // Flushes the last partial chunk, for example the 102 keys left over in the case
            // above.
            if (_tmpIndex > 0) {
                __fetchRelationshippaymentMethodMainEntityAscomKfcDataRoomCartPaymentPaymentMethodMainEntity(_tmpInnerMap)
            }
            return
        }
        // From here the key count fits in one statement.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `parent_id`,`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name` FROM `payment_method_entity` WHERE `parent_id` IN (")
        val _inputSize: Int = _map.size()
        // Appends one ? per key, separated by commas, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        var _item: Long
        var _mapIndex: Int = 0
        val _limit: Int = _map.size()
        // Binds the keys in map order at 1-based positions 1 to _inputSize, matching the
        // placeholders.
        while (_mapIndex < _limit) {
            _item = _map.keyAt(_mapIndex)
            _statement.bindLong(_argIndex, _item)
            _argIndex++
            _mapIndex++
        }
        // The cursor is read twice, once to collect method ids and once to build rows. It is
        // closed in the finally block.
        val _cursor: Cursor = DBUtil.query(__db, _statement, true)
        try {
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "parent_id")
            // Without a parent_id column no row can be matched to a payment, so the lists are left
            // as they are.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed positions follow the SELECT column order: 0 parent_id, 1 provider_id, 2
            // provider_name, 3 method_id, 4 method_type, 5 method_name.
            val _cursorIndex: Int = 0
            val _cursorIndex_1: Int = 1
            val _cursorIndex_2: Int = 2
            val _cursorIndex_3: Int = 3
            val _cursorIndex_4: Int = 4
            val _cursorIndex_5: Int = 5
            val _collectionPaymentMethodFields: ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>>
            _collectionPaymentMethodFields = ArrayMap()
            val _collectionPaymentMethodOptions: ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>>
            _collectionPaymentMethodOptions = ArrayMap()
            // First pass: collect each distinct method_id from column 3 into two maps with empty
            // lists, one map for fields and one for options.
            var _key: String?
            while (_cursor.moveToNext()) {
                _key = _cursor.getString(_cursorIndex_3)
                // The labelled do-while(false) runs its body exactly once. It only creates a list
                // for a key not seen yet, so a repeated method_id keeps its first list.
                new_collection_item@ do {
                    if (_collectionPaymentMethodFields.getOrDefault(_key, null) == null) {
                        _collectionPaymentMethodFields.put(_key, ArrayList<PaymentMethodFieldsEntity>())
                    }
                } while (false)
                new_collection_item@ do {
                    if (_collectionPaymentMethodOptions.getOrDefault(_key, null) == null) {
                        _collectionPaymentMethodOptions.put(_key, ArrayList<PaymentMethodOptionsEntity>())
                    }
                } while (false)
            }
            // Rewinds to before the first row so the second pass starts again at row 0.
            _cursor.moveToPosition(-1)
            // Fills the field and option lists for all collected method ids before any method
            // object is built, so each method is constructed with its complete lists.
            __fetchRelationshippaymentMethodFieldsEntityAscomKfcDataRoomCartPaymentPaymentMethodFieldsEntity(
                    _collectionPaymentMethodFields)
            __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCartPaymentPaymentMethodOptionsEntity(
                    _collectionPaymentMethodOptions)
            var _item_1: PaymentMethodMainEntity
            // Second pass: build one method per row and append it to the list of its parent
            // payment.
            while (_cursor.moveToNext()) {
                val _tmpKey_3: Long = _cursor.getLong(_itemKeyIndex)
                // Looks up the list for this row's parent_id; a row whose id has no list is
                // skipped.
                val _tmpPaymentMethodField: ArrayList<PaymentMethodMainEntity>? = _map.get(_tmpKey_3, null) as
                        ArrayList<PaymentMethodMainEntity>?
                if (_tmpPaymentMethodField != null) {
                    val _tmpPaymentMethodEntity: PaymentMethodEntity
                    val _tmpParentId: Int
                    _tmpParentId = _cursor.getInt(_cursorIndex)
                    val _tmpProviderId: String
                    if (_cursor.isNull(_cursorIndex_1)) {
                        _tmpProviderId = null!!
                    } else {
                        _tmpProviderId = _cursor.getString(_cursorIndex_1)
                    }
                    val _tmpProviderName: String
                    if (_cursor.isNull(_cursorIndex_2)) {
                        _tmpProviderName = null!!
                    } else {
                        _tmpProviderName = _cursor.getString(_cursorIndex_2)
                    }
                    val _tmpMethodId: String
                    if (_cursor.isNull(_cursorIndex_3)) {
                        _tmpMethodId = null!!
                    } else {
                        _tmpMethodId = _cursor.getString(_cursorIndex_3)
                    }
                    val _tmpMethodType: String
                    if (_cursor.isNull(_cursorIndex_4)) {
                        _tmpMethodType = null!!
                    } else {
                        _tmpMethodType = _cursor.getString(_cursorIndex_4)
                    }
                    val _tmpMethodName: String
                    if (_cursor.isNull(_cursorIndex_5)) {
                        _tmpMethodName = null!!
                    } else {
                        _tmpMethodName = _cursor.getString(_cursorIndex_5)
                    }
                    // The constructor arguments follow the same order as the SELECT columns.
                    _tmpPaymentMethodEntity = PaymentMethodEntity(_tmpParentId, _tmpProviderId, _tmpProviderName,
                            _tmpMethodId, _tmpMethodType, _tmpMethodName)
                    val _tmpPaymentMethodFieldsCollection: ArrayList<PaymentMethodFieldsEntity>
                    val _key_1: String?
                    _key_1 = _cursor.getString(_cursorIndex_3)
                    // Takes the field list filled above for this method_id, or a new empty list if
                    // there is none. Rows that share a method_id receive the same list instance.
                    // The options lookup below works the same way.
                    val _collection: ArrayList<PaymentMethodFieldsEntity>?
                    _collection = _collectionPaymentMethodFields.getOrDefault(_key_1, null)
                    if (_collection != null) {
                        _tmpPaymentMethodFieldsCollection = _collection
                    } else {
                        _tmpPaymentMethodFieldsCollection = ArrayList<PaymentMethodFieldsEntity>()
                    }
                    val _tmpPaymentMethodOptionsCollection: ArrayList<PaymentMethodOptionsEntity>
                    val _key_2: String?
                    _key_2 = _cursor.getString(_cursorIndex_3)
                    val _collection_1: ArrayList<PaymentMethodOptionsEntity>?
                    _collection_1 = _collectionPaymentMethodOptions.getOrDefault(_key_2, null)
                    if (_collection_1 != null) {
                        _tmpPaymentMethodOptionsCollection = _collection_1
                    } else {
                        _tmpPaymentMethodOptionsCollection = ArrayList<PaymentMethodOptionsEntity>()
                    }
                    _item_1 = PaymentMethodMainEntity(_tmpPaymentMethodEntity,
                            _tmpPaymentMethodFieldsCollection, _tmpPaymentMethodOptionsCollection)
                    // Appending to the caller's list is the only output; the method itself returns
                    // nothing.
                    _tmpPaymentMethodField.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Fills each list in _map, keyed by method_id, with the field rows for that method, appending
     * in place. It splits oversized key sets just as the method fetcher does, and each chunk
     * reuses the caller's list objects.
     */
    fun __fetchRelationshippaymentMethodFieldsEntityAscomKfcDataRoomCartPaymentPaymentMethodFieldsEntity(_map: ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>> =
                    ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _mapIndex: Int = 0
            var _tmpIndex: Int = 0
            val _limit: Int = _map.size
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippaymentMethodFieldsEntityAscomKfcDataRoomCartPaymentPaymentMethodFieldsEntity(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshippaymentMethodFieldsEntityAscomKfcDataRoomCartPaymentPaymentMethodFieldsEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // This column order fixes the positions 0 to 3 used below: method_id, field_type,
        // field_name, field_id.
        _stringBuilder.append("SELECT `method_id`,`field_type`,`field_name`,`field_id` FROM `payment_method_field_entity` WHERE `method_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Keys are bound in the ArrayMap's key-set order, and the placeholder count equals the key
        // count.
        for (_item in __mapKeySet) {
            // A null key is bound as SQL NULL. An IN test never matches NULL, so no row comes back
            // for that key.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // The cursor is read in a single pass, so it is not rewound; it is closed in the finally
        // block.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "method_id")
            // A missing method_id column leaves every list untouched.
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndex: Int = 0
            val _cursorIndex_1: Int = 1
            val _cursorIndex_2: Int = 2
            val _cursorIndex_3: Int = 3
            var _tmpKey: String?
            while (_cursor.moveToNext()) {
                // Each row is routed to its method's list by method_id; a row whose key is not in
                // _map is dropped.
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpPaymentMethodField: ArrayList<PaymentMethodFieldsEntity>? = _map.getOrDefault(_tmpKey,
                        null)
                if (_tmpPaymentMethodField != null) {
                    val _item_1: PaymentMethodFieldsEntity
                    val _tmpMethodId: String
                    if (_cursor.isNull(_cursorIndex)) {
                        _tmpMethodId = null!!
                    } else {
                        _tmpMethodId = _cursor.getString(_cursorIndex)
                    }
                    val _tmpFieldType: String
                    if (_cursor.isNull(_cursorIndex_1)) {
                        _tmpFieldType = null!!
                    } else {
                        _tmpFieldType = _cursor.getString(_cursorIndex_1)
                    }
                    val _tmpFieldName: String
                    if (_cursor.isNull(_cursorIndex_2)) {
                        _tmpFieldName = null!!
                    } else {
                        _tmpFieldName = _cursor.getString(_cursorIndex_2)
                    }
                    val _tmpFieldId: String
                    if (_cursor.isNull(_cursorIndex_3)) {
                        _tmpFieldId = null!!
                    } else {
                        _tmpFieldId = _cursor.getString(_cursorIndex_3)
                    }
                    _item_1 = PaymentMethodFieldsEntity(_tmpMethodId, _tmpFieldType, _tmpFieldName, _tmpFieldId)
                    // Rows are appended in cursor order. No ORDER BY is given, so that order is
                    // whatever SQLite returns.
                    _tmpPaymentMethodField.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Does for option rows what the fields fetcher does for field rows. It chunks oversized key
     * sets, queries by method_id and appends each row to the caller's list for its key.
     */
    fun __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCartPaymentPaymentMethodOptionsEntity(_map: ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>> =
                    ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _mapIndex: Int = 0
            var _tmpIndex: Int = 0
            val _limit: Int = _map.size
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCartPaymentPaymentMethodOptionsEntity(_tmpInnerMap)
                    _tmpInnerMap = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCartPaymentPaymentMethodOptionsEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // This column order fixes the positions 0 to 2 used below: method_id, option_name,
        // option_value.
        _stringBuilder.append("SELECT `method_id`,`option_name`,`option_value` FROM `payment_method_options_entity` WHERE `method_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item in __mapKeySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
            val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "method_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndex: Int = 0
            val _cursorIndex_1: Int = 1
            val _cursorIndex_2: Int = 2
            var _tmpKey: String?
            while (_cursor.moveToNext()) {
                _tmpKey = _cursor.getString(_itemKeyIndex)
                // Rows whose method_id has no list in _map are skipped, as in the fields fetcher.
                val _tmpPaymentMethodOption: ArrayList<PaymentMethodOptionsEntity>? = _map.getOrDefault(_tmpKey,
                        null)
                if (_tmpPaymentMethodOption != null) {
                    val _item_1: PaymentMethodOptionsEntity
                    val _tmpMethodId: String
                    if (_cursor.isNull(_cursorIndex)) {
                        _tmpMethodId = null!!
                    } else {
                        _tmpMethodId = _cursor.getString(_cursorIndex)
                    }
                    val _tmpOptionName: String
                    if (_cursor.isNull(_cursorIndex_1)) {
                        _tmpOptionName = null!!
                    } else {
                        _tmpOptionName = _cursor.getString(_cursorIndex_1)
                    }
                    val _tmpOptionValue: String
                    if (_cursor.isNull(_cursorIndex_2)) {
                        _tmpOptionValue = null!!
                    } else {
                        _tmpOptionValue = _cursor.getString(_cursorIndex_2)
                    }
                    _item_1 = PaymentMethodOptionsEntity(_tmpMethodId, _tmpOptionName, _tmpOptionValue)
                    _tmpPaymentMethodOption.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * getRequiredConverters reports that this DAO needs no type converters.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        const val DEFAULT_CONFLICT_STRATEGY: Int = 0
    }
}
