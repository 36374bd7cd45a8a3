/*
 * Supplies the DELETE with no WHERE clause that deleteAll acquires, runs and releases, so every
 * row of progress_promo_table is removed.
 */
package com.cymero.data.room.progressPromo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProgressPromoDeleteStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "\n                DELETE\n                FROM progress_promo_table\n                ";
    }

    public ProgressPromoDeleteStatement(RoomDatabase __db) {
        super(__db);
    }
}
