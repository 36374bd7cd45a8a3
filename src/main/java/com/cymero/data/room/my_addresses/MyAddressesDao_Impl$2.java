/*
 * Holds the reusable DELETE that empties my_addresses_entity; deleteAll borrows it, runs it in a
 * transaction and hands it back.
 */
package com.cymero.data.room.my_addresses;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MyAddressesDao_Impl$2 extends SharedSQLiteStatement {
  public MyAddressesDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "\n                DELETE\n                FROM my_addresses_entity\n                ";
  }
}
