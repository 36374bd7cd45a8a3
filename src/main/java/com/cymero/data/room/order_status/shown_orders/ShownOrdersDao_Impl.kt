/*
 * Room implementation of ShownOrdersDao that runs its SQL against a RoomDatabase. An insertion
 * adapter built once in init turns a ShownOrderEntity into an INSERT OR REPLACE statement.
 * findByCheckoutId binds the id into a pooled query and defers the read to an RxJava Single. The
 * read and both writes each run inside a database transaction.
 */
package com.cymero.data.room.order_status.shown_orders

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement


import io.reactivex.internal.operators.single.SingleCreate

import java.util.concurrent.Callable

public class ShownOrdersDao_Impl(
  __db: RoomDatabase
) : ShownOrdersDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfShownOrderEntity: EntityInsertionAdapter<ShownOrderEntity>

  init {
    this.__db = __db
    // INSERT OR REPLACE means that inserting a checkout id that already exists replaces the row
    // instead of failing, so recording the same checkout twice does not throw.
    this.__insertionAdapterOfShownOrderEntity = object : EntityInsertionAdapter<ShownOrderEntity>(__db) {
      public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `shown_order` (`checkout_id`) VALUES (?)"
      }

      public override fun bind(statement: SupportSQLiteStatement, value: ShownOrderEntity) {
        if (value.checkoutId == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, value.checkoutId)
        }
      }
    }
  }

  public override fun findByCheckoutId(checkoutId: String): SingleCreate<List<ShownOrderEntity>> {
    val _sql: String =
        "\n            SELECT *\n            FROM shown_order\n            WHERE checkout_id = ?\n            "
    // Takes a query object from Room's pool, sized for one argument; it is handed back in finalize
    // below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (checkoutId == null) {
      _statement.bindNull(_argIndex)
    }
    else {
      _statement.bindString(_argIndex, checkoutId)
    }
    // The Callable runs on each subscription, so every subscriber reads the table afresh, always
    // with the argument bound above.
    return RxRoom.createSingle(object : Callable<List<ShownOrderEntity>> {
      public override fun call(): List<ShownOrderEntity> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = DBUtil.query(__db, _statement, false)
          try {
            val _cursorIndexOfCheckoutId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id")
            // Example: with checkout id A stored, a search for A yields a one-element list and a
            // search for B yields an empty list.
            val _result: MutableList<ShownOrderEntity> = ArrayList<ShownOrderEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ShownOrderEntity
              val _tmpCheckoutId: String?
              if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
                _tmpCheckoutId = null
              }
              else {
                _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId)
              }
              // A NULL in the column makes the non-null assertion throw, and the Single then fails
              // with that exception.
              _item = ShownOrderEntity(_tmpCheckoutId!!)
              _result.add(_item)
            }
            // The read transaction is marked successful only after all rows are collected; the
            // finally block then commits, or rolls back if the loop threw.
            __db.setTransactionSuccessful()
            return _result
          }
          finally {
            _cursor.close()
          }
        }
        finally {
          __db.endTransaction()
        }
      }

      // The pooled query is returned when the Callable is garbage-collected, not after each call,
      // because the Single may be subscribed again and reuse it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun insertInTransaction(shownOrderEntity: ShownOrderEntity) {
    // This outer transaction wraps insert, which opens a nested one of its own; on Android the
    // whole transaction commits only if every level marks success.
    __db.beginTransaction()
    try {
      super.insertInTransaction(shownOrderEntity)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  public override fun insert(shownOrderEntity: ShownOrderEntity) {
    // Room check that fails when this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfShownOrderEntity.insert(shownOrderEntity)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  companion object {
    /**
     * The only column is a String, so no type converters are needed.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
