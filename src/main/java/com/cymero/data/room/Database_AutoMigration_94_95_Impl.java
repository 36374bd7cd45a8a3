/*
 * Adds the has_click_and_collect column to menu_product for version 95; existing rows read 0
 * through the DEFAULT, as NOT NULL on an added column requires.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_94_95_Impl extends Migration {
  public Database_AutoMigration_94_95_Impl() {
    super(94, 95);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `has_click_and_collect` INTEGER NOT NULL DEFAULT 0");
  }
}
