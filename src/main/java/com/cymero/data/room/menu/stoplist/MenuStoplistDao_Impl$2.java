/*
 * Holds the reusable DELETE that empties menu_stoplist; deleteAll borrows it, runs it in a
 * transaction and hands it back.
 */
package com.cymero.data.room.menu.stoplist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MenuStoplistDao_Impl$2 extends SharedSQLiteStatement {
  public MenuStoplistDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "\n                DELETE\n                FROM menu_stoplist\n                ";
  }
}
