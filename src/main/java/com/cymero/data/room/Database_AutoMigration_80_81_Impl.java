/*
 * Adds a required billing_email column to checkout_entity for version 81. Existing checkouts hold
 * '' in it.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_80_81_Impl extends Migration {
  public Database_AutoMigration_80_81_Impl() {
    super(80, 81);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `checkout_entity` ADD COLUMN `billing_email` TEXT NOT NULL DEFAULT ''");
  }
}
