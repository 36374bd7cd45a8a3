/*
 * Implements UpdatesDAO on a RoomDatabase. Each ModelUpdateDate is stored as its type's enum name
 * and its updated date as JSON text, both through RoomConverters. insert, deleteAll and delete
 * each run in a transaction committed only on success, and the two deletes reuse shared prepared
 * statements that are released in finally. getUpdate binds the type the same way insert does, so
 * it finds rows by enum name. It maps the first matching row into a new ModelUpdateDate, or
 * returns null.
 */
package ru.cymero.kfc_delivery.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

import ru.cymero.kfc_delivery.model.ModelUpdateDate;

@SuppressWarnings("unchecked")
public final class UpdatesDAO_Impl implements UpdatesDAO {
  private final RoomDatabase __db;

  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter __insertionAdapterOfModelUpdateDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UpdatesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelUpdateDate = new EntityInsertionAdapter<ModelUpdateDate>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `updates`(`type`,`updated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelUpdateDate value) {
        // The type is stored by name: a constant X is bound as "X". A null type is bound as NULL.
        final String _tmp = __roomConverters.fromModelUpdateDateType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The date is bound as the JSON text from the shared GMT3DateAdapter; a null date is bound
        // as NULL.
        final String _tmp_1 = __roomConverters.stringFromDate(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM updates";
        return _query;
      }
    };
    // Shared and reused across calls, like the delete-all statement, so only one caller can hold
    // it at a time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM updates WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelUpdateDate... updates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelUpdateDate.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(final ModelUpdateDate.ModelType type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and "type = NULL" is never true in SQL, so nothing is deleted and 0
    // is returned.
    final String _tmp = __roomConverters.fromModelUpdateDateType(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed for this type.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ModelUpdateDate getUpdate(final ModelUpdateDate.ModelType type) {
    final String _sql = "SELECT * FROM updates WHERE type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in delete, a null type matches no row, so the method returns null.
    final String _tmp = __roomConverters.fromModelUpdateDateType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final ModelUpdateDate _result;
      if(_cursor.moveToFirst()) {
        final ModelUpdateDate.ModelType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // Throws if the stored name no longer matches a ModelType constant.
        _tmpType = __roomConverters.toModelUpdateDateType(_tmp_1);
        final Date _tmpUpdated;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdated);
        // A NULL or empty column gives a null Date.
        _tmpUpdated = __roomConverters.dateFromString(_tmp_2);
        // Built through the two-argument constructor, not through setters.
        _result = new ModelUpdateDate(_tmpType,_tmpUpdated);
      } else {
        // No matching row gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
