/*
 * Implements the saved-address store over one RoomDatabase. The constructor builds one insert
 * adapter and one shared delete statement, and insertAll and deleteAll reuse them, each inside its
 * own transaction. replaceAll wraps the inherited logic in an outer transaction, so its writes
 * commit or roll back together. getAllSingle lists the table once per subscription.
 */
package com.cymero.data.room.my_addresses;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public final class MyAddressesDao_Impl extends MyAddressesDao {
  public static final int ZERO;

  public final RoomDatabase database;

  public final EntityInsertionAdapter<MyAddressesEntity> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  static {
    ZERO = 0;
  }

  public MyAddressesDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new MyAddressesDao_Impl$1(database);
    this.deleteStatement = new MyAddressesDao_Impl$2(database);
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void replaceAll(final List<MyAddressesEntity> addresses) {
    // Transactions nest, so writes made inside the inherited call join this one, and an exception
    // rolls them all back.
    database.beginTransaction();
    try {
      super.replaceAll(addresses);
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
            + "            FROM my_addresses_entity\n"
            + "            ";
    // There are no bind arguments, hence zero; the callable releases the query when it is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new MyAddressesDao_Impl$3(this, _statement));
  }

  @Override
  public void insertAll(final List<MyAddressesEntity> addresses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All addresses go in through one adapter call in one transaction, so a failure midway
      // stores none of them.
      insertAdapter.insert(addresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
