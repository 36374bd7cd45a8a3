/*
 * Adds four columns to the menu tables for version 71, so each existing row picks up the column
 * default.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_70_71_Impl extends Migration {
  public Database_AutoMigration_70_71_Impl() {
    super(70, 71);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // SQLite only lets a NOT NULL column be added when it has a default. Here, existing menu_data
    // rows get store_id '', and existing products get '' in both text columns and 0 in
    // has_modifiers.
    db.execSQL("ALTER TABLE `menu_data` ADD COLUMN `store_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `schedule_ical` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `has_modifiers` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `rkeeper_code` TEXT NOT NULL DEFAULT ''");
  }
}
