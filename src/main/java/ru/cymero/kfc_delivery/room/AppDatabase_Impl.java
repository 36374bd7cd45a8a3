/*
 * Defines the concrete Room database behind AppDatabase, with seven tables: restaurants,
 * categories, products, schemes, promos, updates and cities. createOpenHelper wraps a delegate in
 * a RoomOpenHelper that can create, drop and check those tables, then builds the SQLite helper
 * through the factory in the DatabaseConfiguration. The table names appear in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables, so a rename must
 * be made in all five places. Each DAO getter lazily builds one DAO instance per database object,
 * handing it this database to run its queries through.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, each null until its getter first runs. They are volatile so that a
  // thread taking the unlocked fast path in a getter sees a fully constructed object written by
  // another thread under the lock.
  private volatile RestaurantsDAO _restaurantsDAO;

  // Filled once by categoriesDAO().
  private volatile CategoriesDAO _categoriesDAO;

  // Filled once by promoDAO().
  private volatile PromoDAO _promoDAO;

  // Filled once by productsDAO().
  private volatile ProductsDAO _productsDAO;

  // Filled once by schemesDAO().
  private volatile SchemesDAO _schemesDAO;

  // Filled once by updatesDAO().
  private volatile UpdatesDAO _updatesDAO;

  // Filled once by citiesDAO().
  private volatile CitiesDAO _citiesDAO;

  // Builds the SQLite open helper that the base class uses for every connection. All schema
  // creation, destructive reset and post-migration checking is attached here through the
  // RoomOpenHelper callback, so opening the helper's database is what triggers them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper.Delegate takes the schema version, here 21. The two strings passed after the
    // delegate are the identity hash and legacy hash that RoomOpenHelper compares with what is
    // stored in the file; the first must stay equal to the value written into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs on a fresh file and after a destructive reset. Every statement uses IF NOT EXISTS, so
      // running it over tables that are already present leaves them and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key is id alone. The trailing city_-prefixed columns mirror the cities table,
        // but all of them are nullable here, including city_city_id and city_delivery_available,
        // which are NOT NULL in cities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restaurants` (`id` INTEGER NOT NULL, `version` TEXT, `company_id` INTEGER NOT NULL, `title` TEXT, `metro` TEXT, `street` TEXT, `house` TEXT, `opening` TEXT, `closing` TEXT, `delivery_works_till` TEXT, `delivery_works_from` TEXT, `is_need_pay` INTEGER NOT NULL, `default_courier` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `city_id` INTEGER NOT NULL, `cashregister_free` INTEGER NOT NULL, `cashregister_type` TEXT, `breakfast_time` TEXT, `is_active` INTEGER NOT NULL, `address` TEXT, `is_available_in_app` INTEGER NOT NULL, `wifi` INTEGER NOT NULL, `car` INTEGER NOT NULL, `round_the_clock` INTEGER NOT NULL, `is_in_promo` INTEGER NOT NULL, `phone` TEXT, `ext_phone` TEXT, `delivery` INTEGER NOT NULL, `delivery_available` INTEGER NOT NULL, `payment_card` INTEGER NOT NULL, `payment_cash_courier` INTEGER NOT NULL, `payment_card_courier` INTEGER NOT NULL, `max_delivery_price` INTEGER NOT NULL, `excursion` INTEGER NOT NULL, `orders_expected` INTEGER NOT NULL, `protocol_type` TEXT, `utc` TEXT, `use_special_delivery_price_for_company_courier` INTEGER NOT NULL, `gatewayless_couriers` INTEGER NOT NULL, `city_city_id` INTEGER, `city_title` TEXT, `city_country_id` TEXT, `city_utc` TEXT, `city_delivery_available` INTEGER, `city_delivery_redirect` TEXT, `city_meta_title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `image_ru` TEXT, `ico` TEXT, `ico_active` TEXT, `is_active` INTEGER NOT NULL, `is_breakfast` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (id, restaurant_id) lets one product id exist once per restaurant:
        // rows (5, 1) and (5, 2) can both be stored, while a second (5, 1) conflicts with the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `price` REAL NOT NULL, `price_tomorrow` REAL NOT NULL, `image` TEXT, `picture` TEXT, `stickers` TEXT, `category_id` INTEGER NOT NULL, `category_position` INTEGER NOT NULL, `restaurant_id` INTEGER NOT NULL, `suggestion_1` INTEGER NOT NULL, `suggestion_2` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `rkeeper_id` INTEGER NOT NULL, `comboscheme_rkeeper_real_id` INTEGER NOT NULL, `comboscheme_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `breakfast_only` INTEGER NOT NULL, `not_in_breakfast` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `is_top_product` INTEGER NOT NULL, `available_for_order` INTEGER NOT NULL, `visible_for_order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `takeaway_available` INTEGER NOT NULL, `delivery_available` INTEGER NOT NULL, `translate_lang` TEXT, `translate_title` TEXT, `translate_short_name` TEXT, `translate_description` TEXT, `translate_structure` TEXT, PRIMARY KEY(`id`, `restaurant_id`))");
        // The groups value is stored as plain TEXT, so any structure inside it is packed and
        // unpacked outside SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schemes` (`id` INTEGER NOT NULL, `groups` TEXT, PRIMARY KEY(`id`))");
        // The restaurants and list_images columns are TEXT, so the lists they hold are encoded
        // into one string per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promos` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `start_date` TEXT, `expiration_date` TEXT, `visible` INTEGER NOT NULL, `image` TEXT, `is_coupon` INTEGER NOT NULL, `link` TEXT, `list_images` TEXT, `app_uri` TEXT, `restaurants` TEXT, `is_national` INTEGER NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the non-null TEXT type, so the table holds at most one updated value per type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`type` TEXT NOT NULL, `updated` TEXT, PRIMARY KEY(`type`))");
        // city_id is the sole key, so the table keeps one row per city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`city_id` INTEGER NOT NULL, `title` TEXT, `country_id` TEXT, `utc` TEXT, `delivery_available` INTEGER NOT NULL, `delivery_redirect` TEXT, `meta_title` TEXT, PRIMARY KEY(`city_id`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens to confirm the file's schema
        // matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so repeated creation overwrites
        // the stored hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97e6d6470c5f2e0d620f5142191969b4')");
      }

      // Removes the seven entity tables. It leaves room_master_table in place, and since no table
      // declares foreign keys, the drop order has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `restaurants`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `schemes`");
        _db.execSQL("DROP TABLE IF EXISTS `promos`");
        _db.execSQL("DROP TABLE IF EXISTS `updates`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
      }

      // Called after tables are created for a new database. It forwards to each callback
      // registered on the database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the guard avoids a
        // NullPointerException on every first open.
        if (mCallbacks != null) {
          // The size is read once before the loop. Callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, before any registered callback sees the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised because
        // internalInitInvalidationTracker and later queries work through this handle.
        mDatabase = _db;
        // Prepares change tracking on this connection so observers of the seven tables are
        // notified when rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes full-text sync triggers so that migrations
      // altering tables are not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // The call is made even though no table here is declared as a shadow table in the tracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After migrations have run, rebuilds the expected shape of each table and compares it with
      // the shape read from the file. The first table that differs throws IllegalStateException
      // with the expected and found descriptions, so later tables are not checked and the open
      // fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity matches the 47 columns declared for restaurants in createAllTables. Each
        // column must match that statement in name, type and nullability, or every migrated
        // database fails this check.
        final HashMap<String, TableInfo.Column> _columnsRestaurants = new HashMap<String, TableInfo.Column>(47);
        // The last Column argument is the position in the primary key: 1 for the single-column key
        // id, and 0 for any column outside the key.
        _columnsRestaurants.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRestaurants.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        _columnsRestaurants.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsRestaurants.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsRestaurants.put("metro", new TableInfo.Column("metro", "TEXT", false, 0));
        _columnsRestaurants.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsRestaurants.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        _columnsRestaurants.put("opening", new TableInfo.Column("opening", "TEXT", false, 0));
        _columnsRestaurants.put("closing", new TableInfo.Column("closing", "TEXT", false, 0));
        _columnsRestaurants.put("delivery_works_till", new TableInfo.Column("delivery_works_till", "TEXT", false, 0));
        _columnsRestaurants.put("delivery_works_from", new TableInfo.Column("delivery_works_from", "TEXT", false, 0));
        _columnsRestaurants.put("is_need_pay", new TableInfo.Column("is_need_pay", "INTEGER", true, 0));
        _columnsRestaurants.put("default_courier", new TableInfo.Column("default_courier", "INTEGER", true, 0));
        // REAL NOT NULL maps here to type REAL with notNull true. A column stored under another
        // type name would not compare equal.
        _columnsRestaurants.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsRestaurants.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsRestaurants.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0));
        _columnsRestaurants.put("cashregister_free", new TableInfo.Column("cashregister_free", "INTEGER", true, 0));
        _columnsRestaurants.put("cashregister_type", new TableInfo.Column("cashregister_type", "TEXT", false, 0));
        _columnsRestaurants.put("breakfast_time", new TableInfo.Column("breakfast_time", "TEXT", false, 0));
        _columnsRestaurants.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsRestaurants.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRestaurants.put("is_available_in_app", new TableInfo.Column("is_available_in_app", "INTEGER", true, 0));
        _columnsRestaurants.put("wifi", new TableInfo.Column("wifi", "INTEGER", true, 0));
        _columnsRestaurants.put("car", new TableInfo.Column("car", "INTEGER", true, 0));
        _columnsRestaurants.put("round_the_clock", new TableInfo.Column("round_the_clock", "INTEGER", true, 0));
        _columnsRestaurants.put("is_in_promo", new TableInfo.Column("is_in_promo", "INTEGER", true, 0));
        _columnsRestaurants.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsRestaurants.put("ext_phone", new TableInfo.Column("ext_phone", "TEXT", false, 0));
        _columnsRestaurants.put("delivery", new TableInfo.Column("delivery", "INTEGER", true, 0));
        _columnsRestaurants.put("delivery_available", new TableInfo.Column("delivery_available", "INTEGER", true, 0));
        _columnsRestaurants.put("payment_card", new TableInfo.Column("payment_card", "INTEGER", true, 0));
        _columnsRestaurants.put("payment_cash_courier", new TableInfo.Column("payment_cash_courier", "INTEGER", true, 0));
        _columnsRestaurants.put("payment_card_courier", new TableInfo.Column("payment_card_courier", "INTEGER", true, 0));
        _columnsRestaurants.put("max_delivery_price", new TableInfo.Column("max_delivery_price", "INTEGER", true, 0));
        _columnsRestaurants.put("excursion", new TableInfo.Column("excursion", "INTEGER", true, 0));
        _columnsRestaurants.put("orders_expected", new TableInfo.Column("orders_expected", "INTEGER", true, 0));
        _columnsRestaurants.put("protocol_type", new TableInfo.Column("protocol_type", "TEXT", false, 0));
        _columnsRestaurants.put("utc", new TableInfo.Column("utc", "TEXT", false, 0));
        _columnsRestaurants.put("use_special_delivery_price_for_company_courier", new TableInfo.Column("use_special_delivery_price_for_company_courier", "INTEGER", true, 0));
        _columnsRestaurants.put("gatewayless_couriers", new TableInfo.Column("gatewayless_couriers", "INTEGER", true, 0));
        // Nullable (false) while the matching city_id in the cities table is not, so copying a
        // Column entry between the two blocks would break validation.
        _columnsRestaurants.put("city_city_id", new TableInfo.Column("city_city_id", "INTEGER", false, 0));
        _columnsRestaurants.put("city_title", new TableInfo.Column("city_title", "TEXT", false, 0));
        _columnsRestaurants.put("city_country_id", new TableInfo.Column("city_country_id", "TEXT", false, 0));
        _columnsRestaurants.put("city_utc", new TableInfo.Column("city_utc", "TEXT", false, 0));
        _columnsRestaurants.put("city_delivery_available", new TableInfo.Column("city_delivery_available", "INTEGER", false, 0));
        _columnsRestaurants.put("city_delivery_redirect", new TableInfo.Column("city_delivery_redirect", "TEXT", false, 0));
        _columnsRestaurants.put("city_meta_title", new TableInfo.Column("city_meta_title", "TEXT", false, 0));
        // Empty sets: the check expects no foreign keys and no indices, so any index added to the
        // file without a matching entry here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurants = new HashSet<TableInfo.Index>(0);
        // Expected description assembled from the maps above; equals compares the name, columns,
        // foreign keys and indices.
        final TableInfo _infoRestaurants = new TableInfo("restaurants", _columnsRestaurants, _foreignKeysRestaurants, _indicesRestaurants);
        // Reads the table's real structure from the open database for comparison.
        final TableInfo _existingRestaurants = TableInfo.read(_db, "restaurants");
        // On any difference the message shows both descriptions side by side, which is the
        // quickest way to see which column drifted.
        if (! _infoRestaurants.equals(_existingRestaurants)) {
          throw new IllegalStateException("Migration didn't properly handle restaurants(ru.cymero.kfc_delivery.model.Restaurant).\n"
                  + " Expected:\n" + _infoRestaurants + "\n"
                  + " Found:\n" + _existingRestaurants);
        }
        // Eight entries, one for each column of categories, with id as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCategories.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsCategories.put("image_ru", new TableInfo.Column("image_ru", "TEXT", false, 0));
        _columnsCategories.put("ico", new TableInfo.Column("ico", "TEXT", false, 0));
        _columnsCategories.put("ico_active", new TableInfo.Column("ico_active", "TEXT", false, 0));
        _columnsCategories.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsCategories.put("is_breakfast", new TableInfo.Column("is_breakfast", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(ru.cymero.kfc_delivery.model.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // 32 columns for products, two of them in the primary key.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(32);
        // Position 1 of the composite key (id, restaurant_id).
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProducts.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProducts.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsProducts.put("price_tomorrow", new TableInfo.Column("price_tomorrow", "REAL", true, 0));
        _columnsProducts.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsProducts.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsProducts.put("stickers", new TableInfo.Column("stickers", "TEXT", false, 0));
        _columnsProducts.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsProducts.put("category_position", new TableInfo.Column("category_position", "INTEGER", true, 0));
        // Position 2 of the composite key. Swapping the 1 and 2 between id and restaurant_id would
        // no longer match PRIMARY KEY(`id`, `restaurant_id`).
        _columnsProducts.put("restaurant_id", new TableInfo.Column("restaurant_id", "INTEGER", true, 2));
        _columnsProducts.put("suggestion_1", new TableInfo.Column("suggestion_1", "INTEGER", true, 0));
        _columnsProducts.put("suggestion_2", new TableInfo.Column("suggestion_2", "INTEGER", true, 0));
        _columnsProducts.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0));
        _columnsProducts.put("rkeeper_id", new TableInfo.Column("rkeeper_id", "INTEGER", true, 0));
        _columnsProducts.put("comboscheme_rkeeper_real_id", new TableInfo.Column("comboscheme_rkeeper_real_id", "INTEGER", true, 0));
        _columnsProducts.put("comboscheme_id", new TableInfo.Column("comboscheme_id", "INTEGER", true, 0));
        _columnsProducts.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsProducts.put("breakfast_only", new TableInfo.Column("breakfast_only", "INTEGER", true, 0));
        _columnsProducts.put("not_in_breakfast", new TableInfo.Column("not_in_breakfast", "INTEGER", true, 0));
        _columnsProducts.put("is_combo", new TableInfo.Column("is_combo", "INTEGER", true, 0));
        _columnsProducts.put("is_top_product", new TableInfo.Column("is_top_product", "INTEGER", true, 0));
        _columnsProducts.put("available_for_order", new TableInfo.Column("available_for_order", "INTEGER", true, 0));
        _columnsProducts.put("visible_for_order", new TableInfo.Column("visible_for_order", "INTEGER", true, 0));
        _columnsProducts.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        _columnsProducts.put("takeaway_available", new TableInfo.Column("takeaway_available", "INTEGER", true, 0));
        _columnsProducts.put("delivery_available", new TableInfo.Column("delivery_available", "INTEGER", true, 0));
        _columnsProducts.put("translate_lang", new TableInfo.Column("translate_lang", "TEXT", false, 0));
        _columnsProducts.put("translate_title", new TableInfo.Column("translate_title", "TEXT", false, 0));
        _columnsProducts.put("translate_short_name", new TableInfo.Column("translate_short_name", "TEXT", false, 0));
        _columnsProducts.put("translate_description", new TableInfo.Column("translate_description", "TEXT", false, 0));
        _columnsProducts.put("translate_structure", new TableInfo.Column("translate_structure", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          throw new IllegalStateException("Migration didn't properly handle products(ru.cymero.kfc_delivery.model.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Two columns, with id as the key and groups nullable.
        final HashMap<String, TableInfo.Column> _columnsSchemes = new HashMap<String, TableInfo.Column>(2);
        _columnsSchemes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSchemes.put("groups", new TableInfo.Column("groups", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemes = new TableInfo("schemes", _columnsSchemes, _foreignKeysSchemes, _indicesSchemes);
        final TableInfo _existingSchemes = TableInfo.read(_db, "schemes");
        if (! _infoSchemes.equals(_existingSchemes)) {
          throw new IllegalStateException("Migration didn't properly handle schemes(ru.cymero.kfc_delivery.model.Scheme).\n"
                  + " Expected:\n" + _infoSchemes + "\n"
                  + " Found:\n" + _existingSchemes);
        }
        // Fourteen columns; visible, is_coupon, is_national and top are the non-null integers.
        final HashMap<String, TableInfo.Column> _columnsPromos = new HashMap<String, TableInfo.Column>(14);
        _columnsPromos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPromos.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPromos.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPromos.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsPromos.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", false, 0));
        _columnsPromos.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        _columnsPromos.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsPromos.put("is_coupon", new TableInfo.Column("is_coupon", "INTEGER", true, 0));
        _columnsPromos.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsPromos.put("list_images", new TableInfo.Column("list_images", "TEXT", false, 0));
        _columnsPromos.put("app_uri", new TableInfo.Column("app_uri", "TEXT", false, 0));
        _columnsPromos.put("restaurants", new TableInfo.Column("restaurants", "TEXT", false, 0));
        _columnsPromos.put("is_national", new TableInfo.Column("is_national", "INTEGER", true, 0));
        _columnsPromos.put("top", new TableInfo.Column("top", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromos = new TableInfo("promos", _columnsPromos, _foreignKeysPromos, _indicesPromos);
        final TableInfo _existingPromos = TableInfo.read(_db, "promos");
        if (! _infoPromos.equals(_existingPromos)) {
          throw new IllegalStateException("Migration didn't properly handle promos(ru.cymero.kfc_delivery.model.Promo).\n"
                  + " Expected:\n" + _infoPromos + "\n"
                  + " Found:\n" + _existingPromos);
        }
        // Two columns for the updates table.
        final HashMap<String, TableInfo.Column> _columnsUpdates = new HashMap<String, TableInfo.Column>(2);
        // The key is TEXT and marked notNull, matching `type` TEXT NOT NULL in createAllTables.
        _columnsUpdates.put("type", new TableInfo.Column("type", "TEXT", true, 1));
        _columnsUpdates.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdates = new TableInfo("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
        final TableInfo _existingUpdates = TableInfo.read(_db, "updates");
        if (! _infoUpdates.equals(_existingUpdates)) {
          throw new IllegalStateException("Migration didn't properly handle updates(ru.cymero.kfc_delivery.model.ModelUpdateDate).\n"
                  + " Expected:\n" + _infoUpdates + "\n"
                  + " Found:\n" + _existingUpdates);
        }
        // Seven columns, keyed by city_id rather than id.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(7);
        // Key column with position 1; both it and delivery_available are non-null.
        _columnsCities.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 1));
        _columnsCities.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCities.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsCities.put("utc", new TableInfo.Column("utc", "TEXT", false, 0));
        _columnsCities.put("delivery_available", new TableInfo.Column("delivery_available", "INTEGER", true, 0));
        _columnsCities.put("delivery_redirect", new TableInfo.Column("delivery_redirect", "TEXT", false, 0));
        _columnsCities.put("meta_title", new TableInfo.Column("meta_title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        // cities is the last table checked, so reaching the end of this method means all seven
        // tables matched.
        if (! _infoCities.equals(_existingCities)) {
          throw new IllegalStateException("Migration didn't properly handle cities(ru.cymero.kfc_delivery.model.City).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
      }

      // Hook that runs after migrations; no steps are attached to it.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "97e6d6470c5f2e0d620f5142191969b4", "612b6365825fe0126d17773e6ae730f0");
    // The helper configuration carries the application context, the database name from the
    // configuration, and the callback above that performs creation and checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite implementation comes from the factory held in the configuration, so a
    // different one can be supplied when the database is built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the change tracker for the seven tables. Both maps are empty because there are no
  // shadow tables and no views, so each tracked name stands for itself.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed must match the tables in createAllTables exactly, or DAO observers for an
    // unlisted table never hear of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "restaurants","categories","products","schemes","promos","updates","cities");
  }

  // Deletes all rows from the seven tables while keeping their structure, then tries to give the
  // freed space back to the file system.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since a full wipe and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Gets the writable database first; the transaction calls below go through the base class,
    // which works on this same helper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure in any of them rolls back every
      // delete and leaves the tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `restaurants`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `schemes`");
      _db.execSQL("DELETE FROM `promos`");
      _db.execSQL("DELETE FROM `updates`");
      _db.execSQL("DELETE FROM `cities`");
      // Only reached when every DELETE succeeded. Without it, endTransaction rolls the whole wipe
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Being in finally, it also runs when a DELETE throws, and the
      // checkpoint and VACUUM below then still run before the exception propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so this is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, shrinking it after the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazy singleton per database object through double-checked locking. The unlocked read serves
  // later calls without taking the lock, and the second null check under the lock stops two
  // threads racing on the first call from building two instances. The other DAO getters below
  // follow the same pattern.
  @Override
  public RestaurantsDAO restaurantsDAO() {
    // Fast path once the DAO exists; volatile makes this read see the fully built object.
    if (_restaurantsDAO != null) {
      return _restaurantsDAO;
    } else {
      // Locks on this database object, which all seven getters share, so concurrent first calls to
      // different getters also wait on one another.
      synchronized(this) {
        // Rechecked because another thread may have created the DAO while this one waited for the
        // lock.
        if(_restaurantsDAO == null) {
          _restaurantsDAO = new RestaurantsDAO_Impl(this);
        }
        return _restaurantsDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for categories.
  @Override
  public CategoriesDAO categoriesDAO() {
    if (_categoriesDAO != null) {
      return _categoriesDAO;
    } else {
      synchronized(this) {
        if(_categoriesDAO == null) {
          _categoriesDAO = new CategoriesDAO_Impl(this);
        }
        return _categoriesDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for promos.
  @Override
  public PromoDAO promoDAO() {
    if (_promoDAO != null) {
      return _promoDAO;
    } else {
      synchronized(this) {
        if(_promoDAO == null) {
          _promoDAO = new PromoDAO_Impl(this);
        }
        return _promoDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for products.
  @Override
  public ProductsDAO productsDAO() {
    if (_productsDAO != null) {
      return _productsDAO;
    } else {
      synchronized(this) {
        if(_productsDAO == null) {
          _productsDAO = new ProductsDAO_Impl(this);
        }
        return _productsDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for schemes.
  @Override
  public SchemesDAO schemesDAO() {
    if (_schemesDAO != null) {
      return _schemesDAO;
    } else {
      synchronized(this) {
        if(_schemesDAO == null) {
          _schemesDAO = new SchemesDAO_Impl(this);
        }
        return _schemesDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for updates.
  @Override
  public UpdatesDAO updatesDAO() {
    if (_updatesDAO != null) {
      return _updatesDAO;
    } else {
      synchronized(this) {
        if(_updatesDAO == null) {
          _updatesDAO = new UpdatesDAO_Impl(this);
        }
        return _updatesDAO;
      }
    }
  }

  // Same lazy, locked creation as restaurantsDAO, for cities.
  @Override
  public CitiesDAO citiesDAO() {
    if (_citiesDAO != null) {
      return _citiesDAO;
    } else {
      synchronized(this) {
        if(_citiesDAO == null) {
          _citiesDAO = new CitiesDAO_Impl(this);
        }
        return _citiesDAO;
      }
    }
  }
}
