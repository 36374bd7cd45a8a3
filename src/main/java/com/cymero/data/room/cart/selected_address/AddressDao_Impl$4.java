/*
 * Loads the rows of address_entity once into a list of AddressEntity, for the Single that
 * loadAddress builds with RxRoom.createSingle. Each call opens a cursor, resolves every column
 * index by name, then walks the rows, null-checking text columns and reading numbers and flags
 * directly. The resulting list is emitted as the Single's value, and the cursor is closed in a
 * finally block whether or not mapping succeeds. The query object stays held by this callable
 * after a call and is released only in finalize.
 */
package com.cymero.data.room.cart.selected_address;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AddressDao_Impl$4 implements Callable<List<AddressEntity>> {
    /**
     * Owning DAO; its database handle is the target of the query.
     */
    public final AddressDao_Impl dao;
    /**
     * SELECT to run; it is held until finalize rather than released after call.
     */
    public final RoomSQLiteQuery query;

    public AddressDao_Impl$4(final AddressDao_Impl daoImpl, final RoomSQLiteQuery roomSQLiteQuery1) {
        this.dao = daoImpl;
        this.query = roomSQLiteQuery1;
    }

    @Override
    public final List<AddressEntity> call() throws Exception {
        // Opens the cursor for this run; a Single re-subscribed later runs call again on a new
        // cursor.
        final Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Name lookups happen before iteration, so column order in the result does not matter;
            // if any expected column is absent this throws and the Single reports the error.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_cost");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_porch");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_floor");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_flat");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_intercom");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_comment");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "kfc_city_id");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "status_available");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "status_open");
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "status_blocked");
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "status_redirect");
            final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "inactive_code");
            // Sized to the row count; with no rows the Single still succeeds, carrying an empty
            // list.
            final List<AddressEntity> list = new ArrayList<AddressEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // NULL text columns become null fields through this isNull branch, the same
                // pattern as every other nullable column below.
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                String string2;
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                String string3;
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                String string4;
                if (cursor.isNull(columnIndexOrThrow4)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(columnIndexOrThrow4);
                }
                // Primitive columns are read directly, with no null branch.
                final double double1 = cursor.getDouble(columnIndexOrThrow5);
                final double double2 = cursor.getDouble(columnIndexOrThrow6);
                // Delivery cost comes back as int, narrowing the long the insert adapter binds.
                final int int1 = cursor.getInt(columnIndexOrThrow7);
                String string5;
                if (cursor.isNull(columnIndexOrThrow8)) {
                    string5 = null;
                } else {
                    string5 = cursor.getString(columnIndexOrThrow8);
                }
                String string6;
                if (cursor.isNull(columnIndexOrThrow9)) {
                    string6 = null;
                } else {
                    string6 = cursor.getString(columnIndexOrThrow9);
                }
                String string7;
                if (cursor.isNull(columnIndexOrThrow10)) {
                    string7 = null;
                } else {
                    string7 = cursor.getString(columnIndexOrThrow10);
                }
                String string8;
                if (cursor.isNull(columnIndexOrThrow11)) {
                    string8 = null;
                } else {
                    string8 = cursor.getString(columnIndexOrThrow11);
                }
                String string9;
                if (cursor.isNull(columnIndexOrThrow12)) {
                    string9 = null;
                } else {
                    string9 = cursor.getString(columnIndexOrThrow12);
                }
                String string10;
                if (cursor.isNull(columnIndexOrThrow13)) {
                    string10 = null;
                } else {
                    string10 = cursor.getString(columnIndexOrThrow13);
                }
                // Any nonzero stored flag decodes as true; the insert adapter writes only 1 or 0.
                final boolean b = cursor.getInt(columnIndexOrThrow14) != 0;
                final boolean b2 = cursor.getInt(columnIndexOrThrow15) != 0;
                final boolean b3 = cursor.getInt(columnIndexOrThrow16) != 0;
                final boolean b4 = cursor.getInt(columnIndexOrThrow17) != 0;
                String string11;
                if (cursor.isNull(columnIndexOrThrow18)) {
                    string11 = null;
                } else {
                    string11 = cursor.getString(columnIndexOrThrow18);
                }
                // The order of arguments must track AddressEntity's constructor and the insert
                // adapter's column order; a change to one means changing all three.
                list.add(new AddressEntity(string, string2, string3, string4, double1, double2, int1, string5, string6, string7, string8, string9, string10, b, b2, b3, b4, string11));
            }
            // The list may hold several rows; choosing among them is left to the subscriber.
            return list;
        } finally {
            // The cursor is freed in every case, including when a row fails to map.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released here, at collection time, not at the end of call.
        this.query.release();
    }
}
