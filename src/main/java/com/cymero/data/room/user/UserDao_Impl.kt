/*
 * Concrete DAO for user_entity built on a RoomDatabase. Writes go through an insert-or-replace
 * adapter and a shared DELETE statement, each wrapped in its own transaction. Reads hand a pooled
 * SELECT to GetAllUsersCallable or ObserveUsersCallable, which map rows back to UserEntity using
 * this class's __converter. replaceUser adds an outer transaction so the delete and insert it
 * triggers commit together. The bind order in the adapter and the column reads in the callables
 * describe the same 26-column layout and must change together.
 */
package com.cymero.data.room.user

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import io.reactivex.Flowable
import io.reactivex.Single

@Suppress("UNCHECKED_CAST")
class UserDao_Impl(val __db: RoomDatabase) : UserDao() {
  /**
   * Built once in init; its bind() fills the 26 placeholders of the INSERT OR REPLACE for each
   * user inserted.
   */
  val __insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  /**
   * Single Gson holder: bind() serializes all_segments with it, and both callables parse that
   * column with it.
   */
  val __converter: UserEntityConverter = UserEntityConverter()

  val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `user_entity` (`kfc_id`,`origin_id`,`email`,`phone`,`language`,`birthdate`,`city`,`first_name`,`gender`,`last_name`,`loyalty_enabled`,`galvenor_registration`,`receipt_to_email_enable`,`delicious_game_enable`,`amount_to_next_segment`,`balance_total`,`balance_available`,`balance_blocked`,`balance_limit`,`balance_limit_reset_time`,`balance_nearest_total`,`balance_nearest_date`,`loyalty_status`,`segment_balance`,`current_segment_code`,`all_segments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers are 1-based and follow the column list in createQuery; a null string
      // field binds SQL NULL instead of text.
      override fun bind(stmt: SupportSQLiteStatement, value: UserEntity) {
        if (value.kfcId == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, value.kfcId)
        }
        stmt.bindLong(2, value.originId.toLong())
        if (value.email == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.email)
        }
        if (value.phone == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.phone)
        }
        if (value.language == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindString(5, value.language)
        }
        if (value.birthdate == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.birthdate)
        }
        if (value.city == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindString(7, value.city)
        }
        if (value.firstName == null) {
          stmt.bindNull(8)
        } else {
          stmt.bindString(8, value.firstName)
        }
        if (value.gender == null) {
          stmt.bindNull(9)
        } else {
          stmt.bindString(9, value.gender)
        }
        if (value.lastName == null) {
          stmt.bindNull(10)
        } else {
          stmt.bindString(10, value.lastName)
        }
        // Flags are written as 1 or 0, which the callables turn back into Booleans with a != 0
        // test.
        val _tmp: Int = if (value.enabledLoyalty) 1 else 0
        stmt.bindLong(11, _tmp.toLong())
        if (value.galvenorRegistration == null) {
          stmt.bindNull(12)
        } else {
          stmt.bindString(12, value.galvenorRegistration)
        }

        stmt.bindLong(13, if (value.receiptToEmailEnable) 1L else 0L)

        // specialPromotionEnable is stored in delicious_game_enable, the column the callables pass
        // as the fourteenth constructor argument.
        stmt.bindLong(14, if (value.specialPromotionEnable) 1L else 0L)

        stmt.bindLong(15, value.amountToNextSegment.toLong())
        stmt.bindLong(16, value.balanceTotal.toLong())
        stmt.bindLong(17, value.balanceAvailable.toLong())
        stmt.bindLong(18, value.balanceBlocked.toLong())
        stmt.bindLong(19, value.balanceLimit.toLong())
        if (value.balanceLimitResetTime == null) {
          stmt.bindNull(20)
        } else {
          stmt.bindString(20, value.balanceLimitResetTime)
        }
        stmt.bindLong(21, value.balanceNearestTotal.toLong())
        if (value.balanceNearestDate == null) {
          stmt.bindNull(22)
        } else {
          stmt.bindString(22, value.balanceNearestDate)
        }
        if (value.loyaltyStatus == null) {
          stmt.bindNull(23)
        } else {
          stmt.bindString(23, value.loyaltyStatus)
        }
        stmt.bindLong(24, value.segmentBalance.toLong())
        if (value.currentSegmentCode == null) {
          stmt.bindNull(25)
        } else {
          stmt.bindString(25, value.currentSegmentCode)
        }
        // Gson writes the list as JSON text; a null list becomes the text null, which reads back
        // as a null list rather than the empty list a SQL NULL gives.
        val _tmp_1: String = __converter.gson.toJson(value.allSegments)
        if (_tmp_1 == null) {
          stmt.bindNull(26)
        } else {
          stmt.bindString(26, _tmp_1)
        }
      }
    }
    // Compiled lazily by Room and shared across deleteAll calls.
    this.__preparedStmtOfDeleteAll = DeleteAllUsersStatement(__db)
  }

  /**
   * Outer transaction around deleteAll and insertUser. Their own begin and end calls nest inside
   * it, so if the insert throws, setTransactionSuccessful is skipped and the delete is rolled back
   * too, leaving the previous user in place.
   */
  override fun replaceUser(user: UserEntity) {
    this.__db.beginTransaction()
    try {
      super.replaceUser(user)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  override fun insertUser(user: UserEntity) {
    // Refuses to run inside a suspending transaction, then commits this single insert, or rolls it
    // back if the adapter throws.
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      this.__insertionAdapterOfUserEntity.insert(user)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  override fun deleteAll() {
    this.__db.assertNotSuspendingTransaction()
    // Borrows the shared compiled DELETE; the finally releases it after endTransaction, so it is
    // returned even when the delete throws.
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteAll.acquire()
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
      this.__preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  override fun getAllUsers(): Single<List<UserEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM user_entity\n            "
    // The query has no bind arguments; GetAllUsersCallable owns it from here and releases it when
    // finalized.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return RxRoom.createSingle(GetAllUsersCallable(this, _statement))
  }

  override fun observeUsers(): Flowable<List<UserEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM user_entity\n            "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the query is not run inside a transaction. Listing user_entity makes Room run
    // ObserveUsersCallable again, and emit a fresh list, after each change to that table.
    return RxRoom.createFlowable(__db, false, arrayOf("user_entity"), ObserveUsersCallable(this, _statement))
  }

  companion object {
    /**
     * Reports no required converter classes; the converter used for all_segments is created
     * directly in this class instead.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()

    @JvmField
    val VERSION: Int = 0
  }
}
