/*
 * Adds a price column to both modifier_entity and order_modifier_entity for version 84. Both are
 * NOT NULL with a default of 0, so existing modifiers, whether in a cart or in an order, read as
 * price 0.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_83_84_Impl extends Migration {
  public Database_AutoMigration_83_84_Impl() {
    super(83, 84);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `modifier_entity` ADD COLUMN `price` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `order_modifier_entity` ADD COLUMN `price` INTEGER NOT NULL DEFAULT 0");
  }
}
