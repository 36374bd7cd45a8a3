/*
 * Concrete Room database that builds each DAO lazily, lists the tables whose writes notify
 * observers, and creates the SQLite open helper for the file. The open helper's delegate creates
 * the schema on a fresh file, drops it on a destructive migration, and turns on foreign keys on
 * each open. After migrations it rebuilds the expected description of each table and compares it
 * with what SQLite reports, stopping at the first difference. getAutoMigrations and
 * getRequiredAutoMigrationSpecs must name the same five spec classes. clearAllTables wipes all
 * listed tables in one transaction, then checkpoints and vacuums the file.
 */
package com.cymero.data.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeDao_Impl
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeDao_Impl
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.cymero.data.room.bonus_history.BonusActionsDao
import com.cymero.data.room.bonus_history.BonusActionsDao_Impl
import com.cymero.data.room.cart.CartDao
import com.cymero.data.room.cart.CartDao_Impl
import com.cymero.data.room.checkout.CheckoutDao
import com.cymero.data.room.checkout.CheckoutDao_Impl
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentDao
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentDao_Impl
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalDao
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalDao_Impl
import com.cymero.data.room.cart.payment.PaymentDao
import com.cymero.data.room.cart.payment.PaymentDao_Impl
import com.cymero.data.room.cart.selected_address.AddressDao
import com.cymero.data.room.cart.selected_address.AddressDao_Impl
import com.cymero.data.room.cities.CitiesDao
import com.cymero.data.room.cities.CitiesDao_Impl
import com.cymero.data.room.cities.CurrentCityDao
import com.cymero.data.room.cities.CurrentCityDao_Impl
import com.cymero.data.room.increased_points.IncreasedPointsDao
import com.cymero.data.room.increased_points.IncreasedPointsDao_Impl
import com.cymero.data.room.menu.data.MenuDao
import com.cymero.data.room.menu.data.MenuDao_Impl
import com.cymero.data.room.menu.stoplist.MenuStoplistDao
import com.cymero.data.room.menu.stoplist.MenuStoplistDao_Impl
import com.cymero.data.room.my_addresses.MyAddressesDao
import com.cymero.data.room.my_addresses.MyAddressesDao_Impl
import com.cymero.data.room.news.NewsDao
import com.cymero.data.room.news.NewsDao_Impl
import com.cymero.data.room.news.ViewedNewsIdsDao
import com.cymero.data.room.news.ViewedNewsIdsDao_Impl
import com.cymero.data.room.one_ruble_promo.OneRublePromoDao
import com.cymero.data.room.one_ruble_promo.OneRublePromoDao_Impl
import com.cymero.data.room.order.OrdersDao
import com.cymero.data.room.order.OrdersDao_Impl
import com.cymero.data.room.order_status.shown_orders.ShownOrdersDao
import com.cymero.data.room.order_status.shown_orders.ShownOrdersDao_Impl
import com.cymero.data.room.order_status.root.OrderStatusDao
import com.cymero.data.room.order_status.root.OrderStatusDao_Impl
import com.cymero.data.room.progressPromo.ProgressPromoDao
import com.cymero.data.room.progressPromo.ProgressPromoDao_Impl
import com.cymero.data.room.stores.StoresDao
import com.cymero.data.room.stores.StoresDao_Impl
import com.cymero.data.room.user.UserDao
import com.cymero.data.room.user.UserDao_Impl
import com.cymero.data.room.user_promocodes.PromoCodesDao
import com.cymero.data.room.user_promocodes.PromoCodesDao_Impl
import com.cymero.data.room.user_promocodes.ViewedPromoCodesNamesDao
import com.cymero.data.room.user_promocodes.ViewedPromoCodesNamesDao_Impl

/**
 * Room's builder calls hooks on this class while setting the database up: createOpenHelper,
 * createInvalidationTracker, the auto-migration lookups and the converter map. After that, each
 * DAO getter hands out one instance that holds a reference to this object and runs its queries
 * through it. The Suppress annotation silences name-shadowing and unchecked-cast warnings for the
 * whole class body.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class Database_Impl : Database() {
  /**
   * Each DAO field wraps the implementation's constructor in Kotlin lazy, whose default mode is
   * synchronized. The DAO is built on the first getter call, exactly once even when two threads
   * race, and every later call returns that same object. DAOs that are never requested are never
   * built. Passing this gives the DAO the database it runs its statements and transactions
   * against.
   */
  private val progressPromoDao: Lazy<ProgressPromoDao> = lazy {
    ProgressPromoDao_Impl(this)
  }

  private val oneRublePromoDao: Lazy<OneRublePromoDao> = lazy {
    OneRublePromoDao_Impl(this)
  }

  private val menuDao: Lazy<MenuDao> = lazy {
    MenuDao_Impl(this)
  }

  private val menuStoplistDao: Lazy<MenuStoplistDao> = lazy {
    MenuStoplistDao_Impl(this)
  }

  private val newsDao: Lazy<NewsDao> = lazy {
    NewsDao_Impl(this)
  }

  private val viewedNewsIdsDao: Lazy<ViewedNewsIdsDao> = lazy {
    ViewedNewsIdsDao_Impl(this)
  }

  private val userPromoCodeDao: Lazy<UserPromoCodeDao> = lazy {
    UserPromoCodeDao_Impl(this)
  }

  private val viewedPromoCodeDao: Lazy<ViewedPromoCodeDao> = lazy {
    ViewedPromoCodeDao_Impl(this)
  }

  /**
   * The DAO behind ordersDao() reads and writes orders_entity, a standalone table with no foreign
   * keys. Unlike order_status_entity, nothing cascades from it.
   */
  private val ordersDao: Lazy<OrdersDao> = lazy {
    OrdersDao_Impl(this)
  }

  private val bonusActionsDao: Lazy<BonusActionsDao> = lazy {
    BonusActionsDao_Impl(this)
  }

  private val increasedPointsDao: Lazy<IncreasedPointsDao> = lazy {
    IncreasedPointsDao_Impl(this)
  }

  /**
   * The cart DAO's tables sit under checkout_entity. Deleting a checkout row through any DAO also
   * removes that cart's items and their modifiers, because onOpen enables foreign keys.
   */
  private val cartDao: Lazy<CartDao> = lazy {
    CartDao_Impl(this)
  }

  private val checkoutDao: Lazy<CheckoutDao> = lazy {
    CheckoutDao_Impl(this)
  }

  private val citiesDao: Lazy<CitiesDao> = lazy {
    CitiesDao_Impl(this)
  }

  private val currentCityDao: Lazy<CurrentCityDao> = lazy {
    CurrentCityDao_Impl(this)
  }

  private val timeSelectIntervalDao: Lazy<TimeSelectIntervalDao> = lazy {
    TimeSelectIntervalDao_Impl(this)
  }

  private val storesDao: Lazy<StoresDao> = lazy {
    StoresDao_Impl(this)
  }

  /**
   * This PaymentDao comes from the cart payment package. A second DAO with the same simple name,
   * from the checkout package, is kept in checkoutPaymentDao further down. They are different
   * types reached through different getters, so a change to one leaves the other unaffected.
   */
  private val paymentDao: Lazy<PaymentDao> = lazy {
    PaymentDao_Impl(this)
  }

  private val addressDao: Lazy<AddressDao> = lazy {
    AddressDao_Impl(this)
  }

  private val myAddressesDao: Lazy<MyAddressesDao> = lazy {
    MyAddressesDao_Impl(this)
  }

  /**
   * This is the cart-package ChosenPaymentDao. The checkout-package type of the same simple name
   * lives in checkoutChosenPaymentDao near the end of the class, and its getter is
   * checkoutChosenPaymentDao().
   */
  private val chosenPaymentDao: Lazy<ChosenPaymentDao> = lazy {
    ChosenPaymentDao_Impl(this)
  }

  private val shownOrdersDao: Lazy<ShownOrdersDao> = lazy {
    ShownOrdersDao_Impl(this)
  }

  /**
   * The order-status DAO works on order_status_entity, which is the parent of the order item,
   * action and payment-option tables. Deleting one of its rows cascades into all three.
   */
  private val orderStatusDao: Lazy<OrderStatusDao> = lazy {
    OrderStatusDao_Impl(this)
  }

  private val userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val viewedPromoCodesNamesDao: Lazy<ViewedPromoCodesNamesDao> = lazy {
    ViewedPromoCodesNamesDao_Impl(this)
  }

  /**
   * Last of the lazily built DAOs declared at the top. The two checkout-package DAOs follow the
   * same pattern but are declared after checkoutDao().
   */
  private val promoCodesDao: Lazy<PromoCodesDao> = lazy {
    PromoCodesDao_Impl(this)
  }

  /**
   * Registers the tables Room watches for changes. When a write through this database touches one
   * of them, observable queries that read that table are told to run again. The two empty maps
   * declare no shadow-table and no view mappings. A table missing from this list would still be
   * created and cleared, but readers of it would not refresh after a write. The names must match
   * the table names in createAllTables exactly, including underscores.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mapOf(),
      mapOf(),
      "checkout_entity",
      "cart_item_entity",
      "modifier_entity",
      "delivery_ladder",
      "chosen_payment_entity",
      "address_entity",
      "my_addresses_entity",
      "map_city_entity",
      "current_city_entity",
      "map_store_entity",
      "shown_order",
      "payment_entity",
      "payment_method_entity",
      "payment_method_field_entity",
      "payment_method_options_entity",
      "chosen_payment_method_field_entity",
      "time_select_interval_entity",
      "recommended_products",
      "chosen_payment_method_option_entity",
      "order_cart_item_entity",
      "order_modifier_entity",
      "order_action_entity",
      "order_payment_method_entity",
      "order_payment_method_options_entity",
      "order_status_entity",
      "user_entity",
      "viewed_promo_codes_table",
      "promo_code_table",
      "menu_data",
      "menu_product",
      "menu_product_category",
      "menu_category",
      "menu_product_variants",
      "menu_translations",
      "menu_stoplist",
      "news_table",
      "viewed_news_ids_table",
      "product_ingredients",
      "product_ingredient_allergens",
      "product_modifier",
      "product_modifier_group",
      "orders_entity",
      "bonus_action_entity",
      "progress_promo_table",
      "increased_points_table",
      "one_ruble_promo_table",
      "user_promo_codes",
      "viewed_promo_codes")

  /**
   * Deletes every row of every table in one transaction; foreign keys are checked only at its end.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    // Deleting every row and then vacuuming can take long enough to freeze the UI.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      // Opened inside try so that the finally block always has a transaction to end, even when a
      // delete throws.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // The deletes follow the same table order as createInvalidationTracker. A table added to the
      // schema needs its own DELETE here, or its rows survive a wipe. A table that is only the
      // child of a listed parent would still be emptied by the cascade.
      _db.execSQL("DELETE FROM `checkout_entity`")
      _db.execSQL("DELETE FROM `cart_item_entity`")
      _db.execSQL("DELETE FROM `modifier_entity`")
      _db.execSQL("DELETE FROM `delivery_ladder`")
      _db.execSQL("DELETE FROM `chosen_payment_entity`")
      _db.execSQL("DELETE FROM `address_entity`")
      _db.execSQL("DELETE FROM `my_addresses_entity`")
      _db.execSQL("DELETE FROM `map_city_entity`")
      _db.execSQL("DELETE FROM `current_city_entity`")
      _db.execSQL("DELETE FROM `map_store_entity`")
      _db.execSQL("DELETE FROM `shown_order`")
      _db.execSQL("DELETE FROM `payment_entity`")
      _db.execSQL("DELETE FROM `payment_method_entity`")
      _db.execSQL("DELETE FROM `payment_method_field_entity`")
      _db.execSQL("DELETE FROM `payment_method_options_entity`")
      _db.execSQL("DELETE FROM `chosen_payment_method_field_entity`")
      _db.execSQL("DELETE FROM `time_select_interval_entity`")
      _db.execSQL("DELETE FROM `recommended_products`")
      _db.execSQL("DELETE FROM `chosen_payment_method_option_entity`")
      _db.execSQL("DELETE FROM `order_cart_item_entity`")
      _db.execSQL("DELETE FROM `order_modifier_entity`")
      _db.execSQL("DELETE FROM `order_action_entity`")
      _db.execSQL("DELETE FROM `order_payment_method_entity`")
      _db.execSQL("DELETE FROM `order_payment_method_options_entity`")
      _db.execSQL("DELETE FROM `order_status_entity`")
      _db.execSQL("DELETE FROM `user_entity`")
      _db.execSQL("DELETE FROM `viewed_promo_codes_table`")
      _db.execSQL("DELETE FROM `promo_code_table`")
      _db.execSQL("DELETE FROM `menu_data`")
      _db.execSQL("DELETE FROM `menu_product`")
      _db.execSQL("DELETE FROM `menu_product_category`")
      _db.execSQL("DELETE FROM `menu_category`")
      _db.execSQL("DELETE FROM `menu_product_variants`")
      _db.execSQL("DELETE FROM `menu_translations`")
      _db.execSQL("DELETE FROM `menu_stoplist`")
      _db.execSQL("DELETE FROM `news_table`")
      _db.execSQL("DELETE FROM `viewed_news_ids_table`")
      _db.execSQL("DELETE FROM `product_ingredients`")
      _db.execSQL("DELETE FROM `product_ingredient_allergens`")
      _db.execSQL("DELETE FROM `product_modifier`")
      _db.execSQL("DELETE FROM `product_modifier_group`")
      _db.execSQL("DELETE FROM `orders_entity`")
      _db.execSQL("DELETE FROM `bonus_action_entity`")
      _db.execSQL("DELETE FROM `progress_promo_table`")
      _db.execSQL("DELETE FROM `increased_points_table`")
      _db.execSQL("DELETE FROM `one_ruble_promo_table`")
      _db.execSQL("DELETE FROM `user_promo_codes`")
      _db.execSQL("DELETE FROM `viewed_promo_codes`")
      // Success is marked only after the last delete. If any statement throws, this line is
      // skipped, endTransaction rolls every delete back, and all tables keep their rows. The
      // exception then propagates to the caller after the finally block.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether the deletes succeeded or not, so the transaction begun above is always closed
      // before the file maintenance that follows.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction. It is skipped when the caller had already opened an
      // outer transaction that is still active after the inner endTransaction. Otherwise VACUUM
      // rebuilds the file and returns the space freed by the deletes to the file system.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the open helper for the file named in config without opening it. The RoomOpenHelper
   * callback decides what happens at the first open. A fresh file gets the schema. A file at an
   * older version is migrated, or reset destructively if the builder allows it. The schema is then
   * validated, and finally the open hook runs. The concrete helper comes from the factory held in
   * config.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper combines this delegate with the migrations held in config. The number given
    // to Delegate is the schema version, 134: a file at a lower version is migrated up to it. The
    // first hash passed at the end of this call is the identity hash. If the file is already at
    // 134 but stores a different identity hash, Room refuses to open it because the schema changed
    // without a version change.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(134) {
      // Runs only on a brand-new file, to create the tables, indices and the master row. Each
      // statement uses IF NOT EXISTS, so an existing table of the same name is kept as it is
      // rather than raising an error. onValidateSchema describes the same tables column by column.
      // A change to a column here therefore needs the matching change there and a migration step
      // for existing files.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // One row per cart, keyed by the integer cart_id. Rows in cart_item_entity point here and
        // are deleted with their cart. Columns with DEFAULT clauses (billing email, the two
        // loyalty bonus counts, store brand) take those values when an insert or an ALTER TABLE
        // ADD COLUMN omits them. average_delivery_time is the only nullable column in the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkout_entity` (`cart_id` INTEGER NOT NULL, `is_now_selected` INTEGER NOT NULL, `delivery_address_id` TEXT NOT NULL, `delivery_address_entrance` TEXT NOT NULL, `delivery_address_floor` TEXT NOT NULL, `delivery_address_flat_number` TEXT NOT NULL, `delivery_address_customer_comment` TEXT NOT NULL, `is_delivery` INTEGER NOT NULL, `original_price` INTEGER NOT NULL, `delivery_cost` INTEGER NOT NULL, `original_delivery_cost` INTEGER NOT NULL, `total_price` INTEGER NOT NULL, `active_price` INTEGER NOT NULL, `currency_symbol` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, `pickup_time` TEXT NOT NULL, `now_interval` TEXT NOT NULL, `error_code_string` TEXT NOT NULL, `is_drive_available` INTEGER NOT NULL, `is_drive_thru` INTEGER NOT NULL, `takeaway_type` TEXT NOT NULL, `service_type` TEXT NOT NULL, `delivery_inactive` INTEGER NOT NULL, `delivery_inactive_code` TEXT NOT NULL, `delivery_inactive_reason` TEXT NOT NULL, `street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `payment_provider_id` TEXT NOT NULL, `payment_method_type` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `current_store_id` TEXT NOT NULL, `customer_origin_id` INTEGER NOT NULL, `customer_kfc_id` TEXT NOT NULL, `customer_kfc_language` TEXT NOT NULL, `customer_kfc_email` TEXT NOT NULL, `customer_kfc_phone` TEXT NOT NULL, `billing_email` TEXT NOT NULL DEFAULT '', `loyalty_spent_bonus` INTEGER NOT NULL DEFAULT 0, `loyalty_earned_bonus` INTEGER NOT NULL DEFAULT 0, `store_brand` TEXT NOT NULL DEFAULT 'kfc', `average_delivery_time` INTEGER, `city_title` TEXT NOT NULL, `discountId` TEXT NOT NULL, `cartDiscountId` INTEGER NOT NULL, `discountAmount` INTEGER NOT NULL, `conditionString` TEXT NOT NULL, `discountTitle` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `inactiveCode` TEXT NOT NULL, `promoCodeStatus` TEXT NOT NULL, `discountDescription` TEXT NOT NULL, `discountFeedDescription` TEXT NOT NULL, `promoCodeTitle` TEXT NOT NULL, PRIMARY KEY(`cart_id`))")
        // Keyed by the text id alone, so one item id cannot appear in two carts at once. cart_id
        // references checkout_entity with ON DELETE CASCADE: removing a checkout row removes its
        // items and, through modifier_entity, their modifiers. Changes to the parent key are not
        // carried over (ON UPDATE NO ACTION). bonus_points and promo_product default to 0 when an
        // insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_entity` (`id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `product_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_coupon` INTEGER NOT NULL, `title` TEXT NOT NULL, `price` INTEGER NOT NULL, `price_total` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `price_original` INTEGER NOT NULL, `price_discount` INTEGER NOT NULL, `unit_price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `isDeletable` INTEGER NOT NULL, `image_src` TEXT NOT NULL, `inactive` INTEGER NOT NULL, `inactiveCode` TEXT NOT NULL, `inactiveReason` TEXT NOT NULL, `recommendation_ids` TEXT NOT NULL, `bonus_points` INTEGER NOT NULL DEFAULT 0, `promo_product` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `checkout_entity`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A modifier row is identified by (modifier_id, cart_item_id, group_type). For example,
        // modifier 7 under group type A and under group type B on item x are two separate rows. A
        // second insert of 7 with x and A conflicts with the first. price defaults to 0, and rows
        // disappear when their cart item is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `modifier_id` INTEGER NOT NULL, `price` INTEGER NOT NULL DEFAULT 0, `quantity` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, `product_id` INTEGER NOT NULL, PRIMARY KEY(`modifier_id`, `cart_item_id`, `group_type`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by (min_order_amount, cost) rather than by cart_id, so only one row can exist for
        // each threshold and cost pair whichever cart it came from. There is no foreign key to
        // checkout_entity, so deleting a cart does not remove these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_ladder` (`cart_id` TEXT NOT NULL, `cost` INTEGER NOT NULL, `min_order_amount` INTEGER NOT NULL, PRIMARY KEY(`min_order_amount`, `cost`))")
        // Keyed by method_id. The chosen-method field and option tables cascade from it. The two
        // account flags are integers defaulting to 0 when an insert omits them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chosen_payment_entity` (`provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, `method_name` TEXT NOT NULL, `check_add_to_account` INTEGER NOT NULL DEFAULT 0, `is_add_to_account` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`method_id`))")
        // Carries the same delivery and status columns as my_addresses_entity but is keyed by a
        // separate text id. No other table points at it through a foreign key, so its rows are
        // only removed by explicit deletes or by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_entity` (`id` TEXT NOT NULL, `address` TEXT NOT NULL, `street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `delivery_cost` INTEGER NOT NULL, `delivery_porch` TEXT NOT NULL, `delivery_floor` TEXT NOT NULL, `delivery_flat` TEXT NOT NULL, `delivery_intercom` TEXT NOT NULL, `delivery_comment` TEXT NOT NULL, `kfc_city_id` TEXT NOT NULL, `status_available` INTEGER NOT NULL, `status_open` INTEGER NOT NULL, `status_blocked` INTEGER NOT NULL, `status_redirect` INTEGER NOT NULL, `inactive_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Saved addresses are keyed by (address, delivery_flat), so one address text can be stored
        // once per flat. For example, one address with flats 5 and 6 gives two rows, while a
        // second insert for flat 5 conflicts with the first. Latitude and longitude are non-null
        // REAL values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_addresses_entity` (`address` TEXT NOT NULL, `street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `delivery_cost` INTEGER NOT NULL, `delivery_porch` TEXT NOT NULL, `delivery_floor` TEXT NOT NULL, `delivery_flat` TEXT NOT NULL, `delivery_intercom` TEXT NOT NULL, `delivery_comment` TEXT NOT NULL, `kfc_city_id` TEXT NOT NULL, `status_available` INTEGER NOT NULL, `status_open` INTEGER NOT NULL, `status_blocked` INTEGER NOT NULL, `status_redirect` INTEGER NOT NULL, `inactive_code` TEXT NOT NULL, PRIMARY KEY(`address`, `delivery_flat`))")
        // Keyed by its first column, a city id of the same name used in the address and store
        // tables, rather than by city_id. delivery and click_collect are integer flags. Nothing
        // references this table through a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_city_entity` (`kfc_city_id` TEXT NOT NULL, `city_id` TEXT NOT NULL, `country` TEXT NOT NULL, `city_title` TEXT NOT NULL, `city_title_ru` TEXT NOT NULL, `city_title_eng` TEXT NOT NULL, `timezone` TEXT NOT NULL, `default_store_id` TEXT NOT NULL, `delivery_url_mobile` TEXT NOT NULL, `delivery` INTEGER NOT NULL, `click_collect` INTEGER NOT NULL, PRIMARY KEY(`kfc_city_id`))")
        // A single-column table. Its primary key allows each city id at most once, but nothing in
        // the schema limits the table to one row, and there is no foreign key tying the id to
        // map_city_entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `current_city_entity` (`kfc_city_id` TEXT NOT NULL, PRIMARY KEY(`kfc_city_id`))")
        // Keyed by store_id. local_store_id defaults to an empty string and brand to a fixed text
        // literal, both matching the defaults expected in onValidateSchema. services is the only
        // nullable column, and the coordinates are non-null REAL values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_store_entity` (`store_id` TEXT NOT NULL, `local_store_id` TEXT NOT NULL DEFAULT '', `street_address` TEXT NOT NULL, `kfc_city_id` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `store_title` TEXT NOT NULL, `store_title_eng` TEXT NOT NULL, `store_title_ru` TEXT NOT NULL, `open_hours` TEXT NOT NULL, `close_hours` TEXT NOT NULL, `availability` INTEGER NOT NULL, `store_status` TEXT NOT NULL, `click_collect` INTEGER NOT NULL, `has_services` INTEGER NOT NULL, `menu_exist` INTEGER NOT NULL, `format` TEXT NOT NULL, `open_now` INTEGER NOT NULL, `is_24_hours` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `phone` TEXT NOT NULL, `metro_stations` TEXT NOT NULL, `features` TEXT NOT NULL, `opening_hours` TEXT NOT NULL, `brand` TEXT NOT NULL DEFAULT 'kfc', `services` TEXT, PRIMARY KEY(`store_id`))")
        // Holds checkout ids only. The primary key makes a repeat insert of the same id conflict,
        // so each order id is recorded at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shown_order` (`checkout_id` TEXT NOT NULL, PRIMARY KEY(`checkout_id`))")
        // Integer-keyed parent of payment_method_entity. Deleting a payment row cascades through
        // its methods to their field and option rows, two levels down.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_entity` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `error_message` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by method_id alone, so a method id can belong to only one payment row at a time,
        // even though parent_id points back to payment_entity. ON DELETE CASCADE removes methods
        // whose payment row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_entity` (`parent_id` INTEGER NOT NULL, `provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, `method_name` TEXT NOT NULL, PRIMARY KEY(`method_id`), FOREIGN KEY(`parent_id`) REFERENCES `payment_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The (method_id, field_id) key lets a method carry many fields but each field id only
        // once. Rows cascade from payment_method_entity when their method is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_field_entity` (`method_id` TEXT NOT NULL, `field_type` TEXT NOT NULL, `field_name` TEXT NOT NULL, `field_id` TEXT NOT NULL, PRIMARY KEY(`method_id`, `field_id`), FOREIGN KEY(`method_id`) REFERENCES `payment_method_entity`(`method_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The (method_id, option_name) key allows one value per option name per method. Options go
        // with their method on delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_options_entity` (`method_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, `option_value` TEXT NOT NULL, PRIMARY KEY(`method_id`, `option_name`), FOREIGN KEY(`method_id`) REFERENCES `payment_method_entity`(`method_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Unlike payment_method_field_entity, the key here is method_id alone, so a chosen method
        // can hold a single field row. A second field for the same method conflicts on insert.
        // Rows cascade from chosen_payment_entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chosen_payment_method_field_entity` (`method_id` TEXT NOT NULL, `field_type` TEXT NOT NULL, `field_name` TEXT NOT NULL, `field_id` TEXT NOT NULL, PRIMARY KEY(`method_id`), FOREIGN KEY(`method_id`) REFERENCES `chosen_payment_entity`(`method_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by the UTC delivery time text, so two intervals with the same UTC start cannot
        // coexist. The local time and display text are stored alongside, and now is an integer
        // flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `time_select_interval_entity` (`delivery_time_utc` TEXT NOT NULL, `delivery_time_local` TEXT NOT NULL, `time_to_show` TEXT NOT NULL, `now` INTEGER NOT NULL, PRIMARY KEY(`delivery_time_utc`))")
        // Keyed by product_id alone. cart_id is a plain column with no foreign key, so deleting a
        // cart leaves these rows in place until they are deleted directly or the tables are
        // cleared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_products` (`product_id` INTEGER NOT NULL, `product_type` TEXT NOT NULL, `is_coupon` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, `recommended_amount` INTEGER NOT NULL, `recommended_image` TEXT NOT NULL, `recommended_currency` TEXT NOT NULL, `recommended_title` TEXT NOT NULL, PRIMARY KEY(`product_id`))")
        // Keyed by option_name alone, so the table holds one row per option name across all chosen
        // methods. method_id still references chosen_payment_entity with ON DELETE CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chosen_payment_method_option_entity` (`method_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, `option_value` TEXT NOT NULL, PRIMARY KEY(`option_name`), FOREIGN KEY(`method_id`) REFERENCES `chosen_payment_entity`(`method_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Items are keyed by (id, checkout_id), so the same item id can repeat across different
        // orders. Deleting an order_status_entity row cascades to its items. The order status rows
        // of this version carry no bonus points or store brand, so those columns take the defaults
        // that MIGRATION_101_102 and MIGRATION_103_104 gave them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_cart_item_entity` (`id` TEXT NOT NULL, `product_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_coupon` INTEGER NOT NULL, `title` TEXT NOT NULL, `price_amount` INTEGER NOT NULL, `price_total` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `price_original` INTEGER NOT NULL, `price_discount` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `image_src` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, `order_cart_bonus_points` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The five-column key (title, group_type, checkout_id, cart_item_id, modifier_id) lets the
        // same modifier repeat across items and orders. The composite foreign key pairs
        // (checkout_id, cart_item_id) with the parent's (checkout_id, id), which together form the
        // parent's primary key. Deleting an order_status_entity row therefore removes its order
        // items and then their modifiers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_modifier_entity` (`title` TEXT NOT NULL, `group_type` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, `modifier_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `price` INTEGER NOT NULL DEFAULT 0, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`title`, `group_type`, `checkout_id`, `cart_item_id`, `modifier_id`), FOREIGN KEY(`checkout_id`, `cart_item_id`) REFERENCES `order_cart_item_entity`(`checkout_id`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // One action per type per order, keyed by (type, checkout_id). Deleting the order row
        // removes its actions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_action_entity` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `available_until` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, PRIMARY KEY(`type`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by method_id, with neither checkout_id nor a foreign key, so these rows are not
        // tied to any order and are not removed when an order row is deleted. The per-order
        // payment columns are stored on order_status_entity itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_entity` (`provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, `method_name` TEXT NOT NULL, PRIMARY KEY(`method_id`))")
        // Keyed by (option_name, method_id, checkout_id) and cascaded from order_status_entity, so
        // the same option of the same method is stored separately for each order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_payment_method_options_entity` (`method_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, `option_value` TEXT NOT NULL, `checkout_id` TEXT NOT NULL, PRIMARY KEY(`option_name`, `method_id`, `checkout_id`), FOREIGN KEY(`checkout_id`) REFERENCES `order_status_entity`(`checkout_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Root of the order tables: order_cart_item_entity, order_action_entity and
        // order_payment_method_options_entity all reference its checkout_id with ON DELETE
        // CASCADE. delivery_price and total_price are text here, while active_amount is an
        // integer. fatal_error_code and both loyalty point columns have defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_status_entity` (`checkout_id` TEXT NOT NULL, `cart_id` INTEGER NOT NULL, `queue_number` TEXT NOT NULL, `order_status` TEXT NOT NULL, `order_id` TEXT NOT NULL, `order_type` TEXT NOT NULL, `active_amount` INTEGER NOT NULL, `service_type` TEXT NOT NULL, `click_collect_time` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `store_id` TEXT NOT NULL, `store_name` TEXT NOT NULL, `store_address` TEXT NOT NULL, `store_brand` TEXT NOT NULL DEFAULT 'kfc', `customer_comment` TEXT NOT NULL, `delivery_address` TEXT NOT NULL, `delivery_porch` TEXT NOT NULL, `delivery_floor` TEXT NOT NULL, `delivery_flat` TEXT NOT NULL, `currency` TEXT NOT NULL, `delivery_price` TEXT NOT NULL, `total_price` TEXT NOT NULL, `created_at_date` TEXT NOT NULL, `call_center_phone` TEXT NOT NULL, `delivery_call_center_phone` TEXT NOT NULL, `fatal_error` TEXT NOT NULL, `fatal_error_code` TEXT NOT NULL DEFAULT '', `pin_code` TEXT NOT NULL, `cells` TEXT NOT NULL, `order_status_loyalty_spent_bonus_points` INTEGER NOT NULL DEFAULT 0, `order_status_loyalty_earned_bonus_points` INTEGER NOT NULL DEFAULT 0, `provider_id` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `method_id` TEXT NOT NULL, `method_type` TEXT NOT NULL, `method_name` TEXT NOT NULL, PRIMARY KEY(`checkout_id`))")
        // Keyed by its text user id column. Most loyalty and balance columns default to 0 or to an
        // empty string, so inserts may leave them out. all_segments is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_entity` (`kfc_id` TEXT NOT NULL, `origin_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `language` TEXT NOT NULL, `birthdate` TEXT NOT NULL, `city` TEXT NOT NULL, `first_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `last_name` TEXT NOT NULL, `loyalty_enabled` INTEGER NOT NULL DEFAULT 0, `galvenor_registration` TEXT NOT NULL DEFAULT '', `receipt_to_email_enable` INTEGER NOT NULL DEFAULT 0, `delicious_game_enable` INTEGER NOT NULL DEFAULT 0, `amount_to_next_segment` INTEGER NOT NULL DEFAULT 0, `balance_total` INTEGER NOT NULL DEFAULT 0, `balance_available` INTEGER NOT NULL DEFAULT 0, `balance_blocked` INTEGER NOT NULL DEFAULT 0, `balance_limit` INTEGER NOT NULL DEFAULT 0, `balance_limit_reset_time` TEXT NOT NULL DEFAULT '', `balance_nearest_total` INTEGER NOT NULL DEFAULT 0, `balance_nearest_date` TEXT NOT NULL DEFAULT '', `loyalty_status` TEXT NOT NULL DEFAULT '', `segment_balance` INTEGER NOT NULL DEFAULT 0, `current_segment_code` TEXT NOT NULL DEFAULT '', `all_segments` TEXT, PRIMARY KEY(`kfc_id`))")
        // Keyed by promo code name, so marking the same name as viewed twice conflicts instead of
        // adding a second row. The deadline text is stored with the name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_promo_codes_table` (`viewed_promo_code_name` TEXT NOT NULL, `viewed_promo_code_deadline` TEXT NOT NULL, PRIMARY KEY(`viewed_promo_code_name`))")
        // Keyed by promo_code_name. All nine columns are non-null text without defaults, so every
        // insert must supply each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promo_code_table` (`promo_code_name` TEXT NOT NULL, `promo_code_customer_id` TEXT NOT NULL, `promo_code_condition_id` TEXT NOT NULL, `promo_code_title` TEXT NOT NULL, `promo_code_description` TEXT NOT NULL, `promo_code_start_date` TEXT NOT NULL, `promo_code_end_date` TEXT NOT NULL, `promo_code_image_path` TEXT NOT NULL, `promo_code_type` TEXT NOT NULL, PRIMARY KEY(`promo_code_name`))")
        // Parent of the menu tree: menu_product, menu_category and menu_product_variants reference
        // hash_code with ON DELETE CASCADE. Deleting one menu_data row removes that menu's
        // products, categories and variants. Through those it also removes ingredients, allergens,
        // modifier groups, modifiers and product-category links. store_id defaults to an empty
        // string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_data` (`hash_code` TEXT NOT NULL, `store_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`hash_code`))")
        // Keyed by product_id alone, so a product id belongs to one menu hash at a time.
        // variants_id and the nutrition and volume columns are nullable. Because onOpen enforces
        // foreign keys, menu_hash must name an existing menu_data row when a product is inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product` (`product_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `type` TEXT NOT NULL, `is_coupon` INTEGER NOT NULL, `variants_id` INTEGER, `variants_sort_order` INTEGER NOT NULL, `image` TEXT NOT NULL, `has_delivery` INTEGER NOT NULL, `has_click_and_collect` INTEGER NOT NULL DEFAULT 0, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `schedule_ical` TEXT NOT NULL DEFAULT '', `has_modifiers` INTEGER NOT NULL DEFAULT 0, `rkeeper_code` TEXT NOT NULL DEFAULT '', `old_price_amount` INTEGER NOT NULL DEFAULT 0, `translation_id` TEXT NOT NULL DEFAULT '', `loyalty_product` INTEGER NOT NULL DEFAULT 0, `up_limit` INTEGER NOT NULL DEFAULT 0, `proteins` REAL, `fats` REAL, `carbohydrates` REAL, `nutritional_value` REAL, `volume` REAL, `volume_units` TEXT, PRIMARY KEY(`product_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Link table between products and categories, with its own sort_order. Its two cascading
        // foreign keys remove a link when either its product or its category is deleted. It
        // references menu_category, which is created two statements later. SQLite resolves
        // foreign-key parents only when rows are written, so this order of creation is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product_category` (`product_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `category_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `menu_category`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Non-unique index on product_id. onValidateSchema expects it under this exact name with
        // ascending order, so renaming or dropping it makes validation fail on the next open.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_product_category_product_id` ON `menu_product_category` (`product_id`)")
        // Keyed by category_id and cascaded from menu_data. translation_id defaults to an empty
        // string when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_category` (`category_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `translation_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`category_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // One row per variants_id, cascaded from menu_data. menu_product.variants_id holds these
        // ids but has no foreign key to this table, so a product can name a variants id that has
        // no row here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_product_variants` (`variants_id` INTEGER NOT NULL, `menu_hash` TEXT NOT NULL, `default_product_id` INTEGER NOT NULL, `translation_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`variants_id`), FOREIGN KEY(`menu_hash`) REFERENCES `menu_data`(`hash_code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Translated strings keyed by (translation_id, field_type, language), giving one value per
        // field per language for each translation id. Products, categories and variants carry
        // translation_id, but no foreign key points here, so translations are not removed when a
        // menu_data row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_translations` (`translation_id` TEXT NOT NULL DEFAULT '', `field_type` TEXT NOT NULL, `language` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`translation_id`, `field_type`, `language`))")
        // Non-unique ascending index on translation_id. onValidateSchema checks it by this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_translations_translation_id` ON `menu_translations` (`translation_id`)")
        // Holds only product ids. There is no foreign key to menu_product, so a stop-listed id can
        // refer to a product that is not currently stored, and deleting a menu leaves these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_stoplist` (`column_product_id` INTEGER NOT NULL, PRIMARY KEY(`column_product_id`))")
        // Keyed by (publish_at, slug), so the same slug can appear again at a different publish
        // time. The button and campaign columns default to an empty string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`publish_at` TEXT NOT NULL, `slug` TEXT NOT NULL, `store_id` TEXT NOT NULL, `body` TEXT NOT NULL, `image` TEXT NOT NULL, `header` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `preview_header` TEXT NOT NULL, `url_button` TEXT NOT NULL DEFAULT '', `title_button` TEXT NOT NULL DEFAULT '', `campaign_id` TEXT NOT NULL DEFAULT '', `campaign_title` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`publish_at`, `slug`))")
        // Holds viewed news ids only. The key turns a repeat insert of the same id into a conflict
        // rather than a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_news_ids_table` (`news_id` TEXT NOT NULL, PRIMARY KEY(`news_id`))")
        // Three non-null text columns keyed by promo_code_id. Its DAO and the one for
        // viewed_promo_codes come from a separate module package, imported at the top.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_promo_codes` (`promo_code_id` TEXT NOT NULL, `promo_code_promo` TEXT NOT NULL, `promo_code_expiration_date` TEXT NOT NULL, PRIMARY KEY(`promo_code_id`))")
        // Single-column set of promo code ids. Each id can be stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_promo_codes` (`promo_code_id` TEXT NOT NULL, PRIMARY KEY(`promo_code_id`))")
        // Keyed by unique_id rather than id, so one ingredient id can be listed under several
        // products as long as each row has its own unique_id. product_id cascades from
        // menu_product. title_translations defaults to the text of an empty JSON object.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_ingredients` (`id` TEXT NOT NULL, `product_id` INTEGER NOT NULL DEFAULT 0, `title_translations` TEXT NOT NULL DEFAULT '{}', `unique_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`unique_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Non-unique ascending index on product_id. Validation expects it by this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_ingredients_product_id` ON `product_ingredients` (`product_id`)")
        // Keyed by (allergen id, ingredient unique id) and cascaded from product_ingredients.
        // Deleting an ingredient row drops its allergens, and deleting a product reaches them
        // through the ingredients.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_ingredient_allergens` (`id` TEXT NOT NULL, `title_translations` TEXT NOT NULL DEFAULT '{}', `column_ingredient_unique_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`, `column_ingredient_unique_id`), FOREIGN KEY(`column_ingredient_unique_id`) REFERENCES `product_ingredients`(`unique_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Non-unique index on the ingredient reference column, checked by name during validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_ingredient_allergens_column_ingredient_unique_id` ON `product_ingredient_allergens` (`column_ingredient_unique_id`)")
        // Keyed by (product_id, modifier_group_id, modifier_id), with a composite foreign key to
        // the group's (product_id, modifier_group_id). The table is created before
        // product_modifier_group, which SQLite accepts because the parent is checked only when
        // rows are written. modifier_product_id and up_limit are nullable, while down_limit is
        // not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_modifier` (`product_id` INTEGER NOT NULL, `modifier_group_id` INTEGER NOT NULL DEFAULT 0, `modifier_id` INTEGER NOT NULL, `modifier_product_id` INTEGER, `group_type` TEXT NOT NULL, `title_translations` TEXT NOT NULL DEFAULT '{}', `image` TEXT NOT NULL, `price_amount` INTEGER NOT NULL, `price_currency` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `up_limit` INTEGER, `down_limit` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `modifier_group_id`, `modifier_id`), FOREIGN KEY(`product_id`, `modifier_group_id`) REFERENCES `product_modifier_group`(`product_id`, `modifier_group_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by (product_id, modifier_group_id) and cascaded from menu_product. Deleting a
        // product removes its groups and, through the foreign key of product_modifier, their
        // modifiers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_modifier_group` (`product_id` INTEGER NOT NULL, `modifier_group_id` INTEGER NOT NULL, `group_type` TEXT NOT NULL, `title_translations` TEXT NOT NULL DEFAULT '{}', `sort_order` INTEGER NOT NULL, `up_limit` INTEGER, `down_limit` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `modifier_group_id`), FOREIGN KEY(`product_id`) REFERENCES `menu_product`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by the text order_id. checkout_id here is an integer, while order_status_entity
        // stores checkout_id as text, and no foreign key links the two tables. actions, deadlines,
        // feedback, lines, store_info and delivery are nullable without defaults. payment is
        // nullable but defaults to an empty string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders_entity` (`actions` TEXT, `checkout_id` INTEGER NOT NULL, `create_date` TEXT NOT NULL, `order_id` TEXT NOT NULL, `currency` TEXT NOT NULL, `deadlines` TEXT, `delivery_address` TEXT NOT NULL, `delivery_time` TEXT NOT NULL, `delivery_order_number` TEXT NOT NULL, `delivery_type` TEXT NOT NULL, `service_type` TEXT NOT NULL, `delivery_amount` INTEGER NOT NULL, `feedback` TEXT, `payment` TEXT DEFAULT '', `lines` TEXT, `discount_amount` INTEGER NOT NULL, `queue_number` TEXT NOT NULL, `result_amount` INTEGER NOT NULL, `status` TEXT NOT NULL, `store_info` TEXT, `delivery` TEXT, `uniqueId` TEXT NOT NULL DEFAULT '', `order_loyalty_spent_bonus_points` INTEGER NOT NULL DEFAULT 0, `order_loyalty_earned_bonus_points` INTEGER NOT NULL DEFAULT 0, `returned_total_amount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`order_id`))")
        // Keyed by the integer action_id. Every other column except date_time may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_action_entity` (`action_id` INTEGER NOT NULL, `date_time` TEXT NOT NULL, `balance_changes` TEXT, `queue_number` TEXT, `order_number` TEXT, `order_id` INTEGER, PRIMARY KEY(`action_id`))")
        // Fifteen non-null columns keyed by progress_promo_id. Max and progress values are
        // integers, while dates, state and image references are text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `progress_promo_table` (`progress_promo_id` TEXT NOT NULL, `progress_promo_name` TEXT NOT NULL, `progress_promo_title` TEXT NOT NULL, `progress_promo_description` TEXT NOT NULL, `progress_promo_short_description` TEXT NOT NULL, `progress_promo_blocked_description` TEXT NOT NULL, `progress_promo_max_value` INTEGER NOT NULL, `progress_promo_progress_value` INTEGER NOT NULL, `progress_promo_start_date` TEXT NOT NULL, `progress_promo_end_date` TEXT NOT NULL, `progress_promo_rules_url` TEXT NOT NULL, `progress_promo_image_active` TEXT NOT NULL, `progress_promo_image_inactive` TEXT NOT NULL, `progress_promo_image_bonus` TEXT NOT NULL, `progress_promo_state` TEXT NOT NULL, PRIMARY KEY(`progress_promo_id`))")
        // One row per product id. The promo info column is nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `increased_points_table` (`product_id` INTEGER NOT NULL, `product_promo_info_list` TEXT, PRIMARY KEY(`product_id`))")
        // Fifteen non-null columns keyed by one_ruble_promo_id. The short-description column is
        // named without the promo part, and queries must use that exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `one_ruble_promo_table` (`one_ruble_promo_id` TEXT NOT NULL, `one_ruble_promo_name` TEXT NOT NULL, `one_ruble_promo_type` TEXT NOT NULL, `one_ruble_promo_state` TEXT NOT NULL, `one_ruble_promo_title` TEXT NOT NULL, `one_ruble_promo_description` TEXT NOT NULL, `one_ruble_short_description` TEXT NOT NULL, `one_ruble_promo_max_value` INTEGER NOT NULL, `one_ruble_promo_start_date` TEXT NOT NULL, `one_ruble_promo_end_date` TEXT NOT NULL, `one_ruble_promo_image_active` TEXT NOT NULL, `one_ruble_promo_image_inactive` TEXT NOT NULL, `one_ruble_promo_image_bonus` TEXT NOT NULL, `one_ruble_promo_service_type` TEXT NOT NULL, `one_ruble_promo_condition` TEXT NOT NULL, PRIMARY KEY(`one_ruble_promo_id`))")
        // Room's own bookkeeping table. It holds one row with the schema identity hash, which Room
        // reads on each open and compares with the hash given to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed id and overwrites an older hash
        // instead of adding a second row. The string written here must equal the identity hash
        // passed at the end of the RoomOpenHelper call in createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d8aed93b58876e8661b759108756160')")
      }

      // Used for a destructive migration: when no migration path reaches version 134 and the
      // builder allows the fallback, Room drops these tables, recreates them with createAllTables,
      // and every stored row is lost. DROP TABLE IF EXISTS keeps this from failing on tables that
      // an older file never had.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `checkout_entity`")
        db.execSQL("DROP TABLE IF EXISTS `cart_item_entity`")
        db.execSQL("DROP TABLE IF EXISTS `modifier_entity`")
        db.execSQL("DROP TABLE IF EXISTS `delivery_ladder`")
        db.execSQL("DROP TABLE IF EXISTS `chosen_payment_entity`")
        db.execSQL("DROP TABLE IF EXISTS `address_entity`")
        db.execSQL("DROP TABLE IF EXISTS `my_addresses_entity`")
        db.execSQL("DROP TABLE IF EXISTS `map_city_entity`")
        db.execSQL("DROP TABLE IF EXISTS `current_city_entity`")
        db.execSQL("DROP TABLE IF EXISTS `map_store_entity`")
        db.execSQL("DROP TABLE IF EXISTS `shown_order`")
        db.execSQL("DROP TABLE IF EXISTS `payment_entity`")
        db.execSQL("DROP TABLE IF EXISTS `payment_method_entity`")
        db.execSQL("DROP TABLE IF EXISTS `payment_method_field_entity`")
        db.execSQL("DROP TABLE IF EXISTS `payment_method_options_entity`")
        db.execSQL("DROP TABLE IF EXISTS `chosen_payment_method_field_entity`")
        db.execSQL("DROP TABLE IF EXISTS `time_select_interval_entity`")
        db.execSQL("DROP TABLE IF EXISTS `recommended_products`")
        db.execSQL("DROP TABLE IF EXISTS `chosen_payment_method_option_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_cart_item_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_modifier_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_action_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_payment_method_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_payment_method_options_entity`")
        db.execSQL("DROP TABLE IF EXISTS `order_status_entity`")
        db.execSQL("DROP TABLE IF EXISTS `user_entity`")
        db.execSQL("DROP TABLE IF EXISTS `viewed_promo_codes_table`")
        db.execSQL("DROP TABLE IF EXISTS `promo_code_table`")
        db.execSQL("DROP TABLE IF EXISTS `menu_data`")
        db.execSQL("DROP TABLE IF EXISTS `menu_product`")
        db.execSQL("DROP TABLE IF EXISTS `menu_product_category`")
        db.execSQL("DROP TABLE IF EXISTS `menu_category`")
        db.execSQL("DROP TABLE IF EXISTS `menu_product_variants`")
        db.execSQL("DROP TABLE IF EXISTS `menu_translations`")
        db.execSQL("DROP TABLE IF EXISTS `menu_stoplist`")
        db.execSQL("DROP TABLE IF EXISTS `news_table`")
        db.execSQL("DROP TABLE IF EXISTS `viewed_news_ids_table`")
        db.execSQL("DROP TABLE IF EXISTS `user_promo_codes`")
        db.execSQL("DROP TABLE IF EXISTS `viewed_promo_codes`")
        db.execSQL("DROP TABLE IF EXISTS `product_ingredients`")
        db.execSQL("DROP TABLE IF EXISTS `product_ingredient_allergens`")
        db.execSQL("DROP TABLE IF EXISTS `product_modifier`")
        db.execSQL("DROP TABLE IF EXISTS `product_modifier_group`")
        db.execSQL("DROP TABLE IF EXISTS `orders_entity`")
        db.execSQL("DROP TABLE IF EXISTS `bonus_action_entity`")
        db.execSQL("DROP TABLE IF EXISTS `progress_promo_table`")
        db.execSQL("DROP TABLE IF EXISTS `increased_points_table`")
        db.execSQL("DROP TABLE IF EXISTS `one_ruble_promo_table`")
        // Once the tables are dropped, each callback registered on the builder is told through
        // onDestructiveMigration. mCallbacks is null when the builder registered none, which is
        // why it is checked first.
        val _callbacks: List<RoomDatabase.Callback>? = this@Database_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a fresh file. It only forwards to the callbacks registered
      // on the builder, for example to seed initial rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@Database_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The open handle is stored first, so code run from the callbacks at the end of this
        // method already finds an open database.
        this@Database_Impl.mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection, so the tables named in
        // createInvalidationTracker start reporting writes. It comes before the callbacks because
        // they may already read or write.
        this@Database_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@Database_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Nothing runs after migrations. This schema declares no full-text tables, so there are no
      // triggers to recreate.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Before any migration step, removes the sync triggers that full-text tables use, so steps
      // that alter tables do not trip over them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // The map is sized for 54 entries, which is exactly the number of checkout_entity columns
        // put below. Because it is a HashMap, the order of the put calls does not matter.
        val _columnsCheckoutEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(54)
        // TableInfo.Column takes the name, type affinity, not-null flag, primary-key position,
        // default literal and origin. Position 0 means the column is not in the key; 1, 2 and so
        // on give its place in a composite key. Here cart_id has position 1 and is the whole key,
        // matching PRIMARY KEY(cart_id) in createAllTables.
        _columnsCheckoutEntity.put("cart_id", TableInfo.Column("cart_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("is_now_selected", TableInfo.Column("is_now_selected", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_address_id", TableInfo.Column("delivery_address_id",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_address_entrance",
            TableInfo.Column("delivery_address_entrance", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_address_floor", TableInfo.Column("delivery_address_floor",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_address_flat_number",
            TableInfo.Column("delivery_address_flat_number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_address_customer_comment",
            TableInfo.Column("delivery_address_customer_comment", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("is_delivery", TableInfo.Column("is_delivery", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("original_price", TableInfo.Column("original_price", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_cost", TableInfo.Column("delivery_cost", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("original_delivery_cost",
            TableInfo.Column("original_delivery_cost", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("total_price", TableInfo.Column("total_price", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("active_price", TableInfo.Column("active_price", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("currency_symbol", TableInfo.Column("currency_symbol", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_time", TableInfo.Column("delivery_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("pickup_time", TableInfo.Column("pickup_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("now_interval", TableInfo.Column("now_interval", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("error_code_string", TableInfo.Column("error_code_string", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("is_drive_available", TableInfo.Column("is_drive_available",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("is_drive_thru", TableInfo.Column("is_drive_thru", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("takeaway_type", TableInfo.Column("takeaway_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("service_type", TableInfo.Column("service_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_inactive", TableInfo.Column("delivery_inactive",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_inactive_code", TableInfo.Column("delivery_inactive_code",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("delivery_inactive_reason", TableInfo.Column("delivery_inactive_reason",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("street", TableInfo.Column("street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("house_number", TableInfo.Column("house_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("payment_provider_id", TableInfo.Column("payment_provider_id",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("payment_method_type", TableInfo.Column("payment_method_type",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("payment_method_id", TableInfo.Column("payment_method_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("payment_method_name", TableInfo.Column("payment_method_name",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("current_store_id", TableInfo.Column("current_store_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("customer_origin_id", TableInfo.Column("customer_origin_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("customer_kfc_id", TableInfo.Column("customer_kfc_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("customer_kfc_language", TableInfo.Column("customer_kfc_language",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("customer_kfc_email", TableInfo.Column("customer_kfc_email", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("customer_kfc_phone", TableInfo.Column("customer_kfc_phone", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are given as SQL literal text with quotes kept, just as they appear in the
        // CREATE statement. A string default is written with its surrounding single quotes, and a
        // number as bare digits.
        _columnsCheckoutEntity.put("billing_email", TableInfo.Column("billing_email", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("loyalty_spent_bonus", TableInfo.Column("loyalty_spent_bonus",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("loyalty_earned_bonus", TableInfo.Column("loyalty_earned_bonus",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("store_brand", TableInfo.Column("store_brand", "TEXT", true, 0,
            "'kfc'", TableInfo.CREATED_FROM_ENTITY))
        // A not-null flag of false marks the table's single nullable column, matching the INTEGER
        // column declared without NOT NULL in createAllTables.
        _columnsCheckoutEntity.put("average_delivery_time", TableInfo.Column("average_delivery_time",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("city_title", TableInfo.Column("city_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("discountId", TableInfo.Column("discountId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("cartDiscountId", TableInfo.Column("cartDiscountId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("discountAmount", TableInfo.Column("discountAmount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("conditionString", TableInfo.Column("conditionString", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("discountTitle", TableInfo.Column("discountTitle", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("inactiveCode", TableInfo.Column("inactiveCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("promoCodeStatus", TableInfo.Column("promoCodeStatus", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("discountDescription", TableInfo.Column("discountDescription",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("discountFeedDescription",
            TableInfo.Column("discountFeedDescription", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutEntity.put("promoCodeTitle", TableInfo.Column("promoCodeTitle", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // checkout_entity declares no foreign keys or indices, so both expected sets are empty.
        // Because the index sets are compared too, an extra index on the real table makes this
        // check fail.
        val _foreignKeysCheckoutEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCheckoutEntity: TableInfo = TableInfo("checkout_entity", _columnsCheckoutEntity,
            _foreignKeysCheckoutEntity, _indicesCheckoutEntity)
        // Reads the table as it exists in the open file. A table that is missing comes back with
        // no columns, which never equals the expected description, so validation fails for it.
        val _existingCheckoutEntity: TableInfo = TableInfo.read(db, "checkout_entity")
        // The comparison covers columns, foreign keys and indices together. Any single difference,
        // such as a changed type, not-null flag, key position or foreign-key action, makes the
        // result invalid.
        if (!_infoCheckoutEntity.equals(_existingCheckoutEntity)) {
          // The message names the table and its entity class and prints both the expected and the
          // found description, so the log shows which column, key or index differs. Returning here
          // skips the checks for all remaining tables.
          return ValidationResult(false, """
              |checkout_entity(com.cymero.data.room.cart.CartEntity).
              | Expected:
              |${_infoCheckoutEntity}
              | Found:
              |${_existingCheckoutEntity}
              """.trimMargin())
        }
        // Expected columns of cart_item_entity. Only id carries a key position, so the key is that
        // single column.
        val _columnsCartItemEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(21)
        _columnsCartItemEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("is_coupon", TableInfo.Column("is_coupon", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("price", TableInfo.Column("price", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("price_total", TableInfo.Column("price_total", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("price_currency", TableInfo.Column("price_currency", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("price_original", TableInfo.Column("price_original", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("price_discount", TableInfo.Column("price_discount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("unit_price", TableInfo.Column("unit_price", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("isDeletable", TableInfo.Column("isDeletable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("image_src", TableInfo.Column("image_src", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("inactive", TableInfo.Column("inactive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("inactiveCode", TableInfo.Column("inactiveCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("inactiveReason", TableInfo.Column("inactiveReason", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("recommendation_ids", TableInfo.Column("recommendation_ids", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("bonus_points", TableInfo.Column("bonus_points", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItemEntity.put("promo_product", TableInfo.Column("promo_product", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        // One foreign key is expected. TableInfo.ForeignKey takes the parent table, the ON DELETE
        // action, the ON UPDATE action, the child columns and the parent columns. Here that means
        // CASCADE on delete and NO ACTION on update from cart_id to checkout_entity.cart_id,
        // mirroring the clause in the CREATE statement.
        val _foreignKeysCartItemEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysCartItemEntity.add(TableInfo.ForeignKey("checkout_entity", "CASCADE", "NO ACTION",
            listOf("cart_id"), listOf("cart_id")))
        val _indicesCartItemEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCartItemEntity: TableInfo = TableInfo("cart_item_entity", _columnsCartItemEntity,
            _foreignKeysCartItemEntity, _indicesCartItemEntity)
        val _existingCartItemEntity: TableInfo = TableInfo.read(db, "cart_item_entity")
        if (!_infoCartItemEntity.equals(_existingCartItemEntity)) {
          return ValidationResult(false, """
              |cart_item_entity(com.cymero.data.room.cart.menu.CartItemEntity).
              | Expected:
              |${_infoCartItemEntity}
              | Found:
              |${_existingCartItemEntity}
              """.trimMargin())
        }
        // The key positions below reproduce PRIMARY KEY(modifier_id, cart_item_id, group_type):
        // modifier_id is 1, cart_item_id is 2 and group_type is 3, although the puts list them in
        // another order. The positions, not the order of the puts, are what get compared.
        val _columnsModifierEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsModifierEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("group_type", TableInfo.Column("group_type", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("modifier_id", TableInfo.Column("modifier_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("price", TableInfo.Column("price", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("cart_item_id", TableInfo.Column("cart_item_id", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModifierEntity.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The foreign key from cart_item_id to cart_item_entity.id is the only expected key, with
        // CASCADE on delete.
        val _foreignKeysModifierEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysModifierEntity.add(TableInfo.ForeignKey("cart_item_entity", "CASCADE", "NO ACTION",
            listOf("cart_item_id"), listOf("id")))
        val _indicesModifierEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoModifierEntity: TableInfo = TableInfo("modifier_entity", _columnsModifierEntity,
            _foreignKeysModifierEntity, _indicesModifierEntity)
        val _existingModifierEntity: TableInfo = TableInfo.read(db, "modifier_entity")
        if (!_infoModifierEntity.equals(_existingModifierEntity)) {
          return ValidationResult(false, """
              |modifier_entity(com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity).
              | Expected:
              |${_infoModifierEntity}
              | Found:
              |${_existingModifierEntity}
              """.trimMargin())
        }
        // min_order_amount is key position 1 and cost is 2, following PRIMARY
        // KEY(min_order_amount, cost). Swapping them would fail validation even though the same
        // two columns form the key.
        val _columnsDeliveryLadder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDeliveryLadder.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliveryLadder.put("cost", TableInfo.Column("cost", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliveryLadder.put("min_order_amount", TableInfo.Column("min_order_amount", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeliveryLadder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeliveryLadder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDeliveryLadder: TableInfo = TableInfo("delivery_ladder", _columnsDeliveryLadder,
            _foreignKeysDeliveryLadder, _indicesDeliveryLadder)
        val _existingDeliveryLadder: TableInfo = TableInfo.read(db, "delivery_ladder")
        if (!_infoDeliveryLadder.equals(_existingDeliveryLadder)) {
          return ValidationResult(false, """
              |delivery_ladder(com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity).
              | Expected:
              |${_infoDeliveryLadder}
              | Found:
              |${_existingDeliveryLadder}
              """.trimMargin())
        }
        // Expected columns of chosen_payment_entity. method_id is the single key column, and the
        // two account flags expect a 0 default.
        val _columnsChosenPaymentEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsChosenPaymentEntity.put("provider_id", TableInfo.Column("provider_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("provider_name", TableInfo.Column("provider_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("method_type", TableInfo.Column("method_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("method_name", TableInfo.Column("method_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("check_add_to_account",
            TableInfo.Column("check_add_to_account", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentEntity.put("is_add_to_account", TableInfo.Column("is_add_to_account",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChosenPaymentEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChosenPaymentEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChosenPaymentEntity: TableInfo = TableInfo("chosen_payment_entity",
            _columnsChosenPaymentEntity, _foreignKeysChosenPaymentEntity, _indicesChosenPaymentEntity)
        val _existingChosenPaymentEntity: TableInfo = TableInfo.read(db, "chosen_payment_entity")
        if (!_infoChosenPaymentEntity.equals(_existingChosenPaymentEntity)) {
          return ValidationResult(false, """
              |chosen_payment_entity(com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity).
              | Expected:
              |${_infoChosenPaymentEntity}
              | Found:
              |${_existingChosenPaymentEntity}
              """.trimMargin())
        }
        // Expected columns of address_entity. Only id is in the key, and the coordinates use REAL
        // affinity.
        val _columnsAddressEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsAddressEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("street", TableInfo.Column("street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("house_number", TableInfo.Column("house_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_cost", TableInfo.Column("delivery_cost", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_porch", TableInfo.Column("delivery_porch", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_floor", TableInfo.Column("delivery_floor", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_flat", TableInfo.Column("delivery_flat", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_intercom", TableInfo.Column("delivery_intercom", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("delivery_comment", TableInfo.Column("delivery_comment", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("kfc_city_id", TableInfo.Column("kfc_city_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("status_available", TableInfo.Column("status_available", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("status_open", TableInfo.Column("status_open", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("status_blocked", TableInfo.Column("status_blocked", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("status_redirect", TableInfo.Column("status_redirect", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressEntity.put("inactive_code", TableInfo.Column("inactive_code", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // address_entity has no foreign keys and no indices, so an index added later on the real
        // table would need a matching entry here.
        val _foreignKeysAddressEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAddressEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAddressEntity: TableInfo = TableInfo("address_entity", _columnsAddressEntity,
            _foreignKeysAddressEntity, _indicesAddressEntity)
        val _existingAddressEntity: TableInfo = TableInfo.read(db, "address_entity")
        if (!_infoAddressEntity.equals(_existingAddressEntity)) {
          return ValidationResult(false, """
              |address_entity(com.cymero.data.room.cart.selected_address.AddressEntity).
              | Expected:
              |${_infoAddressEntity}
              | Found:
              |${_existingAddressEntity}
              """.trimMargin())
        }
        // Expected columns of my_addresses_entity. address has key position 1.
        val _columnsMyAddressesEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsMyAddressesEntity.put("address", TableInfo.Column("address", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("street", TableInfo.Column("street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("house_number", TableInfo.Column("house_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("delivery_cost", TableInfo.Column("delivery_cost", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("delivery_porch", TableInfo.Column("delivery_porch", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("delivery_floor", TableInfo.Column("delivery_floor", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // delivery_flat has key position 2, completing the (address, delivery_flat) key. Without
        // it, the expected key would be address alone and would differ from the real table.
        _columnsMyAddressesEntity.put("delivery_flat", TableInfo.Column("delivery_flat", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("delivery_intercom", TableInfo.Column("delivery_intercom", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("delivery_comment", TableInfo.Column("delivery_comment", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("kfc_city_id", TableInfo.Column("kfc_city_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("status_available", TableInfo.Column("status_available",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("status_open", TableInfo.Column("status_open", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("status_blocked", TableInfo.Column("status_blocked", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("status_redirect", TableInfo.Column("status_redirect", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyAddressesEntity.put("inactive_code", TableInfo.Column("inactive_code", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyAddressesEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMyAddressesEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMyAddressesEntity: TableInfo = TableInfo("my_addresses_entity",
            _columnsMyAddressesEntity, _foreignKeysMyAddressesEntity, _indicesMyAddressesEntity)
        val _existingMyAddressesEntity: TableInfo = TableInfo.read(db, "my_addresses_entity")
        if (!_infoMyAddressesEntity.equals(_existingMyAddressesEntity)) {
          return ValidationResult(false, """
              |my_addresses_entity(com.cymero.data.room.my_addresses.MyAddressesEntity).
              | Expected:
              |${_infoMyAddressesEntity}
              | Found:
              |${_existingMyAddressesEntity}
              """.trimMargin())
        }
        // Expected columns of map_city_entity. Its first column is the key, while city_id is an
        // ordinary column with position 0.
        val _columnsMapCityEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsMapCityEntity.put("kfc_city_id", TableInfo.Column("kfc_city_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("city_id", TableInfo.Column("city_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("city_title", TableInfo.Column("city_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("city_title_ru", TableInfo.Column("city_title_ru", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("city_title_eng", TableInfo.Column("city_title_eng", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("default_store_id", TableInfo.Column("default_store_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("delivery_url_mobile", TableInfo.Column("delivery_url_mobile",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("delivery", TableInfo.Column("delivery", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapCityEntity.put("click_collect", TableInfo.Column("click_collect", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapCityEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMapCityEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMapCityEntity: TableInfo = TableInfo("map_city_entity", _columnsMapCityEntity,
            _foreignKeysMapCityEntity, _indicesMapCityEntity)
        val _existingMapCityEntity: TableInfo = TableInfo.read(db, "map_city_entity")
        if (!_infoMapCityEntity.equals(_existingMapCityEntity)) {
          return ValidationResult(false, """
              |map_city_entity(com.cymero.data.room.cities.MapCityEntity).
              | Expected:
              |${_infoMapCityEntity}
              | Found:
              |${_existingMapCityEntity}
              """.trimMargin())
        }
        // A one-column expectation. Its key column must be the table's only column.
        val _columnsCurrentCityEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsCurrentCityEntity.put("kfc_city_id", TableInfo.Column("kfc_city_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentCityEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCurrentCityEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCurrentCityEntity: TableInfo = TableInfo("current_city_entity",
            _columnsCurrentCityEntity, _foreignKeysCurrentCityEntity, _indicesCurrentCityEntity)
        val _existingCurrentCityEntity: TableInfo = TableInfo.read(db, "current_city_entity")
        if (!_infoCurrentCityEntity.equals(_existingCurrentCityEntity)) {
          return ValidationResult(false, """
              |current_city_entity(com.cymero.data.room.cities.CurrentCityEntity).
              | Expected:
              |${_infoCurrentCityEntity}
              | Found:
              |${_existingCurrentCityEntity}
              """.trimMargin())
        }
        // Expected columns of map_store_entity. The map is sized for its 27 columns, and store_id
        // alone is the key.
        val _columnsMapStoreEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(27)
        _columnsMapStoreEntity.put("store_id", TableInfo.Column("store_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("local_store_id", TableInfo.Column("local_store_id", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("street_address", TableInfo.Column("street_address", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("kfc_city_id", TableInfo.Column("kfc_city_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("store_title", TableInfo.Column("store_title", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("store_title_eng", TableInfo.Column("store_title_eng", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("store_title_ru", TableInfo.Column("store_title_ru", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("open_hours", TableInfo.Column("open_hours", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("close_hours", TableInfo.Column("close_hours", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("availability", TableInfo.Column("availability", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("store_status", TableInfo.Column("store_status", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("click_collect", TableInfo.Column("click_collect", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("has_services", TableInfo.Column("has_services", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("menu_exist", TableInfo.Column("menu_exist", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("format", TableInfo.Column("format", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("open_now", TableInfo.Column("open_now", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("is_24_hours", TableInfo.Column("is_24_hours", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("phone_number", TableInfo.Column("phone_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("metro_stations", TableInfo.Column("metro_stations", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("features", TableInfo.Column("features", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapStoreEntity.put("opening_hours", TableInfo.Column("opening_hours", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The brand default is compared as its quoted literal, the same text that appears in the
        // CREATE statement.
        _columnsMapStoreEntity.put("brand", TableInfo.Column("brand", "TEXT", true, 0, "'kfc'",
            TableInfo.CREATED_FROM_ENTITY))
        // services is expected to be nullable, the only such column in this table.
        _columnsMapStoreEntity.put("services", TableInfo.Column("services", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapStoreEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMapStoreEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMapStoreEntity: TableInfo = TableInfo("map_store_entity", _columnsMapStoreEntity,
            _foreignKeysMapStoreEntity, _indicesMapStoreEntity)
        val _existingMapStoreEntity: TableInfo = TableInfo.read(db, "map_store_entity")
        if (!_infoMapStoreEntity.equals(_existingMapStoreEntity)) {
          return ValidationResult(false, """
              |map_store_entity(com.cymero.data.room.stores.MapStoreEntity).
              | Expected:
              |${_infoMapStoreEntity}
              | Found:
              |${_existingMapStoreEntity}
              """.trimMargin())
        }
        // shown_order expects one text key column and nothing else.
        val _columnsShownOrderEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsShownOrderEntity.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShownOrderEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShownOrderEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoShownOrderEntity: TableInfo = TableInfo("shown_order", _columnsShownOrderEntity,
            _foreignKeysShownOrderEntity, _indicesShownOrderEntity)
        val _existingShownOrderEntity: TableInfo = TableInfo.read(db, "shown_order")
        if (!_infoShownOrderEntity.equals(_existingShownOrderEntity)) {
          return ValidationResult(false, """
              |shown_order(com.cymero.data.room.order_status.shown_orders.ShownOrderEntity).
              | Expected:
              |${_infoShownOrderEntity}
              | Found:
              |${_existingShownOrderEntity}
              """.trimMargin())
        }
        // payment_entity expects an integer key id and two non-null text columns.
        val _columnsPaymentEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPaymentEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentEntity.put("error_message", TableInfo.Column("error_message", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPaymentEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentEntity: TableInfo = TableInfo("payment_entity", _columnsPaymentEntity,
            _foreignKeysPaymentEntity, _indicesPaymentEntity)
        val _existingPaymentEntity: TableInfo = TableInfo.read(db, "payment_entity")
        if (!_infoPaymentEntity.equals(_existingPaymentEntity)) {
          return ValidationResult(false, """
              |payment_entity(com.cymero.data.room.cart.payment.PaymentEntity).
              | Expected:
              |${_infoPaymentEntity}
              | Found:
              |${_existingPaymentEntity}
              """.trimMargin())
        }
        // Expected columns of payment_method_entity. method_id is the key, and parent_id is an
        // ordinary column that carries the foreign key.
        val _columnsPaymentMethodEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPaymentMethodEntity.put("parent_id", TableInfo.Column("parent_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodEntity.put("provider_id", TableInfo.Column("provider_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodEntity.put("provider_name", TableInfo.Column("provider_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodEntity.put("method_type", TableInfo.Column("method_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodEntity.put("method_name", TableInfo.Column("method_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The foreign key from parent_id to payment_entity.id must cascade on delete for the check
        // to pass.
        val _foreignKeysPaymentMethodEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPaymentMethodEntity.add(TableInfo.ForeignKey("payment_entity", "CASCADE",
            "NO ACTION", listOf("parent_id"), listOf("id")))
        val _indicesPaymentMethodEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentMethodEntity: TableInfo = TableInfo("payment_method_entity",
            _columnsPaymentMethodEntity, _foreignKeysPaymentMethodEntity,
            _indicesPaymentMethodEntity)
        val _existingPaymentMethodEntity: TableInfo = TableInfo.read(db, "payment_method_entity")
        if (!_infoPaymentMethodEntity.equals(_existingPaymentMethodEntity)) {
          return ValidationResult(false, """
              |payment_method_entity(com.cymero.data.room.cart.payment.PaymentMethodEntity).
              | Expected:
              |${_infoPaymentMethodEntity}
              | Found:
              |${_existingPaymentMethodEntity}
              """.trimMargin())
        }
        // payment_method_field_entity expects method_id at key position 1 and field_id at position
        // 2.
        val _columnsPaymentMethodFieldEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsPaymentMethodFieldEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodFieldEntity.put("field_type", TableInfo.Column("field_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodFieldEntity.put("field_name", TableInfo.Column("field_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodFieldEntity.put("field_id", TableInfo.Column("field_id", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: method_id to payment_method_entity.method_id, with CASCADE on
        // delete.
        val _foreignKeysPaymentMethodFieldEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPaymentMethodFieldEntity.add(TableInfo.ForeignKey("payment_method_entity",
            "CASCADE", "NO ACTION", listOf("method_id"), listOf("method_id")))
        val _indicesPaymentMethodFieldEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentMethodFieldEntity: TableInfo = TableInfo("payment_method_field_entity",
            _columnsPaymentMethodFieldEntity, _foreignKeysPaymentMethodFieldEntity,
            _indicesPaymentMethodFieldEntity)
        val _existingPaymentMethodFieldEntity: TableInfo = TableInfo.read(db,
            "payment_method_field_entity")
        if (!_infoPaymentMethodFieldEntity.equals(_existingPaymentMethodFieldEntity)) {
          return ValidationResult(false, """
              |payment_method_field_entity(com.cymero.data.room.cart.payment.PaymentMethodFieldsEntity).
              | Expected:
              |${_infoPaymentMethodFieldEntity}
              | Found:
              |${_existingPaymentMethodFieldEntity}
              """.trimMargin())
        }
        // payment_method_options_entity expects method_id and option_name at key positions 1 and
        // 2.
        val _columnsPaymentMethodOptionsEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPaymentMethodOptionsEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodOptionsEntity.put("option_name", TableInfo.Column("option_name", "TEXT",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentMethodOptionsEntity.put("option_value", TableInfo.Column("option_value", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentMethodOptionsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPaymentMethodOptionsEntity.add(TableInfo.ForeignKey("payment_method_entity",
            "CASCADE", "NO ACTION", listOf("method_id"), listOf("method_id")))
        val _indicesPaymentMethodOptionsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentMethodOptionsEntity: TableInfo = TableInfo("payment_method_options_entity",
            _columnsPaymentMethodOptionsEntity, _foreignKeysPaymentMethodOptionsEntity,
            _indicesPaymentMethodOptionsEntity)
        val _existingPaymentMethodOptionsEntity: TableInfo = TableInfo.read(db,
            "payment_method_options_entity")
        if (!_infoPaymentMethodOptionsEntity.equals(_existingPaymentMethodOptionsEntity)) {
          return ValidationResult(false, """
              |payment_method_options_entity(com.cymero.data.room.cart.payment.PaymentMethodOptionsEntity).
              | Expected:
              |${_infoPaymentMethodOptionsEntity}
              | Found:
              |${_existingPaymentMethodOptionsEntity}
              """.trimMargin())
        }
        // Expected columns of chosen_payment_method_field_entity. Only method_id is in the key.
        val _columnsChosenPaymentMethodFieldEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsChosenPaymentMethodFieldEntity.put("method_id", TableInfo.Column("method_id", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentMethodFieldEntity.put("field_type", TableInfo.Column("field_type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentMethodFieldEntity.put("field_name", TableInfo.Column("field_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // field_id has position 0 here, unlike in payment_method_field_entity, because this
        // table's key is method_id alone.
        _columnsChosenPaymentMethodFieldEntity.put("field_id", TableInfo.Column("field_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChosenPaymentMethodFieldEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysChosenPaymentMethodFieldEntity.add(TableInfo.ForeignKey("chosen_payment_entity",
            "CASCADE", "NO ACTION", listOf("method_id"), listOf("method_id")))
        val _indicesChosenPaymentMethodFieldEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChosenPaymentMethodFieldEntity: TableInfo = TableInfo("chosen_payment_method_field_entity",
            _columnsChosenPaymentMethodFieldEntity, _foreignKeysChosenPaymentMethodFieldEntity,
            _indicesChosenPaymentMethodFieldEntity)
        val _existingChosenPaymentMethodFieldEntity: TableInfo = TableInfo.read(db,
            "chosen_payment_method_field_entity")
        if (!_infoChosenPaymentMethodFieldEntity.equals(_existingChosenPaymentMethodFieldEntity)) {
          return ValidationResult(false, """
              |chosen_payment_method_field_entity(com.cymero.data.room.cart.chosen_payment.ChosenPaymentFieldsEntity).
              | Expected:
              |${_infoChosenPaymentMethodFieldEntity}
              | Found:
              |${_existingChosenPaymentMethodFieldEntity}
              """.trimMargin())
        }
        // time_select_interval_entity expects the UTC time as its only key column.
        val _columnsTimeSelectIntervalEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsTimeSelectIntervalEntity.put("delivery_time_utc", TableInfo.Column("delivery_time_utc",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSelectIntervalEntity.put("delivery_time_local",
            TableInfo.Column("delivery_time_local", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSelectIntervalEntity.put("time_to_show", TableInfo.Column("time_to_show", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSelectIntervalEntity.put("now", TableInfo.Column("now", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimeSelectIntervalEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTimeSelectIntervalEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTimeSelectIntervalEntity: TableInfo = TableInfo("time_select_interval_entity",
            _columnsTimeSelectIntervalEntity, _foreignKeysTimeSelectIntervalEntity,
            _indicesTimeSelectIntervalEntity)
        val _existingTimeSelectIntervalEntity: TableInfo = TableInfo.read(db,
            "time_select_interval_entity")
        if (!_infoTimeSelectIntervalEntity.equals(_existingTimeSelectIntervalEntity)) {
          return ValidationResult(false, """
              |time_select_interval_entity(com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalEntity).
              | Expected:
              |${_infoTimeSelectIntervalEntity}
              | Found:
              |${_existingTimeSelectIntervalEntity}
              """.trimMargin())
        }
        // Expected columns of recommended_products, keyed by product_id.
        val _columnsRecommendedProducts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsRecommendedProducts.put("product_id", TableInfo.Column("product_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("product_type", TableInfo.Column("product_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("is_coupon", TableInfo.Column("is_coupon", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // cart_id is an ordinary column here, and the foreign-key set for this table is empty.
        _columnsRecommendedProducts.put("cart_id", TableInfo.Column("cart_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("recommended_amount", TableInfo.Column("recommended_amount",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("recommended_image", TableInfo.Column("recommended_image",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("recommended_currency", TableInfo.Column("recommended_currency",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedProducts.put("recommended_title", TableInfo.Column("recommended_title",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecommendedProducts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecommendedProducts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecommendedProducts: TableInfo = TableInfo("recommended_products",
            _columnsRecommendedProducts, _foreignKeysRecommendedProducts, _indicesRecommendedProducts)
        val _existingRecommendedProducts: TableInfo = TableInfo.read(db, "recommended_products")
        if (!_infoRecommendedProducts.equals(_existingRecommendedProducts)) {
          return ValidationResult(false, """
              |recommended_products(com.cymero.data.room.cart.recommended.RecommendedItemsEntity).
              | Expected:
              |${_infoRecommendedProducts}
              | Found:
              |${_existingRecommendedProducts}
              """.trimMargin())
        }
        // Expected columns of chosen_payment_method_option_entity.
        val _columnsChosenPaymentMethodOptionEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsChosenPaymentMethodOptionEntity.put("method_id", TableInfo.Column("method_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Only option_name is in the key, at position 1. method_id is an ordinary column that
        // carries the foreign key.
        _columnsChosenPaymentMethodOptionEntity.put("option_name", TableInfo.Column("option_name",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChosenPaymentMethodOptionEntity.put("option_value",
            TableInfo.Column("option_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChosenPaymentMethodOptionEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysChosenPaymentMethodOptionEntity.add(TableInfo.ForeignKey("chosen_payment_entity",
            "CASCADE", "NO ACTION", listOf("method_id"), listOf("method_id")))
        val _indicesChosenPaymentMethodOptionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChosenPaymentMethodOptionEntity: TableInfo = TableInfo("chosen_payment_method_option_entity",
            _columnsChosenPaymentMethodOptionEntity, _foreignKeysChosenPaymentMethodOptionEntity,
            _indicesChosenPaymentMethodOptionEntity)
        val _existingChosenPaymentMethodOptionEntity: TableInfo = TableInfo.read(db,
            "chosen_payment_method_option_entity")
        if (!_infoChosenPaymentMethodOptionEntity.equals(_existingChosenPaymentMethodOptionEntity)) {
          return ValidationResult(false, """
              |chosen_payment_method_option_entity(com.cymero.data.room.cart.chosen_payment.ChosenPaymentOptionEntity).
              | Expected:
              |${_infoChosenPaymentMethodOptionEntity}
              | Found:
              |${_existingChosenPaymentMethodOptionEntity}
              """.trimMargin())
        }
        // Expected columns of order_cart_item_entity. id has key position 1.
        val _columnsOrderCartItemEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsOrderCartItemEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("is_coupon", TableInfo.Column("is_coupon", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("price_amount", TableInfo.Column("price_amount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("price_total", TableInfo.Column("price_total", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("price_currency", TableInfo.Column("price_currency", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("price_original", TableInfo.Column("price_original", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("price_discount", TableInfo.Column("price_discount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("image_src", TableInfo.Column("image_src", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // checkout_id has key position 2, completing the (id, checkout_id) key that
        // order_modifier_entity's composite foreign key points at.
        _columnsOrderCartItemEntity.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderCartItemEntity.put("order_cart_bonus_points",
            TableInfo.Column("order_cart_bonus_points", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: checkout_id to order_status_entity.checkout_id, cascading on
        // delete.
        val _foreignKeysOrderCartItemEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysOrderCartItemEntity.add(TableInfo.ForeignKey("order_status_entity", "CASCADE",
            "NO ACTION", listOf("checkout_id"), listOf("checkout_id")))
        val _indicesOrderCartItemEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderCartItemEntity: TableInfo = TableInfo("order_cart_item_entity",
            _columnsOrderCartItemEntity, _foreignKeysOrderCartItemEntity,
            _indicesOrderCartItemEntity)
        val _existingOrderCartItemEntity: TableInfo = TableInfo.read(db, "order_cart_item_entity")
        if (!_infoOrderCartItemEntity.equals(_existingOrderCartItemEntity)) {
          return ValidationResult(false, """
              |order_cart_item_entity(com.cymero.data.room.order_status.cart_item.OrderCartItemEntity).
              | Expected:
              |${_infoOrderCartItemEntity}
              | Found:
              |${_existingOrderCartItemEntity}
              """.trimMargin())
        }
        // Expected columns of order_modifier_entity. All five key positions must line up with the
        // order in the CREATE statement.
        val _columnsOrderModifierEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsOrderModifierEntity.put("title", TableInfo.Column("title", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderModifierEntity.put("group_type", TableInfo.Column("group_type", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderModifierEntity.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        // modifier_id is last in the key, at position 5. cart_item_id sits at 4 and checkout_id at
        // 3.
        _columnsOrderModifierEntity.put("modifier_id", TableInfo.Column("modifier_id", "INTEGER", true,
            5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderModifierEntity.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderModifierEntity.put("price", TableInfo.Column("price", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderModifierEntity.put("cart_item_id", TableInfo.Column("cart_item_id", "TEXT", true,
            4, null, TableInfo.CREATED_FROM_ENTITY))
        // One composite foreign key is expected. The child and parent lists pair up by position:
        // checkout_id with checkout_id, and cart_item_id with id. Reordering either list describes
        // a different foreign key, and the comparison fails.
        val _foreignKeysOrderModifierEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysOrderModifierEntity.add(TableInfo.ForeignKey("order_cart_item_entity", "CASCADE",
            "NO ACTION", listOf("checkout_id", "cart_item_id"), listOf("checkout_id", "id")))
        val _indicesOrderModifierEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderModifierEntity: TableInfo = TableInfo("order_modifier_entity",
            _columnsOrderModifierEntity, _foreignKeysOrderModifierEntity,
            _indicesOrderModifierEntity)
        val _existingOrderModifierEntity: TableInfo = TableInfo.read(db, "order_modifier_entity")
        if (!_infoOrderModifierEntity.equals(_existingOrderModifierEntity)) {
          return ValidationResult(false, """
              |order_modifier_entity(com.cymero.data.room.order_status.cart_item.OrderModifierEntity).
              | Expected:
              |${_infoOrderModifierEntity}
              | Found:
              |${_existingOrderModifierEntity}
              """.trimMargin())
        }
        // order_action_entity expects type at key position 1 and checkout_id at position 2.
        val _columnsOrderActionEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsOrderActionEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderActionEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderActionEntity.put("available_until", TableInfo.Column("available_until", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderActionEntity.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrderActionEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysOrderActionEntity.add(TableInfo.ForeignKey("order_status_entity", "CASCADE",
            "NO ACTION", listOf("checkout_id"), listOf("checkout_id")))
        val _indicesOrderActionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderActionEntity: TableInfo = TableInfo("order_action_entity",
            _columnsOrderActionEntity, _foreignKeysOrderActionEntity, _indicesOrderActionEntity)
        val _existingOrderActionEntity: TableInfo = TableInfo.read(db, "order_action_entity")
        if (!_infoOrderActionEntity.equals(_existingOrderActionEntity)) {
          return ValidationResult(false, """
              |order_action_entity(com.cymero.data.room.order_status.actions.OrderActionEntity).
              | Expected:
              |${_infoOrderActionEntity}
              | Found:
              |${_existingOrderActionEntity}
              """.trimMargin())
        }
        // Expected columns of order_payment_method_entity, keyed by method_id.
        val _columnsOrderPaymentMethodEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsOrderPaymentMethodEntity.put("provider_id", TableInfo.Column("provider_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodEntity.put("provider_name", TableInfo.Column("provider_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodEntity.put("method_type", TableInfo.Column("method_type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodEntity.put("method_name", TableInfo.Column("method_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected, matching the table's lack of any link to
        // order_status_entity.
        val _foreignKeysOrderPaymentMethodEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrderPaymentMethodEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderPaymentMethodEntity: TableInfo = TableInfo("order_payment_method_entity",
            _columnsOrderPaymentMethodEntity, _foreignKeysOrderPaymentMethodEntity,
            _indicesOrderPaymentMethodEntity)
        val _existingOrderPaymentMethodEntity: TableInfo = TableInfo.read(db,
            "order_payment_method_entity")
        if (!_infoOrderPaymentMethodEntity.equals(_existingOrderPaymentMethodEntity)) {
          return ValidationResult(false, """
              |order_payment_method_entity(com.cymero.data.room.order_status.payment.OrderPaymentEntity).
              | Expected:
              |${_infoOrderPaymentMethodEntity}
              | Found:
              |${_existingOrderPaymentMethodEntity}
              """.trimMargin())
        }
        // order_payment_method_options_entity expects option_name, method_id and checkout_id at
        // key positions 1, 2 and 3.
        val _columnsOrderPaymentMethodOptionsEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsOrderPaymentMethodOptionsEntity.put("method_id", TableInfo.Column("method_id", "TEXT",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodOptionsEntity.put("option_name", TableInfo.Column("option_name",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodOptionsEntity.put("option_value", TableInfo.Column("option_value",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderPaymentMethodOptionsEntity.put("checkout_id", TableInfo.Column("checkout_id",
            "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: checkout_id to order_status_entity.checkout_id, cascading on
        // delete.
        val _foreignKeysOrderPaymentMethodOptionsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysOrderPaymentMethodOptionsEntity.add(TableInfo.ForeignKey("order_status_entity",
            "CASCADE", "NO ACTION", listOf("checkout_id"), listOf("checkout_id")))
        val _indicesOrderPaymentMethodOptionsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderPaymentMethodOptionsEntity: TableInfo = TableInfo("order_payment_method_options_entity",
            _columnsOrderPaymentMethodOptionsEntity, _foreignKeysOrderPaymentMethodOptionsEntity,
            _indicesOrderPaymentMethodOptionsEntity)
        val _existingOrderPaymentMethodOptionsEntity: TableInfo = TableInfo.read(db,
            "order_payment_method_options_entity")
        if (!_infoOrderPaymentMethodOptionsEntity.equals(_existingOrderPaymentMethodOptionsEntity)) {
          return ValidationResult(false, """
              |order_payment_method_options_entity(com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity).
              | Expected:
              |${_infoOrderPaymentMethodOptionsEntity}
              | Found:
              |${_existingOrderPaymentMethodOptionsEntity}
              """.trimMargin())
        }
        // Expected columns of order_status_entity. The map is sized for its 37 columns, and
        // checkout_id alone is the key.
        val _columnsOrderStatusEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(37)
        _columnsOrderStatusEntity.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("cart_id", TableInfo.Column("cart_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("queue_number", TableInfo.Column("queue_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("order_status", TableInfo.Column("order_status", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("order_id", TableInfo.Column("order_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("order_type", TableInfo.Column("order_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("active_amount", TableInfo.Column("active_amount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("service_type", TableInfo.Column("service_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("click_collect_time", TableInfo.Column("click_collect_time",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_time", TableInfo.Column("delivery_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("store_id", TableInfo.Column("store_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("store_name", TableInfo.Column("store_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("store_address", TableInfo.Column("store_address", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("store_brand", TableInfo.Column("store_brand", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("customer_comment", TableInfo.Column("customer_comment", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_address", TableInfo.Column("delivery_address", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_porch", TableInfo.Column("delivery_porch", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_floor", TableInfo.Column("delivery_floor", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_flat", TableInfo.Column("delivery_flat", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_price", TableInfo.Column("delivery_price", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("total_price", TableInfo.Column("total_price", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("created_at_date", TableInfo.Column("created_at_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("call_center_phone", TableInfo.Column("call_center_phone", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("delivery_call_center_phone",
            TableInfo.Column("delivery_call_center_phone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("fatal_error", TableInfo.Column("fatal_error", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("fatal_error_code", TableInfo.Column("fatal_error_code", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("pin_code", TableInfo.Column("pin_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("cells", TableInfo.Column("cells", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("order_status_loyalty_spent_bonus_points",
            TableInfo.Column("order_status_loyalty_spent_bonus_points", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("order_status_loyalty_earned_bonus_points",
            TableInfo.Column("order_status_loyalty_earned_bonus_points", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // The payment columns stored on the order row start here. They are ordinary non-null text
        // columns with no key position.
        _columnsOrderStatusEntity.put("provider_id", TableInfo.Column("provider_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("provider_name", TableInfo.Column("provider_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("method_id", TableInfo.Column("method_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("method_type", TableInfo.Column("method_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderStatusEntity.put("method_name", TableInfo.Column("method_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // order_status_entity is a parent only, so it declares no foreign keys of its own and no
        // indices.
        val _foreignKeysOrderStatusEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrderStatusEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrderStatusEntity: TableInfo = TableInfo("order_status_entity",
            _columnsOrderStatusEntity, _foreignKeysOrderStatusEntity, _indicesOrderStatusEntity)
        val _existingOrderStatusEntity: TableInfo = TableInfo.read(db, "order_status_entity")
        if (!_infoOrderStatusEntity.equals(_existingOrderStatusEntity)) {
          return ValidationResult(false, """
              |order_status_entity(com.cymero.data.room.order_status.root.OrderStatusEntity).
              | Expected:
              |${_infoOrderStatusEntity}
              | Found:
              |${_existingOrderStatusEntity}
              """.trimMargin())
        }
        // Expected columns of user_entity, sized for 26 entries. Only the first column is the key.
        val _columnsUserEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(26)
        _columnsUserEntity.put("kfc_id", TableInfo.Column("kfc_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("origin_id", TableInfo.Column("origin_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("birthdate", TableInfo.Column("birthdate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("loyalty_enabled", TableInfo.Column("loyalty_enabled", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("galvenor_registration", TableInfo.Column("galvenor_registration", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("receipt_to_email_enable", TableInfo.Column("receipt_to_email_enable",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("delicious_game_enable", TableInfo.Column("delicious_game_enable",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("amount_to_next_segment", TableInfo.Column("amount_to_next_segment",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_total", TableInfo.Column("balance_total", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_available", TableInfo.Column("balance_available", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_blocked", TableInfo.Column("balance_blocked", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_limit", TableInfo.Column("balance_limit", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_limit_reset_time", TableInfo.Column("balance_limit_reset_time",
            "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_nearest_total", TableInfo.Column("balance_nearest_total",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("balance_nearest_date", TableInfo.Column("balance_nearest_date", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("loyalty_status", TableInfo.Column("loyalty_status", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("segment_balance", TableInfo.Column("segment_balance", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEntity.put("current_segment_code", TableInfo.Column("current_segment_code", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // all_segments is expected to be nullable, the only such column in the user table.
        _columnsUserEntity.put("all_segments", TableInfo.Column("all_segments", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserEntity: TableInfo = TableInfo("user_entity", _columnsUserEntity,
            _foreignKeysUserEntity, _indicesUserEntity)
        val _existingUserEntity: TableInfo = TableInfo.read(db, "user_entity")
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          return ValidationResult(false, """
              |user_entity(com.cymero.data.room.user.UserEntity).
              | Expected:
              |${_infoUserEntity}
              | Found:
              |${_existingUserEntity}
              """.trimMargin())
        }
        // viewed_promo_codes_table expects the name as its key and a non-null deadline.
        val _columnsViewedPromoCodesTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsViewedPromoCodesTable.put("viewed_promo_code_name", TableInfo.Column("viewed_promo_code_name",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedPromoCodesTable.put("viewed_promo_code_deadline",
            TableInfo.Column("viewed_promo_code_deadline", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewedPromoCodesTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesViewedPromoCodesTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoViewedPromoCodesTable: TableInfo = TableInfo("viewed_promo_codes_table",
            _columnsViewedPromoCodesTable, _foreignKeysViewedPromoCodesTable,
            _indicesViewedPromoCodesTable)
        val _existingViewedPromoCodesTable: TableInfo = TableInfo.read(db, "viewed_promo_codes_table")
        if (!_infoViewedPromoCodesTable.equals(_existingViewedPromoCodesTable)) {
          return ValidationResult(false, """
              |viewed_promo_codes_table(com.cymero.data.room.user_promocodes.ViewedPromoCodeNameEntity).
              | Expected:
              |${_infoViewedPromoCodesTable}
              | Found:
              |${_existingViewedPromoCodesTable}
              """.trimMargin())
        }
        // Expected columns of promo_code_table. All nine are non-null text, and only the name is
        // in the key.
        val _columnsPromoCodeTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsPromoCodeTable.put("promo_code_name", TableInfo.Column("promo_code_name", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_customer_id", TableInfo.Column("promo_code_customer_id",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_condition_id", TableInfo.Column("promo_code_condition_id",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_title", TableInfo.Column("promo_code_title", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_description", TableInfo.Column("promo_code_description",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_start_date", TableInfo.Column("promo_code_start_date",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_end_date", TableInfo.Column("promo_code_end_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_image_path", TableInfo.Column("promo_code_image_path",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromoCodeTable.put("promo_code_type", TableInfo.Column("promo_code_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPromoCodeTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPromoCodeTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPromoCodeTable: TableInfo = TableInfo("promo_code_table", _columnsPromoCodeTable,
            _foreignKeysPromoCodeTable, _indicesPromoCodeTable)
        val _existingPromoCodeTable: TableInfo = TableInfo.read(db, "promo_code_table")
        if (!_infoPromoCodeTable.equals(_existingPromoCodeTable)) {
          return ValidationResult(false, """
              |promo_code_table(com.cymero.data.room.user_promocodes.PromoCodeEntity).
              | Expected:
              |${_infoPromoCodeTable}
              | Found:
              |${_existingPromoCodeTable}
              """.trimMargin())
        }
        // menu_data expects hash_code as its key and a store_id with an empty-string default.
        val _columnsMenuData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsMenuData.put("hash_code", TableInfo.Column("hash_code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuData.put("store_id", TableInfo.Column("store_id", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMenuData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMenuData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMenuData: TableInfo = TableInfo("menu_data", _columnsMenuData,
            _foreignKeysMenuData, _indicesMenuData)
        val _existingMenuData: TableInfo = TableInfo.read(db, "menu_data")
        if (!_infoMenuData.equals(_existingMenuData)) {
          return ValidationResult(false, """
              |menu_data(com.cymero.data.room.menu.data.MenuEntity).
              | Expected:
              |${_infoMenuData}
              | Found:
              |${_existingMenuData}
              """.trimMargin())
        }
        // Expected columns of menu_product, sized for its 24 columns. product_id alone is the key.
        val _columnsMenuProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsMenuProduct.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("menu_hash", TableInfo.Column("menu_hash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("is_coupon", TableInfo.Column("is_coupon", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // variants_id is expected to be nullable. The nutrition and volume columns further down
        // are nullable as well.
        _columnsMenuProduct.put("variants_id", TableInfo.Column("variants_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("variants_sort_order", TableInfo.Column("variants_sort_order",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("has_delivery", TableInfo.Column("has_delivery", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("has_click_and_collect",
            TableInfo.Column("has_click_and_collect", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("price_amount", TableInfo.Column("price_amount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("price_currency", TableInfo.Column("price_currency", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("schedule_ical", TableInfo.Column("schedule_ical", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("has_modifiers", TableInfo.Column("has_modifiers", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("rkeeper_code", TableInfo.Column("rkeeper_code", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("old_price_amount", TableInfo.Column("old_price_amount", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("translation_id", TableInfo.Column("translation_id", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("loyalty_product", TableInfo.Column("loyalty_product", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("up_limit", TableInfo.Column("up_limit", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("proteins", TableInfo.Column("proteins", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("fats", TableInfo.Column("fats", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("carbohydrates", TableInfo.Column("carbohydrates", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("nutritional_value", TableInfo.Column("nutritional_value", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("volume", TableInfo.Column("volume", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProduct.put("volume_units", TableInfo.Column("volume_units", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: menu_hash to menu_data.hash_code, cascading on delete.
        val _foreignKeysMenuProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysMenuProduct.add(TableInfo.ForeignKey("menu_data", "CASCADE", "NO ACTION",
            listOf("menu_hash"), listOf("hash_code")))
        val _indicesMenuProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMenuProduct: TableInfo = TableInfo("menu_product", _columnsMenuProduct,
            _foreignKeysMenuProduct, _indicesMenuProduct)
        val _existingMenuProduct: TableInfo = TableInfo.read(db, "menu_product")
        if (!_infoMenuProduct.equals(_existingMenuProduct)) {
          return ValidationResult(false, """
              |menu_product(com.cymero.data.room.menu.product.ProductEntity).
              | Expected:
              |${_infoMenuProduct}
              | Found:
              |${_existingMenuProduct}
              """.trimMargin())
        }
        // menu_product_category expects product_id and category_id at key positions 1 and 2.
        val _columnsMenuProductCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMenuProductCategory.put("product_id", TableInfo.Column("product_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProductCategory.put("category_id", TableInfo.Column("category_id", "INTEGER", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProductCategory.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Two foreign keys are expected, one to menu_product and one to menu_category, both
        // cascading on delete. Because the set is unordered, only their contents matter.
        val _foreignKeysMenuProductCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysMenuProductCategory.add(TableInfo.ForeignKey("menu_product", "CASCADE", "NO ACTION",
            listOf("product_id"), listOf("product_id")))
        _foreignKeysMenuProductCategory.add(TableInfo.ForeignKey("menu_category", "CASCADE",
            "NO ACTION", listOf("category_id"), listOf("category_id")))
        // One index is expected. TableInfo.Index takes the name, the unique flag (false here), the
        // columns and their sort orders, and must match the index created in createAllTables.
        val _indicesMenuProductCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMenuProductCategory.add(TableInfo.Index("index_menu_product_category_product_id",
            false, listOf("product_id"), listOf("ASC")))
        val _infoMenuProductCategory: TableInfo = TableInfo("menu_product_category",
            _columnsMenuProductCategory, _foreignKeysMenuProductCategory,
            _indicesMenuProductCategory)
        val _existingMenuProductCategory: TableInfo = TableInfo.read(db, "menu_product_category")
        if (!_infoMenuProductCategory.equals(_existingMenuProductCategory)) {
          return ValidationResult(false, """
              |menu_product_category(com.cymero.data.room.menu.product.ProductCategoryEntity).
              | Expected:
              |${_infoMenuProductCategory}
              | Found:
              |${_existingMenuProductCategory}
              """.trimMargin())
        }
        // menu_category expects category_id as its key and a translation_id with an empty-string
        // default.
        val _columnsMenuCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsMenuCategory.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuCategory.put("menu_hash", TableInfo.Column("menu_hash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuCategory.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuCategory.put("translation_id", TableInfo.Column("translation_id", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMenuCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysMenuCategory.add(TableInfo.ForeignKey("menu_data", "CASCADE", "NO ACTION",
            listOf("menu_hash"), listOf("hash_code")))
        val _indicesMenuCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMenuCategory: TableInfo = TableInfo("menu_category", _columnsMenuCategory,
            _foreignKeysMenuCategory, _indicesMenuCategory)
        val _existingMenuCategory: TableInfo = TableInfo.read(db, "menu_category")
        if (!_infoMenuCategory.equals(_existingMenuCategory)) {
          return ValidationResult(false, """
              |menu_category(com.cymero.data.room.menu.category.MenuCategoryEntity).
              | Expected:
              |${_infoMenuCategory}
              | Found:
              |${_existingMenuCategory}
              """.trimMargin())
        }
        // menu_product_variants expects variants_id as its key. It cascades from menu_data.
        val _columnsMenuProductVariants: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsMenuProductVariants.put("variants_id", TableInfo.Column("variants_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProductVariants.put("menu_hash", TableInfo.Column("menu_hash", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProductVariants.put("default_product_id", TableInfo.Column("default_product_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuProductVariants.put("translation_id", TableInfo.Column("translation_id", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMenuProductVariants: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysMenuProductVariants.add(TableInfo.ForeignKey("menu_data", "CASCADE", "NO ACTION",
            listOf("menu_hash"), listOf("hash_code")))
        val _indicesMenuProductVariants: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMenuProductVariants: TableInfo = TableInfo("menu_product_variants",
            _columnsMenuProductVariants, _foreignKeysMenuProductVariants,
            _indicesMenuProductVariants)
        val _existingMenuProductVariants: TableInfo = TableInfo.read(db, "menu_product_variants")
        if (!_infoMenuProductVariants.equals(_existingMenuProductVariants)) {
          return ValidationResult(false, """
              |menu_product_variants(com.cymero.data.room.menu.product.ProductVariantsEntity).
              | Expected:
              |${_infoMenuProductVariants}
              | Found:
              |${_existingMenuProductVariants}
              """.trimMargin())
        }
        // Expected columns of menu_translations, a three-column key with no foreign keys.
        val _columnsMenuTranslations: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // translation_id is both key position 1 and carries an empty-string default, matching its
        // DEFAULT clause in the CREATE statement.
        _columnsMenuTranslations.put("translation_id", TableInfo.Column("translation_id", "TEXT", true,
            1, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuTranslations.put("field_type", TableInfo.Column("field_type", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuTranslations.put("language", TableInfo.Column("language", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMenuTranslations.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMenuTranslations: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // One non-unique ascending index on translation_id is expected.
        val _indicesMenuTranslations: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMenuTranslations.add(TableInfo.Index("index_menu_translations_translation_id", false,
            listOf("translation_id"), listOf("ASC")))
        val _infoMenuTranslations: TableInfo = TableInfo("menu_translations",
            _columnsMenuTranslations, _foreignKeysMenuTranslations, _indicesMenuTranslations)
        val _existingMenuTranslations: TableInfo = TableInfo.read(db, "menu_translations")
        if (!_infoMenuTranslations.equals(_existingMenuTranslations)) {
          return ValidationResult(false, """
              |menu_translations(com.cymero.data.room.menu.translations.MenuTranslationsEntity).
              | Expected:
              |${_infoMenuTranslations}
              | Found:
              |${_existingMenuTranslations}
              """.trimMargin())
        }
        // menu_stoplist expects a single integer key column.
        val _columnsMenuStoplist: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsMenuStoplist.put("column_product_id", TableInfo.Column("column_product_id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMenuStoplist: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMenuStoplist: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMenuStoplist: TableInfo = TableInfo("menu_stoplist", _columnsMenuStoplist,
            _foreignKeysMenuStoplist, _indicesMenuStoplist)
        val _existingMenuStoplist: TableInfo = TableInfo.read(db, "menu_stoplist")
        if (!_infoMenuStoplist.equals(_existingMenuStoplist)) {
          return ValidationResult(false, """
              |menu_stoplist(com.cymero.data.room.menu.stoplist.MenuStoplistEntity).
              | Expected:
              |${_infoMenuStoplist}
              | Found:
              |${_existingMenuStoplist}
              """.trimMargin())
        }
        // Expected columns of news_table. publish_at and slug form the key at positions 1 and 2.
        val _columnsNewsTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsNewsTable.put("publish_at", TableInfo.Column("publish_at", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("slug", TableInfo.Column("slug", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("store_id", TableInfo.Column("store_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("header", TableInfo.Column("header", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("preview_image", TableInfo.Column("preview_image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("preview_header", TableInfo.Column("preview_header", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("url_button", TableInfo.Column("url_button", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("title_button", TableInfo.Column("title_button", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("campaign_id", TableInfo.Column("campaign_id", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsTable.put("campaign_title", TableInfo.Column("campaign_title", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNewsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNewsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNewsTable: TableInfo = TableInfo("news_table", _columnsNewsTable,
            _foreignKeysNewsTable, _indicesNewsTable)
        val _existingNewsTable: TableInfo = TableInfo.read(db, "news_table")
        if (!_infoNewsTable.equals(_existingNewsTable)) {
          return ValidationResult(false, """
              |news_table(com.cymero.data.room.news.NewsEntity).
              | Expected:
              |${_infoNewsTable}
              | Found:
              |${_existingNewsTable}
              """.trimMargin())
        }
        // viewed_news_ids_table expects one text key column.
        val _columnsViewedNewsIdsTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsViewedNewsIdsTable.put("news_id", TableInfo.Column("news_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewedNewsIdsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesViewedNewsIdsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoViewedNewsIdsTable: TableInfo = TableInfo("viewed_news_ids_table",
            _columnsViewedNewsIdsTable, _foreignKeysViewedNewsIdsTable,
            _indicesViewedNewsIdsTable)
        val _existingViewedNewsIdsTable: TableInfo = TableInfo.read(db, "viewed_news_ids_table")
        if (!_infoViewedNewsIdsTable.equals(_existingViewedNewsIdsTable)) {
          return ValidationResult(false, """
              |viewed_news_ids_table(com.cymero.data.room.news.ViewedNewsIdsEntity).
              | Expected:
              |${_infoViewedNewsIdsTable}
              | Found:
              |${_existingViewedNewsIdsTable}
              """.trimMargin())
        }
        // Expected columns of user_promo_codes, keyed by promo_code_id.
        val _columnsUserPromoCodes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsUserPromoCodes.put("promo_code_id", TableInfo.Column("promo_code_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPromoCodes.put("promo_code_promo", TableInfo.Column("promo_code_promo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPromoCodes.put("promo_code_expiration_date", TableInfo.Column("promo_code_expiration_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets are created inline instead of in local variables.
        // The expectation is the same: no foreign keys and no indices.
        val _infoUserPromoCodes: TableInfo = TableInfo("user_promo_codes", _columnsUserPromoCodes,
            HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
        val _existingUserPromoCodes: TableInfo = TableInfo.read(db, "user_promo_codes")
        if (!_infoUserPromoCodes.equals(_existingUserPromoCodes)) {
          return ValidationResult(false, """
              |user_promo_codes(com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeEntity).
              | Expected:
              |${_infoUserPromoCodes}
              | Found:
              |${_existingUserPromoCodes}
              """.trimMargin())
        }
        // viewed_promo_codes expects one text key column, again with inline empty sets.
        val _columnsViewedPromoCodes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsViewedPromoCodes.put("promo_code_id", TableInfo.Column("promo_code_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoViewedPromoCodes: TableInfo = TableInfo("viewed_promo_codes", _columnsViewedPromoCodes,
            HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
        val _existingViewedPromoCodes: TableInfo = TableInfo.read(db, "viewed_promo_codes")
        if (!_infoViewedPromoCodes.equals(_existingViewedPromoCodes)) {
          return ValidationResult(false, """
              |viewed_promo_codes(com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeEntity).
              | Expected:
              |${_infoViewedPromoCodes}
              | Found:
              |${_existingViewedPromoCodes}
              """.trimMargin())
        }
        // Expected columns of product_ingredients. id has position 0 because the key is unique_id.
        val _columnsProductIngredients: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsProductIngredients.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductIngredients.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProductIngredients.put("title_translations", TableInfo.Column("title_translations",
            "TEXT", true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        // unique_id is key position 1 and carries an empty-string default.
        _columnsProductIngredients.put("unique_id", TableInfo.Column("unique_id", "TEXT", true, 1,
            "''", TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: product_id to menu_product.product_id, cascading on delete.
        val _foreignKeysProductIngredients: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysProductIngredients.add(TableInfo.ForeignKey("menu_product", "CASCADE", "NO ACTION",
            listOf("product_id"), listOf("product_id")))
        // One non-unique index on product_id is expected.
        val _indicesProductIngredients: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesProductIngredients.add(TableInfo.Index("index_product_ingredients_product_id", false,
            listOf("product_id"), listOf("ASC")))
        val _infoProductIngredients: TableInfo = TableInfo("product_ingredients",
            _columnsProductIngredients, _foreignKeysProductIngredients, _indicesProductIngredients)
        val _existingProductIngredients: TableInfo = TableInfo.read(db, "product_ingredients")
        if (!_infoProductIngredients.equals(_existingProductIngredients)) {
          return ValidationResult(false, """
              |product_ingredients(com.cymero.data.room.menu.product.ingredients.IngredientEntity).
              | Expected:
              |${_infoProductIngredients}
              | Found:
              |${_existingProductIngredients}
              """.trimMargin())
        }
        // product_ingredient_allergens expects id at key position 1 and the ingredient reference
        // at position 2.
        val _columnsProductIngredientAllergens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsProductIngredientAllergens.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductIngredientAllergens.put("title_translations", TableInfo.Column("title_translations",
            "TEXT", true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        _columnsProductIngredientAllergens.put("column_ingredient_unique_id", TableInfo.Column("column_ingredient_unique_id",
            "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: the ingredient reference column to product_ingredients.unique_id,
        // cascading on delete.
        val _foreignKeysProductIngredientAllergens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysProductIngredientAllergens.add(TableInfo.ForeignKey("product_ingredients",
            "CASCADE", "NO ACTION", listOf("column_ingredient_unique_id"), listOf("unique_id")))
        val _indicesProductIngredientAllergens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesProductIngredientAllergens.add(TableInfo.Index("index_product_ingredient_allergens_column_ingredient_unique_id",
            false, listOf("column_ingredient_unique_id"), listOf("ASC")))
        val _infoProductIngredientAllergens: TableInfo = TableInfo("product_ingredient_allergens",
            _columnsProductIngredientAllergens, _foreignKeysProductIngredientAllergens,
            _indicesProductIngredientAllergens)
        val _existingProductIngredientAllergens: TableInfo = TableInfo.read(db,
            "product_ingredient_allergens")
        if (!_infoProductIngredientAllergens.equals(_existingProductIngredientAllergens)) {
          return ValidationResult(false, """
              |product_ingredient_allergens(com.cymero.data.room.menu.product.ingredients.AllergenEntity).
              | Expected:
              |${_infoProductIngredientAllergens}
              | Found:
              |${_existingProductIngredientAllergens}
              """.trimMargin())
        }
        // Expected columns of product_modifier, sized for its 12 columns.
        val _columnsProductModifier: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsProductModifier.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // modifier_group_id is key position 2 and defaults to 0, so a row inserted without it
        // joins group 0 of its product.
        _columnsProductModifier.put("modifier_group_id", TableInfo.Column("modifier_group_id",
            "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("modifier_id", TableInfo.Column("modifier_id", "INTEGER", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("modifier_product_id", TableInfo.Column("modifier_product_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("group_type", TableInfo.Column("group_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("title_translations", TableInfo.Column("title_translations", "TEXT",
            true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("price_amount", TableInfo.Column("price_amount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("price_currency", TableInfo.Column("price_currency", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("up_limit", TableInfo.Column("up_limit", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifier.put("down_limit", TableInfo.Column("down_limit", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // One composite foreign key to product_modifier_group is expected. Both column lists hold
        // product_id then modifier_group_id, in that order.
        val _foreignKeysProductModifier: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysProductModifier.add(TableInfo.ForeignKey("product_modifier_group", "CASCADE",
            "NO ACTION", listOf("product_id", "modifier_group_id"), listOf("product_id",
            "modifier_group_id")))
        val _indicesProductModifier: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProductModifier: TableInfo = TableInfo("product_modifier", _columnsProductModifier,
            _foreignKeysProductModifier, _indicesProductModifier)
        val _existingProductModifier: TableInfo = TableInfo.read(db, "product_modifier")
        if (!_infoProductModifier.equals(_existingProductModifier)) {
          return ValidationResult(false, """
              |product_modifier(com.cymero.data.room.menu.product.modifiers.ProductModifierEntity).
              | Expected:
              |${_infoProductModifier}
              | Found:
              |${_existingProductModifier}
              """.trimMargin())
        }
        // product_modifier_group expects product_id and modifier_group_id at key positions 1 and
        // 2.
        val _columnsProductModifierGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsProductModifierGroup.put("product_id", TableInfo.Column("product_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("modifier_group_id",
            TableInfo.Column("modifier_group_id", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("group_type", TableInfo.Column("group_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("title_translations",
            TableInfo.Column("title_translations", "TEXT", true, 0, "'{}'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("up_limit", TableInfo.Column("up_limit", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductModifierGroup.put("down_limit", TableInfo.Column("down_limit", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign key: product_id to menu_product.product_id, cascading on delete.
        val _foreignKeysProductModifierGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysProductModifierGroup.add(TableInfo.ForeignKey("menu_product", "CASCADE",
            "NO ACTION", listOf("product_id"), listOf("product_id")))
        val _indicesProductModifierGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProductModifierGroup: TableInfo = TableInfo("product_modifier_group",
            _columnsProductModifierGroup, _foreignKeysProductModifierGroup,
            _indicesProductModifierGroup)
        val _existingProductModifierGroup: TableInfo = TableInfo.read(db, "product_modifier_group")
        if (!_infoProductModifierGroup.equals(_existingProductModifierGroup)) {
          return ValidationResult(false, """
              |product_modifier_group(com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity).
              | Expected:
              |${_infoProductModifierGroup}
              | Found:
              |${_existingProductModifierGroup}
              """.trimMargin())
        }
        // Expected columns of orders_entity, sized for its 25 columns. order_id alone is the key.
        val _columnsOrdersEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        _columnsOrdersEntity.put("actions", TableInfo.Column("actions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // checkout_id is expected as a non-null INTEGER column here.
        _columnsOrdersEntity.put("checkout_id", TableInfo.Column("checkout_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("create_date", TableInfo.Column("create_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("order_id", TableInfo.Column("order_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("deadlines", TableInfo.Column("deadlines", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery_address", TableInfo.Column("delivery_address", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery_time", TableInfo.Column("delivery_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery_order_number",
            TableInfo.Column("delivery_order_number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery_type", TableInfo.Column("delivery_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("service_type", TableInfo.Column("service_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery_amount", TableInfo.Column("delivery_amount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("feedback", TableInfo.Column("feedback", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // payment is expected to be nullable yet to carry an empty-string default, exactly as
        // declared in createAllTables.
        _columnsOrdersEntity.put("payment", TableInfo.Column("payment", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("lines", TableInfo.Column("lines", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("discount_amount", TableInfo.Column("discount_amount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("queue_number", TableInfo.Column("queue_number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("result_amount", TableInfo.Column("result_amount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("store_info", TableInfo.Column("store_info", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("delivery", TableInfo.Column("delivery", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("order_loyalty_spent_bonus_points",
            TableInfo.Column("order_loyalty_spent_bonus_points", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("order_loyalty_earned_bonus_points",
            TableInfo.Column("order_loyalty_earned_bonus_points", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrdersEntity.put("returned_total_amount",
            TableInfo.Column("returned_total_amount", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrdersEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrdersEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrdersEntity: TableInfo = TableInfo("orders_entity", _columnsOrdersEntity,
            _foreignKeysOrdersEntity, _indicesOrdersEntity)
        val _existingOrdersEntity: TableInfo = TableInfo.read(db, "orders_entity")
        if (!_infoOrdersEntity.equals(_existingOrdersEntity)) {
          return ValidationResult(false, """
              |orders_entity(com.cymero.data.room.order.OrderEntity).
              | Expected:
              |${_infoOrdersEntity}
              | Found:
              |${_existingOrdersEntity}
              """.trimMargin())
        }
        // bonus_action_entity expects action_id as its key, with every column after date_time
        // nullable.
        val _columnsBonusActionEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsBonusActionEntity.put("action_id", TableInfo.Column("action_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusActionEntity.put("date_time", TableInfo.Column("date_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusActionEntity.put("balance_changes", TableInfo.Column("balance_changes", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusActionEntity.put("queue_number", TableInfo.Column("queue_number", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusActionEntity.put("order_number", TableInfo.Column("order_number", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusActionEntity.put("order_id", TableInfo.Column("order_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBonusActionEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBonusActionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBonusActionEntity: TableInfo = TableInfo("bonus_action_entity",
            _columnsBonusActionEntity, _foreignKeysBonusActionEntity, _indicesBonusActionEntity)
        val _existingBonusActionEntity: TableInfo = TableInfo.read(db, "bonus_action_entity")
        if (!_infoBonusActionEntity.equals(_existingBonusActionEntity)) {
          return ValidationResult(false, """
              |bonus_action_entity(com.cymero.data.room.bonus_history.BonusActionEntity).
              | Expected:
              |${_infoBonusActionEntity}
              | Found:
              |${_existingBonusActionEntity}
              """.trimMargin())
        }
        // Expected columns of progress_promo_table, all fifteen non-null.
        val _columnsProgressPromoTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsProgressPromoTable.put("progress_promo_id", TableInfo.Column("progress_promo_id",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_name", TableInfo.Column("progress_promo_name",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_title", TableInfo.Column("progress_promo_title",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_description",
            TableInfo.Column("progress_promo_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_short_description",
            TableInfo.Column("progress_promo_short_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_blocked_description",
            TableInfo.Column("progress_promo_blocked_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_max_value",
            TableInfo.Column("progress_promo_max_value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_progress_value",
            TableInfo.Column("progress_promo_progress_value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_start_date",
            TableInfo.Column("progress_promo_start_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_end_date",
            TableInfo.Column("progress_promo_end_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_rules_url",
            TableInfo.Column("progress_promo_rules_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_image_active",
            TableInfo.Column("progress_promo_image_active", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_image_inactive",
            TableInfo.Column("progress_promo_image_inactive", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_image_bonus",
            TableInfo.Column("progress_promo_image_bonus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPromoTable.put("progress_promo_state", TableInfo.Column("progress_promo_state",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProgressPromoTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProgressPromoTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProgressPromoTable: TableInfo = TableInfo("progress_promo_table",
            _columnsProgressPromoTable, _foreignKeysProgressPromoTable, _indicesProgressPromoTable)
        val _existingProgressPromoTable: TableInfo = TableInfo.read(db, "progress_promo_table")
        if (!_infoProgressPromoTable.equals(_existingProgressPromoTable)) {
          return ValidationResult(false, """
              |progress_promo_table(com.cymero.data.room.progressPromo.ProgressPromoEntity).
              | Expected:
              |${_infoProgressPromoTable}
              | Found:
              |${_existingProgressPromoTable}
              """.trimMargin())
        }
        // increased_points_table expects an integer key and one nullable text column.
        val _columnsIncreasedPointsTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsIncreasedPointsTable.put("product_id", TableInfo.Column("product_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncreasedPointsTable.put("product_promo_info_list",
            TableInfo.Column("product_promo_info_list", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncreasedPointsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIncreasedPointsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIncreasedPointsTable: TableInfo = TableInfo("increased_points_table",
            _columnsIncreasedPointsTable, _foreignKeysIncreasedPointsTable,
            _indicesIncreasedPointsTable)
        val _existingIncreasedPointsTable: TableInfo = TableInfo.read(db, "increased_points_table")
        if (!_infoIncreasedPointsTable.equals(_existingIncreasedPointsTable)) {
          return ValidationResult(false, """
              |increased_points_table(com.cymero.data.room.increased_points.IncreasedPointsEntity).
              | Expected:
              |${_infoIncreasedPointsTable}
              | Found:
              |${_existingIncreasedPointsTable}
              """.trimMargin())
        }
        // Expected columns of one_ruble_promo_table, all fifteen non-null.
        val _columnsOneRublePromoTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsOneRublePromoTable.put("one_ruble_promo_id", TableInfo.Column("one_ruble_promo_id",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_name",
            TableInfo.Column("one_ruble_promo_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_type", TableInfo.Column("one_ruble_promo_type",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_state",
            TableInfo.Column("one_ruble_promo_state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_title",
            TableInfo.Column("one_ruble_promo_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_description",
            TableInfo.Column("one_ruble_promo_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This column's name leaves out the promo part used by its neighbours. The expectation
        // must use the same name as the CREATE statement.
        _columnsOneRublePromoTable.put("one_ruble_short_description",
            TableInfo.Column("one_ruble_short_description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_max_value",
            TableInfo.Column("one_ruble_promo_max_value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_start_date",
            TableInfo.Column("one_ruble_promo_start_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_end_date",
            TableInfo.Column("one_ruble_promo_end_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_image_active",
            TableInfo.Column("one_ruble_promo_image_active", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_image_inactive",
            TableInfo.Column("one_ruble_promo_image_inactive", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_image_bonus",
            TableInfo.Column("one_ruble_promo_image_bonus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_service_type",
            TableInfo.Column("one_ruble_promo_service_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOneRublePromoTable.put("one_ruble_promo_condition",
            TableInfo.Column("one_ruble_promo_condition", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOneRublePromoTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOneRublePromoTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOneRublePromoTable: TableInfo = TableInfo("one_ruble_promo_table",
            _columnsOneRublePromoTable, _foreignKeysOneRublePromoTable, _indicesOneRublePromoTable)
        val _existingOneRublePromoTable: TableInfo = TableInfo.read(db, "one_ruble_promo_table")
        if (!_infoOneRublePromoTable.equals(_existingOneRublePromoTable)) {
          return ValidationResult(false, """
              |one_ruble_promo_table(com.cymero.data.room.one_ruble_promo.OneRublePromoEntity).
              | Expected:
              |${_infoOneRublePromoTable}
              | Found:
              |${_existingOneRublePromoTable}
              """.trimMargin())
        }
        // Reached only when every table checked above matched. The file is then accepted and
        // onOpen runs next.
        return ValidationResult(true, null)
      }
    }, "7d8aed93b58876e8661b759108756160", "81ee8fc578907e9b366fc5dec7c0b06b")
    // Builds the SQLite configuration from the app context and database name held in config, with
    // the callback above attached. A null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory from config chooses the SQLite implementation. The helper is returned unopened,
    // and the callback runs when the database is first opened.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Returns the automatic migrations, which Room merges with any manual migrations given to the
   * builder. Each object moves the schema up one version, from the first number in its name to the
   * second. Room chains steps to reach version 134, and a file whose version cannot be chained
   * that way cannot be migrated.
   */
  public override fun getAutoMigrations(specs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // specs.getValue throws NoSuchElementException when the map lacks an instance of the requested
    // class. Every spec class read here must therefore also be returned by
    // getRequiredAutoMigrationSpecs.
    val _autoMigration67To68: Migration = Database_AutoMigration_67_68_Impl(specs.getValue(Migrations.AutoMigration67to68Spec::class.java))
    _autoMigrations.add(_autoMigration67To68)
    // Steps without a spec are built with no arguments because they need no custom hooks.
    val _autoMigration68To69: Migration = Database_AutoMigration_68_69_Impl()
    _autoMigrations.add(_autoMigration68To69)
    val _autoMigration69To70: Migration = Database_AutoMigration_69_70_Impl()
    _autoMigrations.add(_autoMigration69To70)
    val _autoMigration70To71: Migration = Database_AutoMigration_70_71_Impl()
    _autoMigrations.add(_autoMigration70To71)
    val _autoMigration71To72: Migration = Database_AutoMigration_71_72_Impl()
    _autoMigrations.add(_autoMigration71To72)
    val _autoMigration72To73: Migration = Database_AutoMigration_72_73_Impl()
    _autoMigrations.add(_autoMigration72To73)
    val _autoMigration73To74: Migration = Database_AutoMigration_73_74_Impl(specs.getValue(Migrations.AutoMigration73to74Spec::class.java))
    _autoMigrations.add(_autoMigration73To74)
    val _autoMigration74To75: Migration = Database_AutoMigration_74_75_Impl()
    _autoMigrations.add(_autoMigration74To75)
    // The list continues with the steps from 79 to 80 onward. Room picks steps by their start and
    // end versions, not by their place in this list.
    val _autoMigration79To80: Migration = Database_AutoMigration_79_80_Impl()
    _autoMigrations.add(_autoMigration79To80)
    val _autoMigration80To81: Migration = Database_AutoMigration_80_81_Impl()
    _autoMigrations.add(_autoMigration80To81)
    val _autoMigration83To84: Migration = Database_AutoMigration_83_84_Impl()
    _autoMigrations.add(_autoMigration83To84)
    val _autoMigration84To85: Migration = Database_AutoMigration_84_85_Impl()
    _autoMigrations.add(_autoMigration84To85)
    val _autoMigration86To87: Migration = Database_AutoMigration_86_87_Impl(specs.getValue(Migrations.AutoMigration86to87Spec::class.java))
    _autoMigrations.add(_autoMigration86To87)
    val _autoMigration87To88: Migration = Database_AutoMigration_87_88_Impl()
    _autoMigrations.add(_autoMigration87To88)
    val _autoMigration89To90: Migration = Database_AutoMigration_89_90_Impl(specs.getValue(Migrations.AutoMigration89to90Spec::class.java))
    _autoMigrations.add(_autoMigration89To90)
    val _autoMigration90To91: Migration = Database_AutoMigration_90_91_Impl()
    _autoMigrations.add(_autoMigration90To91)
    val _autoMigration92To93: Migration = Database_AutoMigration_92_93_Impl()
    _autoMigrations.add(_autoMigration92To93)
    val _autoMigration93To94: Migration = Database_AutoMigration_93_94_Impl()
    _autoMigrations.add(_autoMigration93To94)
    val _autoMigration94To95: Migration = Database_AutoMigration_94_95_Impl()
    _autoMigrations.add(_autoMigration94To95)
    val _autoMigration96To97: Migration = Database_AutoMigration_96_97_Impl()
    _autoMigrations.add(_autoMigration96To97)
    val _autoMigration97To98: Migration = Database_AutoMigration_97_98_Impl(specs.getValue(Migrations.AutoMigration97to98Spec::class.java))
    _autoMigrations.add(_autoMigration97To98)
    // A new list is built on each call, so changes made by the caller do not affect later calls.
    return _autoMigrations
  }

  /**
   * Tells Room which AutoMigrationSpec classes the migrations above need: exactly the five classes
   * passed to specs.getValue. Adding a spec-based step without listing its class here would leave
   * its instance out of the map and make getAutoMigrations throw.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
     _specsSet.add(Migrations.AutoMigration67to68Spec::class.java)
     _specsSet.add(Migrations.AutoMigration73to74Spec::class.java)
     _specsSet.add(Migrations.AutoMigration86to87Spec::class.java)
     _specsSet.add(Migrations.AutoMigration89to90Spec::class.java)
     _specsSet.add(Migrations.AutoMigration97to98Spec::class.java)
    return _specsSet
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, read from that
   * implementation's static list. Room uses this map to check that the converter instances
   * supplied through the builder cover what the DAOs require.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(CartDao::class.java, CartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CheckoutDao::class.java, CheckoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitiesDao::class.java, CitiesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrentCityDao::class.java, CurrentCityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TimeSelectIntervalDao::class.java,
        TimeSelectIntervalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoresDao::class.java, StoresDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PaymentDao::class.java, PaymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddressDao::class.java, AddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyAddressesDao::class.java, MyAddressesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChosenPaymentDao::class.java, ChosenPaymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShownOrdersDao::class.java, ShownOrdersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderStatusDao::class.java, OrderStatusDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedPromoCodesNamesDao::class.java,
        ViewedPromoCodesNamesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromoCodesDao::class.java, PromoCodesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProgressPromoDao::class.java, ProgressPromoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OneRublePromoDao::class.java, OneRublePromoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MenuDao::class.java, MenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MenuStoplistDao::class.java, MenuStoplistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewsDao::class.java, NewsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedNewsIdsDao::class.java, ViewedNewsIdsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserPromoCodeDao::class.java, UserPromoCodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedPromoCodeDao::class.java, ViewedPromoCodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrdersDao::class.java, OrdersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BonusActionsDao::class.java, BonusActionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IncreasedPointsDao::class.java,
        IncreasedPointsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Each getter returns its Lazy's value. The first call builds the DAO, and every later call
   * returns the same cached instance.
   */
  public override fun addressDao(): AddressDao = addressDao.value

  public override fun bonusActionsDao(): BonusActionsDao = bonusActionsDao.value

  public override fun cartDao(): CartDao = cartDao.value

  public override fun checkoutDao(): CheckoutDao = checkoutDao.value

  /**
   * DAOs from the checkout payment packages share simple names with the cart-package ones imported
   * above, so their types are written fully qualified. Like the other fields, each is built on
   * first use.
   */
  private val checkoutPaymentDao: Lazy<com.cymero.data.room.checkout.payment.PaymentDao> = lazy {
    com.cymero.data.room.checkout.payment.PaymentDao_Impl(this)
  }
  /**
   * Fully qualified for the same reason: ChosenPaymentDao on its own refers to the cart-package
   * interface imported at the top.
   */
  private val checkoutChosenPaymentDao: Lazy<com.cymero.data.room.checkout.chosen_payment.ChosenPaymentDao> = lazy {
    com.cymero.data.room.checkout.chosen_payment.ChosenPaymentDao_Impl(this)
  }
  /**
   * These two getters return the checkout-package DAOs. paymentDao() and chosenPaymentDao()
   * further down return the cart-package ones.
   */
  public override fun checkoutPaymentDao(): com.cymero.data.room.checkout.payment.PaymentDao = checkoutPaymentDao.value
  public override fun checkoutChosenPaymentDao(): com.cymero.data.room.checkout.chosen_payment.ChosenPaymentDao = checkoutChosenPaymentDao.value

  /**
   * Returns the cart-package ChosenPaymentDao, not the checkout one from
   * checkoutChosenPaymentDao().
   */
  public override fun chosenPaymentDao(): ChosenPaymentDao = chosenPaymentDao.value

  public override fun citiesDao(): CitiesDao = citiesDao.value

  public override fun currentCityDao(): CurrentCityDao = currentCityDao.value

  public override fun increasedPointsDao(): IncreasedPointsDao = increasedPointsDao.value

  public override fun menuDao(): MenuDao = menuDao.value

  public override fun menuStoplistDao(): MenuStoplistDao = menuStoplistDao.value

  public override fun myAddressesDao(): MyAddressesDao = myAddressesDao.value

  public override fun newsDao(): NewsDao = newsDao.value

  public override fun oneRublePromoDao(): OneRublePromoDao = oneRublePromoDao.value

  public override fun ordersDao(): OrdersDao = ordersDao.value

  /**
   * Returns the cart-package PaymentDao, not the checkout one from checkoutPaymentDao().
   */
  public override fun paymentDao(): PaymentDao = paymentDao.value

  public override fun progressPromoDao(): ProgressPromoDao = progressPromoDao.value

  public override fun promoCodesDao(): PromoCodesDao = promoCodesDao.value

  public override fun shownOrdersDao(): ShownOrdersDao = shownOrdersDao.value

  /**
   * Returns the DAO for order_status_entity, whose deletes cascade to the order item, action and
   * payment-option tables.
   */
  public override fun orderStatusDao(): OrderStatusDao = orderStatusDao.value

  public override fun storesDao(): StoresDao = storesDao.value

  public override fun timeSelectIntervalDao(): TimeSelectIntervalDao = timeSelectIntervalDao.value

  public override fun userDao(): UserDao = userDao.value

  public override fun viewedNewsIdsDao(): ViewedNewsIdsDao = viewedNewsIdsDao.value

  public override fun userPromoCodeDao(): UserPromoCodeDao = userPromoCodeDao.value

  public override fun viewedPromoCodeDao(): ViewedPromoCodeDao = viewedPromoCodeDao.value

  /**
   * Last DAO getter. Like the others, it builds its DAO on the first call and then reuses it.
   */
  public override fun viewedPromoCodesNamesDao(): ViewedPromoCodesNamesDao =
      viewedPromoCodesNamesDao.value

  public companion object {
    public val DEFAULT_VERSION: Int = 0
  }
}
