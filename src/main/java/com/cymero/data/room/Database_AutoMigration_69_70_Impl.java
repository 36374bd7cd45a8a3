/*
 * Rebuilds menu_product for version 70 without its foreign key on variants_id. SQLite's ALTER
 * TABLE cannot remove a constraint, so the rows are copied into a new table that then takes the
 * old name.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_69_70_Impl extends Migration {
  public Database_AutoMigration_69_70_Impl() {
    super(69, 70);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // This definition matches the old menu_product except that the foreign key on variants_id is
    // gone. Only the cascade from menu_data remains.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_menu_product` (`product_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `type` TEXT NOT NULL, `variants_id` INTEGER, `image` TEXT NOT NULL, `has_delivery` INTEGER NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, PRIMARY KEY(`product_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_menu_product` (`product_id`,`menu_hash`,`type`,`variants_id`,`image`,`has_delivery`,`price_amount`,`price_currency`) SELECT `product_id`,`menu_hash`,`type`,`variants_id`,`image`,`has_delivery`,`price_amount`,`price_currency` FROM `menu_product`");
    // The old table has to be dropped before the rename, because the new table cannot take a name
    // that is still in use.
    db.execSQL("DROP TABLE `menu_product`");
    db.execSQL("ALTER TABLE `_new_menu_product` RENAME TO `menu_product`");
    // Runs SQLite's foreign key check on the renamed table and fails the migration if any copied
    // row references a menu_data hash that does not exist.
    DBUtil.foreignKeyCheck(db, "menu_product");
  }
}
