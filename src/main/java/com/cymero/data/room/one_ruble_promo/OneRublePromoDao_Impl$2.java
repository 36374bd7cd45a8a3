/*
 * Supplies the DELETE with no WHERE clause that the DAO's deleteAll runs, clearing every row of
 * one_ruble_promo_table; Room compiles it once and shares it between calls.
 */
package com.cymero.data.room.one_ruble_promo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class OneRublePromoDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        String query = "\n" +
"                DELETE\n" +
"                FROM one_ruble_promo_table\n" +
"                ";
        return query;
    }
    
    public OneRublePromoDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
