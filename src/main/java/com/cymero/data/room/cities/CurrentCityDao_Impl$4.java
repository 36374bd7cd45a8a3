package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The same read as $3, used by loadCurrentCity. It returns one element per row, and a NULL column
 * becomes null.
 */
class CurrentCityDao_Impl$4 implements Callable<List<String>> {
  public final CurrentCityDao_Impl dao;
  public final RoomSQLiteQuery query;

  public CurrentCityDao_Impl$4(CurrentCityDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<String> call() throws Exception {
    Cursor cursor = DBUtil.query(dao.database, query, false);
    ArrayList<String> list;
    try {
      // Capacity matches the row count, so it never grows. Zero rows give an empty list.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
    } finally {
      // The cursor is always closed, including when a read throws.
      cursor.close();
    }
    return list;
  }

  @Override
  public final void finalize() {
    // Runs at collection time and passes the query to g().
    query.release();
  }
}
