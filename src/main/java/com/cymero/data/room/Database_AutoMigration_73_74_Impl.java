/*
 * Moves the schema to version 74 by adding an old-price column to menu products and a coupon id
 * table. The injected AutoMigrationSpec then gets a chance to act on the upgraded database.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_73_74_Impl extends Migration {
  @NonNull
  public final AutoMigrationSpec autoMigrationSpec;

  public Database_AutoMigration_73_74_Impl(@NonNull AutoMigrationSpec autoMigrationSpec) {
    super(73, 74);
    this.autoMigrationSpec = autoMigrationSpec;
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Existing products get old_price_amount 0 because the new column is NOT NULL.
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `old_price_amount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `coupons_ids` (`coupon_id` INTEGER NOT NULL, PRIMARY KEY(`coupon_id`))");
    // Called after both statements, so the spec sees the new column and the new table.
    this.autoMigrationSpec.onPostMigrate(db);
  }
}
