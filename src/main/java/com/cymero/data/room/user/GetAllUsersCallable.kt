/*
 * Reads every row of user_entity through the query that UserDao_Impl.getAllUsers hands in, and
 * maps each row to a UserEntity; RxRoom.createSingle runs call() when the Single is subscribed.
 * Column positions are looked up once by name, then each row is read field by field: nullable text
 * through isNull and getString, numbers through getInt, flags as an integer compared with zero,
 * and all_segments as JSON parsed with the DAO's Gson. The cursor is closed on every path out of
 * call(), while the pooled query is released only when this object is finalized.
 */
package com.cymero.data.room.user

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import com.cymero.network.dto.user.profile.Segment

import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * daoImpl supplies the database and the Gson converter; _statement is the SELECT acquired in
 * getAllUsers and is owned by this callable from then on.
 */
class GetAllUsersCallable(private val daoImpl: UserDao_Impl,
    private val _statement: RoomSQLiteQuery) : Callable<List<UserEntity>> {
  /**
   * Returns the query to Room's pool only when the garbage collector finalizes this callable, so
   * it stays usable for any call() made before that.
   */
  protected fun finalize() {
    _statement.release()
  }

  /**
   * Builds the list in cursor order; an empty table gives an empty list, never null.
   */
  override fun call(): List<UserEntity> {
    // Index variables are declared before the try so they can be assigned inside it; each is
    // assigned exactly once.
    val _cursorIndexOfKfcId: Int
    val _cursorIndexOfOriginId: Int
    val _cursorIndexOfEmail: Int
    val _cursorIndexOfPhone: Int
    val _cursorIndexOfLanguage: Int
    val _cursorIndexOfBirthdate: Int
    val _cursorIndexOfCity: Int
    val _cursorIndexOfFirstName: Int
    val _cursorIndexOfGender: Int
    val _cursorIndexOfLastName: Int
    val _cursorIndexOfLoyaltyEnabled: Int
    val _cursorIndexOfGalvenorRegistration: Int
    val _cursorIndexOfReceiptToEmailEnable: Int
    val _cursorIndexOfDeliciousGameEnable: Int
    val _cursorIndexOfAmountToNextSegment: Int
    val _cursorIndexOfBalanceTotal: Int
    val _cursorIndexOfBalanceAvailable: Int
    val _cursorIndexOfBalanceBlocked: Int
    val _cursorIndexOfBalanceLimit: Int
    val _cursorIndexOfBalanceLimitResetTime: Int
    val _cursorIndexOfBalanceNearestTotal: Int
    val _cursorIndexOfBalanceNearestDate: Int
    val _cursorIndexOfLoyaltyStatus: Int
    val _cursorIndexOfSegmentBalance: Int
    val _cursorIndexOfCurrentSegmentCode: Int
    val _cursorIndexOfAllSegments: Int
    val _result: MutableList<UserEntity>
    // The cursor is opened outside the try: if the query itself fails there is no cursor to close.
    val _cursor: Cursor = DBUtil.query(daoImpl.__db, _statement, false)
    try {
      // Each lookup throws if the named column is missing, so a schema mismatch fails before any
      // row is read; the index is then reused for every row.
      _cursorIndexOfKfcId = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_id")
      _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_id")
      _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email")
      _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
      _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language")
      _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate")
      _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city")
      _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name")
      _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender")
      _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name")
      _cursorIndexOfLoyaltyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_enabled")
      _cursorIndexOfGalvenorRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "galvenor_registration")
      _cursorIndexOfReceiptToEmailEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_to_email_enable")
      _cursorIndexOfDeliciousGameEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "delicious_game_enable")
      _cursorIndexOfAmountToNextSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_to_next_segment")
      _cursorIndexOfBalanceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_total")
      _cursorIndexOfBalanceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_available")
      _cursorIndexOfBalanceBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_blocked")
      _cursorIndexOfBalanceLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_limit")
      _cursorIndexOfBalanceLimitResetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_limit_reset_time")
      _cursorIndexOfBalanceNearestTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_nearest_total")
      _cursorIndexOfBalanceNearestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_nearest_date")
      _cursorIndexOfLoyaltyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_status")
      _cursorIndexOfSegmentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_balance")
      _cursorIndexOfCurrentSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_segment_code")
      _cursorIndexOfAllSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "all_segments")
      // Presizes the list to the row count, for example capacity 1 after replaceUser has left a
      // single row.
      _result = ArrayList<UserEntity>(_cursor.count)
      // The cursor starts before the first row, so the loop visits each row once and exits at once
      // on an empty result.
      while(_cursor.moveToNext()) {
        val _item: UserEntity
        val _tmpKfcId: String?
        if (_cursor.isNull(_cursorIndexOfKfcId)) {
          _tmpKfcId = null
        } else {
          _tmpKfcId = _cursor.getString(_cursorIndexOfKfcId)
        }
        val _tmpOriginId: Int
        // origin_id is read as a plain Int with no NULL check.
        _tmpOriginId = _cursor.getInt(_cursorIndexOfOriginId)
        val _tmpEmail: String?
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
        }
        val _tmpPhone: String?
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
        }
        val _tmpLanguage: String?
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
        }
        val _tmpBirthdate: String?
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate)
        }
        val _tmpCity: String?
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity)
        }
        val _tmpFirstName: String?
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
        }
        val _tmpGender: String?
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender)
        }
        val _tmpLastName: String?
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
        }
        val _tmpLoyaltyEnabled: Boolean
        val _tmp: Int
        // The insertion adapter stores flags as 1 or 0; any non-zero value reads as true, so 1
        // gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfLoyaltyEnabled)
        _tmpLoyaltyEnabled = _tmp != 0
        val _tmpGalvenorRegistration: String?
        if (_cursor.isNull(_cursorIndexOfGalvenorRegistration)) {
          _tmpGalvenorRegistration = null
        } else {
          _tmpGalvenorRegistration = _cursor.getString(_cursorIndexOfGalvenorRegistration)
        }

        // The next two flags follow the same rule as loyalty_enabled, written inline.
        val _tmpReceiptToEmailEnable: Boolean = _cursor.getInt(_cursorIndexOfReceiptToEmailEnable) != 0


        val _tmpDeliciousGameEnable: Boolean = _cursor.getInt(_cursorIndexOfDeliciousGameEnable) != 0

        val _tmpAmountToNextSegment: Int
        // Amounts and balances are bound as longs from Int fields and read back with getInt, so
        // values written by this DAO keep their Int value.
        _tmpAmountToNextSegment = _cursor.getInt(_cursorIndexOfAmountToNextSegment)
        val _tmpBalanceTotal: Int
        _tmpBalanceTotal = _cursor.getInt(_cursorIndexOfBalanceTotal)
        val _tmpBalanceAvailable: Int
        _tmpBalanceAvailable = _cursor.getInt(_cursorIndexOfBalanceAvailable)
        val _tmpBalanceBlocked: Int
        _tmpBalanceBlocked = _cursor.getInt(_cursorIndexOfBalanceBlocked)
        val _tmpBalanceLimit: Int
        _tmpBalanceLimit = _cursor.getInt(_cursorIndexOfBalanceLimit)
        val _tmpBalanceLimitResetTime: String?
        if (_cursor.isNull(_cursorIndexOfBalanceLimitResetTime)) {
          _tmpBalanceLimitResetTime = null
        } else {
          _tmpBalanceLimitResetTime = _cursor.getString(_cursorIndexOfBalanceLimitResetTime)
        }
        val _tmpBalanceNearestTotal: Int
        _tmpBalanceNearestTotal = _cursor.getInt(_cursorIndexOfBalanceNearestTotal)
        val _tmpBalanceNearestDate: String?
        if (_cursor.isNull(_cursorIndexOfBalanceNearestDate)) {
          _tmpBalanceNearestDate = null
        } else {
          _tmpBalanceNearestDate = _cursor.getString(_cursorIndexOfBalanceNearestDate)
        }
        val _tmpLoyaltyStatus: String?
        if (_cursor.isNull(_cursorIndexOfLoyaltyStatus)) {
          _tmpLoyaltyStatus = null
        } else {
          _tmpLoyaltyStatus = _cursor.getString(_cursorIndexOfLoyaltyStatus)
        }
        val _tmpSegmentBalance: Int
        _tmpSegmentBalance = _cursor.getInt(_cursorIndexOfSegmentBalance)
        val _tmpCurrentSegmentCode: String?
        if (_cursor.isNull(_cursorIndexOfCurrentSegmentCode)) {
          _tmpCurrentSegmentCode = null
        } else {
          _tmpCurrentSegmentCode = _cursor.getString(_cursorIndexOfCurrentSegmentCode)
        }
        val _tmpAllSegments: List<Segment>?
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfAllSegments)) {
          // all_segments holds JSON text that UserDao_Impl wrote with the same Gson.
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAllSegments)
        }
        // A SQL NULL becomes an empty list. Text that Gson parses to null, such as the literal
        // null written for a null list, leaves the field null through ?.toList().
        if (_tmp_2 == null) {
          _tmpAllSegments = emptyList()
        } else {
          _tmpAllSegments = daoImpl.__converter.gson.fromJson(_tmp_2, Array<Segment>::class.java)?.toList()
        }
        // The !! operators require every text column except all_segments to be non-NULL; a NULL
        // there throws NullPointerException, which leaves call() after the finally has closed the
        // cursor. Argument order must match UserEntity's constructor: the fourteenth argument, for
        // example, comes from delicious_game_enable.
        _item = UserEntity(_tmpKfcId!!,_tmpOriginId,_tmpEmail!!,_tmpPhone!!,_tmpLanguage!!,_tmpBirthdate!!,_tmpCity!!,_tmpFirstName!!,_tmpGender!!,_tmpLastName!!,_tmpLoyaltyEnabled,_tmpGalvenorRegistration!!,_tmpReceiptToEmailEnable,_tmpDeliciousGameEnable,_tmpAmountToNextSegment,_tmpBalanceTotal,_tmpBalanceAvailable,_tmpBalanceBlocked,_tmpBalanceLimit,_tmpBalanceLimitResetTime!!,_tmpBalanceNearestTotal,_tmpBalanceNearestDate!!,_tmpLoyaltyStatus!!,_tmpSegmentBalance,_tmpCurrentSegmentCode!!,_tmpAllSegments)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor whether mapping finished or threw; the query itself is kept for
      // finalize.
      _cursor.close()
    }
  }
}
