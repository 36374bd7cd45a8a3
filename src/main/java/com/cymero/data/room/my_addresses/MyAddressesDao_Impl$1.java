package com.cymero.data.room.my_addresses;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds all 17 columns of MyAddressesEntity. The bind positions 1 to 17 follow the column list in
 * the insert SQL, so the SQL and the binding code must change together.
 */
class MyAddressesDao_Impl$1 extends EntityInsertionAdapter<MyAddressesEntity> {
  public MyAddressesDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // The column order here fixes which index each field binds to in d(). Reordering one without
    // the other writes fields into the wrong columns.
    return "INSERT OR REPLACE INTO `my_addresses_entity` (`address`,`street`,`house_number`,`latitude`,`longitude`,`delivery_cost`,`delivery_porch`,`delivery_floor`,`delivery_flat`,`delivery_intercom`,`delivery_comment`,`kfc_city_id`,`status_available`,`status_open`,`status_blocked`,`status_redirect`,`inactive_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(SupportSQLiteStatement statement, MyAddressesEntity entity) {
    // Every String field gets this null check and is stored as SQL NULL when absent.
    if (entity.address == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.address);
    }
    if (entity.street == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.street);
    }
    if (entity.houseNumber == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.houseNumber);
    }
    // Latitude, longitude and delivery cost are primitives, so they are bound directly with no
    // null branch.
    statement.bindDouble(4, entity.latitude);
    statement.bindDouble(5, entity.longitude);
    statement.bindLong(6, entity.deliveryCost);
    if (entity.deliveryPorch == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.deliveryPorch);
    }
    if (entity.deliveryFloor == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.deliveryFloor);
    }
    if (entity.deliveryFlat == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.deliveryFlat);
    }
    if (entity.intercom == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.intercom);
    }
    if (entity.comment == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.comment);
    }
    if (entity.kfcCityId == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.kfcCityId);
    }
    // Booleans are stored as integers. For example, available true is stored as 1 and false as 0.
    // $3 reads any value other than 0 back as true.
    statement.bindLong(13, (long) (entity.available ? 1 : 0));
    statement.bindLong(14, (long) (entity.open ? 1 : 0));
    statement.bindLong(15, (long) (entity.blocked ? 1 : 0));
    statement.bindLong(16, (long) (entity.redirect ? 1 : 0));
    if (entity.inactiveCode == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.inactiveCode);
    }
  }
}
