/*
 * Defines hand-written Room schema migrations for the app's SQLite database, and AutoMigrationSpec
 * classes that adjust Room's generated auto-migrations. Each Migration's migrate method runs fixed
 * SQL statements in order. Room picks the migrations whose start and end versions chain from the
 * installed version to the target and runs them one after another, so each step assumes the schema
 * left by the step before it. Most steps add columns with ALTER TABLE, create tables, or rebuild a
 * table by creating a copy, moving rows, dropping the old table and renaming the copy. Several
 * steps empty the menu tables, so those rows do not survive the upgrade. After the last step Room
 * compares the resulting tables with its entity definitions, so names, types, nullability and keys
 * written here must match them exactly.
 */
package com.cymero.data.room

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.ProvidedAutoMigrationSpec
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each val is a stateless singleton Migration. Only the version pair passed to the Migration
 * constructor decides when Room runs it, so the val name has no effect on ordering or selection.
 */
object Migrations {
	/**
	 * Adds the modifier table. Its primary key is title plus cart item id, so one cart item cannot
	 * hold two modifiers with the same title, even under different group types; MIGRATION_39_40
	 * widens this key.
	 */
	val MIGRATION_36_37: Migration = object : Migration(36, 37) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// IF NOT EXISTS leaves an existing modifier_entity as it is. ON DELETE CASCADE removes
			// an item's modifiers when its cart_item_entity row is deleted, wherever SQLite
			// enforces foreign keys.
			database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`title`, `cart_item_id`), " +
			  "FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
		}
	}
	/**
	 * Rebuilds current_city_entity so that its single city id column is also its primary key.
	 */
	val MIGRATION_37_38: Migration = object : Migration(37, 38) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `current_city_entity_new` (`kfc_city_id` TEXT NOT NULL, PRIMARY KEY(`kfc_city_id`))")
			// Copies only the id column, so any other column the old table had is discarded with
			// it. If the old table holds two rows with the same id, this insert breaks the new
			// primary key and the migration throws.
			database.execSQL("INSERT INTO current_city_entity_new (kfc_city_id) SELECT kfc_city_id FROM current_city_entity")
			// The drop comes after the copy, so the rows already sit in the new table when the old
			// one goes; the rename then gives the new table the name the entity uses.
			database.execSQL("DROP TABLE current_city_entity")
			database.execSQL("ALTER TABLE current_city_entity_new RENAME TO current_city_entity")
		}
	}
	/**
	 * Adds the original and discounted price to cart items.
	 */
	val MIGRATION_38_39: Migration = object : Migration(38, 39) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// SQLite refuses to add a NOT NULL column without a default, so each added column
			// carries DEFAULT 0; cart rows stored before the upgrade read 0 for both prices until
			// rewritten.
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN price_original INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN price_discount INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Widens the modifier key to title, cart item id and group type, so the same title may now
	 * appear once per group type on one item.
	 */
	val MIGRATION_39_40: Migration = object : Migration(39, 40) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// SQLite cannot change a primary key in place, so the table is dropped and recreated;
			// modifier rows stored before this step are not copied. DROP TABLE without IF EXISTS
			// needs the table to exist, which MIGRATION_36_37 guarantees for databases that came
			// through it.
			database.execSQL("DROP TABLE modifier_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`title`, `cart_item_id`, `group_type`), " +
			  "FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
		}
	}
	/**
	 * Creates the order-history tables, which hang off a checkout id, and adds a takeaway type to
	 * the checkout.
	 */
	val MIGRATION_40_41: Migration = object : Migration(40, 41) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Order items use the composite key of item id and checkout id, so one item id may
			// appear in several orders. SQLite accepts a reference to order_status_entity at
			// CREATE time even if that table does not exist yet; the reference is only checked
			// when rows are written.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_cart_item_entity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `price_total` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, " +
			  "`price_original` INTEGER NOT NULL, `price_discount` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `image_src` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// The two-column foreign key lines up with order_cart_item_entity's composite key
			// column for column: checkout_id to checkout_id and cart_item_id to id. A modifier row
			// therefore belongs to one item of one order and is removed with that item.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`title`, `group_type`, `checkout_id`, `cart_item_id`), FOREIGN KEY(`checkout_id`, `cart_item_id`) REFERENCES " +
			  "`order_cart_item_entity`(`checkout_id`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Keyed by action type and checkout id, so each order holds at most one action of each
			// type.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_action_entity` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `available_until` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`type`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Payment methods are keyed by method id alone and carry no checkout id, so one row is
			// shared by every order that uses that method.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_entity` (`provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, " +
			  "`method_name` TEXT NOT NULL, PRIMARY KEY(`method_id`))")
			// Options reach the order through checkout_id. The key of option name, method id and
			// checkout id allows one value per option, per method, per order.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_options_entity` (`method_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, " +
			  "`option_value` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, PRIMARY KEY(`option_name`, `method_id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES " +
			  "`order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Checkout rows stored before the upgrade read the empty string as their takeaway
			// type.
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN takeaway_type TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Creates order_status_entity and repeats the order table statements from MIGRATION_40_41.
	 * Because each uses IF NOT EXISTS, tables made by that step keep their rows, and on that path
	 * only order_status_entity is new.
	 */
	val MIGRATION_41_42: Migration = object : Migration(41, 42) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Every order status field, prices and times included, is TEXT NOT NULL with no
			// default, so each insert must supply all of them.
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_status_entity` (`checkout_id` TEXT NOT NULL, `queue_number` TEXT NOT NULL, `order_status` TEXT NOT NULL, `service_type` TEXT NOT NULL, " +
			  "`click_collect_time` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `store_name` TEXT NOT NULL, `store_address` TEXT NOT NULL, " +
			  "`delivery_address` TEXT NOT NULL, `currency` TEXT NOT NULL, `delivery_price` TEXT NOT NULL, `total_price` TEXT NOT NULL, `created_at_date` TEXT NOT NULL, " +
			  "`call_center_phone` TEXT NOT NULL, `delivery_call_center_phone` TEXT NOT NULL, `fatal_error` TEXT NOT NULL, `provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, " +
			  "`method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, `method_name` TEXT NOT NULL, PRIMARY KEY(`checkout_id`))")
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_cart_item_entity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `price_total` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, " +
			  "`price_original` INTEGER NOT NULL, `price_discount` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `image_src` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`title`, `group_type`, `checkout_id`, `cart_item_id`), FOREIGN KEY(`checkout_id`, `cart_item_id`) REFERENCES `order_cart_item_entity`(`checkout_id`, `id`) " +
			  "ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_action_entity` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `available_until` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`type`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_entity` (`provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, " +
			  "`method_name` TEXT NOT NULL, PRIMARY KEY(`method_id`))")
			database.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_options_entity` (`method_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, " +
			  "`option_value` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, PRIMARY KEY(`option_name`, `method_id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES " +
			  "`order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Runs after the IF NOT EXISTS statements above, so the table it alters exists on
			// every path. Order items stored before the upgrade read 0 for the new amount.
			database.execSQL("ALTER TABLE order_cart_item_entity ADD COLUMN price_amount INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Both modifier tables gain a quantity; existing modifiers read 0 until rewritten.
	 */
	val MIGRATION_42_43: Migration = object : Migration(42, 43) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE modifier_entity ADD COLUMN quantity INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE order_modifier_entity ADD COLUMN quantity INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * shown_order holds one row per checkout id; inserting the same id twice conflicts on the
	 * primary key.
	 */
	val MIGRATION_43_44: Migration = object : Migration(43, 44) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `shown_order` (`checkout_id` TEXT NOT NULL, PRIMARY KEY(`checkout_id`))")
		}
	}
	/**
	 * Adds store and order status columns across three tables. Each is NOT NULL with an empty
	 * string or 0 default, so rows written before the upgrade read as empty or 0 without any
	 * backfill.
	 */
	val MIGRATION_44_45: Migration = object : Migration(44, 45) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN cart_kfc_city_id TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN current_store_status TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN current_store_open_now INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN store_status TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN store_id TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN pin_code TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN cells TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Existing stores get an empty time zone, and existing checkouts get 0 for the new toggle.
	 */
	val MIGRATION_45_46: Migration = object : Migration(45, 46) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN time_zone TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN use_delivery_promocode_toggle INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Existing stores read 0 for the new is_24_hours column.
	 */
	val MIGRATION_46_47: Migration = object : Migration(46, 47) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN is_24_hours INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Replaces the two map tables and narrows the checkout table to a fixed column set.
	 */
	val MIGRATION_47_48: Migration = object : Migration(47, 48) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Удаляем старые таблицы
			database.execSQL("DROP TABLE map_city_entity")
			// The map tables are dropped and recreated rather than copied, so their stored cities
			// and stores do not survive this step. The new map_store_entity already includes the
			// is_24_hours and time_zone columns from MIGRATION_45_46 and MIGRATION_46_47, but it
			// starts with no rows.
			database.execSQL("CREATE TABLE IF NOT EXISTS `map_city_entity` (`kfc_city_id` TEXT NOT NULL, `city_id` TEXT NOT NULL, `country` TEXT NOT NULL, `city_title` TEXT NOT NULL, " +
			  "`city_title_ru` TEXT NOT NULL, `city_title_eng` TEXT NOT NULL, `timezone` TEXT NOT NULL, `default_store_id` TEXT NOT NULL, " +
			  "`delivery_url_mobile` TEXT NOT NULL, `delivery` INTEGER NOT NULL, `click_collect` INTEGER NOT NULL, PRIMARY KEY(`kfc_city_id`))")

			// Dropping map_store_entity also removes the store_status, time_zone and is_24_hours
			// values added by earlier steps; the definition below redeclares those columns without
			// defaults.
			database.execSQL("DROP TABLE map_store_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS `map_store_entity` (`store_id` TEXT NOT NULL, `street_address` TEXT NOT NULL, `kfc_city_id` TEXT NOT NULL, `longitude` REAL NOT NULL, " +
			  "`latitude` REAL NOT NULL, `store_title` TEXT NOT NULL, `store_title_eng` TEXT NOT NULL, `store_title_ru` TEXT NOT NULL, `open_hours` TEXT NOT NULL, " +
			  "`close_hours` TEXT NOT NULL, `availability` INTEGER NOT NULL, `store_status` TEXT NOT NULL, `click_collect` INTEGER NOT NULL, `menu_exist` INTEGER NOT NULL, " +
			  "`format` TEXT NOT NULL, `open_now` INTEGER NOT NULL, `is_24_hours` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, PRIMARY KEY(`store_id`))")

			// checkout_entity is rebuilt with only the columns listed here. Several columns added
			// by MIGRATION_44_45 and MIGRATION_45_46, such as current_store_status,
			// current_store_open_now and use_delivery_promocode_toggle, are left out, so their
			// values are discarded.
			database.execSQL("CREATE TABLE IF NOT EXISTS checkout_entity_new (`cart_id` INTEGER NOT NULL, `is_now_selected` INTEGER NOT NULL, `delivery_address_id` TEXT NOT NULL, " +
			  "`is_delivery` INTEGER NOT NULL, `original_price` INTEGER NOT NULL, `delivery_cost` INTEGER NOT NULL, `total_price` INTEGER NOT NULL, `currency_symbol` TEXT NOT NULL, " +
			  "`delivery_time` TEXT NOT NULL, `pickup_time` TEXT NOT NULL, `now_interval` TEXT NOT NULL, `error_code_string` TEXT NOT NULL, `takeaway_type` TEXT NOT NULL, " +
			  "`current_store_id` TEXT NOT NULL, `discountId` TEXT NOT NULL, `discountAmount` INTEGER NOT NULL, `conditionString` TEXT NOT NULL, `discountTitle` TEXT NOT NULL, " +
			  "`isActive` INTEGER NOT NULL, `promoCodeTitle` TEXT NOT NULL, PRIMARY KEY(`cart_id`))")
			// Both sides name the columns explicitly, so the copy does not depend on column order
			// in either table. A name listed here that is missing from the old table makes the
			// statement throw.
			database.execSQL("INSERT INTO checkout_entity_new (cart_id, is_now_selected, delivery_address_id, is_delivery, original_price," +
			  " delivery_cost, total_price, currency_symbol, delivery_time, pickup_time, now_interval, error_code_string, takeaway_type," +
			  " current_store_id, discountId, discountAmount, conditionString, discountTitle, isActive, promoCodeTitle) SELECT cart_id, " +
			  "is_now_selected, delivery_address_id, is_delivery, original_price, delivery_cost, total_price, currency_symbol, delivery_time," +
			  " pickup_time, now_interval, error_code_string, takeaway_type, current_store_id, discountId, discountAmount, conditionString," +
			  " discountTitle, isActive, promoCodeTitle FROM checkout_entity")
			database.execSQL("DROP TABLE checkout_entity")
			database.execSQL("ALTER TABLE checkout_entity_new RENAME TO checkout_entity")
		}
	}
	/**
	 * Adds store detail columns and a services flag. pre_selected_store_entity gets the same flag;
	 * MIGRATION_55_56 later drops that table.
	 */
	val MIGRATION_48_49: Migration = object : Migration(48, 49) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN phone_number TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN metro_stations TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN features TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN opening_hours TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN phone TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN has_services INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE pre_selected_store_entity ADD COLUMN has_services INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Resets several tables whose shape changes beyond what ALTER TABLE can do, and creates the
	 * user table.
	 */
	val MIGRATION_49_50: Migration = object : Migration(49, 50) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// checkout_entity is dropped and recreated, not copied, so stored checkout rows are
			// lost here. The new table adds payment, customer and delivery-status columns, and
			// none of its columns has a default.
			database.execSQL("DROP TABLE checkout_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS checkout_entity (`cart_id` INTEGER NOT NULL, `is_now_selected` INTEGER NOT NULL, " +
			  "`delivery_address_id` TEXT NOT NULL, `is_delivery` INTEGER NOT NULL, `original_price` INTEGER NOT NULL, `delivery_cost` INTEGER NOT NULL, " +
			  "`total_price` INTEGER NOT NULL, `active_price` INTEGER NOT NULL, `currency_symbol` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, " +
			  "`pickup_time` TEXT NOT NULL, `now_interval` TEXT NOT NULL, `error_code_string` TEXT NOT NULL, `takeaway_type` TEXT NOT NULL, " +
			  "`service_type` TEXT NOT NULL, `delivery_inactive` INTEGER NOT NULL, `delivery_inactive_code` TEXT NOT NULL, `delivery_inactive_reason` TEXT NOT NULL, " +
			  "`street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `payment_method_type` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, " +
			  "`payment_method_name` TEXT NOT NULL, `current_store_id` TEXT NOT NULL, `customer_origin_id` INTEGER NOT NULL, " +
			  "`customer_kfc_id` TEXT NOT NULL, `customer_kfc_language` TEXT NOT NULL, `discountId` TEXT NOT NULL, `cartDiscountId` INTEGER NOT NULL, " +
			  "`discountAmount` INTEGER NOT NULL, `conditionString` TEXT NOT NULL, `discountTitle` TEXT NOT NULL, `isActive` INTEGER NOT NULL, " +
			  "`promoCodeTitle` TEXT NOT NULL, PRIMARY KEY(`cart_id`))")
			// Both modifier tables are recreated with a modifier id column and their rows are
			// discarded, while cart_item_entity keeps its rows and only gains columns below.
			database.execSQL("DROP TABLE modifier_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS modifier_entity (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, " +
			  "`modifier_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, " +
			  "PRIMARY KEY(`title`, `cart_item_id`, `group_type`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("DROP TABLE order_modifier_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS order_modifier_entity (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, " +
			  "`modifier_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`title`, `group_type`, `checkout_id`, `cart_item_id`)," +
			  " FOREIGN KEY(`checkout_id`, `cart_item_id`) REFERENCES `order_cart_item_entity`(`checkout_id`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Cart items stored before the upgrade read product id 0 and an empty recommendation
			// id string.
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN product_id INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN recommendation_ids TEXT NOT NULL DEFAULT ''")
			// The recreated address table lets street, house number, intercom and comment be NULL,
			// unlike its other columns, so readers must handle missing values for those four. Its
			// rows cascade away with the checkout row they point to.
			database.execSQL("DROP TABLE checkout_address_entity")
			database.execSQL("CREATE TABLE IF NOT EXISTS `checkout_address_entity` (`address` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `id` TEXT NOT NULL, `street` TEXT, " +
			  "`house_number` TEXT, `delivery_porch` TEXT NOT NULL, `delivery_floor` TEXT NOT NULL, `delivery_flat` TEXT NOT NULL, `delivery_address_lat` REAL NOT NULL," +
			  " `delivery_address_lng` REAL NOT NULL, `delivery_intercom` TEXT, `delivery_comment` TEXT, " +
			  "PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `checkout_entity`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// user_entity has one row per user id; MIGRATION_64_65, MIGRATION_104_105 and later
			// steps add columns to it.
			database.execSQL("CREATE TABLE IF NOT EXISTS `user_entity` (`kfc_id` TEXT NOT NULL, `origin_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `language` TEXT NOT NULL, " +
			  "PRIMARY KEY(`kfc_id`))")
			// recommended_products is recreated empty and keyed by product id alone, so each
			// product appears once whatever its cart_id.
			database.execSQL("DROP TABLE recommended_products")
			database.execSQL("CREATE TABLE IF NOT EXISTS `recommended_products` (`product_id` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, " +
			  "`recommended_amount` INTEGER NOT NULL, `recommended_image` TEXT NOT NULL, `recommended_currency` TEXT NOT NULL, `recommended_title` TEXT NOT NULL, " +
			  "PRIMARY KEY(`product_id`))")
		}
	}
	/**
	 * Existing cart items read price 0, and existing recommendations read an empty product_type.
	 */
	val MIGRATION_50_51: Migration = object : Migration(50, 51) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN price INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE recommended_products ADD COLUMN product_type TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Order statuses stored before the upgrade read cart id 0.
	 */
	val MIGRATION_51_52: Migration = object : Migration(51, 52) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN cart_id INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Adds amount, order id and order type to order statuses, defaulting to 0 and empty strings.
	 */
	val MIGRATION_52_53: Migration = object : Migration(52, 53) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN active_amount INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN order_id TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN order_type TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Order items stored before the upgrade read product id 0.
	 */
	val MIGRATION_53_54: Migration = object : Migration(53, 54) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_cart_item_entity ADD COLUMN product_id INTEGER NOT NULL DEFAULT 0")
		}
	}
	/**
	 * Existing checkouts read an empty payment provider id.
	 */
	val MIGRATION_54_55: Migration = object : Migration(54, 55) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN payment_provider_id TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Drops six tables outright, rows included. No DROP here uses IF EXISTS, so the migration
	 * throws if any of the six is absent.
	 */
	val MIGRATION_55_56: Migration = object : Migration(55, 56) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DROP TABLE react_status_entity")
			database.execSQL("DROP TABLE pre_selected_store_entity")
			database.execSQL("DROP TABLE delivery_data_entity")
			database.execSQL("DROP TABLE city_entity")
			database.execSQL("DROP TABLE store_entity")
			database.execSQL("DROP TABLE current_store_entity")
		}
	}
	/**
	 * Replaces the checkout-bound address table with a standalone address list.
	 */
	val MIGRATION_56_57: Migration = object : Migration(56, 57) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// The old address rows are not copied into the new table.
			database.execSQL("DROP TABLE checkout_address_entity")
			// my_addresses_entity has no foreign key to the checkout. Its key of address text plus
			// flat lets one address hold several flats, while an identical address and flat pair
			// conflicts on insert.
			database.execSQL("CREATE TABLE IF NOT EXISTS `my_addresses_entity` (`address` TEXT NOT NULL, `street` TEXT NOT NULL, `house_number` TEXT NOT NULL, " +
			  "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `delivery_cost` INTEGER NOT NULL, `delivery_porch` TEXT NOT NULL, `delivery_floor` TEXT NOT NULL, " +
			  "`delivery_flat` TEXT NOT NULL, `delivery_intercom` TEXT NOT NULL, `delivery_comment` TEXT NOT NULL, `kfc_city_id` TEXT NOT NULL, " +
			  "`status_available` INTEGER NOT NULL, `status_open` INTEGER NOT NULL, `status_blocked` INTEGER NOT NULL, `status_redirect` INTEGER NOT NULL, `inactive_code` TEXT NOT NULL, " +
			  "PRIMARY KEY(`address`, `delivery_flat`))")
		}
	}
	/**
	 * Existing order statuses read an empty customer comment.
	 */
	val MIGRATION_57_58: Migration = object : Migration(57, 58) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN customer_comment TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Adds porch, floor and flat to order statuses; each reads as an empty string on older rows.
	 */
	val MIGRATION_58_59: Migration = object : Migration(58, 59) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN delivery_porch TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN delivery_floor TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN delivery_flat TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Existing checkouts read empty strings for the inactive code and discount description.
	 */
	val MIGRATION_59_60: Migration = object : Migration(59, 60) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN inactiveCode TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN discountDescription TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Creates two single-column promo code id tables; MIGRATION_115_116 drops both without copying
	 * their rows.
	 */
	val MIGRATION_60_61: Migration = object : Migration(60, 61) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `viewed_promo_codes` (`promo_code_id` TEXT NOT NULL, PRIMARY KEY(`promo_code_id`))")
			database.execSQL("CREATE TABLE IF NOT EXISTS `user_promo_codes` (`promo_code_id` TEXT NOT NULL, PRIMARY KEY(`promo_code_id`))")
			// Existing checkouts read an empty feed description.
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN discountFeedDescription TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Adds the customer's phone and email to the checkout, empty on older rows.
	 */
	val MIGRATION_61_62: Migration = object : Migration(61, 62) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN customer_kfc_phone TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN customer_kfc_email TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Each menu table stores one TEXT value that is also its primary key, so writing a different
	 * value adds a second row instead of replacing the first.
	 */
	val MIGRATION_62_63: Migration = object : Migration(62, 63) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `menu_data_entity` (`menu_data` TEXT NOT NULL, PRIMARY KEY(`menu_data`))")
			database.execSQL("CREATE TABLE IF NOT EXISTS `menu_stoplist_entity` (`menu_stoplist` TEXT NOT NULL, PRIMARY KEY(`menu_stoplist`))")
			database.execSQL("CREATE TABLE IF NOT EXISTS `menu_version_entity` (`menu_version` TEXT NOT NULL, PRIMARY KEY(`menu_version`))")
		}
	}
	/**
	 * Extends user_promo_codes with text fields that read as empty strings for codes stored before
	 * the upgrade.
	 */
	val MIGRATION_63_64: Migration = object : Migration(63, 64) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_promo_codes ADD COLUMN promo_code_promo TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_promo_codes ADD COLUMN promo_code_expiration_date TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Adds profile fields to user_entity; text fields default to the empty string and the INTEGER
	 * fields to 0.
	 */
	val MIGRATION_64_65: Migration = object : Migration(64, 65) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_entity ADD COLUMN registration_channel TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN birthdate TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN city TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN email_validated INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN face_id_present INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN first_name TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN gender TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN last_name TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN phone_validated INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN photo_url TEXT NOT NULL DEFAULT ''")
		}
	}
	/**
	 * Adds delivery address details to the checkout, each an empty string on older rows.
	 */
	val MIGRATION_65_66: Migration = object : Migration(65, 66) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN delivery_address_entrance TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN delivery_address_floor TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN delivery_address_flat_number TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN delivery_address_customer_comment TEXT NOT NULL DEFAULT ''")
		}
	}

	@DeleteTable.Entries
	@ProvidedAutoMigrationSpec
	class AutoMigration67to68Spec: AutoMigrationSpec {}

	/**
	 * Adds delivery cost steps and the checkout's original delivery cost, which reads 0 on older
	 * rows.
	 */
	val MIGRATION_66_67: Migration = object : Migration(66, 67) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// delivery_ladder is keyed on min_order_amount alone, so two steps with the same
			// minimum conflict even when their cart_id values differ.
			database.execSQL("CREATE TABLE IF NOT EXISTS `delivery_ladder` (`cart_id` TEXT NOT NULL, `cost` INTEGER NOT NULL, `min_order_amount` INTEGER NOT NULL, PRIMARY KEY(`min_order_amount`))")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN original_delivery_cost INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Spec for a Room-generated auto-migration; its only addition is the cleanup hook below, and
	 * it must also be passed to the database builder.
	 */
	@ProvidedAutoMigrationSpec
	class AutoMigration73to74Spec: AutoMigrationSpec {
		/**
		 * onPostMigrate runs after Room's generated statements for the auto-migration, so
		 * menu_data already has its new shape when it is emptied here.
		 */
		override fun onPostMigrate(db: SupportSQLiteDatabase) {
			db.execSQL("DELETE FROM menu_data")
		}
	}

	/**
	 * Creates a name and value table keyed by name, so each name holds one value; MIGRATION_82_83
	 * drops it.
	 */
	val MIGRATION_75_76: Migration = object : Migration(75, 76) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `backend_config` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))")
		}
	}

	/**
	 * Rebuilds coupons_ids with a foreign key to menu_data.
	 */
	val MIGRATION_76_77: Migration = object: Migration(76, 77) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// menu_data is emptied before coupons_ids is recreated, so no menu hash is left for
			// the new, empty coupon table to point at.
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DROP TABLE coupons_ids")
			// menu_hash defaults to the empty string and references menu_data(hash_code) with ON
			// DELETE CASCADE. Where foreign keys are enforced, deleting a menu_data row deletes
			// the coupons tied to its hash, and inserting a coupon whose hash matches no menu_data
			// row fails.
			database.execSQL(
				"CREATE TABLE IF NOT EXISTS `coupons_ids` " +
					  "(`coupon_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`coupon_id`), " +
					  "FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )"
			)
		}
	}

	/**
	 * Clears menu, cart, recommendation and order item rows before adding the coupon and type
	 * columns. The cleared tables start empty in the new schema, while menu_product keeps its rows
	 * and reads 0 for is_coupon.
	 */
	val MIGRATION_77_78: Migration = object: Migration(77, 78) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DELETE FROM cart_item_entity")
			database.execSQL("DELETE FROM recommended_products")
			database.execSQL("DELETE FROM order_cart_item_entity")
			// menu_product is altered but not cleared, so every existing product reads is_coupon
			// 0.
			database.execSQL("ALTER TABLE menu_product ADD COLUMN is_coupon INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN type TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN is_coupon INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE recommended_products ADD COLUMN is_coupon INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE order_cart_item_entity ADD COLUMN type TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE order_cart_item_entity ADD COLUMN is_coupon INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Clears menu_data and adds a variant sort order to products.
	 */
	val MIGRATION_78_79: Migration = object : Migration(78, 79) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			// Products stored before the upgrade read 1000 for the new sort order, not 0.
			database.execSQL("ALTER TABLE menu_product ADD COLUMN variants_sort_order INTEGER NOT NULL DEFAULT 1000")
		}
	}

	/**
	 * Empties menu_data and nine more menu tables without changing their schema, so all ten are
	 * empty after the upgrade until written again.
	 */
	val MIGRATION_81_82: Migration = object : Migration(81, 82) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DELETE FROM menu_category")
			database.execSQL("DELETE FROM menu_product")
			database.execSQL("DELETE FROM menu_product_variants")
			database.execSQL("DELETE FROM menu_product_category")
			database.execSQL("DELETE FROM product_modifier")
			database.execSQL("DELETE FROM product_ingredient_cross")
			database.execSQL("DELETE FROM product_ingredient_allergens")
			database.execSQL("DELETE FROM product_ingredients")
			database.execSQL("DELETE FROM menu_translations")
		}
	}

	/**
	 * Drops coupons_ids and backend_config; neither is recreated in this object.
	 */
	val MIGRATION_82_83: Migration = object : Migration(82, 83) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DROP TABLE coupons_ids")
			database.execSQL("DROP TABLE backend_config")
		}
	}

	/**
	 * Repeats the ten-table clear from MIGRATION_81_82. A database passing through both runs it
	 * twice, and the second pass deletes from tables that may already be empty.
	 */
	val MIGRATION_85_86: Migration = object : Migration(85, 86) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DELETE FROM menu_category")
			database.execSQL("DELETE FROM menu_product")
			database.execSQL("DELETE FROM menu_product_variants")
			database.execSQL("DELETE FROM menu_product_category")
			database.execSQL("DELETE FROM product_modifier")
			database.execSQL("DELETE FROM product_ingredient_cross")
			database.execSQL("DELETE FROM product_ingredient_allergens")
			database.execSQL("DELETE FROM product_ingredients")
			database.execSQL("DELETE FROM menu_translations")
		}
	}

	/**
	 * Has Room's auto-migration drop the weight column from menu_product_variants; Room rebuilds
	 * that table and copies the data of its remaining columns.
	 */
	@DeleteColumn.Entries(
		DeleteColumn(
			tableName = "menu_product_variants",
			columnName = "menu_product_variant_weight"
		)
	)
	@ProvidedAutoMigrationSpec
	/** Migration from version 86 to 87 */
	class AutoMigration86to87Spec: AutoMigrationSpec {}

	/**
	 * Clears the menu tables, then rebuilds product_ingredients with a product link and a unique
	 * id key.
	 */
	val MIGRATION_88_89: Migration = object : Migration(88, 89) {

		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DELETE FROM menu_category")
			database.execSQL("DELETE FROM menu_product")
			database.execSQL("DELETE FROM menu_product_variants")
			database.execSQL("DELETE FROM menu_product_category")
			database.execSQL("DELETE FROM product_modifier")
			// Unlike MIGRATION_81_82, this clear also includes product_modifier_group.
			database.execSQL("DELETE FROM product_modifier_group")
			database.execSQL("DELETE FROM product_ingredient_cross")
			database.execSQL("DELETE FROM product_ingredient_cross")
			database.execSQL("DELETE FROM product_ingredient_allergens")
			database.execSQL("DELETE FROM product_ingredients")
			database.execSQL("DELETE FROM menu_translations")

			// The new table keys on unique_id and links each ingredient to menu_product with ON
			// DELETE CASCADE. Every column except id has a default, so an insert naming only id
			// still meets each NOT NULL rule.
			database.execSQL("CREATE TABLE IF NOT EXISTS `_new_product_ingredients` (`id` TEXT NOT NULL, `product_id` INTEGER NOT NULL DEFAULT 0, `title_translations` TEXT NOT NULL DEFAULT '{}', `unique_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`unique_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// This copy runs after product_ingredients was emptied above, so it moves no rows.
			// That order matters: every copied row would take the same empty unique_id, and a
			// second row would break the primary key.
			database.execSQL("INSERT INTO `_new_product_ingredients` (`id`) SELECT `id` FROM `product_ingredients`")
			database.execSQL("DROP TABLE `product_ingredients`")
			// After the rename the table keeps its new key, defaults and foreign key under the old
			// name.
			database.execSQL("ALTER TABLE `_new_product_ingredients` RENAME TO `product_ingredients`")
			// Creates the product_id index on the renamed table; the CREATE TABLE above makes no
			// index for the foreign key column.
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_ingredients_product_id` ON `product_ingredients` (`product_id`)")
		}
	}

	/**
	 * Both entry lists are empty, so this spec declares no deletions and adds no hook; Room's
	 * generated auto-migration uses only what it infers from the two schemas.
	 */
	@DeleteColumn.Entries
	@DeleteTable.Entries
	@ProvidedAutoMigrationSpec
	class AutoMigration89to90Spec: AutoMigrationSpec {}

	/**
	 * Converts stored currency symbols to currency codes in checkout and cart rows.
	 */
	val MIGRATION_91_92 = object : Migration(91, 92) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Maps '₽' to 'RUB' and '€' to 'EUR', and sets every other value to the empty string;
			// a row holding '$', or already holding 'RUB', ends as ''. With no WHERE clause each
			// UPDATE rewrites every row of its table.
			database.execSQL("UPDATE checkout_entity SET currency_symbol = CASE WHEN currency_symbol = '₽' THEN 'RUB' WHEN currency_symbol = '€' THEN 'EUR' ELSE '' END")
			database.execSQL("UPDATE cart_item_entity SET price_currency = CASE WHEN price_currency = '₽' THEN 'RUB' WHEN price_currency = '€' THEN 'EUR' ELSE '' END")
		}
	}

	/**
	 * Clears the menu tables again; this list leaves out product_ingredient_cross.
	 */
	val MIGRATION_95_96: Migration = object : Migration(95, 96) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DELETE FROM menu_data")
			database.execSQL("DELETE FROM menu_category")
			database.execSQL("DELETE FROM menu_product")
			database.execSQL("DELETE FROM menu_product_variants")
			database.execSQL("DELETE FROM menu_product_category")
			database.execSQL("DELETE FROM product_modifier")
			database.execSQL("DELETE FROM product_modifier_group")
			database.execSQL("DELETE FROM product_ingredient_allergens")
			database.execSQL("DELETE FROM product_ingredients")
			database.execSQL("DELETE FROM menu_translations")
		}
	}

	/**
	 * Has Room's auto-migration drop three columns from menu_product_category, rebuilding the
	 * table with the remaining columns and their data.
	 */
	@DeleteColumn.Entries(
		DeleteColumn(
			tableName = "menu_product_category",
			columnName = "product_category_product_sort"
		),
		DeleteColumn(
			tableName = "menu_product_category",
			columnName = "product_category_weight"
		),
		DeleteColumn(
			tableName = "menu_product_category",
			columnName = "product_category_id"
		)
	)
	/**
	 * Also removes product_ingredient_allergens, so that table and its rows are gone after this
	 * step.
	 */
	@DeleteTable.Entries(
		DeleteTable(tableName = "product_ingredient_allergens")
	)
	@ProvidedAutoMigrationSpec
	/** Migration from version 97 to 98 */
	class AutoMigration97to98Spec: AutoMigrationSpec {}

	/**
	 * Existing cart items read 0 bonus points.
	 */
	val MIGRATION_98_99 = object : Migration(98, 99) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN bonus_points INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Existing products read 0 for loyalty_product.
	 */
	val MIGRATION_99_100 = object : Migration(99, 100) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE menu_product ADD COLUMN loyalty_product INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Adds spent and earned loyalty bonus to the checkout, both 0 on older rows.
	 */
	val MIGRATION_100_101 = object : Migration(100, 101) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN loyalty_spent_bonus INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN loyalty_earned_bonus INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Adds loyalty bonus columns to order statuses, orders and order items. Each is NOT NULL with
	 * default 0, so orders placed before the upgrade show no spent or earned points.
	 */
	val MIGRATION_101_102 = object : Migration(101, 102) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN order_status_loyalty_spent_bonus_points INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN order_status_loyalty_earned_bonus_points INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE orders_entity ADD COLUMN order_loyalty_spent_bonus_points INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE orders_entity ADD COLUMN order_loyalty_earned_bonus_points INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE order_cart_item_entity ADD COLUMN order_cart_bonus_points INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Stores saved before the upgrade receive the fixed brand default rather than an empty string,
	 * so they all read as that one brand.
	 */
	val MIGRATION_102_103 = object : Migration(102, 103) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN brand TEXT NOT NULL DEFAULT 'kfc'")
		}
	}

	/**
	 * Order statuses saved before the upgrade receive the same fixed brand default as stores.
	 */
	val MIGRATION_103_104 = object : Migration(103, 104) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN store_brand TEXT NOT NULL DEFAULT 'kfc'")
		}
	}

	/**
	 * Adds loyalty status and segment fields to user_entity.
	 */
	val MIGRATION_104_105 = object : Migration(104, 105) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_entity ADD COLUMN loyalty_status TEXT NOT NULL DEFAULT ''")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN segment_balance INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE user_entity ADD COLUMN current_segment_code TEXT NOT NULL DEFAULT ''")
			// all_segments is the only nullable addition here; existing users read NULL rather
			// than an empty string, so readers must handle null.
			database.execSQL("ALTER TABLE user_entity ADD COLUMN all_segments TEXT DEFAULT NULL")
		}
	}

	/**
	 * Existing users read 0 as the amount to the next segment.
	 */
	val MIGRATION_105_106 = object : Migration(105, 106) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_entity ADD COLUMN amount_to_next_segment INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * services is nullable with a NULL default, so stores saved before the upgrade read null.
	 */
	val MIGRATION_106_107 = object : Migration(106, 107) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE map_store_entity ADD COLUMN services TEXT DEFAULT NULL")
		}
	}

	/**
	 * Existing orders read 0 as their returned total.
	 */
	val MIGRATION_107_108 = object : Migration(107, 108) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE orders_entity ADD COLUMN returned_total_amount INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Existing order statuses read an empty order_status_v2.
	 */
	val MIGRATION_108_109 = object : Migration(108, 109) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE order_status_entity ADD COLUMN order_status_v2 TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Rebuilds order_status_entity with an explicit column list and defaults.
	 */
	val MIGRATION_109_110 = object : Migration(109, 110) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// order_status_v2, added by MIGRATION_108_109, is not in this definition, so the
			// rebuild drops it and its values. Four columns carry defaults here: store_brand,
			// fatal_error_code and the two loyalty point columns; the rest must be supplied on
			// insert.
			database.execSQL("CREATE TABLE IF NOT EXISTS order_status_entity_new (" +
				  "`checkout_id` TEXT NOT NULL, " +
				  "`cart_id` INTEGER NOT NULL, " +
				  "`queue_number` TEXT NOT NULL, " +
				  "`order_status` TEXT NOT NULL, " +
				  "`order_id` TEXT NOT NULL, " +
				  "`order_type` TEXT NOT NULL, " +
				  "`active_amount` INTEGER NOT NULL, " +
				  "`service_type` TEXT NOT NULL, " +
				  "`click_collect_time` TEXT NOT NULL, " +
				  "`delivery_time` TEXT NOT NULL, " +
				  "`time_zone` TEXT NOT NULL, " +
				  "`store_id` TEXT NOT NULL, " +
				  "`store_name` TEXT NOT NULL, " +
				  "`store_address` TEXT NOT NULL, " +
				  "`store_brand` TEXT NOT NULL DEFAULT 'kfc', " +
				  "`customer_comment` TEXT NOT NULL, " +
				  "`delivery_address` TEXT NOT NULL, " +
				  "`delivery_porch` TEXT NOT NULL, " +
				  "`delivery_floor` TEXT NOT NULL, " +
				  "`delivery_flat` TEXT NOT NULL, " +
				  "`currency` TEXT NOT NULL, " +
				  "`delivery_price` TEXT NOT NULL, " +
				  "`total_price` TEXT NOT NULL, " +
				  "`created_at_date` TEXT NOT NULL, " +
				  "`fatal_error` TEXT NOT NULL, " +
				  "`fatal_error_code` TEXT NOT NULL DEFAULT '', " +
				  "`pin_code` TEXT NOT NULL, " +
				  "`cells` TEXT NOT NULL, " +
				  "`call_center_phone` TEXT NOT NULL, " +
				  "`delivery_call_center_phone` TEXT NOT NULL, " +
				  "`provider_id` TEXT NOT NULL, " +
				  "`provider_name` TEXT NOT NULL, " +
				  "`method_id` TEXT NOT NULL, " +
				  "`method_type` TEXT NOT NULL, " +
				  "`method_name` TEXT NOT NULL, " +
				  "`order_status_loyalty_spent_bonus_points` INTEGER NOT NULL DEFAULT 0, " +
				  "`order_status_loyalty_earned_bonus_points` INTEGER NOT NULL DEFAULT 0, " +
				  "PRIMARY KEY(`checkout_id`)" +
				  ")")

			// Each of the 37 names on the insert side is read from the column of the same name in
			// the old table, so no value lands in the wrong column; the SELECT throws if the old
			// table lacks any of them.
			database.execSQL("INSERT INTO order_status_entity_new (" +
				  "checkout_id, cart_id, queue_number, order_status, order_id, order_type," +
				  " active_amount, service_type, click_collect_time, delivery_time, time_zone," +
				  " store_id, store_name, store_address, store_brand, customer_comment," +
				  " delivery_address, delivery_porch, delivery_floor, delivery_flat, currency," +
				  " delivery_price, total_price, created_at_date, fatal_error, fatal_error_code," +
				  " pin_code, cells, call_center_phone, delivery_call_center_phone," +
				  " provider_id, provider_name, method_id, method_type, method_name," +
				  " order_status_loyalty_spent_bonus_points, order_status_loyalty_earned_bonus_points" +
				  ") " +
				  "SELECT " +
				  "checkout_id, cart_id, queue_number, order_status, order_id, order_type," +
				  " active_amount, service_type, click_collect_time, delivery_time, time_zone," +
				  " store_id, store_name, store_address, store_brand, customer_comment," +
				  " delivery_address, delivery_porch, delivery_floor, delivery_flat, currency," +
				  " delivery_price, total_price, created_at_date, fatal_error, fatal_error_code," +
				  " pin_code, cells, call_center_phone, delivery_call_center_phone," +
				  " provider_id, provider_name, method_id, method_type, method_name," +
				  " order_status_loyalty_spent_bonus_points, order_status_loyalty_earned_bonus_points " +
				  "FROM order_status_entity")

			// The old table is dropped only after the copy, and the rename then gives the rebuilt
			// table the original name, so queries against order_status_entity see the copied rows.
			database.execSQL("DROP TABLE order_status_entity")
			database.execSQL("ALTER TABLE order_status_entity_new RENAME TO order_status_entity")
		}
	}

	/**
	 * Existing checkouts receive the same fixed brand default used by stores and order statuses.
	 */
	val MIGRATION_110_111 = object : Migration(110, 111) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN store_brand TEXT NOT NULL DEFAULT 'kfc'")
		}
	}

	/**
	 * bonus_action_entity keys on action_id. Apart from date_time, which defaults to the empty
	 * string, the detail columns are nullable with NULL defaults.
	 */
	val MIGRATION_111_112 = object : Migration(111, 112) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS bonus_action_entity (" +
				  "`action_id` INTEGER NOT NULL," +
				  " `date_time` TEXT NOT NULL DEFAULT ''," +
				  " `balance_changes` TEXT DEFAULT NULL," +
				  " `queue_number` TEXT DEFAULT NULL," +
				  " `order_number` TEXT DEFAULT NULL," +
				  " `order_id` INTEGER DEFAULT NULL," +
				  " PRIMARY KEY(`action_id`))")
		}
	}

	/**
	 * Rebuilds orders_entity so that its nullable columns and defaults match the definition below.
	 */
	val MIGRATION_112_113 = object : Migration(112, 113) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// The column names here are single-quoted, which SQLite accepts as identifiers in a
			// column definition; the primary key names the same order_id column in backticks.
			// actions, feedback and the other detail columns default to NULL, while payment is
			// nullable with an empty-string default.
			database.execSQL("CREATE TABLE IF NOT EXISTS orders_entity_new (" +
				  "'order_id' TEXT NOT NULL, " +
				  "'actions' TEXT DEFAULT NULL, " +
				  "'checkout_id' INTEGER NOT NULL, " +
				  "'create_date' TEXT NOT NULL, " +
				  "'currency' TEXT NOT NULL, " +
				  "'deadlines' TEXT DEFAULT NULL, " +
				  "'delivery_address' TEXT NOT NULL, " +
				  "'delivery_time' TEXT NOT NULL, " +
				  "'delivery_order_number' TEXT NOT NULL, " +
				  "'delivery_type' TEXT NOT NULL, " +
				  "'delivery_amount' INTEGER NOT NULL, " +
				  "'feedback' TEXT DEFAULT NULL, " +
				  "'payment' TEXT DEFAULT '', " +
				  "'lines' TEXT DEFAULT NULL, " +
				  "'discount_amount' INTEGER NOT NULL, " +
				  "'queue_number' TEXT NOT NULL, " +
				  "'result_amount' INTEGER NOT NULL, " +
				  "'status' TEXT NOT NULL, " +
				  "'store_info' TEXT DEFAULT NULL, " +
				  "'delivery' TEXT DEFAULT NULL, " +
				  "'uniqueId' TEXT NOT NULL DEFAULT '', " +
				  "'order_loyalty_spent_bonus_points' INTEGER NOT NULL DEFAULT 0, " +
				  "'order_loyalty_earned_bonus_points' INTEGER NOT NULL DEFAULT 0, " +
				  "'returned_total_amount' INTEGER NOT NULL DEFAULT 0, " +
				  "PRIMARY KEY(`order_id`))")

			// Copies 24 columns by name. orders_entity must already hold each of them, uniqueId
			// included, or the SELECT throws and the upgrade stops.
			database.execSQL("INSERT INTO orders_entity_new (" +
				  "order_id, actions, checkout_id, create_date, currency, deadlines," +
				  " delivery_address, delivery_time, delivery_order_number, delivery_type," +
				  " delivery_amount, feedback, payment, lines, discount_amount, queue_number," +
				  " result_amount, status, store_info, delivery, uniqueId," +
				  " order_loyalty_spent_bonus_points, order_loyalty_earned_bonus_points," +
				  " returned_total_amount) " +
				  "SELECT " +
				  "order_id, actions, checkout_id, create_date, currency, deadlines," +
				  " delivery_address, delivery_time, delivery_order_number, delivery_type," +
				  " delivery_amount, feedback, payment, lines, discount_amount, queue_number," +
				  " result_amount, status, store_info, delivery, uniqueId," +
				  " order_loyalty_spent_bonus_points, order_loyalty_earned_bonus_points," +
				  " returned_total_amount " +
				  "FROM orders_entity")

			// The rename gives the rebuilt table the original name once the copy is complete.
			database.execSQL("DROP TABLE orders_entity")
			database.execSQL("ALTER TABLE orders_entity_new RENAME TO orders_entity")
		}
	}

	/**
	 * Existing cart items read unit_price 0 and existing orders an empty service_type.
	 */
	val MIGRATION_113_114 = object : Migration(113, 114) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN unit_price INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE orders_entity ADD COLUMN service_type TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing products read 0 for up_limit.
	 */
	val MIGRATION_114_115 = object : Migration(114, 115) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE menu_product ADD COLUMN up_limit INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Replaces the two promo id tables from MIGRATION_60_61 with tables keyed by promo code name.
	 * Rows in the old tables are not carried over, so the new tables start empty.
	 */
	val MIGRATION_115_116 = object : Migration(115, 116) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Удаляем таблицы с устаревшими промокодами
			database.execSQL("DROP TABLE viewed_promo_codes")
			database.execSQL("DROP TABLE user_promo_codes")

			// Создаем новую таблицу промокодов
			database.execSQL("CREATE TABLE IF NOT EXISTS promo_code_table " +
				  "(`promo_code_name` TEXT NOT NULL DEFAULT '', " +
				  "`promo_code_customer_id` TEXT NOT NULL DEFAULT '', " +
				  "`promo_code_condition_id` TEXT NOT NULL DEFAULT '', " +
				  "`promo_code_title` TEXT NOT NULL DEFAULT '{}', " +
				  "`promo_code_description` TEXT NOT NULL DEFAULT '{}', " +
				  "`promo_code_start_date` TEXT NOT NULL DEFAULT '', " +
				  "`promo_code_end_date` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`promo_code_name`))")

			// Создаем таблицу с просмотренными промокодами
			database.execSQL("CREATE TABLE IF NOT EXISTS viewed_promo_codes_table (`viewed_promo_code_name` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`viewed_promo_code_name`))")
		}
	}

	/**
	 * average_delivery_time is nullable, so existing checkouts read NULL rather than 0.
	 */
	val MIGRATION_116_117: Migration = object : Migration(116, 117) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN average_delivery_time INTEGER DEFAULT NULL")
		}
	}

	/**
	 * Existing viewed promo code rows read an empty deadline.
	 */
	val MIGRATION_117_118: Migration = object : Migration(117, 118) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE viewed_promo_codes_table ADD COLUMN viewed_promo_code_deadline TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing promo codes read an empty image path.
	 */
	val MIGRATION_118_119: Migration = object : Migration(118, 119) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE promo_code_table ADD COLUMN promo_code_image_path TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * progress_promo_table keys on progress_promo_id, and every column has a default, so an insert
	 * that names only some columns still meets each NOT NULL rule.
	 */
	val MIGRATION_119_120: Migration = object : Migration(119, 120) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// Создаем таблицу с прогрессом
			database.execSQL("CREATE TABLE IF NOT EXISTS progress_promo_table " +
				  "(`progress_promo_id` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_name` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_title` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_description` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_blocked_description` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_max_value` INTEGER NOT NULL DEFAULT 0, " +
				  "`progress_promo_progress_value` INTEGER NOT NULL DEFAULT 0, " +
				  "`progress_promo_start_date` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_end_date` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_rules_url` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_image_active` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_image_inactive` TEXT NOT NULL DEFAULT '', " +
				  "`progress_promo_image_bonus` TEXT NOT NULL DEFAULT '',PRIMARY KEY(`progress_promo_id`))")
		}
	}

	/**
	 * Existing progress promos read an empty state.
	 */
	val MIGRATION_120_121: Migration = object : Migration(120, 121) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE progress_promo_table ADD COLUMN progress_promo_state TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing progress promos read an empty short description.
	 */
	val MIGRATION_121_122: Migration = object : Migration(121, 122) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE progress_promo_table ADD COLUMN progress_promo_short_description TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing modifiers read product id 0.
	 */
	val MIGRATION_122_123: Migration = object : Migration(122, 123) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE modifier_entity ADD COLUMN product_id INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * increased_points_table holds one row per product id, with a nullable list column that
	 * defaults to NULL.
	 */
	val MIGRATION_123_124: Migration = object : Migration(123, 124) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS increased_points_table " +
				  "(`product_id` INTEGER NOT NULL, " +
				  "`product_promo_info_list` TEXT DEFAULT NULL, " +
				  "PRIMARY KEY(`product_id`))")
		}
	}

	/**
	 * Existing checkouts read an empty city title.
	 */
	val MIGRATION_124_125: Migration = object : Migration(124, 125) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN city_title TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing time intervals read 0 for the new now column.
	 */
	val MIGRATION_125_126: Migration = object : Migration(125, 126) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE time_select_interval_entity ADD COLUMN now INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Existing users read 0 for receipt_to_email_enable.
	 */
	val MIGRATION_126_127: Migration = object : Migration(126, 127) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_entity ADD COLUMN receipt_to_email_enable INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Existing users read 0 for delicious_game_enable.
	 */
	val MIGRATION_127_128: Migration = object : Migration(127, 128) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE user_entity ADD COLUMN delicious_game_enable INTEGER NOT NULL DEFAULT 0")
		}
	}

	/**
	 * Existing promo codes read an empty type.
	 */
	val MIGRATION_128_129: Migration = object : Migration(128, 129) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE promo_code_table ADD COLUMN promo_code_type TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Existing cart items read 0 for promo_product. The new promo table gives every column a
	 * default and keys on one_ruble_promo_id.
	 */
	val MIGRATION_129_130: Migration = object : Migration(129, 130) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE cart_item_entity ADD COLUMN promo_product INTEGER NOT NULL DEFAULT 0")
			database.execSQL("CREATE TABLE IF NOT EXISTS one_ruble_promo_table " +
				  "(`one_ruble_promo_id` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_name` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_type` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_state` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_title` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_description` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_short_description` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_max_value` INTEGER NOT NULL DEFAULT 0, " +
				  "`one_ruble_promo_start_date` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_end_date` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_image_active` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_image_inactive` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_image_bonus` TEXT NOT NULL DEFAULT '', " +
				  "`one_ruble_promo_service_type` TEXT NOT NULL DEFAULT '',"+
				  "`one_ruble_promo_condition` TEXT NOT NULL DEFAULT '', " +
				  "PRIMARY KEY(`one_ruble_promo_id`))")
		}
	}

	/**
	 * Creates a table mapping each promo product id to a promo id, one row per product.
	 */
	val MIGRATION_130_131: Migration = object : Migration(130, 131) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS promo_products_ids " +
				  "(`promo_product_id` INTEGER NOT NULL DEFAULT 0, " +
				  "`promo_id` TEXT NOT NULL DEFAULT '', " +
				  "PRIMARY KEY(`promo_product_id`))")
		}
	}

	/**
	 * Drops the table created one version earlier, so a database upgraded from 130 straight to 132
	 * creates and removes it in one run and ends without it.
	 */
	val MIGRATION_131_132: Migration = object : Migration(131, 132) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("DROP TABLE promo_products_ids")
		}
	}

	/**
	 * Existing checkouts read an empty promoCodeStatus.
	 */
	val MIGRATION_132_133: Migration = object : Migration(132, 133) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN promoCodeStatus TEXT NOT NULL DEFAULT ''")
		}
	}

	/**
	 * Adds two drive flags to the checkout, both 0 on rows stored before the upgrade.
	 */
	val MIGRATION_133_134: Migration = object : Migration(133, 134) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN is_drive_available INTEGER NOT NULL DEFAULT 0")
			database.execSQL("ALTER TABLE checkout_entity ADD COLUMN is_drive_thru INTEGER NOT NULL DEFAULT 0")
		}
	}
}
