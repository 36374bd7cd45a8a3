/*
 * Implements the increased-points DAO against a RoomDatabase. Writes go through a shared delete
 * statement and an insertion adapter that turns each entity's promo list into JSON with the
 * converter's Gson. Reads run SELECT * through a cursor and parse that JSON back. Each write opens
 * its own transaction, and replaceAll wraps its delete and insert in an outer one so they commit
 * together. The two reads wrap the same mapping callable: one as a one-shot Single, and one as a
 * Flowable that Room re-runs whenever the table changes.
 */
package com.cymero.data.room.increased_points

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate
import java.util.concurrent.Callable

class IncreasedPointsDao_Impl(
    __db: RoomDatabase
) : IncreasedPointsDao() {

    private val __db: RoomDatabase
    private val __insertionAdapterOfIncreasedPointsEntity: EntityInsertionAdapter<IncreasedPointsEntity>

    /**
     * Its Gson writes each promo list as JSON text in the adapter and parses it back in both read
     * callables.
     */
    private val __increasedPointsInfoEntityConverter = IncreasedPointsInfoEntityConverter()

    /**
     * Compiled once and reused across deleteAll calls through acquire and release.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * Bind-argument count for the SELECT queries, which take no parameters.
         */
        const val ZERO = 0
    }

    init {
        this.__db = __db
        this.__insertionAdapterOfIncreasedPointsEntity =
            object : EntityInsertionAdapter<IncreasedPointsEntity>(__db) {
                override fun createQuery(): String {
                    // OR REPLACE overwrites a row whose product_id already exists. For example,
                    // inserting two entities with productId 5 leaves one row holding the later
                    // list.
                    return "INSERT OR REPLACE INTO `increased_points_table` (`product_id`,`product_promo_info_list`) VALUES (?,?)"
                }

                override fun bind(stmt: SupportSQLiteStatement, entity: IncreasedPointsEntity) {
                    // Parameter indexes are 1-based and follow the column order in the query
                    // above.
                    stmt.bindLong(1, entity.productId.toLong())
                    // A null promo list is handed to Gson, which writes the text null; reading
                    // that text back yields a null list again.
                    val _tmp = __increasedPointsInfoEntityConverter.gson.toJson(entity.productPromoInfoList)
                    if (_tmp == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindString(2, _tmp)
                    }
                }
            }

        // The SQL matches the DAO's deleteAll query; SharedSQLiteStatement compiles it once and
        // hands out the same statement on acquire.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query = """
                DELETE
                FROM increased_points_table
                """

                return _query
            }
        }
    }

    /**
     * Wraps the base body, deleteAll then insert, in an outer transaction. Their own begin and end
     * calls nest inside it, so nothing commits unless both return, and an exception from either
     * rolls back the delete.
     */
    override fun replaceAll(increasedPoints: ArrayList<IncreasedPointsEntity>) {
        __db.beginTransaction()
        try {
            super.replaceAll(increasedPoints)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAll() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released in finally, after the transaction ends, so the shared statement goes back
            // for reuse even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    override fun observeAllSingle(): SingleCreate<List<IncreasedPointsEntity>> {
        val _sql: String = """
            SELECT *
            FROM increased_points_table
            """
        // Taken from Room's query pool with zero arguments; it stays held across subscriptions and
        // goes back only in finalize below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, ZERO)
        // The callable runs once per subscription, so each subscriber gets a fresh read of the
        // table.
        return RxRoom.createSingle(object : Callable<List<IncreasedPointsEntity>> {
            override fun call(): List<IncreasedPointsEntity> {
                val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                try {
                    // Columns are looked up by name, so a table missing either column throws here
                    // rather than reading the wrong index.
                    val _cursorIndexOfProductId: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "product_id")
                    val _cursorIndexOfProductPromoInfoList: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "product_promo_info_list")
                    // Sized to the row count; an empty table yields an empty list, not null.
                    val _result: MutableList<IncreasedPointsEntity> =
                        ArrayList<IncreasedPointsEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: IncreasedPointsEntity
                        val _tmpProductId: Int
                        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId)
                        var _tmpProductPromoInfoList: List<IncreasedPointsInfo>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfProductPromoInfoList)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProductPromoInfoList)
                        }
                        // A SQL NULL hands null to Gson, which returns null, and stored JSON text
                        // null also parses to null. Either way the entity gets a null list;
                        // otherwise the JSON array becomes an array of entries.
                        val _tmpProductPromoInfoList_ : Array<IncreasedPointsInfo>? =
                            __increasedPointsInfoEntityConverter.gson.fromJson(
                                _tmp,
                                Array<IncreasedPointsInfo>::class.java
                            )
                        if (_tmpProductPromoInfoList_ == null) {
                            _tmpProductPromoInfoList = null
                        } else {
                            // asList wraps the array as a fixed-size list backed by it.
                            _tmpProductPromoInfoList = _tmpProductPromoInfoList_.asList()
                        }
                        _item =
                            IncreasedPointsEntity(
                                _tmpProductId,
                                _tmpProductPromoInfoList
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closed even when parsing throws, so bad JSON in a row does not leave the
                    // cursor open.
                    _cursor.close()
                }
            }

            // Returns the pooled query only when the callable is garbage-collected, since the
            // Single may run it many times before then.
            protected fun finalize() {
                _statement.release()
            }
        }) as SingleCreate<List<IncreasedPointsEntity>>
    }

    override fun insert(increasedPoints: ArrayList<IncreasedPointsEntity>) {
        __db.assertNotSuspendingTransaction()
        // Every entity goes through the adapter inside one transaction, so a failure partway rolls
        // back the rows already inserted.
        __db.beginTransaction()
        try {
            __insertionAdapterOfIncreasedPointsEntity.insert(increasedPoints)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeAll(): FlowableFlatMapMaybe<Any, List<IncreasedPointsEntity>> {
        val _sql: String = """
            SELECT *
            FROM increased_points_table
            """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, ZERO)
        // Room watches the named table. Each committed change to it makes the Flowable run the
        // callable again and emit the new list. A replaceAll commits as one change, so subscribers
        // go from the old list straight to the new one. The false flag means the callable is not
        // run inside a transaction.
        return RxRoom.createFlowable(__db, false, arrayOf("increased_points_table"),
            object : Callable<List<IncreasedPointsEntity>> {
                override fun call(): List<IncreasedPointsEntity> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                    try {
                        val _cursorIndexOfProductId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "product_id")
                        val _cursorIndexOfProductPromoInfoList: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "product_promo_info_list")
                        val _result: MutableList<IncreasedPointsEntity> =
                            ArrayList<IncreasedPointsEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: IncreasedPointsEntity
                            val _tmpProductId: Int
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId)
                            var _tmpProductPromoInfoList: List<IncreasedPointsInfo>?
                            val _tmp: String?
                            if (_cursor.isNull(_cursorIndexOfProductPromoInfoList)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfProductPromoInfoList)
                            }
                            val _tmpProductPromoInfoList_ : Array<IncreasedPointsInfo>? =
                                __increasedPointsInfoEntityConverter.gson.fromJson(
                                    _tmp,
                                    Array<IncreasedPointsInfo>::class.java
                                )
                            if (_tmpProductPromoInfoList_ == null) {
                                _tmpProductPromoInfoList = null
                            } else {
                                _tmpProductPromoInfoList = _tmpProductPromoInfoList_.asList()
                            }
                            _item =
                                IncreasedPointsEntity(
                                    _tmpProductId,
                                    _tmpProductPromoInfoList
                                )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Returns the pooled query once this callable is garbage-collected.
                protected fun finalize() {
                    _statement.release()
                }
            }) as FlowableFlatMapMaybe<Any, List<IncreasedPointsEntity>>
    }
}
