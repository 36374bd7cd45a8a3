/*
 * Implements the current-city store over one RoomDatabase. The constructor builds one insert
 * adapter and one shared delete statement, and insert and deleteAll reuse them, each inside its
 * own transaction. replaceCurrentCity wraps the inherited logic in an outer transaction, so the
 * writes it makes commit or roll back together. Both reads use the same SELECT: loadCurrentCity
 * returns a Single that reads once per subscription, and observeCurrentCity returns a Flowable
 * that reads again whenever current_city_entity changes.
 */
package com.cymero.data.room.cities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

public final class CurrentCityDao_Impl extends CurrentCityDao {
  public static final int ZERO;

  public final RoomDatabase database;

  public final EntityInsertionAdapter<CurrentCityEntity> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  static {
    ZERO = 0;
  }

  public CurrentCityDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new CurrentCityDao_Impl$1(database);
    this.deleteStatement = new CurrentCityDao_Impl$2(database);
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void replaceCurrentCity(final CurrentCityEntity city) {
    // Room transactions nest, so any insert or deleteAll made inside the inherited call joins this
    // one. If the call throws, setTransactionSuccessful is skipped and endTransaction rolls
    // everything back.
    database.beginTransaction();
    try {
      super.replaceCurrentCity(city);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed here and handed back in finally after the transaction ends,
    // so it is returned even when the delete fails.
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
  public SingleCreate loadCurrentCity() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM current_city_entity\n"
            + "            ";
    // The statement has no bind arguments, hence the count of zero. The callable's finalize
    // releases it, not this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the stored current city once per subscription; an empty table fails the Single.
    return (SingleCreate) RxRoom.createSingle(new CurrentCityDao_Impl$4(this, _statement));
  }

  @Override
  public void insert(final CurrentCityEntity city) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter's INSERT OR REPLACE keeps a second insert with a clashing key from failing.
      insertAdapter.insert(city);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public FlowableFlatMapMaybe observeCurrentCity() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM current_city_entity\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listens on current_city_entity. Writes to that table cause the query in $3 to run again and
    // emit the current city.
    return (FlowableFlatMapMaybe) RxRoom.createFlowable(database, false, new String[]{"current_city_entity"}, new CurrentCityDao_Impl$3(this, _statement));
  }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
