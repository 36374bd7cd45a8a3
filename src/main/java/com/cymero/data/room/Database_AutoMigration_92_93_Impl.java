/*
 * Adds five columns for version 93: two integer flags on chosen_payment_entity defaulting to 0, a
 * fatal error code on order_status_entity, and payment and cells text on orders_entity.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_92_93_Impl extends Migration {
  public Database_AutoMigration_92_93_Impl() {
    super(92, 93);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `chosen_payment_entity` ADD COLUMN `check_add_to_account` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `chosen_payment_entity` ADD COLUMN `is_add_to_account` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `order_status_entity` ADD COLUMN `fatal_error_code` TEXT NOT NULL DEFAULT ''");
    // payment is the only column here without NOT NULL, so later writes may store NULL even though
    // existing rows start at ''.
    db.execSQL("ALTER TABLE `orders_entity` ADD COLUMN `payment` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `orders_entity` ADD COLUMN `cells` TEXT NOT NULL DEFAULT ''");
  }
}
