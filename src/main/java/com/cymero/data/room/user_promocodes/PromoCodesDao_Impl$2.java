/*
 * Supplies a reusable SQL statement that removes every row of promo_code_table with no WHERE
 * clause; PromoCodesDao_Impl.deleteAll acquires, executes and releases it.
 */
package com.cymero.data.room.user_promocodes;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PromoCodesDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM promo_code_table\n"
                + "                ";
        return _query;
    }

    public PromoCodesDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
