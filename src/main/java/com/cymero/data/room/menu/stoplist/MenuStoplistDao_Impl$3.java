/*
 * Reads every menu_stoplist row into a list of MenuStoplistEntity for getAllFlowable, which runs
 * it again each time the table changes.
 */
package com.cymero.data.room.menu.stoplist;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class MenuStoplistDao_Impl$3 implements Callable<List<MenuStoplistEntity>> {
  public final MenuStoplistDao_Impl dao;
  public final RoomSQLiteQuery query;

  public MenuStoplistDao_Impl$3(MenuStoplistDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<MenuStoplistEntity> call() throws Exception {
    // The cursor is closed in finally even if a read throws, and the list is returned only after
    // that.
    Cursor cursor = DBUtil.query(dao.database, query, false);
    ArrayList<MenuStoplistEntity> list;
    try {
      int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "column_product_id");
      // The list is sized to the row count. An empty table gives an empty list, which is still a
      // value and is emitted.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long productId = cursor.getLong(productIdIndex);
        list.add(new MenuStoplistEntity(productId));
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public final void finalize() {
    // Returns the shared query to the pool only when this callable is collected, since every rerun
    // reuses it.
    query.release();
  }
}
