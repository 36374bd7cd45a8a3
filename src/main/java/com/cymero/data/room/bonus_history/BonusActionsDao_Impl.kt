/*
 * Implements BonusActionsDao on a RoomDatabase with literal SQL and manual cursor mapping. Writes
 * bind each entity's fields to a prepared INSERT OR REPLACE statement through an insertion
 * adapter. Reads map the cursor to entities inside a Callable wrapped in an RxJava Single, so the
 * query runs only when the Single is subscribed. Each write opens and closes its own transaction,
 * and the delete reuses one shared statement.
 */
package com.cymero.data.room.bonus_history

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import com.cymero.network.dto.bonus_history.BalanceChange
import io.reactivex.internal.operators.single.SingleCreate
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class BonusActionsDao_Impl(
    private val __db: RoomDatabase
) : BonusActionsDao() {
    /**
     * Holds the prepared INSERT OR REPLACE and binds one entity per row; it is built in init
     * because it needs __db.
     */
    private val __insertAdapterOfBonusActionEntity: EntityInsertionAdapter<BonusActionEntity>

    private val __converter: BonusActionEntityConverter = BonusActionEntityConverter()

    /**
     * Shared DELETE statement that each deleteAll call acquires and releases, so it can be reused.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__insertAdapterOfBonusActionEntity = object : EntityInsertionAdapter<BonusActionEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bonus_action_entity` (`action_id`,`date_time`,`balance_changes`,`queue_number`,`order_number`,`order_id`) VALUES (?,?,?,?,?,?)"

            // Bind indexes are 1-based and follow the column order in createQuery; reordering
            // either side breaks the mapping. Each nullable field binds SQL NULL when it has no
            // value.
            override fun bind(statement: SupportSQLiteStatement, entity: BonusActionEntity) {
                statement.bindLong(1, entity.actionId)
                val _tmpDateTimeUtc: String? = entity.dateTimeUtc
                if (_tmpDateTimeUtc == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpDateTimeUtc)
                }
                // Gson writes a null list as the text null, so this column gets that text rather
                // than SQL NULL. Reading it back still yields a null list.
                val _tmp: String? = __converter.gson.toJson(entity.balanceChanges)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
                val _tmpQueueNumber: String? = entity.queueNumber
                if (_tmpQueueNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpQueueNumber)
                }
                val _tmpOrderNumber: String? = entity.orderNumber
                if (_tmpOrderNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpOrderNumber)
                }
                val _tmpOrderId: Long? = entity.orderId
                if (_tmpOrderId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpOrderId)
                }
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = """
                DELETE
                FROM bonus_action_entity
                """
                return _query
            }
        }
    }

    override fun insertAll(models: List<BonusActionEntity>) {
        // Throws when called inside a suspending Room transaction, where this blocking path is not
        // allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All models are inserted in one transaction, so a failure partway rolls back every
            // row of the list.
            __insertAdapterOfBonusActionEntity.insert(models)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAll(): SingleCreate<MutableList<BonusActionEntity>> {
        val _sql: String = """
            SELECT *
            FROM bonus_action_entity
            """
        // Zero bind arguments, because the query has no parameters.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return RxRoom.createSingle(object : Callable<MutableList<BonusActionEntity>> {
            // The pooled query is released only when this Callable is garbage-collected, so every
            // subscription to the returned Single reuses the same query object.
            protected fun finalize() {
                _statement.release()
            }

            override fun call(): MutableList<BonusActionEntity> {
                // Runs on each subscription, so every subscriber re-reads the table instead of
                // receiving cached rows.
                val _cursor: Cursor = DBUtil.query(__db, _statement, false)
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws here, before any row is read.
                    val _cursorIndexOfActionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id")
                    val _cursorIndexOfDateTimeUtc: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time")
                    val _cursorIndexOfBalanceChanges: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_changes")
                    val _cursorIndexOfQueueNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number")
                    val _cursorIndexOfOrderNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number")
                    val _cursorIndexOfOrderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")
                    // Presized to the row count; an empty table yields an empty list, not an
                    // error.
                    val _result: MutableList<BonusActionEntity> = ArrayList<BonusActionEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: BonusActionEntity
                        val _tmpActionId: Long
                        _tmpActionId = _cursor.getLong(_cursorIndexOfActionId)
                        val _tmpDateTimeUtc: String?
                        if (_cursor.isNull(_cursorIndexOfDateTimeUtc)) {
                            _tmpDateTimeUtc = null
                        } else {
                            _tmpDateTimeUtc = _cursor.getString(_cursorIndexOfDateTimeUtc)
                        }
                        val _tmpBalanceChanges: List<BalanceChange>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfBalanceChanges)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBalanceChanges)
                        }
                        // Inverse of the binding in insertAll. Both SQL NULL and the text null
                        // give a null list; otherwise the JSON array becomes a list in its stored
                        // order.
                        val _tmp_1: Array<BalanceChange>? = __converter.gson.fromJson(_tmp,
                                Array<BalanceChange>::class.java)
                        _tmpBalanceChanges = _tmp_1?.toList()
                        val _tmpQueueNumber: String?
                        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
                            _tmpQueueNumber = null
                        } else {
                            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber)
                        }
                        val _tmpOrderNumber: String?
                        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                            _tmpOrderNumber = null
                        } else {
                            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber)
                        }
                        val _tmpOrderId: Long?
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null
                        } else {
                            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId)
                        }
                        // The entity requires a date, so a row whose date_time is NULL throws here
                        // and fails the whole read.
                        _item = BonusActionEntity(_tmpActionId, _tmpDateTimeUtc!!,
                                _tmpBalanceChanges, _tmpQueueNumber, _tmpOrderNumber, _tmpOrderId)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closed even when mapping throws, so a failed read does not leave the cursor
                    // open.
                    _cursor.close()
                }
            }
        }) as SingleCreate<MutableList<BonusActionEntity>>
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back to its pool even when the delete fails.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Requests no type converters, since the JSON conversion goes directly through __converter.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
