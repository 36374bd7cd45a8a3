/*
 * Runs the city statements against a RoomDatabase. Inserts and the wipe run at once in a
 * transaction. The four list reads return RxJava Singles that query only when subscribed. getCity
 * and findCity query right away on the caller's thread and return null when nothing matches.
 * Writes bind each City field to its column, with null as SQL NULL and booleans as 1 or 0, and
 * __readCity maps rows back by column name.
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cymero.kfc_delivery.model.City;

/** Written by hand in the form of the generated DAOs beside it: cities rows to and from City. */
@SuppressWarnings("unchecked")
public final class CitiesDAO_Impl implements CitiesDAO {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a city whose key clashes with a stored row replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  /**
   * Reused by each deleteAll call, so every acquire is paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CitiesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cities`(`city_id`,`title`,`country_id`,`utc`,`delivery_available`,`delivery_redirect`,`meta_title`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Placeholders count from 1 in the column order of createQuery; adding a column means
        // changing both.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryId());
        }
        if (value.getUtc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUtc());
        }
        // Stored as 1 or 0; the delivery_available = 1 filters of the list queries match the 1.
        stmt.bindLong(5, value.isDeliveryAvailable() ? 1 : 0);
        // A null redirect is stored as NULL, so getCitiesWithDeliveryOrRedirect leaves that city
        // out unless delivery_available is 1.
        if (value.getDeliveryRedirect() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryRedirect());
        }
        if (value.getMetaTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMetaTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cities";
      }
    };
  }

  @Override
  public void insert(City... cities) {
    __db.assertNotSuspendingTransaction();
    // The whole batch is one transaction, so a failure part way writes none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, ending the transaction rolls the batch back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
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

  /**
   * Columns are looked up by name; a missing one throws rather than reading the wrong column.
   */
  private static City __readCity(Cursor _cursor) {
    final City _item = new City();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "city_id")));
    _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
    _item.setCountryId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "country_id")));
    _item.setUtc(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "utc")));
    // Any nonzero stored value reads back as true.
    _item.setIsDeliveryAvailable(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available")) != 0);
    _item.setDeliveryRedirect(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_redirect")));
    _item.setMetaTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title")));
    return _item;
  }

  @Override
  public Single<List<City>> getCities() {
    final String _sql = "SELECT * FROM cities ORDER BY title";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        // Runs on the subscriber's thread at subscription time, not when getCities is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No rows gives an empty list, not an error.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalize so the Single can be subscribed again before it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<City>> getCitiesWithExcursions() {
    // The subselect makes the result depend on the restaurants table as well as cities.
    final String _sql = "SELECT * FROM cities WHERE city_id IN (SELECT city_id FROM restaurants WHERE excursion = 1) ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCity(_cursor));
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

  @Override
  public Single<List<City>> getCitiesWithDelivery() {
    final String _sql = "SELECT * FROM cities WHERE delivery_available = 1 ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCity(_cursor));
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

  @Override
  public Single<List<City>> getCitiesWithDeliveryOrRedirect() {
    // Example: a city with delivery_available 0 and a redirect set is returned here but not by
    // getCitiesWithDelivery.
    final String _sql = "SELECT * FROM cities WHERE delivery_available = 1 OR delivery_redirect IS NOT NULL ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCity(_cursor));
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

  @Override
  public City getCity(long cityId) {
    final String _sql = "SELECT * FROM cities WHERE city_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cityId);
    // Unlike the list reads, this query runs at once on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An unknown id gives null rather than an error.
      return _cursor.moveToFirst() ? __readCity(_cursor) : null;
    } finally {
      _cursor.close();
      // Nothing holds the query for later use, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public City findCity(String title) {
    final String _sql = "SELECT * FROM cities WHERE title = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null title binds NULL, and title = NULL is never true in SQL, so findCity(null) returns
    // null.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null.
      return _cursor.moveToFirst() ? __readCity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
