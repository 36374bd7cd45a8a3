/*
 * Supplies the SQL for a reusable statement that removes every row from address_entity; deleteAll
 * acquires, executes and releases it.
 */
package com.cymero.data.room.cart.selected_address;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressDao_Impl$2 extends SharedSQLiteStatement {
    public AddressDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "\n                DELETE\n                FROM address_entity\n                ";
    }
}
