/*
 * Implements the stoplist store over one RoomDatabase. The constructor builds one insert adapter
 * and one shared delete statement, and insertAll and deleteAll reuse them, each inside its own
 * transaction. replaceAll wraps the inherited logic in an outer transaction, so its writes succeed
 * or fail as one. Reads share one SELECT: getAllSingle lists the table once per subscription, and
 * getAllFlowable lists it again on every change to menu_stoplist.
 */
package com.cymero.data.room.menu.stoplist;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

public final class MenuStoplistDao_Impl extends MenuStoplistDao {
  public static final int ZERO;

  public final RoomDatabase database;

  public final EntityInsertionAdapter<MenuStoplistEntity> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  static {
    ZERO = 0;
  }

  public MenuStoplistDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new MenuStoplistDao_Impl$1(database);
    this.deleteStatement = new MenuStoplistDao_Impl$2(database);
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void replaceAll(final ArrayList<MenuStoplistEntity> stoplistItems) {
    // Transactions nest, so writes made inside the inherited call join this one, and an exception
    // skips setTransactionSuccessful and rolls them all back.
    database.beginTransaction();
    try {
      super.replaceAll(stoplistItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed and handed back in finally after endTransaction, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public SingleCreate getAllSingle() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM menu_stoplist\n"
            + "            ";
    // There are no bind arguments, so the count is zero; the callable releases the query when it
    // is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new MenuStoplistDao_Impl$4(this, _statement));
  }

  @Override
  public void insertAll(final ArrayList<MenuStoplistEntity> stoplistItems) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All items go through one adapter call inside one transaction, so a failure partway through
      // stores none of them.
      insertAdapter.insert(stoplistItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public FlowableFlatMapMaybe getAllFlowable() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM menu_stoplist\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read is not run in a transaction (the false argument), and only changes to menu_stoplist
    // trigger a rerun.
    return RxRoom.createFlowable(database, false, new String[]{"menu_stoplist"}, new MenuStoplistDao_Impl$3(this, _statement));
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
