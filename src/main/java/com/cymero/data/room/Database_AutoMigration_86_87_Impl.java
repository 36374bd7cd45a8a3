/*
 * Moves the schema from version 86 to 87: modifier groups get their own table, product_modifier is
 * rebuilt so each modifier hangs off a (product, group) pair, and menu_product is rebuilt with its
 * columns copied by name. Each rebuild creates a `_new_` table, copies rows, drops the old table,
 * renames the new one and then checks foreign keys on the renamed table. The order matters because
 * the new product_modifier foreign key points at product_modifier_group, so that table must be
 * filled first. The spec's onPostMigrate runs last, after every schema step.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_86_87_Impl extends Migration {
  /**
   * Callback whose onPostMigrate is invoked once all SQL steps finish; the constructor stores it
   * without checks.
   */
  @NonNull
  public final AutoMigrationSpec autoMigrationSpec;

  public Database_AutoMigration_86_87_Impl(@NonNull final AutoMigrationSpec autoMigrationSpec) {
    // Ties this migration to the single 86 to 87 step, which Room selects when the stored version
    // is 86.
    super(86, 87);
    this.autoMigrationSpec = autoMigrationSpec;
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_modifier_group` (`product_id` INTEGER NOT NULL, `modifier_group_id` INTEGER NOT NULL, `group_type` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `up_limit` INTEGER, `down_limit` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `modifier_group_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Seeds group rows with modifier_group_id 0 for each product; OR IGNORE skips later rows with
    // the same (product_id, 0) key, so a product with three old modifier rows yields one group row
    // taken from the first row inserted.
    db.execSQL("INSERT OR IGNORE INTO `product_modifier_group` (`product_id`,`modifier_group_id`,`group_type`,`sort_order`,`up_limit`,`down_limit`) SELECT `product_id`,0,`group_type`,`sort_order`,`up_limit`,`down_limit` FROM `product_modifier`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_product_modifier` (`product_id` INTEGER NOT NULL, `modifier_group_id` INTEGER NOT NULL DEFAULT 0, `modifier_id` INTEGER NOT NULL, `modifier_product_id` INTEGER, `group_type` TEXT NOT NULL, `image` TEXT NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `up_limit` INTEGER, `down_limit` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `modifier_group_id`, `modifier_id`), FOREIGN KEY(`product_id`, `modifier_group_id`) REFERENCES `product_modifier_group`(`product_id`, `modifier_group_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // modifier_group_id is left out of the column list, so every copied row gets DEFAULT 0 and
    // matches the group row seeded above, which satisfies the composite foreign key;
    // modifier_product_id is also omitted and stays NULL.
    db.execSQL("INSERT INTO `_new_product_modifier` (`product_id`,`modifier_id`,`group_type`,`image`,`price_amount`,`price_currency`,`sort_order`,`up_limit`,`down_limit`) SELECT `product_id`,`modifier_id`,`group_type`,`image`,`price_amount`,`price_currency`,`sort_order`,`up_limit`,`down_limit` FROM `product_modifier`");
    db.execSQL("DROP TABLE `product_modifier`");
    db.execSQL("ALTER TABLE `_new_product_modifier` RENAME TO `product_modifier`");
    // Runs after the rename so the check sees the final table name; it throws if any row points at
    // a (product_id, modifier_group_id) pair that has no group row.
    DBUtil.foreignKeyCheck(db, "product_modifier");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_menu_product` (`product_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `type` TEXT NOT NULL, `is_coupon` INTEGER NOT NULL, `variants_id` INTEGER, `variants_sort_order` INTEGER NOT NULL, `image` TEXT NOT NULL, `has_delivery` INTEGER NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `schedule_ical` TEXT NOT NULL DEFAULT '', `has_modifiers` INTEGER NOT NULL DEFAULT 0, `rkeeper_code` TEXT NOT NULL DEFAULT '', `old_price_amount` INTEGER NOT NULL DEFAULT 0, `proteins` REAL, `fats` REAL, `carbohydrates` REAL, `nutritional_value` REAL, `volume` REAL, `volume_units` TEXT, PRIMARY KEY(`product_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // All twenty columns are copied by name, so row data carries over and only the new
    // definition's keys, defaults and foreign key apply.
    db.execSQL("INSERT INTO `_new_menu_product` (`product_id`,`menu_hash`,`type`,`is_coupon`,`variants_id`,`variants_sort_order`,`image`,`has_delivery`,`price_amount`,`price_currency`,`schedule_ical`,`has_modifiers`,`rkeeper_code`,`old_price_amount`,`proteins`,`fats`,`carbohydrates`,`nutritional_value`,`volume`,`volume_units`) SELECT `product_id`,`menu_hash`,`type`,`is_coupon`,`variants_id`,`variants_sort_order`,`image`,`has_delivery`,`price_amount`,`price_currency`,`schedule_ical`,`has_modifiers`,`rkeeper_code`,`old_price_amount`,`proteins`,`fats`,`carbohydrates`,`nutritional_value`,`volume`,`volume_units` FROM `menu_product`");
    db.execSQL("DROP TABLE `menu_product`");
    db.execSQL("ALTER TABLE `_new_menu_product` RENAME TO `menu_product`");
    DBUtil.foreignKeyCheck(db, "menu_product");
    // Runs after both rebuilds, so the spec sees the finished version-87 layout.
    autoMigrationSpec.onPostMigrate(db);
  }
}
