/*
 * Rebuilds modifier_entity for version 73 with a three-column primary key and a cascading foreign
 * key to cart_item_entity. The steps are: create the new table, copy the rows, drop the old table,
 * rename the new one, then check the foreign keys.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_72_73_Impl extends Migration {
  public Database_AutoMigration_72_73_Impl() {
    super(72, 73);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The key is modifier_id, cart_item_id and group_type together. Deleting a cart_item_entity
    // row removes all of its modifiers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `modifier_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`modifier_id`, `cart_item_id`, `group_type`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // If two old rows share the same modifier_id, cart_item_id and group_type, this INSERT fails
    // on the primary key and the migration stops.
    db.execSQL("INSERT INTO `_new_modifier_entity` (`title`,`group_type`,`modifier_id`,`quantity`,`cart_item_id`) SELECT `title`,`group_type`,`modifier_id`,`quantity`,`cart_item_id` FROM `modifier_entity`");
    db.execSQL("DROP TABLE `modifier_entity`");
    db.execSQL("ALTER TABLE `_new_modifier_entity` RENAME TO `modifier_entity`");
    // Fails the migration if any copied modifier points to a cart item id that is not in
    // cart_item_entity.
    DBUtil.foreignKeyCheck(db, "modifier_entity");
  }
}
