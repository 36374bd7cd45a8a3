/*
 * Stores and reads promos in the promos table through the given RoomDatabase. Inserts upsert
 * fourteen columns, a shared statement empties the table, and the two reads wrap their queries in
 * RxJava Singles. Dates and the restaurant id list pass through one RoomConverters instance, so
 * bind and read use the same text forms. Writes run synchronously in their own transaction. Reads
 * bind their arguments at call time but query only on subscription, and they release their pooled
 * statement in finalize rather than after the query, so the same Single can be subscribed again
 * and re-run the bound query.
 */
package ru.cymero.kfc_delivery.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cymero.kfc_delivery.model.Promo;

@SuppressWarnings("unchecked")
public final class PromoDAO_Impl implements PromoDAO {
  private final RoomDatabase __db;

  /**
   * Compiles the promo insert once and binds each entity into it through bind below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPromo;

  /**
   * Used by insert, by the date arguments of getPromos, and by both read mappers, so the text
   * formats stay symmetric.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * A reusable compiled DELETE. Every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPromos;

  public PromoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromo = new EntityInsertionAdapter<Promo>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow this column order, which the bind indices below must
        // match. OR REPLACE overwrites a promo whose id or other unique value already exists.
        return "INSERT OR REPLACE INTO `promos`(`id`,`name`,`description`,`start_date`,`expiration_date`,`visible`,`image`,`is_coupon`,`link`,`list_images`,`app_uri`,`restaurants`,`is_national`,`top`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promo value) {
        // The id comes from a primitive getter, so it is never NULL and every insert writes an
        // explicit id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp;
        // Start and expiration dates are stored as converter text. A null result becomes NULL, and
        // getPromos compares against that text.
        _tmp = __roomConverters.stringFromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.stringFromDate(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        // Boolean flags are stored as 1 or 0. Because is_coupon is always written as 0 or 1, the
        // is_coupon != 1 filter keeps exactly the non-coupons inserted here.
        _tmp_2 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        final int _tmp_3;
        _tmp_3 = value.isCoupon() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLink());
        }
        if (value.getListImages() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getListImages());
        }
        if (value.getAppUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppUri());
        }
        final String _tmp_4;
        // The restaurant id list is flattened into one converter string and rebuilt by
        // listLongFromString on read.
        _tmp_4 = __roomConverters.stringFromListLong(value.getRestaurants());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isNational() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The top value is stored unchanged, and getPromos sorts ascending by it.
        stmt.bindLong(14, value.getTop());
      }
    };
    this.__preparedStmtOfDeleteAllPromos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promos";
        return _query;
      }
    };
  }

  @Override
  public void insertPromos(Promo... promos) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction. If any insert throws, nothing from the call is
      // committed.
      __insertionAdapterOfPromo.insert(promos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPromos() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPromos.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, because this method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPromos.release(_stmt);
    }
  }

  @Override
  public Single<List<Promo>> getPromos(Date date) {
    // Both placeholders receive the same date. For a date D, a row qualifies when start_date <= D
    // and expiration_date > D, so a promo expiring exactly at D is left out.
    final String _sql = "SELECT * FROM promos WHERE start_date <= ? AND expiration_date > ? AND is_coupon != 1 ORDER BY top ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // Both comparisons use the converter's text form of the date, so the window test follows how
    // those strings compare. A null date binds NULL, and then no row matches.
    _tmp = __roomConverters.stringFromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = __roomConverters.stringFromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Nothing queries the database until a subscriber arrives. The query then runs on whatever
    // scheduler the subscriber chose, and runs again on each new subscription.
    return Single.fromCallable(new Callable<List<Promo>>() {
      @Override
      public List<Promo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coupon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfListImages = CursorUtil.getColumnIndexOrThrow(_cursor, "list_images");
          final int _cursorIndexOfAppUri = CursorUtil.getColumnIndexOrThrow(_cursor, "app_uri");
          final int _cursorIndexOfRestaurants = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurants");
          final int _cursorIndexOfIsNational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_national");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          // With no matching rows, the Single succeeds with an empty list.
          final List<Promo> _result = new ArrayList<Promo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Promo _item;
            _item = new Promo();
            final long _tmpId;
            // The id is read with getLong and no null check, which matches the primitive id
            // written by bind.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Date _tmpStartDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStartDate);
            _tmpStartDate = __roomConverters.dateFromString(_tmp);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpExpirationDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfExpirationDate);
            _tmpExpirationDate = __roomConverters.dateFromString(_tmp_1);
            _item.setExpirationDate(_tmpExpirationDate);
            final boolean _tmpVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            // Any nonzero stored value reads back as true.
            _tmpVisible = _tmp_2 != 0;
            _item.setVisible(_tmpVisible);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final boolean _tmpIsCoupon;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCoupon);
            _tmpIsCoupon = _tmp_3 != 0;
            _item.setIsCoupon(_tmpIsCoupon);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpListImages;
            _tmpListImages = _cursor.getString(_cursorIndexOfListImages);
            _item.setListImages(_tmpListImages);
            final String _tmpAppUri;
            _tmpAppUri = _cursor.getString(_cursorIndexOfAppUri);
            _item.setAppUri(_tmpAppUri);
            final ArrayList<Long> _tmpRestaurants;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRestaurants);
            // Rebuilds the restaurant list from the text written by stringFromListLong.
            _tmpRestaurants = __roomConverters.listLongFromString(_tmp_4);
            _item.setRestaurants(_tmpRestaurants);
            final boolean _tmpIsNational;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNational);
            _tmpIsNational = _tmp_5 != 0;
            _item.setIsNational(_tmpIsNational);
            final int _tmpTop;
            _tmpTop = _cursor.getInt(_cursorIndexOfTop);
            _item.setTop(_tmpTop);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement is kept so a later subscription
          // can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, not when
        // a query finishes.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Promo> getCoupons() {
    // LIMIT 1 with no ORDER BY means that when several coupons exist, the query does not fix which
    // one is returned.
    final String _sql = "SELECT * FROM promos WHERE is_coupon = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Promo>() {
      @Override
      public Promo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coupon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfListImages = CursorUtil.getColumnIndexOrThrow(_cursor, "list_images");
          final int _cursorIndexOfAppUri = CursorUtil.getColumnIndexOrThrow(_cursor, "app_uri");
          final int _cursorIndexOfRestaurants = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurants");
          final int _cursorIndexOfIsNational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_national");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final Promo _result;
          // Only the first row is mapped, and an empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new Promo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Date _tmpStartDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStartDate);
            _tmpStartDate = __roomConverters.dateFromString(_tmp);
            _result.setStartDate(_tmpStartDate);
            final Date _tmpExpirationDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfExpirationDate);
            _tmpExpirationDate = __roomConverters.dateFromString(_tmp_1);
            _result.setExpirationDate(_tmpExpirationDate);
            final boolean _tmpVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_2 != 0;
            _result.setVisible(_tmpVisible);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final boolean _tmpIsCoupon;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCoupon);
            _tmpIsCoupon = _tmp_3 != 0;
            _result.setIsCoupon(_tmpIsCoupon);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpListImages;
            _tmpListImages = _cursor.getString(_cursorIndexOfListImages);
            _result.setListImages(_tmpListImages);
            final String _tmpAppUri;
            _tmpAppUri = _cursor.getString(_cursorIndexOfAppUri);
            _result.setAppUri(_tmpAppUri);
            final ArrayList<Long> _tmpRestaurants;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRestaurants);
            _tmpRestaurants = __roomConverters.listLongFromString(_tmp_4);
            _result.setRestaurants(_tmpRestaurants);
            final boolean _tmpIsNational;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNational);
            _tmpIsNational = _tmp_5 != 0;
            _result.setIsNational(_tmpIsNational);
            final int _tmpTop;
            _tmpTop = _cursor.getInt(_cursorIndexOfTop);
            _result.setTop(_tmpTop);
          } else {
            _result = null;
          }
          // When no coupon row exists, the exception thrown here reaches the subscriber as onError
          // instead of a success value, since a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getPromos, the statement goes back to the pool only when the callable is
        // collected.
        _statement.release();
      }
    });
  }
}
