/*
 * Rebuilds delivery_ladder for version 91 so its primary key is the pair (min_order_amount, cost),
 * copying cart_id, cost and min_order_amount by name.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_90_91_Impl extends Migration {
  public Database_AutoMigration_90_91_Impl() {
    super(90, 91);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Under this key, two rows with equal min_order_amount and cost, say 500 and 99, cannot both
    // be stored, even when their cart_id values differ.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_delivery_ladder` (`cart_id` TEXT NOT NULL, `cost` INTEGER NOT NULL, `min_order_amount` INTEGER NOT NULL, PRIMARY KEY(`min_order_amount`, `cost`))");
    db.execSQL("INSERT INTO `_new_delivery_ladder` (`cart_id`,`cost`,`min_order_amount`) SELECT `cart_id`,`cost`,`min_order_amount` FROM `delivery_ladder`");
    db.execSQL("DROP TABLE `delivery_ladder`");
    db.execSQL("ALTER TABLE `_new_delivery_ladder` RENAME TO `delivery_ladder`");
  }
}
