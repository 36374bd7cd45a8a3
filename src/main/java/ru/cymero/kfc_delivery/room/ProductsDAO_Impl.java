/*
 * Stores Product records, including each one's embedded Translate, in the products table of a Room
 * database and reads them back. Each Product maps to the same 32 columns: the insertion adapter
 * writes them by position, and every read maps them back by column name into a new Product. The
 * insert and delete-all write paths run inside a database transaction. Reads that return a plain
 * value or list query on the caller's thread and release their pooled query before returning.
 * Reads that return an RxJava Single bind their arguments at once but run the query only when
 * subscribed, holding the bound statement until the callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Translate;

/**
 * The insertion adapter field below uses the raw EntityInsertionAdapter type, so passing Product
 * values to it gives unchecked warnings; this annotation silences those, along with deprecation
 * warnings from the library calls used here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDAO_Impl implements ProductsDAO {
  // The database that every statement and query in this class runs against, and whose transactions
  // wrap the writes; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE statement for Product rows, reused by every insert call; the SQL
  // text and the bind method in its anonymous subclass must stay in step column for column.
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  // One converter instance shared by the insert binding and every Product row mapper; it turns the
  // stickers value and the translation language to and from the strings kept in the stickers and
  // translate_lang columns, so what those columns hold depends on it.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Reusable DELETE statement; acquire hands out the single compiled copy and release returns it,
  // so deleteAll must always pair the two calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two write helpers from the given database and runs no SQL itself; the helpers
  // compile their statements on first use, so a broken SQL string shows up on the first insert or
  // delete, not here.
  public ProductsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies both the SQL and the code that copies one Product into the
    // compiled statement; the adapter calls bind once per product before each execution.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that breaks a uniqueness constraint deletes the old
        // row it clashes with and then goes in, so inserting a product again overwrites the stored
        // one instead of failing. There are 32 columns and 32 placeholders, and the column order
        // here fixes the indexes used in bind: adding a column means changing the list, the
        // placeholders and every index after it.
        return "INSERT OR REPLACE INTO `products`(`id`,`title`,`description`,`price`,`price_tomorrow`,`image`,`picture`,`stickers`,`category_id`,`category_position`,`restaurant_id`,`suggestion_1`,`suggestion_2`,`site_id`,`rkeeper_id`,`comboscheme_rkeeper_real_id`,`comboscheme_id`,`is_active`,`breakfast_only`,`not_in_breakfast`,`is_combo`,`is_top_product`,`available_for_order`,`visible_for_order`,`visible`,`takeaway_available`,`delivery_available`,`translate_lang`,`translate_title`,`translate_short_name`,`translate_description`,`translate_structure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the fields of one Product into the statement by 1-based placeholder index; nullable
      // strings get an explicit NULL, primitives are bound directly, and booleans become 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The id is bound as a plain long with no null branch; the getter result is used as a
        // primitive, so there is no null to handle.
        stmt.bindLong(1, value.getId());
        // The bindString method of the SQLite statement rejects a null value, so each nullable
        // string is checked first and stored as SQL NULL instead.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Both prices go into REAL columns through bindDouble; the readers later take them back
        // with getFloat, so a stored price is narrowed to float precision on the way out.
        stmt.bindDouble(4, value.getPrice());
        stmt.bindDouble(5, value.getPriceTomorrow());
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        final String _tmp;
        // The stickers value has no direct SQL type, so the shared converter turns it into one
        // string; if the converter returns null, the column gets NULL rather than an empty string.
        _tmp = __roomConverters.fromStringArray(value.getStickers());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Category, restaurant, suggestion, site and scheme identifiers plus the category position
        // are all bound as longs with no null handling, so a missing value reaches the table as
        // whatever number the getter returns.
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getCategoryPosition());
        stmt.bindLong(11, value.getRestaurantId());
        stmt.bindLong(12, value.getSuggestionProductId1());
        stmt.bindLong(13, value.getSuggestionProductId2());
        stmt.bindLong(14, value.getSiteId());
        stmt.bindLong(15, value.getRkeeperId());
        stmt.bindLong(16, value.getComboschemeRkeeperRealId());
        stmt.bindLong(17, value.getComboschemeId());
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers treat any non-zero value as true, so 1 comes back as true and 0 as false.
        _tmp_1 = value.getIsActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBreakfastOnly() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotInBreakfast() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCombo() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIsTopProduct() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAvailableForOrder() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getVisibleForOrder() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getVisible() ? 1 : 0;
        stmt.bindLong(25, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getTakeawayAvailable() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getDeliveryAvailable() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        // The Translate object is not kept in its own table: its five fields fill columns 28 to 32
        // of this same row, and a null Translate must still bind all five so that no placeholder
        // keeps a value from an earlier product.
        final Translate _tmpTranslate = value.getTranslate();
        if (_tmpTranslate != null) {
          final String _tmp_11;
          // The language goes through the shared converter before binding; a null from the
          // converter, such as for a missing language if the converter maps it so, stores NULL in
          // translate_lang.
          _tmp_11 = __roomConverters.fromLanguage(_tmpTranslate.getLanguage());
          if (_tmp_11 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_11);
          }
          // Title, short name, description and structure of the translation follow the same null
          // check as the top-level strings, each one independent of the others, so a partly filled
          // Translate stores NULL only in its empty fields.
          if (_tmpTranslate.getTitle() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpTranslate.getTitle());
          }
          if (_tmpTranslate.getShortName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpTranslate.getShortName());
          }
          if (_tmpTranslate.getDescription() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTranslate.getDescription());
          }
          if (_tmpTranslate.getStructure() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpTranslate.getStructure());
          }
        } else {
          // With no Translate, all five translation columns are set to NULL; the readers take five
          // NULLs to mean no translation and set translate to null, so the absence round-trips as
          // null instead of as an empty Translate.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // Shared statement for clearing the table; it takes no arguments, so the one compiled copy can
    // be reused on every call without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every product of every restaurant is removed, including rows with
        // restaurant_id 0 that getMasterMenu reads.
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  // Inserts all given products in one transaction. Example: with three products, if the second
  // fails, the exception leaves before setTransactionSuccessful, so endTransaction rolls back and
  // the first product is not kept either. With no products the transaction commits having changed
  // nothing.
  @Override
  public void insert(Product... products) {
    // Checks that the call is not made from inside a coroutine-based suspending transaction, where
    // a blocking begin on this thread could conflict with the transaction already held.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per product, in array
      // order, so a later duplicate in the same call replaces an earlier one through the OR
      // REPLACE rule.
      __insertionAdapterOfProduct.insert(products);
      // Marks the work to be committed; this is reached only if every insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful and rolls back otherwise; being in finally, it also runs when
      // an insert throws, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Empties the products table and returns how many rows the DELETE removed. Example: with 120
  // stored products it returns 120 and a second call straight after returns 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and handed back
    // in the finally block only after endTransaction, so a failing delete still frees it for the
    // next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the count of rows changed, which is what the method returns
      // after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of the products of one category in one restaurant; runs on the caller's thread
  // and returns a list that is empty, not null, when nothing matches.
  @Override
  public List<Product> getCategory(long category_id, long restaurant_id) {
    // Rows with price 0, a negative price or a NULL price fail price > 0 and are left out. Sorting
    // puts delivery_available 1 rows before 0 rows, then orders by category_position. Example: A
    // at position 2 without delivery, B at 5 and C at 1 with delivery come out C, B, A.
    final String _sql = "SELECT * FROM products WHERE category_id = ? AND price > 0 AND restaurant_id = ? ORDER BY delivery_available DESC, category_position ASC";
    // Takes a query object from the shared pool sized for two arguments; it must go back through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind by 1-based index in the order the placeholders appear in the SQL: category
    // first, then restaurant.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor itself rather than a copy held in memory, so the cursor
    // must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up by name once, before the loop, and reused for each row; if
      // any named column is missing from the result, getColumnIndexOrThrow throws here instead of
      // reading a wrong column later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
      final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
      final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
      final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
      final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
      final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
      final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
      final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
      final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
      final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
      final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
      // The list is sized to the row count up front so adding the rows does not grow it again.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop; an
      // empty result skips the body and returns an empty list.
      while(_cursor.moveToNext()) {
        final Translate _tmpTranslate;
        // A Translate is built only if at least one of the five translation columns is non-NULL.
        // Example: only translate_title set gives a Translate with that title and its other fields
        // null; all five NULL gives a null translate.
        if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
          _tmpTranslate = new Translate();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
          // The stored language string goes back through the shared converter, the reverse of the
          // conversion used when binding.
          _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
          _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
          _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
          _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
          _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
        }  else  {
          _tmpTranslate = null;
        }
        final Product _item = new Product();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // Prices were stored with bindDouble but are read with getFloat, narrowing each value to
        // float precision.
        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _item.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setPicture(_cursor.getString(_cursorIndexOfPicture));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
        // The stickers string is turned back into the Product's form by the shared converter; what
        // a NULL column becomes depends on that converter.
        _item.setStickers(__roomConverters.toStringArray(_tmp_1));
        _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        // category_position is read with getInt although it was bound as a long, so values beyond
        // the int range would not read back unchanged.
        _item.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
        _item.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
        _item.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
        _item.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
        _item.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
        _item.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
        _item.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
        _item.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
        final boolean _tmp_2;
        // Any non-zero stored value reads as true, matching the 1 and 0 written by the insert
        // binding.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setIsActive(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
        _item.setBreakfastOnly(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
        _item.setNotInBreakfast(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
        _item.setIsCombo(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
        _item.setIsTopProduct(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
        _item.setAvailableForOrder(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
        _item.setVisibleForOrder(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
        _item.setTakeawayAvailable(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
        _item.setDeliveryAvailable(_tmp_11);
        // The Translate built or nulled at the top of the loop body is attached last, once all
        // plain columns are set.
        _item.setTranslate(_tmpTranslate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the products whose id is in the given list and that belong to one restaurant;
  // the SQL is built at run time because the number of placeholders depends on the list size.
  @Override
  public List<Product> get(List<Long> ids, long restaurant_id) {
    // Example: with ids [4, 9, 12] the builder produces SELECT * FROM products WHERE id IN(?,?,?)
    // AND restaurant_id = ?, needing four arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM products WHERE id IN(");
    final int _inputSize = ids.size();
    // One placeholder per list element, comma separated; with an empty list nothing is appended,
    // and only the restaurant_id placeholder remains to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND restaurant_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per id plus one for the restaurant; the pooled query must be acquired with this
    // exact count so every placeholder has a slot.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind at indexes 1 to n in list order; a null element binds NULL, and since id IN (NULL)
    // never matches under SQL rules, a null element finds no row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The restaurant id goes last, at index n + 1, to match the placeholder that follows the IN
    // list. Example: three ids put the restaurant at index 4.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, restaurant_id);
    __db.assertNotSuspendingTransaction();
    // The query runs right away on the caller's thread, after the suspending-transaction check
    // above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name as in the other readers; SELECT * must keep returning
      // all 32 names for these lookups to succeed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
      final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
      final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
      final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
      final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
      final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
      final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
      final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
      final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
      final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
      final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
      // The result holds one Product per matching row; duplicate ids in the input do not duplicate
      // rows, since IN only tests membership, and with no ORDER BY the row order is whatever
      // SQLite returns.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Translate _tmpTranslate;
        // Same rule as the other readers: five NULL translation columns give a null translate,
        // anything else gives a Translate object.
        if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
          _tmpTranslate = new Translate();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
          _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
          _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
          _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
          _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
          _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
        }  else  {
          _tmpTranslate = null;
        }
        // A fresh Product is created per row and filled field by field, so no object is shared
        // between rows.
        final Product _item_1 = new Product();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // As elsewhere, the REAL price columns are read back as floats.
        _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _item_1.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
        _item_1.setImage(_cursor.getString(_cursorIndexOfImage));
        _item_1.setPicture(_cursor.getString(_cursorIndexOfPicture));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
        _item_1.setStickers(__roomConverters.toStringArray(_tmp_1));
        _item_1.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        _item_1.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
        _item_1.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
        _item_1.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
        _item_1.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
        _item_1.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
        _item_1.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
        _item_1.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
        _item_1.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
        final boolean _tmp_2;
        // Flags decode with the non-zero test, so 1 gives true and 0 gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item_1.setIsActive(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
        _item_1.setBreakfastOnly(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
        _item_1.setNotInBreakfast(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
        _item_1.setIsCombo(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
        _item_1.setIsTopProduct(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
        _item_1.setAvailableForOrder(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
        _item_1.setVisibleForOrder(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item_1.setVisible(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
        _item_1.setTakeawayAvailable(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
        _item_1.setDeliveryAvailable(_tmp_11);
        _item_1.setTranslate(_tmpTranslate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are let go here even if mapping fails midway; the
      // built SQL string is not cached, so each call rebuilds it.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one product by id and restaurant and wraps it in a Single. The arguments are bound
  // now, on the calling thread, but the query runs only when the Single is subscribed, and again
  // on each new subscription.
  @Override
  public Single<Product> getProductInBackground(long product_id, long restaurant_id) {
    // Same SQL as getProduct; the two differ only in how they report a missing row and on which
    // thread they may run.
    final String _sql = "SELECT * FROM products WHERE id = ? AND restaurant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    // fromCallable defers the work: nothing reaches the database until subscription, and whatever
    // the callable throws, including the empty-result exception, is delivered as the Single's
    // error instead of being thrown to the caller.
    return Single.fromCallable(new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        // This read has no suspending-transaction assertion; it runs on whichever thread the
        // subscriber's scheduler chooses.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
          final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
          final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
          final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
          final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
          final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
          final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
          final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
          final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
          final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
          final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
          final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
          final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
          final Product _result;
          // Only the first row is used; if the pair matched more than one row, which row comes
          // first is not fixed, as there is no ORDER BY.
          if(_cursor.moveToFirst()) {
            final Translate _tmpTranslate;
            if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
              _tmpTranslate = new Translate();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
              _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
              _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
              _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
              _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
              _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
            }  else  {
              _tmpTranslate = null;
            }
            _result = new Product();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _result.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
            _result.setPicture(_cursor.getString(_cursorIndexOfPicture));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
            _result.setStickers(__roomConverters.toStringArray(_tmp_1));
            _result.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            _result.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
            _result.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
            _result.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
            _result.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
            _result.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
            _result.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
            _result.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
            _result.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _result.setIsActive(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
            _result.setBreakfastOnly(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
            _result.setNotInBreakfast(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
            _result.setIsCombo(_tmp_5);
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
            _result.setIsTopProduct(_tmp_6);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
            _result.setAvailableForOrder(_tmp_7);
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
            _result.setVisibleForOrder(_tmp_8);
            final boolean _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _result.setVisible(_tmp_9);
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
            _result.setTakeawayAvailable(_tmp_10);
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
            _result.setDeliveryAvailable(_tmp_11);
            _result.setTranslate(_tmpTranslate);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so no matching row becomes an EmptyResultSetException
          // whose message includes the SQL text, and the subscriber receives it as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement stays held so that a second
          // subscription can run the same query again.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the callable is garbage collected, since any
      // later subscription would still need it; until then that pool slot stays taken.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one product by id and restaurant; unlike getProductInBackground, a missing
  // row comes back as null instead of an error.
  @Override
  public Product getProduct(long product_id, long restaurant_id) {
    final String _sql = "SELECT * FROM products WHERE id = ? AND restaurant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    // The check comes after binding but before the query runs, so a call from inside a suspending
    // transaction throws before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
      final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
      final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
      final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
      final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
      final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
      final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
      final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
      final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
      final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
      final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
      final Product _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below; with
      // several matches only the first row is mapped.
      if(_cursor.moveToFirst()) {
        final Translate _tmpTranslate;
        // A row with all five translation columns NULL maps to a product with a null translate.
        if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
          _tmpTranslate = new Translate();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
          _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
          _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
          _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
          _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
          _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
        }  else  {
          _tmpTranslate = null;
        }
        _result = new Product();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // The REAL price columns are narrowed to float here, as in the other readers.
        _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _result.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setPicture(_cursor.getString(_cursorIndexOfPicture));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
        _result.setStickers(__roomConverters.toStringArray(_tmp_1));
        _result.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        _result.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
        _result.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
        _result.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
        _result.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
        _result.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
        _result.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
        _result.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
        _result.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
        final boolean _tmp_2;
        // Each stored flag reads as true when non-zero.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setIsActive(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
        _result.setBreakfastOnly(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
        _result.setNotInBreakfast(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
        _result.setIsCombo(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
        _result.setIsTopProduct(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
        _result.setAvailableForOrder(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
        _result.setVisibleForOrder(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _result.setVisible(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
        _result.setTakeawayAvailable(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
        _result.setDeliveryAvailable(_tmp_11);
        _result.setTranslate(_tmpTranslate);
      } else {
        // No match gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released before the method returns or throws, so the returned
      // Product holds no database resources.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the products of one restaurant whose rkeeper_id is in the given list and returns them as
  // a Single; the SQL is built now for the list size, but the query runs only on subscription.
  @Override
  public Single<List<Product>> getByRkeeperIds(List<Long> rkeeperIds, long r_id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: two rkeeper ids [301, 302] give SELECT * FROM products WHERE rkeeper_id IN (?,?)
    // AND restaurant_id = ?, with three arguments.
    _stringBuilder.append("SELECT * FROM products WHERE rkeeper_id IN (");
    final int _inputSize = rkeeperIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND restaurant_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the list size plus one for r_id, or the pooled query would
    // lack a slot for a placeholder.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // rkeeper ids bind at indexes 1 to n in list order; a null entry binds NULL and matches no
    // row.
    for (Long _item : rkeeperIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // r_id binds after the whole list, at index n + 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, r_id);
    // The list and r_id are already bound, so later changes to the caller's list do not alter the
    // query run on subscription.
    return Single.fromCallable(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Runs on the subscriber's thread each time the Single is subscribed, reusing the
        // statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
          final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
          final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
          final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
          final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
          final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
          final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
          final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
          final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
          final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
          final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
          final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
          final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
          // Unlike the single-product Singles, no match is not an error: the loop is skipped and
          // an empty list is emitted as a normal success.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Translate _tmpTranslate;
            // Translation columns follow the shared rule: all NULL gives a null translate, any
            // value gives a Translate.
            if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
              _tmpTranslate = new Translate();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
              _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
              _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
              _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
              _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
              _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
            }  else  {
              _tmpTranslate = null;
            }
            final Product _item_1 = new Product();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            // Prices narrow from the stored REAL to float here.
            _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item_1.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
            _item_1.setImage(_cursor.getString(_cursorIndexOfImage));
            _item_1.setPicture(_cursor.getString(_cursorIndexOfPicture));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
            _item_1.setStickers(__roomConverters.toStringArray(_tmp_1));
            _item_1.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            _item_1.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
            _item_1.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
            _item_1.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
            _item_1.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
            _item_1.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
            _item_1.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
            _item_1.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
            _item_1.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
            final boolean _tmp_2;
            // Flags decode with the non-zero test.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item_1.setIsActive(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
            _item_1.setBreakfastOnly(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
            _item_1.setNotInBreakfast(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
            _item_1.setIsCombo(_tmp_5);
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
            _item_1.setIsTopProduct(_tmp_6);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
            _item_1.setAvailableForOrder(_tmp_7);
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
            _item_1.setVisibleForOrder(_tmp_8);
            final boolean _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _item_1.setVisible(_tmp_9);
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
            _item_1.setTakeawayAvailable(_tmp_10);
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
            _item_1.setDeliveryAvailable(_tmp_11);
            _item_1.setTranslate(_tmpTranslate);
            _result.add(_item_1);
          }
          // The list holds one Product per matching row, in the order SQLite returned them, as
          // there is no ORDER BY.
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for any later subscription.
          _cursor.close();
        }
      }

      // The pooled query returns to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the products of one restaurant and emits the number through a Single; the count is
  // taken at subscription time, not when this method is called.
  @Override
  public Single<Integer> getProductsCount(long restaurant_id) {
    // COUNT(id) counts rows whose id is not NULL, and an aggregate with no GROUP BY yields exactly
    // one row even when nothing matches. Example: a restaurant with no products gives one row
    // holding 0, so the Single emits 0 rather than an error.
    final String _sql = "SELECT COUNT(id) FROM products WHERE restaurant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurant_id);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The single aggregate row is read from column index 0, since the result has only one
          // unnamed column.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The NULL check keeps the nullable Integer path uniform with the other readers; the
            // count is taken with getInt from the same column.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Only a missing or NULL value turns into EmptyResultSetException; a count of 0 is a
          // valid result and is returned.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          } else {
            return _result;
          }
        } finally {
          // The cursor is closed here; the statement waits for finalize, as with the other
          // Singles.
          _cursor.close();
        }
      }

      // Returns the pooled query to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one product by rkeeper_id within a restaurant; returns null when nothing
  // matches and the first row when several do.
  @Override
  public Product getByRkeeperId(long rkeeper_id, long restaurant_id) {
    // Only the first matching row is used below, so if one rkeeper_id appears under several
    // categories of the same restaurant, which one is returned is not fixed.
    final String _sql = "SELECT * FROM products WHERE rkeeper_id = ? AND restaurant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rkeeper_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    // Must not be called from inside a suspending transaction; the check runs before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
      final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
      final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
      final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
      final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
      final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
      final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
      final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
      final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
      final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
      final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
      final Product _result;
      // An empty result skips the mapping and leaves the result null.
      if(_cursor.moveToFirst()) {
        final Translate _tmpTranslate;
        // All five translation columns NULL means the returned product has no Translate.
        if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
          _tmpTranslate = new Translate();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
          _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
          _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
          _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
          _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
          _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
        }  else  {
          _tmpTranslate = null;
        }
        _result = new Product();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // Prices come back as floats, narrowed from the stored REAL values.
        _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _result.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setPicture(_cursor.getString(_cursorIndexOfPicture));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
        _result.setStickers(__roomConverters.toStringArray(_tmp_1));
        _result.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        _result.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
        _result.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
        _result.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
        _result.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
        _result.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
        _result.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
        _result.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
        _result.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
        final boolean _tmp_2;
        // Stored flags decode as true when non-zero.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setIsActive(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
        _result.setBreakfastOnly(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
        _result.setNotInBreakfast(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
        _result.setIsCombo(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
        _result.setIsTopProduct(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
        _result.setAvailableForOrder(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
        _result.setVisibleForOrder(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _result.setVisible(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
        _result.setTakeawayAvailable(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
        _result.setDeliveryAvailable(_tmp_11);
        _result.setTranslate(_tmpTranslate);
      } else {
        // A null return means no product of this restaurant has that rkeeper_id.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one product by rkeeper_id, restaurant and category and emits it through a Single that
  // fails with EmptyResultSetException when there is no match.
  @Override
  public Single<Product> getByRkeeperIdAndCategory(long rkeeper_id, long category_id,
      long restaurant_id) {
    // The placeholder order in the SQL is rkeeper_id, restaurant_id, category_id, which differs
    // from the parameter order of the method, where category comes second.
    final String _sql = "SELECT * FROM products WHERE rkeeper_id = ? AND restaurant_id = ? AND category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bindings follow the SQL, not the parameter list. Example: a call with rkeeper 301, category
    // 7 and restaurant 5 binds 301 at index 1, 5 at index 2 and 7 at index 3; reordering these
    // would match the wrong columns.
    _statement.bindLong(_argIndex, rkeeper_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, category_id);
    // The query is deferred until subscription and repeated for each new subscriber, with the same
    // bound arguments.
    return Single.fromCallable(new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
          final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
          final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
          final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
          final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
          final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
          final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
          final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
          final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
          final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
          final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
          final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
          final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
          final Product _result;
          // With no match moveToFirst is false and the result stays null; with several, only the
          // first is mapped.
          if(_cursor.moveToFirst()) {
            final Translate _tmpTranslate;
            // Same translation rule as the other readers: five NULL columns give a null translate.
            if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
              _tmpTranslate = new Translate();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
              _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
              _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
              _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
              _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
              _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
            }  else  {
              _tmpTranslate = null;
            }
            _result = new Product();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            // Prices are narrowed from REAL to float on read.
            _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _result.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
            _result.setPicture(_cursor.getString(_cursorIndexOfPicture));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
            _result.setStickers(__roomConverters.toStringArray(_tmp_1));
            _result.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            _result.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
            _result.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
            _result.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
            _result.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
            _result.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
            _result.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
            _result.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
            _result.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
            final boolean _tmp_2;
            // Flags decode as true when the stored value is non-zero.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _result.setIsActive(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
            _result.setBreakfastOnly(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
            _result.setNotInBreakfast(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
            _result.setIsCombo(_tmp_5);
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
            _result.setIsTopProduct(_tmp_6);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
            _result.setAvailableForOrder(_tmp_7);
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
            _result.setVisibleForOrder(_tmp_8);
            final boolean _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _result.setVisible(_tmp_9);
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
            _result.setTakeawayAvailable(_tmp_10);
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
            _result.setDeliveryAvailable(_tmp_11);
            _result.setTranslate(_tmpTranslate);
          } else {
            _result = null;
          }
          // A missing product cannot be emitted as null, so it becomes EmptyResultSetException
          // carrying the SQL text, delivered as the Single's error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed, but the statement is kept for any further subscription.
          _cursor.close();
        }
      }

      // Gives the pooled query back when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read like getCategory, limited to products that can be delivered; runs on the
  // caller's thread and returns an empty list when nothing matches.
  @Override
  public List<Product> getCategoryForDelivery(long category_id, long restaurant_id) {
    // Adds delivery_available = 1 to the getCategory filters; since every row returned has the
    // same delivery value, the first sort key never separates rows and the order comes from
    // category_position alone. Example: positions 4, 1 and 3 come out 1, 3, 4.
    final String _sql = "SELECT * FROM products WHERE category_id = ? AND price > 0 AND restaurant_id = ? AND delivery_available = 1 ORDER BY delivery_available DESC, category_position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Category binds at index 1 and restaurant at index 2, matching the placeholder order.
    _statement.bindLong(_argIndex, category_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, restaurant_id);
    // The suspending-transaction check runs before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name and reused for every row of the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
      final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
      final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
      final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
      final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
      final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
      final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
      final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
      final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
      final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
      final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
      // Sized to the row count so adding rows needs no regrowth.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Translate _tmpTranslate;
        // Rows with no translation data at all get a null translate; partial data gives a
        // Translate with the missing fields null.
        if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
          _tmpTranslate = new Translate();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
          _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
          _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
          _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
          _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
          _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
        }  else  {
          _tmpTranslate = null;
        }
        final Product _item = new Product();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // Prices narrow from REAL to float here as in the other readers.
        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _item.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setPicture(_cursor.getString(_cursorIndexOfPicture));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
        _item.setStickers(__roomConverters.toStringArray(_tmp_1));
        _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        _item.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
        _item.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
        _item.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
        _item.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
        _item.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
        _item.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
        _item.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
        _item.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
        final boolean _tmp_2;
        // Stored flags decode with the non-zero test.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setIsActive(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
        _item.setBreakfastOnly(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
        _item.setNotInBreakfast(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
        _item.setIsCombo(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
        _item.setIsTopProduct(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
        _item.setAvailableForOrder(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
        _item.setVisibleForOrder(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
        _item.setTakeawayAvailable(_tmp_10);
        final boolean _tmp_11;
        // delivery_available is read back rather than assumed, even though the WHERE clause only
        // lets through rows holding 1, so it decodes to true.
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
        _item.setDeliveryAvailable(_tmp_11);
        _item.setTranslate(_tmpTranslate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released before returning, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every product whose restaurant_id is 0 and emits them as a Single list; the query runs
  // on each subscription.
  @Override
  public Single<List<Product>> getMasterMenu() {
    // The restaurant value is a literal 0 in the SQL, so there is nothing to bind; rows for any
    // other restaurant are never returned here.
    final String _sql = "SELECT * FROM products WHERE restaurant_id = 0";
    // Acquired with an argument count of 0 to match the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Runs on the subscriber's thread; like the other Singles, it has no
        // suspending-transaction check.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTomorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "price_tomorrow");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfSuggestionProductId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_1");
          final int _cursorIndexOfSuggestionProductId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_2");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfRkeeperId = CursorUtil.getColumnIndexOrThrow(_cursor, "rkeeper_id");
          final int _cursorIndexOfComboschemeRkeeperRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_rkeeper_real_id");
          final int _cursorIndexOfComboschemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboscheme_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfBreakfastOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_only");
          final int _cursorIndexOfNotInBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_breakfast");
          final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
          final int _cursorIndexOfIsTopProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top_product");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_order");
          final int _cursorIndexOfVisibleForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_for_order");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTakeawayAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_available");
          final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfTranslateLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_lang");
          final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_title");
          final int _cursorIndexOfTranslateShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_short_name");
          final int _cursorIndexOfTranslateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_description");
          final int _cursorIndexOfTranslateStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_structure");
          // No matching rows gives an empty list as a normal success, not an error.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Translate _tmpTranslate;
            // The translation columns follow the same all-NULL rule as every other reader.
            if (!(_cursor.isNull(_cursorIndexOfTranslateLang) && _cursor.isNull(_cursorIndexOfTranslateTitle) && _cursor.isNull(_cursorIndexOfTranslateShortName) && _cursor.isNull(_cursorIndexOfTranslateDescription) && _cursor.isNull(_cursorIndexOfTranslateStructure))) {
              _tmpTranslate = new Translate();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTranslateLang);
              _tmpTranslate.setLanguage(__roomConverters.toLanguage(_tmp));
              _tmpTranslate.setTitle(_cursor.getString(_cursorIndexOfTranslateTitle));
              _tmpTranslate.setShortName(_cursor.getString(_cursorIndexOfTranslateShortName));
              _tmpTranslate.setDescription(_cursor.getString(_cursorIndexOfTranslateDescription));
              _tmpTranslate.setStructure(_cursor.getString(_cursorIndexOfTranslateStructure));
            }  else  {
              _tmpTranslate = null;
            }
            final Product _item_1 = new Product();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            // Prices narrow from REAL to float on read.
            _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item_1.setPriceTomorrow(_cursor.getFloat(_cursorIndexOfPriceTomorrow));
            _item_1.setImage(_cursor.getString(_cursorIndexOfImage));
            _item_1.setPicture(_cursor.getString(_cursorIndexOfPicture));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStickers);
            _item_1.setStickers(__roomConverters.toStringArray(_tmp_1));
            _item_1.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            _item_1.setCategoryPosition(_cursor.getInt(_cursorIndexOfCategoryPosition));
            _item_1.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
            _item_1.setSuggestionProductId1(_cursor.getLong(_cursorIndexOfSuggestionProductId1));
            _item_1.setSuggestionProductId2(_cursor.getLong(_cursorIndexOfSuggestionProductId2));
            _item_1.setSiteId(_cursor.getLong(_cursorIndexOfSiteId));
            _item_1.setRkeeperId(_cursor.getLong(_cursorIndexOfRkeeperId));
            _item_1.setComboschemeRkeeperRealId(_cursor.getLong(_cursorIndexOfComboschemeRkeeperRealId));
            _item_1.setComboschemeId(_cursor.getLong(_cursorIndexOfComboschemeId));
            final boolean _tmp_2;
            // Stored flags decode as true when non-zero.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item_1.setIsActive(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBreakfastOnly) != 0;
            _item_1.setBreakfastOnly(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotInBreakfast) != 0;
            _item_1.setNotInBreakfast(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCombo) != 0;
            _item_1.setIsCombo(_tmp_5);
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTopProduct) != 0;
            _item_1.setIsTopProduct(_tmp_6);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableForOrder) != 0;
            _item_1.setAvailableForOrder(_tmp_7);
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVisibleForOrder) != 0;
            _item_1.setVisibleForOrder(_tmp_8);
            final boolean _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVisible) != 0;
            _item_1.setVisible(_tmp_9);
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTakeawayAvailable) != 0;
            _item_1.setTakeawayAvailable(_tmp_10);
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeliveryAvailable) != 0;
            _item_1.setDeliveryAvailable(_tmp_11);
            _item_1.setTranslate(_tmpTranslate);
            _result.add(_item_1);
          }
          // Rows come back in the order SQLite produces, as the query has no ORDER BY.
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays usable for a later subscription.
          _cursor.close();
        }
      }

      // The zero-argument pooled query goes back to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
