/*
 * Keeps delivery time intervals in time_select_interval_entity and streams them as a list.
 * insertIntervals writes a whole batch in one transaction through an insert-or-replace adapter,
 * deleteAll empties the table, and replaceIntervals runs the superclass's own steps in a single
 * transaction. observeIntervals re-reads the full table inside a transaction each time that table
 * changes.
 */
package com.cymero.data.room.cart.delivery_intervals;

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
public final class TimeSelectIntervalDao_Impl extends TimeSelectIntervalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeSelectIntervalEntity> __insertionAdapterOfTimeSelectIntervalEntity;

  // Shared DELETE for the whole table, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeSelectIntervalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeSelectIntervalEntity = new EntityInsertionAdapter<TimeSelectIntervalEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes four columns; a row that clashes on a unique key replaces the stored one rather
        // than failing.
        return "INSERT OR REPLACE INTO `time_select_interval_entity` (`delivery_time_utc`,`delivery_time_local`,`time_to_show`,`now`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSelectIntervalEntity value) {
        if (value.getDeliveryTimeUtc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeliveryTimeUtc());
        }
        if (value.getDeliveryTimeLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryTimeLocal());
        }
        if (value.getTimeToShow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeToShow());
        }
        // The now flag is stored as 1 for true and 0 for false.
        stmt.bindLong(4, value.getNow() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM time_select_interval_entity\n"
                + "                ";
        return _query;
      }
    };
  }

  // The adapter inserts each list element in turn, so an exception on any element skips
  // setTransactionSuccessful and the whole batch rolls back. An empty list commits an empty
  // transaction.
  @Override
  public void insertIntervals(final ArrayList<TimeSelectIntervalEntity> timeSelectIntervalEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeSelectIntervalEntity.insert(timeSelectIntervalEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass steps commit together or roll back together, so observeIntervals, which reads
  // inside a transaction, sees either the old intervals or the new ones.
  @Override
  public void replaceIntervals(final ArrayList<TimeSelectIntervalEntity> intervals) {
    __db.beginTransaction();
    try {
      super.replaceIntervals(intervals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the shared statement is returned even if the
    // delete throws.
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
  public FlowableFlatMapMaybe<Object, List<TimeSelectIntervalEntity>> observeIntervals() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM time_select_interval_entity\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever time_select_interval_entity changes; only that table is
    // watched.
    return RxRoom.createFlowable(__db, true, new String[]{"time_select_interval_entity"}, new Callable<List<TimeSelectIntervalEntity>>() {
      @Override
      public List<TimeSelectIntervalEntity> call() throws Exception {
        // The read runs inside a transaction. setTransactionSuccessful is reached only after all
        // rows are built, so a failure partway through ends the transaction unsuccessfully.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDeliveryTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_utc");
            final int _cursorIndexOfDeliveryTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_local");
            final int _cursorIndexOfTimeToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_show");
            final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
            // Sized from the cursor's row count; an empty table yields an empty list, which is
            // still emitted.
            final List<TimeSelectIntervalEntity> _result = new ArrayList<TimeSelectIntervalEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TimeSelectIntervalEntity _item;
              final String _tmpDeliveryTimeUtc;
              if (_cursor.isNull(_cursorIndexOfDeliveryTimeUtc)) {
                _tmpDeliveryTimeUtc = null;
              } else {
                _tmpDeliveryTimeUtc = _cursor.getString(_cursorIndexOfDeliveryTimeUtc);
              }
              final String _tmpDeliveryTimeLocal;
              if (_cursor.isNull(_cursorIndexOfDeliveryTimeLocal)) {
                _tmpDeliveryTimeLocal = null;
              } else {
                _tmpDeliveryTimeLocal = _cursor.getString(_cursorIndexOfDeliveryTimeLocal);
              }
              final String _tmpTimeToShow;
              if (_cursor.isNull(_cursorIndexOfTimeToShow)) {
                _tmpTimeToShow = null;
              } else {
                _tmpTimeToShow = _cursor.getString(_cursorIndexOfTimeToShow);
              }
              // Any nonzero integer in the now column reads as true.
              _item = new TimeSelectIntervalEntity(_tmpDeliveryTimeUtc,_tmpDeliveryTimeLocal,_tmpTimeToShow,_cursor.getInt(_cursorIndexOfNow) != 0);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, because this inner finally
            // completes first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage collected, since each table
        // change re-runs the same statement.
        _statement.release();
      }
    });
  }

  // Empty because every column is text or a 0 or 1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
