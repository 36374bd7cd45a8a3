/*
 * Persists the checkout's chosen payment as five text columns in chosen_payment_entity and streams
 * that table's rows as a list. insertCheckoutEntity writes one row, deleteAll clears the table,
 * and clearAndInsert runs the superclass's own steps inside one transaction. listenChosenPayment
 * re-reads all rows whenever the table changes.
 */
package com.cymero.data.room.checkout.chosen_payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of the older checkout version for the chosen_payment_entity table, in the form of its
 * generated siblings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChosenPaymentDao_Impl extends ChosenPaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChosenPaymentEntity> __insertionAdapterOfChosenPaymentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChosenPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChosenPaymentEntity = new EntityInsertionAdapter<ChosenPaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key replaces the stored one rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `chosen_payment_entity` (`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChosenPaymentEntity value) {
        // Nullable fields bind SQL NULL explicitly rather than passing null to bindString.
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
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes; on an empty table it deletes nothing.
        return "DELETE FROM chosen_payment_entity";
      }
    };
  }

  // An exception from the insert skips setTransactionSuccessful, so endTransaction rolls the row
  // back.
  @Override
  public void insertCheckoutEntity(final ChosenPaymentEntity chosenPaymentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChosenPaymentEntity.insert(chosenPaymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass steps commit or roll back as a unit, so a failure partway through leaves the
  // table as it was.
  @Override
  public void clearAndInsert(final ChosenPaymentEntity chosenPaymentEntity) {
    __db.beginTransaction();
    try {
      super.clearAndInsert(chosenPaymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChosenPaymentEntity>> listenChosenPayment() {
    final String _sql = "SELECT * FROM chosen_payment_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only chosen_payment_entity; each change re-runs the callable and emits the full
    // list, which is empty when the table has no rows.
    return RxRoom.createFlowable(__db, false, new String[]{"chosen_payment_entity"}, new Callable<List<ChosenPaymentEntity>>() {
      @Override
      public List<ChosenPaymentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "method_type");
          final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "method_name");
          // Capacity is taken from the row count, so the list never grows while filling.
          final List<ChosenPaymentEntity> _result = new ArrayList<ChosenPaymentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Columns are passed in the same order the insert adapter writes them: provider id and
            // name, then method id, type and name.
            _result.add(new ChosenPaymentEntity(
                _cursor.getString(_cursorIndexOfProviderId),
                _cursor.getString(_cursorIndexOfProviderName),
                _cursor.getString(_cursorIndexOfMethodId),
                _cursor.getString(_cursorIndexOfMethodType),
                _cursor.getString(_cursorIndexOfMethodName)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, since every re-read
        // uses it.
        _statement.release();
      }
    });
  }

  // Empty because all five columns are plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
