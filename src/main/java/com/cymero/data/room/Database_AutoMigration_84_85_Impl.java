/*
 * Creates the orders_entity table for version 85, keyed by order_id, which means each order id can
 * be stored only once. Six text columns allow NULL: actions, deadlines, feedback, lines,
 * store_info and delivery. Every other column is required. IF NOT EXISTS leaves an existing table
 * and its rows untouched.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_84_85_Impl extends Migration {
  public Database_AutoMigration_84_85_Impl() {
    super(84, 85);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `orders_entity` (`actions` TEXT, `checkout_id` INTEGER NOT NULL, `create_date` TEXT NOT NULL, `order_id` TEXT NOT NULL, `currency` TEXT NOT NULL, `deadlines` TEXT, `delivery_address` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, `delivery_order_number` TEXT NOT NULL, `delivery_type` TEXT NOT NULL, `delivery_amount` INTEGER NOT NULL, `feedback` TEXT, `lines` TEXT, `pin_code` TEXT NOT NULL, `discount_amount` INTEGER NOT NULL, `discount_percent` INTEGER NOT NULL, `queue_number` TEXT NOT NULL, `result_amount` INTEGER NOT NULL, `status` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `store_info` TEXT, `delivery` TEXT, PRIMARY KEY(`order_id`))");
  }
}
