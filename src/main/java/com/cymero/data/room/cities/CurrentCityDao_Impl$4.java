/*
 * Runs the pooled SELECT on current_city_entity each time the Single from loadCurrentCity is
 * subscribed, and turns the first row into a CurrentCityEntity. Any rows after the first are
 * ignored.
 */
package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * The same read as $3, used by loadCurrentCity. An empty table fails with EmptyResultSetException,
 * as a Single cannot emit null.
 */
class CurrentCityDao_Impl$4 implements Callable<CurrentCityEntity> {
  public final CurrentCityDao_Impl dao;
  public final RoomSQLiteQuery query;

  public CurrentCityDao_Impl$4(CurrentCityDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final CurrentCityEntity call() throws Exception {
    CurrentCityEntity _result = null;
    Cursor cursor = DBUtil.query(dao.database, query, false);
    try {
      int _cursorIndexOfKfcCityId = CursorUtil.getColumnIndexOrThrow(cursor, "kfc_city_id");
      if (cursor.moveToFirst()) {
        _result = new CurrentCityEntity(cursor.isNull(_cursorIndexOfKfcCityId) ? null : cursor.getString(_cursorIndexOfKfcCityId));
      }
      if (_result != null) {
        return _result;
      }
      // Reached only when the cursor had no row, because a found row always gives a non-null
      // entity. The message carries the SQL, and the finally block still closes the cursor.
      throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Gives the query back to the shared pool only when this callable is collected, because the
    // Single may be subscribed many times and each call reuses the query.
    query.release();
  }
}
