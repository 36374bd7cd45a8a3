/*
 * Implements the Room data access for the user_promo_codes table, with three string columns: id,
 * promo text and expiration date. Writes run synchronously inside a database transaction: a batch
 * upsert, a delete of every row, and clearAndInsert, which wraps the parent class's logic in one
 * transaction. Reads come in three forms. A Single runs the full-table query on subscription, a
 * Flowable re-runs it whenever the table changes, and a blocking lookup returns the row for one
 * id. Each read maps cursor rows to UserPromoCodeEntity objects column by column, keeping SQL
 * NULLs as Java null.
 */
package com.cymero.modules.user_promocodes.data.room.user_promo_code;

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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPromoCodeDao_Impl extends UserPromoCodeDao {
  // Database shared by every operation here; all transactions, queries and prepared statements go
  // through it.
  private final RoomDatabase __db;

  // Upsert adapter reused for each batch insert; it compiles its statement once and binds each
  // entity in turn.
  private final EntityInsertionAdapter<UserPromoCodeEntity> __insertionAdapterOfUserPromoCodeEntity;

  // Reusable compiled DELETE statement; acquire and release must be paired so that later calls can
  // get it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserPromoCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPromoCodeEntity = new EntityInsertionAdapter<UserPromoCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key before inserting, so re-inserting a code overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `user_promo_codes` (`promo_code_id`,`promo_code_promo`,`promo_code_expiration_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPromoCodeEntity value) {
        if (value.getPromoCodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCodeId());
        }
        if (value.getPromoCodePromo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromoCodePromo());
        }
        if (value.getPromoCodeExpirationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromoCodeExpirationDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM user_promo_codes\n"
                + "                ";
        return _query;
      }
    };
  }

  @Override
  public void insertUserPromoCodeEntityList(final List<UserPromoCodeEntity> host) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPromoCodeEntity.insert(host);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndInsert(final List<UserPromoCodeEntity> entityList) {
    __db.beginTransaction();
    try {
      super.clearAndInsert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public Single<List<UserPromoCodeEntity>> getUserPromoCodeEntity() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM user_promo_codes\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserPromoCodeEntity>>() {
      @Override
      public List<UserPromoCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by name, so the per-row loop reads by
          // index. A missing column throws instead of returning -1.
          final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_id");
          final int _cursorIndexOfPromoCodePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_promo");
          final int _cursorIndexOfPromoCodeExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_expiration_date");
          // Sizing the list to the cursor's row count avoids regrowth. For example, 3 rows
          // allocate capacity 3.
          final List<UserPromoCodeEntity> _result = new ArrayList<UserPromoCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPromoCodeEntity _item;
            final String _tmpPromoCodeId;
            if (_cursor.isNull(_cursorIndexOfPromoCodeId)) {
              _tmpPromoCodeId = null;
            } else {
              _tmpPromoCodeId = _cursor.getString(_cursorIndexOfPromoCodeId);
            }
            final String _tmpPromoCodePromo;
            if (_cursor.isNull(_cursorIndexOfPromoCodePromo)) {
              _tmpPromoCodePromo = null;
            } else {
              _tmpPromoCodePromo = _cursor.getString(_cursorIndexOfPromoCodePromo);
            }
            final String _tmpPromoCodeExpirationDate;
            if (_cursor.isNull(_cursorIndexOfPromoCodeExpirationDate)) {
              _tmpPromoCodeExpirationDate = null;
            } else {
              _tmpPromoCodeExpirationDate = _cursor.getString(_cursorIndexOfPromoCodeExpirationDate);
            }
            _item = new UserPromoCodeEntity(_tmpPromoCodeId,_tmpPromoCodePromo,_tmpPromoCodeExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object cannot be released after one run because the Single may be subscribed
      // again. It is returned to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserPromoCodeEntity getUserPromoCodeEntityByIdSync(final String id) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM user_promo_codes\n"
            + "            WHERE promo_code_id = ?\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL "promo_code_id = NULL" is never true, so a null id matches no row and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_id");
      final int _cursorIndexOfPromoCodePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_promo");
      final int _cursorIndexOfPromoCodeExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_expiration_date");
      final UserPromoCodeEntity _result;
      // Only the first row is read. If several rows shared the id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpPromoCodeId;
        if (_cursor.isNull(_cursorIndexOfPromoCodeId)) {
          _tmpPromoCodeId = null;
        } else {
          _tmpPromoCodeId = _cursor.getString(_cursorIndexOfPromoCodeId);
        }
        final String _tmpPromoCodePromo;
        if (_cursor.isNull(_cursorIndexOfPromoCodePromo)) {
          _tmpPromoCodePromo = null;
        } else {
          _tmpPromoCodePromo = _cursor.getString(_cursorIndexOfPromoCodePromo);
        }
        final String _tmpPromoCodeExpirationDate;
        if (_cursor.isNull(_cursorIndexOfPromoCodeExpirationDate)) {
          _tmpPromoCodeExpirationDate = null;
        } else {
          _tmpPromoCodeExpirationDate = _cursor.getString(_cursorIndexOfPromoCodeExpirationDate);
        }
        _result = new UserPromoCodeEntity(_tmpPromoCodeId,_tmpPromoCodePromo,_tmpPromoCodeExpirationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query object is released as soon as the cursor is closed, because this one-shot
      // call never reuses it.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<UserPromoCodeEntity>> listenUserPromoCodeEntity() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM user_promo_codes\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which table triggers a re-query. The
    // false flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user_promo_codes"}, new Callable<List<UserPromoCodeEntity>>() {
      @Override
      public List<UserPromoCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_id");
          final int _cursorIndexOfPromoCodePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_promo");
          final int _cursorIndexOfPromoCodeExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_expiration_date");
          final List<UserPromoCodeEntity> _result = new ArrayList<UserPromoCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPromoCodeEntity _item;
            final String _tmpPromoCodeId;
            if (_cursor.isNull(_cursorIndexOfPromoCodeId)) {
              _tmpPromoCodeId = null;
            } else {
              _tmpPromoCodeId = _cursor.getString(_cursorIndexOfPromoCodeId);
            }
            final String _tmpPromoCodePromo;
            if (_cursor.isNull(_cursorIndexOfPromoCodePromo)) {
              _tmpPromoCodePromo = null;
            } else {
              _tmpPromoCodePromo = _cursor.getString(_cursorIndexOfPromoCodePromo);
            }
            final String _tmpPromoCodeExpirationDate;
            if (_cursor.isNull(_cursorIndexOfPromoCodeExpirationDate)) {
              _tmpPromoCodeExpirationDate = null;
            } else {
              _tmpPromoCodeExpirationDate = _cursor.getString(_cursorIndexOfPromoCodeExpirationDate);
            }
            _item = new UserPromoCodeEntity(_tmpPromoCodeId,_tmpPromoCodePromo,_tmpPromoCodeExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list means no column needs a type converter, since every column is stored as a plain
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
