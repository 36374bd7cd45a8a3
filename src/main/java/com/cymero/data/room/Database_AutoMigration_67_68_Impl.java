/*
 * Upgrades the Room schema from version 67 to 68 by replacing the three old menu tables with a set
 * of linked menu tables. The old tables are dropped outright, so their rows are lost rather than
 * copied into the new ones. The new tables hang off menu_data through menu_hash, and deletions
 * cascade along those links. After the SQL runs, the supplied AutoMigrationSpec gets the upgraded
 * database.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_67_68_Impl extends Migration {
  /**
   * The spec comes from the constructor, and its only use is the onPostMigrate call once the
   * schema is built.
   */
  @NonNull
  public final AutoMigrationSpec autoMigrationSpec;

  /**
   * The 67 and 68 passed to the superclass tell Room which single version step this object
   * handles.
   */
  public Database_AutoMigration_67_68_Impl(@NonNull AutoMigrationSpec autoMigrationSpec) {
    super(67, 68);
    this.autoMigrationSpec = autoMigrationSpec;
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // None of these DROP statements uses IF EXISTS, so the migration throws if any of the three
    // tables is missing at version 67.
    db.execSQL("DROP TABLE `menu_data_entity`");
    db.execSQL("DROP TABLE `menu_version_entity`");
    db.execSQL("DROP TABLE `menu_stoplist_entity`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_data` (`hash_code` TEXT NOT NULL, PRIMARY KEY(`hash_code`))");
    // This foreign key names menu_product_variants before that table is created. SQLite allows
    // this because it checks foreign keys only when rows change, not at CREATE time. Deleting a
    // menu_data row with hash h removes every product whose menu_hash is h.
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product` (`product_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `type` TEXT NOT NULL, `variants_id` INTEGER, `image` TEXT NOT NULL, `has_delivery` INTEGER NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, PRIMARY KEY(`product_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`variants_id`) REFERENCES `menu_product_variants`(`variants_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Products and categories are linked many-to-many, and a sort order is kept per pair. When a
    // product row is cascade-deleted, its category links go with it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product_category` (`product_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `category_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `menu_category`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_product_category_product_id` ON `menu_product_category` (`product_id`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_category` (`category_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product_variants` (`variants_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `default_product_id` INTEGER NOT NULL, PRIMARY KEY(`variants_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_translations` (`entity_type` TEXT NOT NULL, `entity_id` TEXT NOT NULL, `field_type` TEXT NOT NULL, `language` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`entity_type`, `entity_id`, `field_type`, `language`))");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_translations_entity_type_entity_id` ON `menu_translations` (`entity_type`, `entity_id`)");
    // Neither menu_stoplist nor menu_translations has a foreign key, so their rows survive when a
    // menu is deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `menu_stoplist` (`column_product_id` INTEGER NOT NULL, PRIMARY KEY(`column_product_id`))");
    // This runs last so that the spec sees the finished schema.
    this.autoMigrationSpec.onPostMigrate(db);
  }
}
