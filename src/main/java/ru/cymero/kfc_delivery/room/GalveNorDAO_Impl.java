/*
 * Stores request records in the requests table through the RoomDatabase passed to the constructor.
 * Inserts write all six columns with INSERT OR REPLACE, the two deletes reuse shared compiled
 * statements, and the two reads map cursor rows back into GalveNorRequest objects. Date and args
 * values pass through one GalveNorConverters instance in both directions, so the text that bind
 * writes is the text the read paths parse. Each write runs in its own transaction that commits
 * only after setTransactionSuccessful, and each pooled statement or cursor is released in a
 * finally block, so it is returned even when a call throws.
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

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.model.galvenor.GalveNorRequest;

@SuppressWarnings("unchecked")
public final class GalveNorDAO_Impl implements GalveNorDAO {
  /**
   * Every query and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and binds each entity into that statement through bind below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGalveNorRequest;

  /**
   * Shared by bind and both read paths, so the date and args text written on insert is parsed by
   * the same converter on read.
   */
  private final GalveNorConverters __galveNorConverters = new GalveNorConverters();

  /**
   * A SharedSQLiteStatement reuses one compiled statement, so each acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRequest;

  public GalveNorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalveNorRequest = new EntityInsertionAdapter<GalveNorRequest>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint, such as a reused id, replace
        // the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `requests`(`id`,`date`,`operation`,`device_uuid`,`args`,`secret`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalveNorRequest value) {
        // Placeholder positions 1 to 6 follow the column list in createQuery, so a reordered
        // column must be rebound here too. A null id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The date is stored as converter text, and a null result is written as NULL rather than
        // as a string.
        _tmp = __galveNorConverters.stringFromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getOperation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperation());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceUUID());
        }
        final String _tmp_1;
        // Args are stored as one converter string, which callArgsFromString turns back into args
        // on read.
        _tmp_1 = __galveNorConverters.callArgsToString(value.getArgs());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        // The secret flag is stored as 1 or 0, and the read paths turn any nonzero value back into
        // true.
        _tmp_2 = value.isSecret() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requests";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requests WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRequests(GalveNorRequest... requests) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All requests are inserted in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfGalveNorRequest.insert(requests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllRequests() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, so it is
    // returned for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequests.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRequests.release(_stmt);
    }
  }

  @Override
  public int deleteRequest(Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequest.acquire();
    int _argIndex = 1;
    // In SQL, id = NULL is never true, so deleting with a null id removes nothing and returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRequest.release(_stmt);
    }
  }

  @Override
  public List<GalveNorRequest> getRequests() {
    final String _sql = "SELECT * FROM requests";
    // Takes a pooled query with no arguments. It goes back to the pool through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the row loop, and this throws if the
      // table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_uuid");
      final int _cursorIndexOfArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "args");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<GalveNorRequest> _result = new ArrayList<GalveNorRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalveNorRequest _item;
        _item = new GalveNorRequest();
        final Long _tmpId;
        // The null check keeps a NULL id as null, where getLong alone would give 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(__galveNorConverters.dateFromString(_tmp));
        final String _tmpOperation;
        _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
        _item.setOperation(_tmpOperation);
        final String _tmpDeviceUUID;
        _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
        _item.setDeviceUUID(_tmpDeviceUUID);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArgs);
        _item.setArgs(__galveNorConverters.callArgsFromString(_tmp_1));
        final boolean _tmpSecret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSecret);
        // Any nonzero stored value means true. For example, 1 gives true and 0 gives false.
        _tmpSecret = _tmp_2 != 0;
        _item.setIsSecret(_tmpSecret);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GalveNorRequest getRequest(String operation) {
    // LIMIT 1 with no ORDER BY means that when several rows share an operation, the query does not
    // fix which one comes back.
    final String _sql = "SELECT * FROM requests WHERE operation=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null operation binds NULL, and operation = NULL matches no row, so the method returns
    // null.
    if (operation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_uuid");
      final int _cursorIndexOfArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "args");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      final GalveNorRequest _result;
      // Only the first row is mapped. With no match, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new GalveNorRequest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(__galveNorConverters.dateFromString(_tmp));
        final String _tmpOperation;
        _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
        _result.setOperation(_tmpOperation);
        final String _tmpDeviceUUID;
        _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
        _result.setDeviceUUID(_tmpDeviceUUID);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArgs);
        _result.setArgs(__galveNorConverters.callArgsFromString(_tmp_1));
        final boolean _tmpSecret;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSecret);
        _tmpSecret = _tmp_2 != 0;
        _result.setIsSecret(_tmpSecret);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
