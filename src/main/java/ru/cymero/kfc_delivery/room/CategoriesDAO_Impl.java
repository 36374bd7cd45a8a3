/*
 * Runs the category statements against a RoomDatabase. Inserts and the wipe run at once on the
 * caller's thread, each inside its own transaction. The two reads return RxJava Singles that query
 * only when subscribed. Insert binds each Category field to its column, with null as SQL NULL and
 * booleans as 1 or 0, and __readCategory maps a row back the same way. The insert adapter and
 * delete statement are built once and reused, while each read acquires its own pooled query.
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

import ru.cymero.kfc_delivery.model.Category;

/** Written by hand in the form of the generated DAOs beside it: categories rows to and from Category. */
@SuppressWarnings("unchecked")
public final class CategoriesDAO_Impl implements CategoriesDAO {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a category whose key clashes with a stored row replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Reused by every deleteAllCategories call, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public CategoriesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categories`(`id`,`title`,`image`,`image_ru`,`ico`,`ico_active`,`is_active`,`is_breakfast`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders count from 1 in the column order of createQuery, so a new column needs both
        // a new name there and a new index here.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getImageRu() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageRu());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getIconActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconActive());
        }
        // SQLite has no boolean type; true is stored as 1, which is what is_active = 1 in
        // getRestaurantCategories matches.
        stmt.bindLong(7, value.isActive() ? 1 : 0);
        stmt.bindLong(8, value.isBreakfast() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM categories";
      }
    };
  }

  @Override
  public void insertCategories(Category... categories) {
    __db.assertNotSuspendingTransaction();
    // All categories go in one transaction, so a failure part way leaves none of them written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls the whole batch back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  /**
   * Columns are found by name, so their order in the result does not matter; a missing column
   * throws instead of reading a wrong one.
   */
  private static Category __readCategory(Cursor _cursor) {
    final Category _item = new Category();
    _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
    _item.setImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image")));
    _item.setImageRu(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image_ru")));
    _item.setIcon(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ico")));
    _item.setIconActive(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ico_active")));
    // Any nonzero stored value reads back as true.
    _item.setIsActive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_active")) != 0);
    _item.setIsBreakfast(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_breakfast")) != 0);
    return _item;
  }

  @Override
  public Single<Category> getCategory(long id) {
    final String _sql = "SELECT * FROM categories WHERE id = ?";
    // One bind slot for the id; the query is prepared now but runs only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return Single.fromCallable(new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __readCategory(_cursor);
          }
          // A Single cannot emit null, so an unknown id ends it with an error instead.
          throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing on finalize rather than after the query lets the same Single be subscribed
        // more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Category>> getRestaurantCategories(long restaurantId) {
    final String _sql = "SELECT * FROM categories WHERE is_active = 1 AND id IN (SELECT category_id FROM products WHERE restaurant_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, restaurantId);
    return Single.fromCallable(new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; no matching rows gives an empty list, not an error.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCategory(_cursor));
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

}
