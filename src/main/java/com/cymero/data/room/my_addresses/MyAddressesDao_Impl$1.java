/*
 * Writes one MyAddressesEntity into my_addresses_entity. The seventeen entity fields are bound to
 * seventeen parameters in the same order as the column list, and a row that clashes on a key is
 * replaced.
 */
package com.cymero.data.room.my_addresses;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MyAddressesDao_Impl$1 extends EntityInsertionAdapter<MyAddressesEntity> {
  public MyAddressesDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Parameter positions follow this column order, so adding or moving a column means changing
    // both this list and every index in bind.
    return "INSERT OR REPLACE INTO `my_addresses_entity` (`address`,`street`,`house_number`,`latitude`,`longitude`,`delivery_cost`,`delivery_porch`,`delivery_floor`,`delivery_flat`,`delivery_intercom`,`delivery_comment`,`kfc_city_id`,`status_available`,`status_open`,`status_blocked`,`status_redirect`,`inactive_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, MyAddressesEntity entity) {
    // Each nullable text field is bound as SQL NULL when absent, because bindString does not
    // accept null.
    if (entity.getAddress() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getAddress());
    }
    if (entity.getStreet() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getStreet());
    }
    if (entity.getHouseNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getHouseNumber());
    }
    statement.bindDouble(4, entity.getLatitude());
    statement.bindDouble(5, entity.getLongitude());
    // The cost is bound as a long, and the coordinates at 4 and 5 are bound as doubles, with no
    // null check because these getters return primitives.
    statement.bindLong(6, entity.getDeliveryCost());
    if (entity.getDeliveryPorch() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDeliveryPorch());
    }
    if (entity.getDeliveryFloor() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDeliveryFloor());
    }
    if (entity.getDeliveryFlat() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getDeliveryFlat());
    }
    if (entity.getIntercom() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getIntercom());
    }
    if (entity.getComment() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getComment());
    }
    if (entity.getKfcCityId() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getKfcCityId());
    }
    // Booleans are stored as integers, for example available true and open false bind 1 at 13 and
    // 0 at 14.
    statement.bindLong(13, (long) (entity.getAvailable() ? 1 : 0));
    statement.bindLong(14, (long) (entity.getOpen() ? 1 : 0));
    statement.bindLong(15, (long) (entity.getBlocked() ? 1 : 0));
    statement.bindLong(16, (long) (entity.getRedirect() ? 1 : 0));
    if (entity.getInactiveCode() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getInactiveCode());
    }
  }
}
