/*
 * Implements the promo code DAO on top of Room and RxJava. Writes go through insertAdapter and the
 * shared delete statement inside explicit transactions. Reads either run synchronously, as in
 * getPromoCodeByConditionId, or are wrapped in the callables PromoCodesDao_Impl$3, $4 and $5,
 * which read this object's database and converters fields when they run. Title and description are
 * stored as JSON text through Converters in both directions; the other seven columns are stored as
 * plain strings. Each read builds its RoomSQLiteQuery here: the synchronous path releases the
 * query itself, while the wrapped paths hand it to the callable.
 */
package com.cymero.data.room.user_promocodes;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymero.data.room.Converters;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;
import java.util.Map;

public final class PromoCodesDao_Impl extends PromoCodesDao {
  /**
   * Argument count passed to RoomSQLiteQuery.acquire for the queries that bind no parameters.
   */
  public static final int ZERO = 0;

  /**
   * Read directly by the query callables as owner.database, as well as by the write methods here.
   */
  public final RoomDatabase database;

  /**
   * Singleton converter shared with the callables; title and description are written with
   * mapToJson and read back with jsonToMap, so the two must agree for a map to survive a round
   * trip.
   */
  public final Converters converters = Converters.INSTANCE;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an incoming row that conflicts on a key
   * constraint replaces the stored row and does not fail the batch.
   */
  public final EntityInsertionAdapter<PromoCodeEntity> insertAdapter;

  /**
   * Reusable DELETE-all statement from PromoCodesDao_Impl$2, acquired and released around each
   * deleteAll call.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public PromoCodesDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PromoCodeEntity>(database) {
      @Override
      public final String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 9 that bind uses.
        return "INSERT OR REPLACE INTO `promo_code_table` (`promo_code_name`,`promo_code_customer_id`,`promo_code_condition_id`,`promo_code_title`,`promo_code_description`,`promo_code_start_date`,`promo_code_end_date`,`promo_code_image_path`,`promo_code_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, PromoCodeEntity value) {
        // Indexes are 1-based and follow the column list in createQuery; each null field is bound
        // with bindNull instead of bindString.
        if (value.getPromoCodeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromoCodeName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionId());
        }
        final String _tmp;
        // The title map is serialized first, and only a null result from mapToJson is stored as
        // NULL; any other result, including the encoding of an empty map, is stored as text.
        _tmp = converters.mapToJson(value.getTitle());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.mapToJson(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    // The delete statement is built last; it needs only the database.
    this.deleteAllStatement = new PromoCodesDao_Impl$2(database);
  }

  @Override
  public void insertAll(final List<PromoCodeEntity> promoCodes) {
    // Throws if the current thread is inside a suspending transaction; the check runs before any
    // transaction is opened.
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every entity is written or, on an
    // exception, none are; an empty list commits nothing.
    database.beginTransaction();
    try {
      insertAdapter.insert(promoCodes);
      // Without this mark, endTransaction rolls the inserts back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The affected-row count is discarded; deleting from an already empty table is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public SingleCreate<List<PromoCodeEntity>> getAllPromoCodes() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM promo_code_table\n"
            + "            ";
    // No bind arguments; the statement is handed to PromoCodesDao_Impl$3, which keeps it and does
    // not release it here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, ZERO);
    // Nothing is queried until a subscriber subscribes, and each subscription triggers a fresh
    // read.
    return RxRoom.createSingle(new PromoCodesDao_Impl$3(this, _statement));
  }

  /**
   * Runs synchronously on the calling thread. Returns null when no row matches, unlike getPromoCodeSingle,
   * which signals that case as an error.
   */
  @Override
  public PromoCodeEntity getPromoCodeByConditionId(final String name) {
    final Converters _converters = converters;
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM promo_code_table\n"
            + "            WHERE promo_code_condition_id = ?\n"
            + "            ";
    // One placeholder, for the condition id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null condition id is bound as NULL, and "= NULL" never matches in SQL, so it always
    // yields null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Checked after binding but before the cursor opens; this method blocks the calling thread for
    // the whole read.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfIPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_name");
      final int _cursorIndexOfIPromoCodeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_customer_id");
      final int _cursorIndexOfIPromoCodeConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_condition_id");
      final int _cursorIndexOfPromoCodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_title");
      final int _cursorIndexOfIPromoCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_description");
      final int _cursorIndexOfIPromoCodeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_start_date");
      final int _cursorIndexOfIPromoCodeEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_end_date");
      final int _cursorIndexOfIPromoCodeImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_image_path");
      final int _cursorIndexOfIPromoCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_type");
      final PromoCodeEntity _result;
      // Only the first row is read; if several rows share the condition id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfIPromoCodeName);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfIPromoCodeCustomerId);
        }
        final String _tmpConditionId;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeConditionId)) {
          _tmpConditionId = null;
        } else {
          _tmpConditionId = _cursor.getString(_cursorIndexOfIPromoCodeConditionId);
        }
        final Map<String, String> _tmpTitle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPromoCodeTitle);
        }
        _tmpTitle = (Map<String, String>) _converters.jsonToMap(_tmp);
        final Map<String, String> _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIPromoCodeDescription);
        }
        _tmpDescription = (Map<String, String>) _converters.jsonToMap(_tmp_1);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfIPromoCodeStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfIPromoCodeEndDate);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfIPromoCodeImagePath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfIPromoCodeType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfIPromoCodeType);
        }
        _result = new PromoCodeEntity(_tmpName,_tmpCustomerId,_tmpConditionId,_tmpTitle,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpImagePath,_tmpType);
      } else {
        _result = null;
      }
      // Callers must handle null, which means no row matched.
      return _result;
    } finally {
      _cursor.close();
      // This synchronous path owns the statement, so it releases it right after closing the
      // cursor.
      _statement.release();
    }
  }

  @Override
  public SingleCreate<PromoCodeEntity> getPromoCodeSingle(final String id) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM promo_code_table\n"
            + "            WHERE promo_code_name = ?\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound when the Single is built, so a later subscription still queries the value
    // passed here.
    _statement.bindString(_argIndex, id);
    // An empty result reaches subscribers as EmptyResultSetException from PromoCodesDao_Impl$5,
    // not as null.
    return RxRoom.createSingle(new PromoCodesDao_Impl$5(this, _statement));
  }

  @Override
  public FlowableFlatMapMaybe<Object, List<PromoCodeEntity>> observeAllPromoCodes() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM promo_code_table\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, ZERO);
    // The String array lists the tables watched for changes, so any write to promo_code_table,
    // including insertAll and deleteAll, makes PromoCodesDao_Impl$4 run again and emit a new list;
    // false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"promo_code_table"}, new PromoCodesDao_Impl$4(this, _statement));
  }

  /**
   * No extra type converters are declared as required for this DAO, so the list is empty.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
