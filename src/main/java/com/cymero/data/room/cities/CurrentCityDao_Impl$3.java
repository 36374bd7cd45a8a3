package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the first row as a CurrentCityEntity, or null when the table is empty (the flow then emits nothing).
 */
class CurrentCityDao_Impl$3 implements Callable<CurrentCityEntity> {
  public final CurrentCityDao_Impl dao;
  public final RoomSQLiteQuery query;

  public CurrentCityDao_Impl$3(CurrentCityDao_Impl dao, RoomSQLiteQuery query) {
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
    } finally {
      // The cursor is closed even if a read fails, before the entity is returned.
      cursor.close();
    }
    return _result;
  }

  @Override
  public final void finalize() {
    // Called when this callable is collected. It hands the query to g().
    query.release();
  }
}
