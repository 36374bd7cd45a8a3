/*
 * Writes one MenuStoplistEntity into menu_stoplist, binding its product id as a long to the only
 * parameter; a row that clashes on a key is replaced instead of rejected.
 */
package com.cymero.data.room.menu.stoplist;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MenuStoplistDao_Impl$1 extends EntityInsertionAdapter<MenuStoplistEntity> {
  public MenuStoplistDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `menu_stoplist` (`column_product_id`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, MenuStoplistEntity entity) {
    statement.bindLong(1, entity.getProductId());
  }
}
