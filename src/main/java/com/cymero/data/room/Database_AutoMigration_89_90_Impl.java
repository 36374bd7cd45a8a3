/*
 * Upgrades from 89 to 90 by dropping two cross tables, adding translation keys to menu tables and
 * title_translations, defaulting to '{}', to both modifier tables, and rebuilding
 * menu_translations and product_ingredient_allergens with new keys. Each rebuild runs create,
 * copy, drop, rename, and then creates the index the new table needs. The stored spec's
 * onPostMigrate runs last.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Database_AutoMigration_89_90_Impl extends Migration {
  @NonNull
  public final AutoMigrationSpec autoMigrationSpec;

  public Database_AutoMigration_89_90_Impl(@NonNull final AutoMigrationSpec autoMigrationSpec) {
    super(89, 90);
    this.autoMigrationSpec = autoMigrationSpec;
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Dropped first; no later step reads from these two tables.
    db.execSQL("DROP TABLE `ingredient_allergen_cross`");
    db.execSQL("DROP TABLE `product_ingredient_cross`");
    // Existing menu rows get an empty translation_id, which matches no translation row because the
    // rebuilt keys always contain '_'.
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `translation_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `menu_category` ADD COLUMN `translation_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `menu_product_variants` ADD COLUMN `translation_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `product_modifier` ADD COLUMN `title_translations` TEXT NOT NULL DEFAULT '{}'");
    db.execSQL("ALTER TABLE `product_modifier_group` ADD COLUMN `title_translations` TEXT NOT NULL DEFAULT '{}'");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_menu_translations` (`translation_id` TEXT NOT NULL DEFAULT '', `field_type` TEXT NOT NULL, `language` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`translation_id`, `field_type`, `language`))");
    // translation_id is built from each row's entity_type and entity_id as the menu mapper builds
    // it, so rows of different entities stay distinct under the new primary key.
    db.execSQL("INSERT INTO `_new_menu_translations` (`translation_id`,`field_type`,`language`,`value`) SELECT `entity_type` || '_' || `entity_id`,`field_type`,`language`,`value` FROM `menu_translations`");
    db.execSQL("DROP TABLE `menu_translations`");
    db.execSQL("ALTER TABLE `_new_menu_translations` RENAME TO `menu_translations`");
    // Created after the rename so the index sits on the table's final name and covers the first
    // key column on its own.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_translations_translation_id` ON `menu_translations` (`translation_id`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_product_ingredient_allergens` (`id` TEXT NOT NULL, `title_translations` TEXT NOT NULL DEFAULT '{}', `column_ingredient_unique_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`, `column_ingredient_unique_id`), FOREIGN KEY(`column_ingredient_unique_id`) REFERENCES `product_ingredients`(`unique_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Only id is copied, so title_translations becomes '{}' and column_ingredient_unique_id
    // becomes ''; two old rows with the same id would collide on the (id,
    // column_ingredient_unique_id) key and make this INSERT throw.
    db.execSQL("INSERT INTO `_new_product_ingredient_allergens` (`id`) SELECT `id` FROM `product_ingredient_allergens`");
    db.execSQL("DROP TABLE `product_ingredient_allergens`");
    db.execSQL("ALTER TABLE `_new_product_ingredient_allergens` RENAME TO `product_ingredient_allergens`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_ingredient_allergens_column_ingredient_unique_id` ON `product_ingredient_allergens` (`column_ingredient_unique_id`)");
    // Checks the new foreign key to product_ingredients.unique_id once the table has its final
    // name, throwing if any row points at a missing value.
    DBUtil.foreignKeyCheck(db, "product_ingredient_allergens");
    autoMigrationSpec.onPostMigrate(db);
  }
}
