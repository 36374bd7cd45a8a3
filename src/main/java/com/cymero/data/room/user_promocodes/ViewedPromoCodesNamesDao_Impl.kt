/*
 * Reads and writes rows of viewed_promo_codes_table, each holding a promo code name and a
 * deadline, by implementing ViewedPromoCodesNamesDao over a RoomDatabase. Inserts run at once
 * through one shared insertion adapter inside a transaction. Reads and deletes are wrapped in
 * RxJava sources whose SQL runs only when they are subscribed. Both read methods use the same
 * SELECT and the same cursor-to-entity mapping: the Flowable one runs it again whenever Room
 * reports the table changed, and the Single one runs it once per subscription. Deleting builds its
 * IN list to match the number of names given.
 */
package com.cymero.data.room.user_promocodes

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate
import java.util.concurrent.Callable

class ViewedPromoCodesNamesDao_Impl(private val __db: RoomDatabase) : ViewedPromoCodesNamesDao() {

    /**
     * Shared by every insertAll call; its bind step fills the two placeholders of createQuery for
     * each entity in turn.
     */
    private val __insertionAdapterOfViewedPromoCodeNameEntity = object : EntityInsertionAdapter<ViewedPromoCodeNameEntity>(__db) {

        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        override fun createQuery() = "INSERT OR REPLACE INTO `viewed_promo_codes_table` (`viewed_promo_code_name`,`viewed_promo_code_deadline`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: ViewedPromoCodeNameEntity) {
            // Placeholder 1 is the name column and placeholder 2 the deadline, matching the column
            // list in createQuery; a null property is stored as SQL NULL.
            value.promoCodeName?.let { statement.bindString(1, it)} ?: statement.bindNull(1)
            value.promoCodeDeadline?.let { statement.bindString(2, it)} ?: statement.bindNull(2)
        }
    }

    override fun insertAll(promoCodes: ArrayList<ViewedPromoCodeNameEntity>) {
        __db.assertNotSuspendingTransaction()
        // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole list, so none of it is kept.
        __db.beginTransaction()
        try {
            __insertionAdapterOfViewedPromoCodeNameEntity.insert(promoCodes)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeAllViewedNames(): FlowableFlatMapMaybe<Any, List<ViewedPromoCodeNameEntity>> {
        val _sql = """
            SELECT *
            FROM viewed_promo_codes_table
            """
        // Acquired once per call to this method and reused by every run of the callable below,
        // since the query has no arguments to bind again.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // Room watches the named table and calls the callable again after each write to it, so
        // subscribers get the full list again on every change, not just the changed rows.
        return RxRoom.createFlowable(__db, false, arrayOf("viewed_promo_codes_table"), object : Callable<List<ViewedPromoCodeNameEntity>> {
            override fun call(): List<ViewedPromoCodeNameEntity> {
                val cursor = DBUtil.query(__db, _statement, false)
                return try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading the wrong one.
                    val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_promo_code_name")
                    val _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_promo_code_deadline")
                    val _result = ArrayList<ViewedPromoCodeNameEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val _item: ViewedPromoCodeNameEntity
                        val _tmpName: String?
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpDeadline: String?
                        if (cursor.isNull(_cursorIndexOfDeadline)) {
                            _tmpDeadline = null
                        } else {
                            _tmpDeadline = cursor.getString(_cursorIndexOfDeadline)
                        }
                        // The entity takes non-null values, so a row with NULL in either column
                        // makes the read throw rather than be skipped.
                        _item = ViewedPromoCodeNameEntity(_tmpName!!, _tmpDeadline!!)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    cursor.close()
                }
            }

            // Releases the query once the callable is garbage collected
            protected fun finalize() {
                _statement.release()
            }
        }) as FlowableFlatMapMaybe<Any, List<ViewedPromoCodeNameEntity>>
    }

    override fun getAllViewedNames(): SingleCreate<List<ViewedPromoCodeNameEntity>> {
        val _sql = """
            SELECT *
            FROM viewed_promo_codes_table
            """
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // Runs the query once for each subscription and emits the resulting list; an empty table
        // gives an empty list.
        return RxRoom.createSingle(object : Callable<List<ViewedPromoCodeNameEntity>> {
            override fun call(): List<ViewedPromoCodeNameEntity> {
                val cursor = DBUtil.query(__db, _statement, false)
                return try {
                    val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_promo_code_name")
                    val _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_promo_code_deadline")
                    val _result = ArrayList<ViewedPromoCodeNameEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val _item: ViewedPromoCodeNameEntity
                        val _tmpName: String?
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpDeadline: String?
                        if (cursor.isNull(_cursorIndexOfDeadline)) {
                            _tmpDeadline = null
                        } else {
                            _tmpDeadline = cursor.getString(_cursorIndexOfDeadline)
                        }
                        _item = ViewedPromoCodeNameEntity(_tmpName!!, _tmpDeadline!!)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    cursor.close()
                }
            }

            // Releases the query once the callable is garbage collected
            protected fun finalize() {
                _statement.release()
            }
        }) as SingleCreate<List<ViewedPromoCodeNameEntity>>
    }

    override fun deleteByNames(names: ArrayList<String?>): CompletableFromCallable {
        return CompletableFromCallable(Callable<Void?> {
            // The SQL is built inside the callable, so it is built again on each subscription with
            // one placeholder per name; for three names the clause becomes in (?,?,?).
            val _stringBuilder = StringUtil.newStringBuilder().append("""
                DELETE
                FROM viewed_promo_codes_table
                WHERE viewed_promo_code_name in (""")
            val _inputSize = names.size
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")").append("\n").append("                ")
            val _sql = _stringBuilder.toString()
            // Subscribing on the main thread fails this check unless the database allows
            // main-thread queries, so callers subscribe on a background scheduler.
            __db.assertNotMainThread()
            __db.assertNotSuspendingTransaction()
            val _stmt = __db.openHelper.writableDatabase.compileStatement(_sql)
            // SQLite bind indexes start at 1, so the n-th name fills the n-th placeholder; a null
            // name binds NULL, which an IN comparison never matches.
            var _argIndex = 1
            for (_item in names) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, _item)
                }
                _argIndex++
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
            // Callable<Void?> must return a value, and null is the only Void value; the
            // Completable completes once this returns.
            null
        })
    }

    companion object {
        /**
         * Reports that this DAO needs no type converters.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        const val DEFAULT_FLAGS = 0
    }
}
