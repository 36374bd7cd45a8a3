/*
 * Reads every my_addresses_entity row into a list of MyAddressesEntity for the Single from
 * getAllSingle. It finds each column's index by name once, then builds one entity per row. An
 * empty table gives an empty list, not an error.
 */
package com.cymero.data.room.my_addresses;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class MyAddressesDao_Impl$3 implements Callable<List<MyAddressesEntity>> {
  public final MyAddressesDao_Impl dao;
  public final RoomSQLiteQuery query;

  public MyAddressesDao_Impl$3(MyAddressesDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<MyAddressesEntity> call() throws Exception {
    Cursor cursor = DBUtil.query(dao.database, query, false);
    ArrayList<MyAddressesEntity> list;
    try {
      // The indices are looked up once, before the loop; a missing column throws at once, not
      // while a row is being read.
      int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
      int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
      int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
      int deliveryCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_cost");
      int deliveryPorchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_porch");
      int deliveryFloorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_floor");
      int deliveryFlatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_flat");
      int intercomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_intercom");
      int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_comment");
      int kfcCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kfc_city_id");
      int availableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_available");
      int openIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_open");
      int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_blocked");
      int redirectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_redirect");
      int inactiveCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactive_code");
      // The list is sized to the row count so it does not grow as rows are added.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // inactiveCode is reset to null on every row, so a value from an earlier row never carries
        // over.
        String inactiveCode = null;
        // Text columns are checked with isNull first, so a stored NULL comes back as a Java null.
        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
        String street = cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex);
        String houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
        double latitude = cursor.getDouble(latitudeIndex);
        double longitude = cursor.getDouble(longitudeIndex);
        // The cost is read back with getInt, although it is written with bindLong.
        int deliveryCost = cursor.getInt(deliveryCostIndex);
        String deliveryPorch = cursor.isNull(deliveryPorchIndex) ? null : cursor.getString(deliveryPorchIndex);
        String deliveryFloor = cursor.isNull(deliveryFloorIndex) ? null : cursor.getString(deliveryFloorIndex);
        String deliveryFlat = cursor.isNull(deliveryFlatIndex) ? null : cursor.getString(deliveryFlatIndex);
        String intercom = cursor.isNull(intercomIndex) ? null : cursor.getString(intercomIndex);
        String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
        String kfcCityId = cursor.isNull(kfcCityIdIndex) ? null : cursor.getString(kfcCityIdIndex);
        // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
        boolean available = cursor.getInt(availableIndex) != 0;
        boolean open = cursor.getInt(openIndex) != 0;
        boolean blocked = cursor.getInt(blockedIndex) != 0;
        boolean redirect = cursor.getInt(redirectIndex) != 0;
        if (!cursor.isNull(inactiveCodeIndex)) {
          inactiveCode = cursor.getString(inactiveCodeIndex);
        }
        // The constructor arguments follow the same order as the column list in the insert
        // adapter.
        list.add(new MyAddressesEntity(address, street, houseNumber, latitude, longitude, deliveryCost, deliveryPorch, deliveryFloor, deliveryFlat, intercom, comment, kfcCityId, available, open, blocked, redirect, inactiveCode));
      }
    } finally {
      // The cursor is closed in finally even if a read throws.
      cursor.close();
    }
    return list;
  }

  @Override
  public final void finalize() {
    // Returns the query to the pool only when this callable is collected, because each
    // subscription runs it again.
    query.release();
  }
}
