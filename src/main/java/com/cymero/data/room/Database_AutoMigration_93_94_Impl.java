/*
 * Adds local_store_id to map_store_entity for version 94; every existing store row gets the empty
 * string, which the NOT NULL constraint requires as a default.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_93_94_Impl extends Migration {
  public Database_AutoMigration_93_94_Impl() {
    super(93, 94);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `map_store_entity` ADD COLUMN `local_store_id` TEXT NOT NULL DEFAULT ''");
  }
}
