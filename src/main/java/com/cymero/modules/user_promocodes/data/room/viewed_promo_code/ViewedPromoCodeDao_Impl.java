/*
 * Implements the Room data access for the viewed_promo_codes table, which holds a single
 * promo_code_id string column per row. Writes run synchronously in a transaction: a batch upsert,
 * a delete of every row, and clearAndInsert, which runs the parent class's logic inside one
 * transaction. Reads are a Single that queries the table once per subscription and a Flowable that
 * re-queries whenever the table changes. Both map each row to a ViewedPromoCodeEntity.
 */
package com.cymero.modules.user_promocodes.data.room.viewed_promo_code;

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
public final class ViewedPromoCodeDao_Impl extends ViewedPromoCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewedPromoCodeEntity> __insertionAdapterOfViewedPromoCodeEntity;

  // Compiled DELETE statement shared between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ViewedPromoCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedPromoCodeEntity = new EntityInsertionAdapter<ViewedPromoCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves key conflicts by overwriting, so marking an already viewed id again
        // does not throw.
        return "INSERT OR REPLACE INTO `viewed_promo_codes` (`promo_code_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewedPromoCodeEntity value) {
        // A null id is bound as SQL NULL at parameter 1, the only placeholder.
        if (value.getPromoCodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCodeId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM viewed_promo_codes\n"
                + "                ";
        return _query;
      }
    };
  }

  @Override
  public void insertViewedPromoCodeEntityList(final List<ViewedPromoCodeEntity> host) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewedPromoCodeEntity.insert(host);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndInsert(final List<ViewedPromoCodeEntity> entityList) {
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
  public Single<List<ViewedPromoCodeEntity>> getViewedPromoCodes() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM viewed_promo_codes\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ViewedPromoCodeEntity>>() {
      @Override
      public List<ViewedPromoCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up the index by name throws if the column is absent, rather than reading a
          // wrong column.
          final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_id");
          final List<ViewedPromoCodeEntity> _result = new ArrayList<ViewedPromoCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewedPromoCodeEntity _item;
            final String _tmpPromoCodeId;
            if (_cursor.isNull(_cursorIndexOfPromoCodeId)) {
              _tmpPromoCodeId = null;
            } else {
              _tmpPromoCodeId = _cursor.getString(_cursorIndexOfPromoCodeId);
            }
            _item = new ViewedPromoCodeEntity(_tmpPromoCodeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays alive for repeat subscriptions and is handed back to Room's pool
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ViewedPromoCodeEntity>> listenViewedPromoCodes() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM viewed_promo_codes\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable when the named table is invalidated. The false flag runs each
    // query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"viewed_promo_codes"}, new Callable<List<ViewedPromoCodeEntity>>() {
      @Override
      public List<ViewedPromoCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_id");
          final List<ViewedPromoCodeEntity> _result = new ArrayList<ViewedPromoCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewedPromoCodeEntity _item;
            final String _tmpPromoCodeId;
            if (_cursor.isNull(_cursorIndexOfPromoCodeId)) {
              _tmpPromoCodeId = null;
            } else {
              _tmpPromoCodeId = _cursor.getString(_cursorIndexOfPromoCodeId);
            }
            _item = new ViewedPromoCodeEntity(_tmpPromoCodeId);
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

  // No type converters are needed because the only column is a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
