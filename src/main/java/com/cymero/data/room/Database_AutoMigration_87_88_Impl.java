/*
 * Moves from version 87 to 88 by adding a uniqueId text column to orders_entity; existing rows get
 * the empty string, since a NOT NULL column added by ALTER TABLE needs a default.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_87_88_Impl extends Migration {
  public Database_AutoMigration_87_88_Impl() {
    super(87, 88);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `orders_entity` ADD COLUMN `uniqueId` TEXT NOT NULL DEFAULT ''");
  }
}
