/*
 * Writes one AddressEntity into the address_entity table as an eighteen-column upsert. Room's
 * insertion adapter calls createQuery to get the SQL and calls bind to fill its placeholders from
 * the entity before running it. Because the statement is INSERT OR REPLACE, a row that conflicts
 * on a key is replaced rather than raising a constraint error.
 */
package com.cymero.data.room.cart.selected_address;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion adapter whose bind must stay in step with createQuery's column list, position for
 * position.
 */
class AddressDao_Impl$1 extends EntityInsertionAdapter<AddressEntity> {
    public AddressDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // The column order here fixes the 1-based indexes used in bind(). Adding or moving a column
        // means renumbering every bind below to match.
        return "INSERT OR REPLACE INTO `address_entity` (`id`,`address`,`street`,`house_number`,`latitude`,`longitude`,`delivery_cost`,`delivery_porch`,`delivery_floor`,`delivery_flat`,`delivery_intercom`,`delivery_comment`,`kfc_city_id`,`status_available`,`status_open`,`status_blocked`,`status_redirect`,`inactive_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull AddressEntity value) {
        // Each nullable text field is checked first and written as SQL NULL when absent, so a null
        // id, address or delivery detail becomes NULL in the row rather than a text value.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAddress());
        }
        if (value.getStreet() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getStreet());
        }
        if (value.getHouseNumber() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getHouseNumber());
        }
        // Coordinates are bound straight as doubles with no null branch, so every row gets a
        // numeric latitude and longitude.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        // Delivery cost is widened to a 64-bit integer for binding, and the read side narrows it
        // back with getInt; a cost of 150 is stored as INTEGER 150 and read back as 150.
        stmt.bindLong(7, (long) value.getDeliveryCost());
        if (value.getDeliveryPorch() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getDeliveryPorch());
        }
        if (value.getDeliveryFloor() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getDeliveryFloor());
        }
        if (value.getDeliveryFlat() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getDeliveryFlat());
        }
        if (value.getIntercom() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getIntercom());
        }
        if (value.getComment() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getComment());
        }
        if (value.getKfcCityId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getKfcCityId());
        }
        // The four status flags are stored as integers, true as 1 and false as 0; the readers
        // treat any nonzero value as true, so these columns round-trip exactly.
        stmt.bindLong(14, value.getAvailable() ? 1 : 0);
        stmt.bindLong(15, value.getOpen() ? 1 : 0);
        stmt.bindLong(16, value.getBlocked() ? 1 : 0);
        stmt.bindLong(17, value.getRedirect() ? 1 : 0);
        // Inactive code is the eighteenth and final placeholder; a new column would need a new
        // index after this one and a matching entry in the query.
        if (value.getInactiveCode() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getInactiveCode());
        }
    }
}
