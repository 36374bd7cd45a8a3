/*
 * Stores viewed news ids in a Room table and exposes them as a reactive stream. Each insert runs a
 * prepared INSERT OR REPLACE inside a transaction. The Flowable reruns its SELECT whenever Room
 * reports a change to viewed_news_ids_table, so an insert makes subscribers receive the whole
 * updated list, not just the new row.
 */
package com.cymero.modules.news.data.room.viewed_news_ids;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewedNewsIdsDao_Impl extends ViewedNewsIdsDao {
  private final RoomDatabase __db;

  // Binds one entity's id into the single placeholder of the insert statement and is reused for
  // every insert made through this class.
  private final EntityInsertionAdapter<ViewedNewsIdsEntity> __insertionAdapterOfViewedNewsIdsEntity;

  public ViewedNewsIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedNewsIdsEntity = new EntityInsertionAdapter<ViewedNewsIdsEntity>(__db) {
      @Override
      public String createQuery() {
        // Where a uniqueness constraint conflicts, OR REPLACE swaps in the new row instead of
        // failing, so storing an id that is already present does not throw.
        return "INSERT OR REPLACE INTO `viewed_news_ids_table` (`news_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewedNewsIdsEntity value) {
        // A null id is bound as SQL NULL because bindString does not take null.
        if (value.getNewsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNewsId());
        }
      }
    };
  }

  @Override
  public void insertNewsEntityList(final ViewedNewsIdsEntity newsIdsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewedNewsIdsEntity.insert(newsIdsEntity);
      // Unless the transaction is marked successful, endTransaction rolls it back, so an exception
      // from insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ViewedNewsIdsEntity>> listenViewedNewsIdsEntity() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM viewed_news_ids_table\n"
            + "            ";
    // The query has zero bind arguments. The pooled statement is released only in finalize below,
    // so it lives as long as the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False runs the query outside a transaction, and the table name array tells Room which
    // table's changes should re-emit the list.
    return RxRoom.createFlowable(__db, false, new String[]{"viewed_news_ids_table"}, new Callable<List<ViewedNewsIdsEntity>>() {
      @Override
      public List<ViewedNewsIdsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
          // An empty table gives an empty list, never null.
          final List<ViewedNewsIdsEntity> _result = new ArrayList<ViewedNewsIdsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewedNewsIdsEntity _item;
            final String _tmpNewsId;
            // A NULL column is read back as a null id, matching how insert binds a null.
            if (_cursor.isNull(_cursorIndexOfNewsId)) {
              _tmpNewsId = null;
            } else {
              _tmpNewsId = _cursor.getString(_cursorIndexOfNewsId);
            }
            _item = new ViewedNewsIdsEntity(_tmpNewsId);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
