/*
 * Stores and observes the cart's chosen payment in Room, across chosen_payment_entity and the
 * field and option tables keyed by method_id. Writes go through an insert-or-replace adapter and a
 * shared delete statement, each inside its own transaction, while replaceChosenPayment wraps the
 * superclass's own steps in one transaction. observeChosenPayment re-reads whenever any of the
 * three tables changes. It takes the first payment row, then loads that row's fields and options
 * through loadFields and loadOptions.
 */
package com.cymero.data.room.cart.chosen_payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChosenPaymentDao_Impl extends ChosenPaymentDao {
  private final RoomDatabase __db;

  // Writes all seven columns; the two flags are stored as integers, 1 for true and 0 for false.
  private final EntityInsertionAdapter<ChosenPaymentEntity> __insertionAdapterOfChosenPaymentEntity;

  // Reused delete statement: each caller must acquire it and release it after the transaction ends
  // so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChosenPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChosenPaymentEntity = new EntityInsertionAdapter<ChosenPaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `chosen_payment_entity` (`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name`,`check_add_to_account`,`is_add_to_account`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChosenPaymentEntity value) {
        // Nullable text fields bind SQL NULL explicitly rather than passing null to bindString.
        if (value.getProviderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProviderId());
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProviderName());
        }
        if (value.getMethodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodId());
        }
        if (value.getMethodType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethodType());
        }
        if (value.getMethodName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethodName());
        }
        stmt.bindLong(6, value.getCheckAddToAccount() ? 1 : 0);
        stmt.bindLong(7, value.isAddToAccount() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM chosen_payment_entity\n"
                + "                ";
        return _query;
      }
    };
  }

  // setTransactionSuccessful is reached only after the insert returns, so an exception skips it
  // and endTransaction rolls the write back.
  @Override
  public void insertChosenPayment(final ChosenPaymentEntity chosenPaymentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChosenPaymentEntity.insert(chosenPaymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever steps the superclass method takes commit together or roll back together.
  @Override
  public void replaceChosenPayment(final ChosenPaymentEntity chosenPaymentEntity) {
    __db.beginTransaction();
    try {
      super.replaceChosenPayment(chosenPaymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public FlowableFlatMapMaybe<Object, ChosenPaymentMainEntity> observeChosenPayment() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM chosen_payment_entity\n"
            + "            ";
    // Takes zero bind arguments; the same query object is re-run on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing all three tables means a change to fields or options also triggers a re-read, not
    // only a change to the payment row.
    return RxRoom.createFlowable(__db, false, new String[]{"chosen_payment_entity", "chosen_payment_method_field_entity", "chosen_payment_method_option_entity"}, new Callable<ChosenPaymentMainEntity>() {
      @Override
      public ChosenPaymentMainEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "method_type");
          final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "method_name");
          final List<ChosenPaymentEntity> _result = new ArrayList<ChosenPaymentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChosenPaymentEntity _item;
            final String _tmpProviderId;
            if (_cursor.isNull(_cursorIndexOfProviderId)) {
              _tmpProviderId = null;
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            }
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
            }
            final String _tmpMethodName;
            if (_cursor.isNull(_cursorIndexOfMethodName)) {
              _tmpMethodName = null;
            } else {
              _tmpMethodName = _cursor.getString(_cursorIndexOfMethodName);
            }
            // The two flag columns are looked up by name on each row; any nonzero integer reads as
            // true.
            _item = new ChosenPaymentEntity(_tmpProviderId,_tmpProviderName,_tmpMethodId,_tmpMethodType,_tmpMethodName,
                _cursor.getInt(_cursor.getColumnIndexOrThrow("check_add_to_account")) != 0,
                _cursor.getInt(_cursor.getColumnIndexOrThrow("is_add_to_account")) != 0);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          // The table holds one chosen payment; its fields and options are read by its method_id.
          if (_result.isEmpty()) {
            // Returning null leaves the Maybe empty, so nothing is emitted for this change rather
            // than a null value.
            return null;
          }
          // Only the first row is used; if several rows exist, the rest are read but dropped.
          final ChosenPaymentEntity _payment = _result.get(0);
          return new ChosenPaymentMainEntity(_payment, loadFields(_payment.getMethodId()), loadOptions(_payment.getMethodId()));
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, since it must stay
        // usable for every re-read while the Flowable lives.
        _statement.release();
      }
    });
  }

  // Reads every field row whose method_id equals the given id, in whatever order SQLite returns
  // them; no match gives an empty list. The cursor and statement are both released in finally, so
  // neither leaks if reading throws.
  private List<ChosenPaymentFieldsEntity> loadFields(final String methodId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chosen_payment_method_field_entity WHERE method_id = ?", 1);
    _statement.bindString(1, methodId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChosenPaymentFieldsEntity> _result = new ArrayList<ChosenPaymentFieldsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The passed methodId is reused instead of reading that column back, and the other columns
        // are resolved by name on each row.
        _result.add(new ChosenPaymentFieldsEntity(methodId,
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "field_type")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "field_name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "field_id"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same pattern as loadFields for option rows, producing name and value pairs; an id
  // with no options yields an empty list.
  private List<ChosenPaymentOptionEntity> loadOptions(final String methodId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chosen_payment_method_option_entity WHERE method_id = ?", 1);
    _statement.bindString(1, methodId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChosenPaymentOptionEntity> _result = new ArrayList<ChosenPaymentOptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ChosenPaymentOptionEntity(methodId,
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "option_name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "option_value"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is bound either as text or as a 0 or 1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
