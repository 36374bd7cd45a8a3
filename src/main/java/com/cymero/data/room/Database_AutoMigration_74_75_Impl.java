/*
 * Rebuilds order_modifier_entity for version 75 with a five-column primary key and a two-column
 * foreign key. SQLite cannot change a primary key in place, so the data goes through a new table
 * that is then renamed.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_74_75_Impl extends Migration {
  public Database_AutoMigration_74_75_Impl() {
    super(74, 75);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The foreign key matches the pair checkout_id and cart_item_id against the pair checkout_id
    // and id in order_cart_item_entity. A row is valid only if that exact pair exists there, and
    // deleting the parent line removes its modifiers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_order_modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, `modifier_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`title`, `group_type`, `checkout_id`, `cart_item_id`, `modifier_id`), FOREIGN KEY(`checkout_id`, `cart_item_id`) REFERENCES `order_cart_item_entity`(`checkout_id`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The column lists are matched by name, so listing them in a different order from the CREATE
    // statement is harmless.
    db.execSQL("INSERT INTO `_new_order_modifier_entity` (`title`,`group_type`,`checkout_id`,`modifier_id`,`quantity`,`cart_item_id`) SELECT `title`,`group_type`,`checkout_id`,`modifier_id`,`quantity`,`cart_item_id` FROM `order_modifier_entity`");
    db.execSQL("DROP TABLE `order_modifier_entity`");
    db.execSQL("ALTER TABLE `_new_order_modifier_entity` RENAME TO `order_modifier_entity`");
    // Fails the migration if a copied row's checkout_id and cart_item_id pair is missing from
    // order_cart_item_entity.
    DBUtil.foreignKeyCheck(db, "order_modifier_entity");
  }
}
