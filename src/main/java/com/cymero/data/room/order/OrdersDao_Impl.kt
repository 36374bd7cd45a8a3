/*
 * Stores orders in the orders_entity table and reads them back as OrderEntity objects,
 * implementing OrdersDao on top of Room and RxJava. Writes go through an INSERT OR REPLACE adapter
 * that binds 25 columns. Plain fields go in as text or integers, and seven nested objects
 * (actions, deadlines, feedback, payment, lines, store info and delivery) are stored as JSON text
 * through the shared orderConverter. Reads run SELECT queries inside Callables, and the same
 * converter parses the JSON columns back. The Callables are handed to Room's Rx helpers, so no
 * query runs until the returned Single or Flowable is subscribed. Inserts and deletes run at once
 * on the caller's thread inside a transaction, and getLastOrder is built on getAllOrders.
 */
package com.cymero.data.room.order

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.network.dto.order_history.response.Actions
import com.cymero.network.dto.order_history.response.Deadlines
import com.cymero.network.dto.order_history.response.Delivery
import com.cymero.network.dto.order_history.response.Feedback
import com.cymero.network.dto.order_history.response.Item
import com.cymero.network.dto.order_history.response.StoreInfo
import com.cymero.network.dto.order_status.PaymentData
import io.reactivex.Single
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate
import java.util.concurrent.Callable

/**
 * Every read and write below goes through the one RoomDatabase passed in here. The insertion
 * adapter and the delete statement are built once in init and reused for every call on this
 * instance.
 */
class OrdersDao_Impl(__db: RoomDatabase) : OrdersDao() {
  /**
   * Used in three ways: the query Callables open their cursors on it, insert, insertAll and
   * deleteAll run their transactions on it, and observeByCheckoutId uses it to track changes to
   * orders_entity.
   */
  val __db: RoomDatabase

  /**
   * Holds the compiled INSERT and binds one OrderEntity at a time into it. Both insert and
   * insertAll share this one adapter.
   */
  val __insertionAdapterOfOrderEntity: EntityInsertionAdapter<OrderEntity>

  /**
   * One converter serves both directions. Its gson writes the seven JSON columns in bind, and its
   * toActions, toDeadlines and other to- methods parse them back in every query. A change on
   * either side must keep the JSON shape readable by the other, or stored rows stop mapping.
   */
  val orderConverter: OrderEntityConverter = OrderEntityConverter()

  /**
   * The shared DELETE statement. deleteAll takes it with acquire and gives it back with release,
   * so repeated clears reuse one compiled statement.
   */
  val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Builds the write helpers once per DAO instance. As SharedSQLiteStatement subclasses, their SQL
   * is compiled on first acquire rather than here.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfOrderEntity = object : EntityInsertionAdapter<OrderEntity>(__db) {
      // The column order here fixes the placeholder numbers used in bind: 1 is actions, 2 is
      // checkout_id, and so on up to 25, returned_total_amount. Adding or moving a column means
      // renumbering every bind call after it. OR REPLACE means that a row clashing on the primary
      // key or on a unique constraint is replaced instead of failing the insert.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `orders_entity` (`actions`,`checkout_id`,`create_date`,`order_id`,`currency`,`deadlines`,`delivery_address`,`delivery_time`,`delivery_order_number`,`delivery_type`,`service_type`,`delivery_amount`,`feedback`,`payment`,`lines`,`discount_amount`,`queue_number`,`result_amount`,`status`,`store_info`,`delivery`,`uniqueId`,`order_loyalty_spent_bonus_points`,`order_loyalty_earned_bonus_points`,`returned_total_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Gives each of the 25 placeholders a value for the row. Text fields become bindString or
      // bindNull, numeric fields become bindLong, and nested objects become JSON text from the
      // shared gson.
      override fun bind(statement: SupportSQLiteStatement, value: OrderEntity) {
        // Actions are written as JSON text. Every read method turns this column back into a list
        // with orderConverter.toActions.
        val _tmp: String? = orderConverter.gson.toJson(value.actions)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, _tmp)
        }
        // checkout_id is bound with no null branch, so checkoutId is a non-null number.
        // observeByCheckoutId and findByCheckoutId look rows up by this value.
        statement.bindLong(2, value.checkoutId.toLong())
        // A null text field is written as SQL NULL. Every read passes create_date and ten other
        // text columns through !!, so a row can only be read back when each of those fields was
        // non-null here.
        if (value.createDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.createDate)
        }
        if (value.orderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.orderId)
        }
        if (value.currency == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.currency)
        }
        // Deadlines are stored as JSON text and parsed back with toDeadlines.
        val _tmp_1 = orderConverter.gson.toJson(value.deadlines)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        if (value.deliveryAddress == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.deliveryAddress)
        }
        if (value.deliveryTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.deliveryTime)
        }
        if (value.deliveryOrderNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.deliveryOrderNumber)
        }
        if (value.deliveryType == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.deliveryType)
        }
        if (value.serviceType == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, value.serviceType)
        }
        // delivery_amount is bound as a 64-bit integer. The reads take it back with getInt, so it
        // returns as an Int.
        statement.bindLong(12, value.deliveryAmount.toLong())
        // Feedback is stored as JSON and parsed back with toFeedback.
        val _tmp_2 = orderConverter.gson.toJson(value.feedback)
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_2)
        }
        // Payment is a PaymentData object stored as JSON and parsed back with toPaymentData.
        val _tmp_3 = orderConverter.gson.toJson(value.payment)
        if (_tmp_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_3)
        }
        // The order's item lines are written as one JSON value and parsed back into List<Item>
        // with toItems.
        val _tmp_4 = orderConverter.gson.toJson(value.lines)
        if (_tmp_4 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_4)
        }
        // discount_amount, like the other integer amounts, has no NULL case: it is always bound as
        // a number.
        statement.bindLong(16, value.discountAmount.toLong())
        if (value.queueNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.queueNumber)
        }
        // result_amount is bound as an integer the same way and read back with getInt.
        statement.bindLong(18, value.resultAmount.toLong())
        if (value.status == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, value.status)
        }
        // Store info is stored as JSON and parsed back with toStoreInfo.
        val _tmp_5 = orderConverter.gson.toJson(value.storeInfo)
        if (_tmp_5 == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_5)
        }
        // The delivery object is stored as JSON and parsed back with toDeliveryType.
        val _tmp_6 = orderConverter.gson.toJson(value.delivery)
        if (_tmp_6 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_6)
        }
        // findByStatus compares its argument against this uniqueId column.
        if (value.uniqueId == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, value.uniqueId)
        }
        // Placeholders 23 and 24 take the spent and earned loyalty bonus points, and 25 takes the
        // returned total. This matches the last three columns named in createQuery.
        statement.bindLong(23, value.spentBonusPoints.toLong())
        statement.bindLong(24, value.earnedBonusPoints.toLong())
        statement.bindLong(25, value.returnedTotalAmount.toLong())
      }
    }
    // The DELETE text has no placeholders, so one compiled statement serves every deleteAll call
    // unchanged.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        // There is no WHERE clause, so every row of orders_entity is removed.
        val _query: String = "\n            DELETE FROM orders_entity\n        "
        return _query
      }
    }
  }

  /**
   * Emits every row as the cursor returns it. There is no ORDER BY, so callers cannot rely on any
   * order. An empty table gives an empty list, not an error.
   */
  override fun getAllOrders(): SingleCreate<List<OrderEntity>> {
    val _sql: String = "\n            SELECT * FROM orders_entity\n        "
    // Takes a query object from Room's statement pool, with 0 bound arguments. It is handed back
    // in finalize below, not after the query runs, because the Callable can run again for each new
    // subscription.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room runs call() each time the returned Single is subscribed, on the subscribing thread.
    // Nothing is read when getAllOrders itself returns.
    val _result: Callable<List<OrderEntity>> = object : Callable<List<OrderEntity>> {
      override fun call(): List<OrderEntity> {
        // Reads the DAO's fields into locals once per call; the whole row loop uses these same
        // instances.
        val _db: RoomDatabase = __db
        val _converter: OrderEntityConverter = orderConverter
        // Opens a cursor over the query. The finally block closes it whether the row mapping
        // succeeds or throws.
        val _cursor: Cursor = DBUtil.query(_db, _statement, false)
        try {
          // Column indexes are looked up by name, so the SELECT * order does not have to match the
          // INSERT order. A column missing from the table throws before any row is read.
          val _cursorIndexOfActions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actions")
          val _cursorIndexOfCheckoutId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id")
          val _cursorIndexOfCreateDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date")
          val _cursorIndexOfOrderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")
          val _cursorIndexOfCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfDeadlines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlines")
          val _cursorIndexOfDeliveryAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address")
          val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time")
          val _cursorIndexOfDeliveryOrderNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_number")
          val _cursorIndexOfDeliveryType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type")
          val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type")
          val _cursorIndexOfDeliveryAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_amount")
          val _cursorIndexOfFeedback: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback")
          val _cursorIndexOfPayment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payment")
          val _cursorIndexOfLines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lines")
          val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount")
          val _cursorIndexOfQueueNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number")
          val _cursorIndexOfResultAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result_amount")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStoreInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info")
          val _cursorIndexOfDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery")
          val _cursorIndexOfUniqueId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")
          val _cursorIndexOfSpentBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_spent_bonus_points")
          val _cursorIndexOfEarnedBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_earned_bonus_points")
          val _cursorIndexOfReturnedTotalAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_total_amount")
          // The list is sized to the cursor's row count up front, and the loop then adds one
          // entity per row.
          val _result: MutableList<OrderEntity> = ArrayList<OrderEntity>(_cursor.count)
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row. With no rows, the list stays empty.
          while (_cursor.moveToNext()) {
            val _item: OrderEntity
            // Each JSON column is read as text first. Only a non-null string goes to the
            // converter, so a NULL column gives a null field instead of a parse.
            val _tmpActionsJson: String?
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmpActionsJson = null
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActions)
            }
            // For example, a stored actions array parses to a List<Actions>, while NULL leaves
            // actions null.
            val _tmpActions: List<Actions>? = _tmpActionsJson?.let { _converter.toActions(it) }
            // checkout_id is read as a Long, matching the bindLong used at insert.
            val _tmpCheckoutId: Long = _cursor.getLong(_cursorIndexOfCheckoutId)
            val _tmpCreateDate: String?
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate)
            }
            val _tmpOrderId: String?
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            }
            val _tmpCurrency: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmpDeadlinesJson: String?
            if (_cursor.isNull(_cursorIndexOfDeadlines)) {
              _tmpDeadlinesJson = null
            } else {
              _tmpDeadlinesJson = _cursor.getString(_cursorIndexOfDeadlines)
            }
            val _tmpDeadlines: Deadlines? = _tmpDeadlinesJson?.let { _converter.toDeadlines(it) }
            val _tmpDeliveryAddress: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null
            } else {
              _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress)
            }
            val _tmpDeliveryTime: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime)
            }
            val _tmpDeliveryOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryOrderNumber)) {
              _tmpDeliveryOrderNumber = null
            } else {
              _tmpDeliveryOrderNumber = _cursor.getString(_cursorIndexOfDeliveryOrderNumber)
            }
            val _tmpDeliveryType: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null
            } else {
              _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType)
            }
            val _tmpServiceType: String?
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType)
            }
            // Integer columns are read with getInt and have no null branch, unlike the text
            // columns.
            val _tmpDeliveryAmount: Int = _cursor.getInt(_cursorIndexOfDeliveryAmount)
            val _tmpFeedbackJson: String?
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedbackJson = null
            } else {
              _tmpFeedbackJson = _cursor.getString(_cursorIndexOfFeedback)
            }
            val _tmpFeedback: Feedback? = _tmpFeedbackJson?.let { _converter.toFeedback(it) }
            val _tmpPaymentJson: String?
            if (_cursor.isNull(_cursorIndexOfPayment)) {
              _tmpPaymentJson = null
            } else {
              _tmpPaymentJson = _cursor.getString(_cursorIndexOfPayment)
            }
            val _tmpPayment: PaymentData? = _tmpPaymentJson?.let { _converter.toPaymentData(it) }
            val _tmpLinesJson: String?
            if (_cursor.isNull(_cursorIndexOfLines)) {
              _tmpLinesJson = null
            } else {
              _tmpLinesJson = _cursor.getString(_cursorIndexOfLines)
            }
            val _tmpLines: List<Item>? = _tmpLinesJson?.let { _converter.toItems(it) }
            val _tmpDiscountAmount: Int = _cursor.getInt(_cursorIndexOfDiscountAmount)
            val _tmpQueueNumber: String?
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber)
            }
            val _tmpResultAmount: Int = _cursor.getInt(_cursorIndexOfResultAmount)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStoreInfoJson: String?
            if (_cursor.isNull(_cursorIndexOfStoreInfo)) {
              _tmpStoreInfoJson = null
            } else {
              _tmpStoreInfoJson = _cursor.getString(_cursorIndexOfStoreInfo)
            }
            val _tmpStoreInfo: StoreInfo? = _tmpStoreInfoJson?.let { _converter.toStoreInfo(it) }
            val _tmpDeliveryJson: String?
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmpDeliveryJson = null
            } else {
              _tmpDeliveryJson = _cursor.getString(_cursorIndexOfDelivery)
            }
            val _tmpDelivery: Delivery? = _tmpDeliveryJson?.let { _converter.toDeliveryType(it) }
            val _tmpUniqueId: String?
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId)
            }
            val _tmpSpentBonusPoints: Int = _cursor.getInt(_cursorIndexOfSpentBonusPoints)
            val _tmpEarnedBonusPoints: Int = _cursor.getInt(_cursorIndexOfEarnedBonusPoints)
            val _tmpReturnedTotalAmount: Int = _cursor.getInt(_cursorIndexOfReturnedTotalAmount)
            // Builds the entity in constructor order. If any of the 11 text values marked !! is
            // null, this line throws NullPointerException and the Single fails. The JSON-backed
            // and numeric fields pass through as read.
            _item = OrderEntity(_tmpActions,_tmpCheckoutId,_tmpCreateDate!!,_tmpOrderId!!,_tmpCurrency!!,_tmpDeadlines,_tmpDeliveryAddress!!,_tmpDeliveryTime!!,_tmpDeliveryOrderNumber!!,_tmpDeliveryType!!,_tmpServiceType!!,_tmpDeliveryAmount,_tmpFeedback,_tmpPayment,_tmpLines,_tmpDiscountAmount,_tmpQueueNumber!!,_tmpResultAmount,_tmpStatus!!,_tmpStoreInfo,_tmpDelivery,_tmpUniqueId!!,_tmpSpentBonusPoints,_tmpEarnedBonusPoints,_tmpReturnedTotalAmount)
            _result.add(_item)
          }
          // Returning inside try still runs the finally below, so the cursor is closed before the
          // list reaches the subscriber.
          return _result
        } finally {
          // Closing here ends the cursor on every path, including a mapping exception.
          _cursor.close()
        }
      }

      // Gives the pooled statement back only when the Callable is garbage collected, since every
      // resubscription reuses it. This runs at most once per object, at no fixed time.
      protected fun finalize() {
        _statement.release()
      }
    }
    // createSingle defers the Callable until subscription. Its return value becomes the Single's
    // success value, and anything it throws becomes the error.
    return RxRoom.createSingle(_result) as SingleCreate<List<OrderEntity>>
  }

  /**
   * Runs synchronously on the calling thread, unlike the query methods, which return deferred
   * streams.
   */
  override fun insert(order: OrderEntity) {
    // Fails fast if the thread is inside a suspending Room transaction, which this blocking
    // transaction must not run within.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // nothing is written.
    try {
      __insertionAdapterOfOrderEntity.insert(order)
      __db.setTransactionSuccessful()
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. After a
      // commit, Room's change tracking re-runs observeByCheckoutId's query for active subscribers.
      __db.endTransaction()
    }
  }

  /**
   * All rows go in under one transaction, so if any row fails, none are kept. Because each row
   * uses INSERT OR REPLACE, a later entity with the same key replaces an earlier one from the same
   * list. An empty list writes nothing.
   */
  override fun insertAll(ordersList: ArrayList<OrderEntity>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter binds and executes once per element, reusing one compiled statement for the
      // whole list.
      __insertionAdapterOfOrderEntity.insert(ordersList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears the whole table on the caller's thread. Observers of orders_entity are re-queried after
   * the commit.
   */
  override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before beginTransaction and released in the finally after
    // endTransaction. This returns it even if the delete throws.
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is dropped here.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Hands the statement back so the next deleteAll reuses it instead of compiling a new one.
      this.__preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  // Re-queried whenever the orders_entity table changes; emits nothing while no row matches.
  override fun observeByCheckoutId(checkoutId: Long): FlowableFlatMapMaybe<Any, OrderEntity?> {
    // Uses the same filter as findByCheckoutId. If several rows share the checkout id, only the
    // first row the cursor returns is mapped, and with no ORDER BY, nothing fixes which one that
    // is.
    val _sql: String = "\n            SELECT * FROM orders_entity WHERE checkout_id=?\n        "
    // One placeholder is declared and bound a single time below, so every re-run of the Callable
    // uses the same checkoutId.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1.
    _statement.bindLong(_argIndex, checkoutId)
    // The false means the query is not wrapped in a transaction. orders_entity is the only table
    // whose changes trigger a re-run, so writes from insert, insertAll and deleteAll all cause the
    // Callable to run again.
    return RxRoom.createFlowable(__db, false, arrayOf("orders_entity"), object : Callable<OrderEntity?> {
      override fun call(): OrderEntity? {
        val _db: RoomDatabase = __db
        // Converter and database are captured fresh on each re-run; no state carries over between
        // emissions.
        val _converter: OrderEntityConverter = orderConverter
        val _cursor: Cursor = DBUtil.query(_db, _statement, false)
        try {
          // Column indexes are resolved by name on every re-run, just as in getAllOrders.
          val _cursorIndexOfActions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actions")
          val _cursorIndexOfCheckoutId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id")
          val _cursorIndexOfCreateDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date")
          val _cursorIndexOfOrderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")
          val _cursorIndexOfCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfDeadlines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlines")
          val _cursorIndexOfDeliveryAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address")
          val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time")
          val _cursorIndexOfDeliveryOrderNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_number")
          val _cursorIndexOfDeliveryType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type")
          val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type")
          val _cursorIndexOfDeliveryAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_amount")
          val _cursorIndexOfFeedback: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback")
          val _cursorIndexOfPayment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payment")
          val _cursorIndexOfLines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lines")
          val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount")
          val _cursorIndexOfQueueNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number")
          val _cursorIndexOfResultAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result_amount")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStoreInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info")
          val _cursorIndexOfDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery")
          val _cursorIndexOfUniqueId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")
          val _cursorIndexOfSpentBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_spent_bonus_points")
          val _cursorIndexOfEarnedBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_earned_bonus_points")
          val _cursorIndexOfReturnedTotalAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_total_amount")
          val _result: OrderEntity?
          if (_cursor.moveToFirst()) {
            val _tmpActionsJson: String?
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmpActionsJson = null
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActions)
            }
            // JSON columns follow the same rule as in getAllOrders: NULL gives null, and text is
            // parsed by the converter.
            val _tmpActions: List<Actions>? = _tmpActionsJson?.let { _converter.toActions(it) }
            val _tmpCheckoutId: Long = _cursor.getLong(_cursorIndexOfCheckoutId)
            val _tmpCreateDate: String?
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate)
            }
            val _tmpOrderId: String?
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            }
            val _tmpCurrency: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmpDeadlinesJson: String?
            if (_cursor.isNull(_cursorIndexOfDeadlines)) {
              _tmpDeadlinesJson = null
            } else {
              _tmpDeadlinesJson = _cursor.getString(_cursorIndexOfDeadlines)
            }
            val _tmpDeadlines: Deadlines? = _tmpDeadlinesJson?.let { _converter.toDeadlines(it) }
            val _tmpDeliveryAddress: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null
            } else {
              _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress)
            }
            val _tmpDeliveryTime: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime)
            }
            val _tmpDeliveryOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryOrderNumber)) {
              _tmpDeliveryOrderNumber = null
            } else {
              _tmpDeliveryOrderNumber = _cursor.getString(_cursorIndexOfDeliveryOrderNumber)
            }
            val _tmpDeliveryType: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null
            } else {
              _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType)
            }
            val _tmpServiceType: String?
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType)
            }
            val _tmpDeliveryAmount: Int = _cursor.getInt(_cursorIndexOfDeliveryAmount)
            val _tmpFeedbackJson: String?
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedbackJson = null
            } else {
              _tmpFeedbackJson = _cursor.getString(_cursorIndexOfFeedback)
            }
            val _tmpFeedback: Feedback? = _tmpFeedbackJson?.let { _converter.toFeedback(it) }
            val _tmpPaymentJson: String?
            if (_cursor.isNull(_cursorIndexOfPayment)) {
              _tmpPaymentJson = null
            } else {
              _tmpPaymentJson = _cursor.getString(_cursorIndexOfPayment)
            }
            val _tmpPayment: PaymentData? = _tmpPaymentJson?.let { _converter.toPaymentData(it) }
            val _tmpLinesJson: String?
            if (_cursor.isNull(_cursorIndexOfLines)) {
              _tmpLinesJson = null
            } else {
              _tmpLinesJson = _cursor.getString(_cursorIndexOfLines)
            }
            val _tmpLines: List<Item>? = _tmpLinesJson?.let { _converter.toItems(it) }
            val _tmpDiscountAmount: Int = _cursor.getInt(_cursorIndexOfDiscountAmount)
            val _tmpQueueNumber: String?
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber)
            }
            val _tmpResultAmount: Int = _cursor.getInt(_cursorIndexOfResultAmount)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStoreInfoJson: String?
            if (_cursor.isNull(_cursorIndexOfStoreInfo)) {
              _tmpStoreInfoJson = null
            } else {
              _tmpStoreInfoJson = _cursor.getString(_cursorIndexOfStoreInfo)
            }
            val _tmpStoreInfo: StoreInfo? = _tmpStoreInfoJson?.let { _converter.toStoreInfo(it) }
            val _tmpDeliveryJson: String?
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmpDeliveryJson = null
            } else {
              _tmpDeliveryJson = _cursor.getString(_cursorIndexOfDelivery)
            }
            val _tmpDelivery: Delivery? = _tmpDeliveryJson?.let { _converter.toDeliveryType(it) }
            val _tmpUniqueId: String?
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId)
            }
            val _tmpSpentBonusPoints: Int = _cursor.getInt(_cursorIndexOfSpentBonusPoints)
            val _tmpEarnedBonusPoints: Int = _cursor.getInt(_cursorIndexOfEarnedBonusPoints)
            val _tmpReturnedTotalAmount: Int = _cursor.getInt(_cursorIndexOfReturnedTotalAmount)
            // Same mapping as in getAllOrders, including the 11 text columns passed through !!,
            // which throw if NULL.
            _result = OrderEntity(_tmpActions,_tmpCheckoutId,_tmpCreateDate!!,_tmpOrderId!!,_tmpCurrency!!,_tmpDeadlines,_tmpDeliveryAddress!!,_tmpDeliveryTime!!,_tmpDeliveryOrderNumber!!,_tmpDeliveryType!!,_tmpServiceType!!,_tmpDeliveryAmount,_tmpFeedback,_tmpPayment,_tmpLines,_tmpDiscountAmount,_tmpQueueNumber!!,_tmpResultAmount,_tmpStatus!!,_tmpStoreInfo,_tmpDelivery,_tmpUniqueId!!,_tmpSpentBonusPoints,_tmpEarnedBonusPoints,_tmpReturnedTotalAmount)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed after each re-run, so each emission opens its own cursor.
          _cursor.close()
        }
      }

      // Keeps the statement until the Callable is collected, since the Flowable re-runs it on
      // every table change.
      protected fun finalize() {
        _statement.release()
      }
    }) as FlowableFlatMapMaybe<Any, OrderEntity?>
  }

  /**
   * A one-shot lookup: the Single succeeds with the first matching row or fails with
   * EmptyResultSetException. Unlike observeByCheckoutId, it does not follow later changes.
   */
  override fun findByCheckoutId(checkoutId: Long): SingleCreate<OrderEntity> {
    val _sql: String = "\n            SELECT * FROM orders_entity WHERE checkout_id=?\n        "
    // One argument slot for the checkout id, bound before the Callable is built.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, checkoutId)
    val _result: Callable<OrderEntity> = object : Callable<OrderEntity> {
      override fun call(): OrderEntity {
        val _db: RoomDatabase = __db
        val _converter: OrderEntityConverter = orderConverter
        // Runs on each subscription, so a resubscribed Single sees the table as it is at that
        // time.
        val _cursor: Cursor = DBUtil.query(_db, _statement, false)
        try {
          val _cursorIndexOfActions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actions")
          val _cursorIndexOfCheckoutId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id")
          val _cursorIndexOfCreateDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date")
          val _cursorIndexOfOrderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")
          val _cursorIndexOfCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfDeadlines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlines")
          val _cursorIndexOfDeliveryAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address")
          val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time")
          val _cursorIndexOfDeliveryOrderNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_number")
          val _cursorIndexOfDeliveryType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type")
          val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type")
          val _cursorIndexOfDeliveryAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_amount")
          val _cursorIndexOfFeedback: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback")
          val _cursorIndexOfPayment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payment")
          val _cursorIndexOfLines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lines")
          val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount")
          val _cursorIndexOfQueueNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number")
          val _cursorIndexOfResultAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result_amount")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStoreInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info")
          val _cursorIndexOfDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery")
          val _cursorIndexOfUniqueId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")
          val _cursorIndexOfSpentBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_spent_bonus_points")
          val _cursorIndexOfEarnedBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_earned_bonus_points")
          val _cursorIndexOfReturnedTotalAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_total_amount")
          val _result: OrderEntity
          // Only the first row is mapped; if several rows share the checkout_id, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            val _tmpActionsJson: String?
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmpActionsJson = null
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActions)
            }
            val _tmpActions: List<Actions>? = _tmpActionsJson?.let { _converter.toActions(it) }
            val _tmpCheckoutId: Long = _cursor.getLong(_cursorIndexOfCheckoutId)
            val _tmpCreateDate: String?
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate)
            }
            val _tmpOrderId: String?
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            }
            val _tmpCurrency: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmpDeadlinesJson: String?
            if (_cursor.isNull(_cursorIndexOfDeadlines)) {
              _tmpDeadlinesJson = null
            } else {
              _tmpDeadlinesJson = _cursor.getString(_cursorIndexOfDeadlines)
            }
            val _tmpDeadlines: Deadlines? = _tmpDeadlinesJson?.let { _converter.toDeadlines(it) }
            val _tmpDeliveryAddress: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null
            } else {
              _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress)
            }
            val _tmpDeliveryTime: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime)
            }
            val _tmpDeliveryOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryOrderNumber)) {
              _tmpDeliveryOrderNumber = null
            } else {
              _tmpDeliveryOrderNumber = _cursor.getString(_cursorIndexOfDeliveryOrderNumber)
            }
            val _tmpDeliveryType: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null
            } else {
              _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType)
            }
            val _tmpServiceType: String?
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType)
            }
            val _tmpDeliveryAmount: Int = _cursor.getInt(_cursorIndexOfDeliveryAmount)
            val _tmpFeedbackJson: String?
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedbackJson = null
            } else {
              _tmpFeedbackJson = _cursor.getString(_cursorIndexOfFeedback)
            }
            val _tmpFeedback: Feedback? = _tmpFeedbackJson?.let { _converter.toFeedback(it) }
            val _tmpPaymentJson: String?
            if (_cursor.isNull(_cursorIndexOfPayment)) {
              _tmpPaymentJson = null
            } else {
              _tmpPaymentJson = _cursor.getString(_cursorIndexOfPayment)
            }
            val _tmpPayment: PaymentData? = _tmpPaymentJson?.let { _converter.toPaymentData(it) }
            val _tmpLinesJson: String?
            if (_cursor.isNull(_cursorIndexOfLines)) {
              _tmpLinesJson = null
            } else {
              _tmpLinesJson = _cursor.getString(_cursorIndexOfLines)
            }
            val _tmpLines: List<Item>? = _tmpLinesJson?.let { _converter.toItems(it) }
            val _tmpDiscountAmount: Int = _cursor.getInt(_cursorIndexOfDiscountAmount)
            val _tmpQueueNumber: String?
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber)
            }
            val _tmpResultAmount: Int = _cursor.getInt(_cursorIndexOfResultAmount)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStoreInfoJson: String?
            if (_cursor.isNull(_cursorIndexOfStoreInfo)) {
              _tmpStoreInfoJson = null
            } else {
              _tmpStoreInfoJson = _cursor.getString(_cursorIndexOfStoreInfo)
            }
            val _tmpStoreInfo: StoreInfo? = _tmpStoreInfoJson?.let { _converter.toStoreInfo(it) }
            val _tmpDeliveryJson: String?
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmpDeliveryJson = null
            } else {
              _tmpDeliveryJson = _cursor.getString(_cursorIndexOfDelivery)
            }
            val _tmpDelivery: Delivery? = _tmpDeliveryJson?.let { _converter.toDeliveryType(it) }
            val _tmpUniqueId: String?
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId)
            }
            val _tmpSpentBonusPoints: Int = _cursor.getInt(_cursorIndexOfSpentBonusPoints)
            val _tmpEarnedBonusPoints: Int = _cursor.getInt(_cursorIndexOfEarnedBonusPoints)
            val _tmpReturnedTotalAmount: Int = _cursor.getInt(_cursorIndexOfReturnedTotalAmount)
            // Same mapping and !! rule as the other reads.
            _result = OrderEntity(_tmpActions,_tmpCheckoutId,_tmpCreateDate!!,_tmpOrderId!!,_tmpCurrency!!,_tmpDeadlines,_tmpDeliveryAddress!!,_tmpDeliveryTime!!,_tmpDeliveryOrderNumber!!,_tmpDeliveryType!!,_tmpServiceType!!,_tmpDeliveryAmount,_tmpFeedback,_tmpPayment,_tmpLines,_tmpDiscountAmount,_tmpQueueNumber!!,_tmpResultAmount,_tmpStatus!!,_tmpStoreInfo,_tmpDelivery,_tmpUniqueId!!,_tmpSpentBonusPoints,_tmpEarnedBonusPoints,_tmpReturnedTotalAmount)
          } else {
            // A missing row becomes an error on the Single instead of a null value. The message
            // includes the SQL text from getSql.
            throw EmptyResultSetException("Query returned empty result set: " + _statement.getSql())
          }
          return _result
        } finally {
          // Runs on both the success path and the throw above.
          _cursor.close()
        }
      }

      protected fun finalize() {
        // Returns the statement to the pool once the Callable is garbage collected.
        _statement.release()
      }
    }
    // The success value is the single mapped entity, and EmptyResultSetException arrives as
    // onError.
    return RxRoom.createSingle(_result) as SingleCreate<OrderEntity>
  }

  /**
   * Returns up to count orders, ordered by create_date text, highest first. For example, with five
   * rows and count 3, the three rows whose create_date strings sort highest come back in that
   * order. A count of 0 gives an empty list, and in SQLite a negative LIMIT means no limit, so -1
   * returns every row.
   */
  override fun findByIndex(count: Int): SingleCreate<List<OrderEntity>> {
    val _sql: String = "\n            SELECT * FROM orders_entity ORDER BY create_date DESC LIMIT ?\n        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Int count is widened to Long because the argument is bound as a 64-bit integer.
    _statement.bindLong(_argIndex, count.toLong())
    val _result: Callable<List<OrderEntity>> = object : Callable<List<OrderEntity>> {
      override fun call(): List<OrderEntity> {
        val _db: RoomDatabase = __db
        val _converter: OrderEntityConverter = orderConverter
        val _cursor: Cursor = DBUtil.query(_db, _statement, false)
        try {
          val _cursorIndexOfActions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actions")
          val _cursorIndexOfCheckoutId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id")
          val _cursorIndexOfCreateDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date")
          val _cursorIndexOfOrderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")
          val _cursorIndexOfCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfDeadlines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlines")
          val _cursorIndexOfDeliveryAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address")
          val _cursorIndexOfDeliveryTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time")
          val _cursorIndexOfDeliveryOrderNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_number")
          val _cursorIndexOfDeliveryType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type")
          val _cursorIndexOfServiceType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type")
          val _cursorIndexOfDeliveryAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_amount")
          val _cursorIndexOfFeedback: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback")
          val _cursorIndexOfPayment: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payment")
          val _cursorIndexOfLines: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lines")
          val _cursorIndexOfDiscountAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount")
          val _cursorIndexOfQueueNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number")
          val _cursorIndexOfResultAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result_amount")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStoreInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info")
          val _cursorIndexOfDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery")
          val _cursorIndexOfUniqueId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")
          val _cursorIndexOfSpentBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_spent_bonus_points")
          val _cursorIndexOfEarnedBonusPoints: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_earned_bonus_points")
          val _cursorIndexOfReturnedTotalAmount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_total_amount")
          // Sized to the number of rows returned, which is at most count.
          val _result: MutableList<OrderEntity> = ArrayList<OrderEntity>(_cursor.count)
          // Rows arrive already sorted by the query, and the list keeps that order.
          while (_cursor.moveToNext()) {
            val _item: OrderEntity
            val _tmpActionsJson: String?
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmpActionsJson = null
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActions)
            }
            val _tmpActions: List<Actions>? = _tmpActionsJson?.let { _converter.toActions(it) }
            val _tmpCheckoutId: Long = _cursor.getLong(_cursorIndexOfCheckoutId)
            val _tmpCreateDate: String?
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate)
            }
            val _tmpOrderId: String?
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId)
            }
            val _tmpCurrency: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmpDeadlinesJson: String?
            if (_cursor.isNull(_cursorIndexOfDeadlines)) {
              _tmpDeadlinesJson = null
            } else {
              _tmpDeadlinesJson = _cursor.getString(_cursorIndexOfDeadlines)
            }
            val _tmpDeadlines: Deadlines? = _tmpDeadlinesJson?.let { _converter.toDeadlines(it) }
            val _tmpDeliveryAddress: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null
            } else {
              _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress)
            }
            val _tmpDeliveryTime: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime)
            }
            val _tmpDeliveryOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryOrderNumber)) {
              _tmpDeliveryOrderNumber = null
            } else {
              _tmpDeliveryOrderNumber = _cursor.getString(_cursorIndexOfDeliveryOrderNumber)
            }
            val _tmpDeliveryType: String?
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null
            } else {
              _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType)
            }
            val _tmpServiceType: String?
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType)
            }
            val _tmpDeliveryAmount: Int = _cursor.getInt(_cursorIndexOfDeliveryAmount)
            val _tmpFeedbackJson: String?
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedbackJson = null
            } else {
              _tmpFeedbackJson = _cursor.getString(_cursorIndexOfFeedback)
            }
            val _tmpFeedback: Feedback? = _tmpFeedbackJson?.let { _converter.toFeedback(it) }
            val _tmpPaymentJson: String?
            if (_cursor.isNull(_cursorIndexOfPayment)) {
              _tmpPaymentJson = null
            } else {
              _tmpPaymentJson = _cursor.getString(_cursorIndexOfPayment)
            }
            val _tmpPayment: PaymentData? = _tmpPaymentJson?.let { _converter.toPaymentData(it) }
            val _tmpLinesJson: String?
            if (_cursor.isNull(_cursorIndexOfLines)) {
              _tmpLinesJson = null
            } else {
              _tmpLinesJson = _cursor.getString(_cursorIndexOfLines)
            }
            val _tmpLines: List<Item>? = _tmpLinesJson?.let { _converter.toItems(it) }
            val _tmpDiscountAmount: Int = _cursor.getInt(_cursorIndexOfDiscountAmount)
            val _tmpQueueNumber: String?
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber)
            }
            val _tmpResultAmount: Int = _cursor.getInt(_cursorIndexOfResultAmount)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStoreInfoJson: String?
            if (_cursor.isNull(_cursorIndexOfStoreInfo)) {
              _tmpStoreInfoJson = null
            } else {
              _tmpStoreInfoJson = _cursor.getString(_cursorIndexOfStoreInfo)
            }
            val _tmpStoreInfo: StoreInfo? = _tmpStoreInfoJson?.let { _converter.toStoreInfo(it) }
            val _tmpDeliveryJson: String?
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmpDeliveryJson = null
            } else {
              _tmpDeliveryJson = _cursor.getString(_cursorIndexOfDelivery)
            }
            val _tmpDelivery: Delivery? = _tmpDeliveryJson?.let { _converter.toDeliveryType(it) }
            val _tmpUniqueId: String?
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId)
            }
            val _tmpSpentBonusPoints: Int = _cursor.getInt(_cursorIndexOfSpentBonusPoints)
            val _tmpEarnedBonusPoints: Int = _cursor.getInt(_cursorIndexOfEarnedBonusPoints)
            val _tmpReturnedTotalAmount: Int = _cursor.getInt(_cursorIndexOfReturnedTotalAmount)
            // Same mapping and !! rule as in getAllOrders.
            _item = OrderEntity(_tmpActions,_tmpCheckoutId,_tmpCreateDate!!,_tmpOrderId!!,_tmpCurrency!!,_tmpDeadlines,_tmpDeliveryAddress!!,_tmpDeliveryTime!!,_tmpDeliveryOrderNumber!!,_tmpDeliveryType!!,_tmpServiceType!!,_tmpDeliveryAmount,_tmpFeedback,_tmpPayment,_tmpLines,_tmpDiscountAmount,_tmpQueueNumber!!,_tmpResultAmount,_tmpStatus!!,_tmpStoreInfo,_tmpDelivery,_tmpUniqueId!!,_tmpSpentBonusPoints,_tmpEarnedBonusPoints,_tmpReturnedTotalAmount)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed on every path before the Single completes or fails.
          _cursor.close()
        }
      }

      protected fun finalize() {
        // Returns the statement to the pool when the Callable is collected, as in the other
        // queries.
        _statement.release()
      }
    }
    return RxRoom.createSingle(_result) as SingleCreate<List<OrderEntity>>
  }

  /**
   * Emits whether any row has a uniqueId equal to orderStatusId: true if at least one does, false
   * if none.
   */
  override fun findByStatus(orderStatusId: String): SingleCreate<Boolean> {
    // EXISTS yields one row with 0 or 1 and stops scanning at the first match, so the cost does
    // not grow with the number of duplicates.
    val _sql: String = "\n            SELECT EXISTS(SELECT * FROM orders_entity WHERE uniqueId = ?)\n        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is bound as text. The non-null Kotlin parameter type keeps SQL NULL out of the
    // comparison.
    _statement.bindString(_argIndex, orderStatusId)
    val _result: Callable<Boolean> = object : Callable<Boolean> {
      override fun call(): Boolean {
        val _db: RoomDatabase = __db
        val _result: Boolean?
        val _cursor: Cursor = DBUtil.query(_db, _statement, false)
        try {
          val _tmp: Int?
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            val _tmp_1: Int?
            _tmp_1 = _tmp
            _result = if (_tmp_1 == null) {
              null
            } else {
              // Any non-zero value counts as true, so 1 gives true and 0 gives false.
              _tmp_1 != 0
            }
          } else {
            _result = null
          }
          // A missing or NULL value becomes an EmptyResultSetException on the Single rather than a
          // null Boolean.
          if (_result == null) {
            throw EmptyResultSetException("Query returned empty result set: " + _statement.getSql())
          }
          // Non-null here, since the null case threw just above.
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    }
    // Each subscription runs the EXISTS query again, so the answer reflects the table at subscribe
    // time.
    return RxRoom.createSingle(_result) as SingleCreate<Boolean>
  }

  /**
   * Emits the newest order, the row with the greatest create_date. If the table is empty, the
   * Single fails with EmptyResultSetException instead of emitting.
   */
  override fun getLastOrder(): Single<OrderEntity> = getAllOrders().map { orders ->
    // create_date is text, so the greatest is the newest in string order, as ORDER BY create_date DESC gives it.
    orders.maxByOrNull { it.createDate } ?: throw EmptyResultSetException("Query returned empty result set: orders_entity")
  }

  /**
   * getRequiredConverters returns no classes, so the database does not need to be given any
   * converter instance. orderConverter is created directly in this class.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
