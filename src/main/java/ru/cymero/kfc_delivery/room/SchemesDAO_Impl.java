/*
 * Implements SchemesDAO on a RoomDatabase, storing each Scheme as its id plus its groups list
 * written as JSON text by RoomConverters. insert and deleteAll run inside a transaction that is
 * committed only if the statement finishes without throwing. deleteAll reuses one shared prepared
 * statement, acquired and released around each call. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, map cursor rows back into Scheme objects and then release the query. The Maybe
 * form waits until subscription to query, and it releases its statement only when its Callable is
 * finalized.
 */
package ru.cymero.kfc_delivery.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cymero.kfc_delivery.model.Group;
import ru.cymero.kfc_delivery.model.Scheme;

@SuppressWarnings("unchecked")
public final class SchemesDAO_Impl implements SchemesDAO {
  private final RoomDatabase __db;

  /**
   * Used in both directions for the groups column.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter __insertionAdapterOfScheme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchemesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheme = new EntityInsertionAdapter<Scheme>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is overwritten instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `schemes`(`id`,`groups`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scheme value) {
        stmt.bindLong(1, value.getId());
        // A null groups list is written as "", and toGroupsList turns "" back into null on read.
        final String _tmp = __roomConverters.fromGroupsList(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schemes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Scheme... schemes) {
    // Guards against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheme.insert(schemes);
      // If this line is never reached, endTransaction rolls back. An exception on any one scheme
      // therefore undoes the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<Scheme> get(final long id) {
    final String _sql = "SELECT * FROM schemes WHERE id=?";
    // The id is bound now, when get is called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // No query runs until subscription, and it runs on the subscribing thread. A null result makes
    // the Maybe complete without a value.
    return Maybe.fromCallable(new Callable<Scheme>() {
      @Override
      public Scheme call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Fails at once if the schemes table lacks the expected column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final Scheme _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Scheme();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<Group> _tmpGroups;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGroups);
            _tmpGroups = __roomConverters.toGroupsList(_tmp);
            _result.setGroups(_tmpGroups);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage-collected, not after
        // each run. That keeps it bound for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public List<Scheme> get(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM schemes WHERE id IN(");
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For example, three ids give IN(?,?,?) with the ids bound at
    // indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, and NULL never equals any id in the IN list, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      // Sized to the row count so the list does not grow while filling.
      final List<Scheme> _result = new ArrayList<Scheme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Scheme _item_1;
        _item_1 = new Scheme();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final List<Group> _tmpGroups;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGroups);
        _tmpGroups = __roomConverters.toGroupsList(_tmp);
        _item_1.setGroups(_tmpGroups);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor closes, so the query returns to the pool even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public Scheme getScheme(final long id) {
    // Blocking twin of get(long): it runs on the calling thread and returns null when no row
    // matches.
    final String _sql = "SELECT * FROM schemes WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final Scheme _result;
      if(_cursor.moveToFirst()) {
        _result = new Scheme();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final List<Group> _tmpGroups;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGroups);
        _tmpGroups = __roomConverters.toGroupsList(_tmp);
        _result.setGroups(_tmpGroups);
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
