/*
 * Writes one CurrentCityEntity into current_city_entity, binding its city id to the only
 * parameter; a row that clashes on a key is replaced instead of failing.
 */
package com.cymero.data.room.cities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CurrentCityDao_Impl$1 extends EntityInsertionAdapter<CurrentCityEntity> {
  public CurrentCityDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `current_city_entity` (`kfc_city_id`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CurrentCityEntity entity) {
    String kfcCityId = entity.getKfcCityId();
    // A null id goes in as SQL NULL, because bindString does not accept null.
    if (kfcCityId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, kfcCityId);
    }
  }
}
