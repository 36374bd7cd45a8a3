package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads column 0 of each row as a string, one element per row. NULL becomes a null element.
 */
class CurrentCityDao_Impl$3 implements Callable<List<String>> {
  public final CurrentCityDao_Impl dao;
  public final RoomSQLiteQuery query;

  public CurrentCityDao_Impl$3(CurrentCityDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<String> call() throws Exception {
    Cursor cursor = DBUtil.query(dao.database, query, false);
    ArrayList<String> list;
    try {
      // The list is sized to the row count, so it never grows while filling.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
    } finally {
      // The cursor is closed even if a read fails, before the list is returned.
      cursor.close();
    }
    return list;
  }

  @Override
  public final void finalize() {
    // Called when this callable is collected. It hands the query to g().
    query.release();
  }
}
