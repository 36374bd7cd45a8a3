/*
 * Extends the menu schema to version 80 with nutrition data, modifier group limits, ingredients,
 * allergens and per-product modifiers. The new menu_product columns are nullable with no value, so
 * existing products read NULL for all of them until they are rewritten. Ingredients and allergens
 * are keyed only by text id, and they are linked through two cross tables with cascading foreign
 * keys.
 */
package com.cymero.data.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class Database_AutoMigration_79_80_Impl extends Migration {
  public Database_AutoMigration_79_80_Impl() {
    super(79, 80);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Unlike earlier additions, these columns allow NULL. NULL here means no value is known, as
    // opposed to a zero.
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `proteins` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `fats` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `carbohydrates` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `nutritional_value` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `volume` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `volume_units` TEXT DEFAULT NULL");
    // Each of the three modifier groups, extra, original and usual, gets an id, a down limit and
    // an up limit, and all of them may be NULL.
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `extra_modifier_group_id` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `extra_modifier_group_down_limit` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `extra_modifier_group_up_limit` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `original_modifier_group_id` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `original_modifier_group_down_limit` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `original_modifier_group_up_limit` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `usual_modifier_group_id` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `usual_modifier_group_down_limit` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `menu_product` ADD COLUMN `usual_modifier_group_up_limit` INTEGER DEFAULT NULL");
    // Ingredient and allergen rows hold only an id. They have no menu_hash, so deleting a menu
    // does not remove them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_ingredients` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_ingredient_allergens` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // This many-to-many link is keyed by the product and ingredient pair. Deleting product 5
    // removes its link rows but leaves the ingredient rows in place.
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_ingredient_cross` (`product_id` INTEGER NOT NULL, `ingredient_id` TEXT NOT NULL, PRIMARY KEY(`product_id`, `ingredient_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ingredient_id`) REFERENCES `product_ingredients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Links carry menu_hash, so deleting a menu_data row removes that menu's ingredient-allergen
    // links. Each ingredient and allergen pair can appear only once across all menus.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_allergen_cross` (`ingredient_id` TEXT NOT NULL, `allergen_id` TEXT NOT NULL, `menu_hash` TEXT NOT NULL, PRIMARY KEY(`ingredient_id`, `allergen_id`), FOREIGN KEY(`ingredient_id`) REFERENCES `product_ingredients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`allergen_id`) REFERENCES `product_ingredient_allergens`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Each product can list a given modifier only once. up_limit may be NULL while down_limit is
    // required, and deleting the product removes its modifiers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_modifier` (`product_id` INTEGER NOT NULL, `modifier_id` INTEGER NOT NULL, `group_type` TEXT NOT NULL, `image` TEXT NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `up_limit` INTEGER, `down_limit` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `modifier_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
  }
}
