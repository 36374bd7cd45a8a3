/*
 * Holds the reusable DELETE that empties current_city_entity; deleteAll borrows it, runs it and
 * hands it back.
 */
package com.cymero.data.room.cities;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CurrentCityDao_Impl$2 extends SharedSQLiteStatement {
  public CurrentCityDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "\n                DELETE\n                FROM current_city_entity\n                ";
  }
}
