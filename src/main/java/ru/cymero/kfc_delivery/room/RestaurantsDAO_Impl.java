/*
 * Persists and loads Restaurant rows in the Room-managed SQLite table restaurants, each with an
 * optional embedded City stored in seven city_-prefixed columns of the same row. Writes use one
 * reusable insertion adapter and one shared DELETE statement, and each runs inside a database
 * transaction. Reads come in three shapes: RxJava Single or Maybe wrappers whose query runs on
 * subscription, a blocking lookup by id, and a caller-supplied raw query. Every read turns cursor
 * rows into Restaurant objects by resolving column positions, then copying each column through the
 * matching setter. Integer flags become booleans, and the City is built only when its columns hold
 * data.
 */
package ru.cymero.kfc_delivery.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.Restaurant;

/**
 * The warning is suppressed because the insertion adapter field below has the raw
 * EntityInsertionAdapter type, so passing the Restaurant array to its insert method is an
 * unchecked call.
 */
@SuppressWarnings("unchecked")
public final class RestaurantsDAO_Impl implements RestaurantsDAO {
  /**
   * Shared by every method. The insertion adapter and the delete statement are created against
   * this same instance, so their work runs inside the transactions that insertRestaurants and
   * deleteAllRestaurants open on it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertRestaurants call. It pairs the
   * INSERT OR REPLACE text with the bind routine that copies one Restaurant into the 47
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRestaurant;

  /**
   * Reusable DELETE statement shared across calls. Each use must acquire it and hand it back with
   * release, which deleteAllRestaurants does in its finally block so that a failing delete still
   * returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRestaurants;

  /**
   * Only wires up the two reusable statements. No SQL is executed here, so building the DAO does
   * not touch the table.
   */
  public RestaurantsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter typed to Restaurant: createQuery supplies the statement text, and bind fills it for
    // each entity handed to insert.
    this.__insertionAdapterOfRestaurant = new EntityInsertionAdapter<Restaurant>(__db) {
      // Returns the fixed statement text that the adapter prepares and then binds each Restaurant
      // into.
      @Override
      public String createQuery() {
        // The column list and the placeholders run in the same order, and bind addresses
        // placeholders by position from 1 to 47. Adding, removing or moving a column therefore
        // means changing this list and every index in bind together. OR REPLACE turns a key
        // conflict with an existing row into a replacement of that row instead of a failed insert.
        return "INSERT OR REPLACE INTO `restaurants`(`id`,`version`,`company_id`,`title`,`metro`,`street`,`house`,`opening`,`closing`,`delivery_works_till`,`delivery_works_from`,`is_need_pay`,`default_courier`,`latitude`,`longitude`,`city_id`,`cashregister_free`,`cashregister_type`,`breakfast_time`,`is_active`,`address`,`is_available_in_app`,`wifi`,`car`,`round_the_clock`,`is_in_promo`,`phone`,`ext_phone`,`delivery`,`delivery_available`,`payment_card`,`payment_cash_courier`,`payment_card_courier`,`max_delivery_price`,`excursion`,`orders_expected`,`protocol_type`,`utc`,`use_special_delivery_price_for_company_courier`,`gatewayless_couriers`,`city_city_id`,`city_title`,`city_country_id`,`city_utc`,`city_delivery_available`,`city_delivery_redirect`,`city_meta_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each Restaurant in the batch on the same prepared statement, so every
      // placeholder is set on every call: with the value when present, or with bindNull when a
      // nullable value is missing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Restaurant value) {
        // Placeholder indices are 1-based. Numeric values such as id and company id are bound
        // directly. Every String below is checked first, so a missing value is stored as SQL NULL
        // through bindNull instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        stmt.bindLong(3, value.getCompanyId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMetro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMetro());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouse());
        }
        // Opening and closing are kept as text exactly as the model holds them; nothing here
        // parses or checks their format.
        if (value.getOpening() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpening());
        }
        if (value.getClosing() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClosing());
        }
        // delivery_works_till is bound before delivery_works_from, the same order the column list
        // uses. Swapping these two indices would silently store each value in the other's column.
        if (value.getDeliveryWorksTill() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeliveryWorksTill());
        }
        if (value.getDeliveryWorksFrom() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryWorksFrom());
        }
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false. Every
        // reader in this class turns it back with a != 0 test.
        final int _tmp;
        _tmp = value.isNeedPay() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // default_courier is bound as a long straight from the getter, so this column never
        // receives NULL from this code.
        stmt.bindLong(13, value.getDefaultCourier());
        // Coordinates go in as doubles and are read back with getDouble, so they keep double
        // precision end to end.
        stmt.bindDouble(14, value.getLatitude());
        stmt.bindDouble(15, value.getLongitude());
        // The restaurant's own city reference, separate from the embedded City id bound further
        // down. getRestaurants joins cities on this column and getRestaurantsForCity filters on
        // it.
        stmt.bindLong(16, value.getCityId());
        final int _tmp_1;
        // The cash register flag and its type use separate columns: cashregister_free holds 1 or
        // 0, and cashregister_type holds nullable text.
        _tmp_1 = value.isCashRegisterFree() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCashRegisterType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashRegisterType());
        }
        // breakfast_time is text like the opening hours and may be NULL.
        if (value.getBreakfastTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBreakfastTime());
        }
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        final int _tmp_3;
        _tmp_3 = value.isAvailableInApp() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        // The WiFi flag goes to the column named wifi and the car flag to car. The readers look
        // them up under those same names, so renaming either side breaks the round trip.
        _tmp_4 = value.isHasWiFi() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isHasCar() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6;
        // is24Hour is stored in round_the_clock, and the readers map that column back to
        // setIs24Hour.
        _tmp_6 = value.is24Hour() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isInPromo() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        if (value.getPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPhone());
        }
        // The additional phone is written to ext_phone, which the readers map back to
        // setAdditionalPhone.
        if (value.getAdditionalPhone() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdditionalPhone());
        }
        final int _tmp_8;
        // delivery and delivery_available are two distinct restaurant flags in neighbouring
        // placeholders. The City has its own delivery flag, written later under the city_ prefix.
        _tmp_8 = value.isDelivery() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isDeliveryAvailable() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        final int _tmp_10;
        // The three payment flags that start here are independent of each other, so any
        // combination of 1 and 0 can be stored.
        _tmp_10 = value.isPaymentCard() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isPaymentCashCourier() ? 1 : 0;
        stmt.bindLong(32, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isPaymentCardCourier() ? 1 : 0;
        stmt.bindLong(33, _tmp_12);
        // max_delivery_price is bound as a long here, and every reader reads it back with getInt.
        stmt.bindLong(34, value.getMaxDeliveryPrice());
        final int _tmp_13;
        _tmp_13 = value.isExcursion() ? 1 : 0;
        stmt.bindLong(35, _tmp_13);
        // orders_expected is a plain count, bound as a long and read back with getInt.
        stmt.bindLong(36, value.getOrdersExpected());
        if (value.getProtocolType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getProtocolType());
        }
        // The restaurant's own time zone text goes to utc. The City's time zone is written
        // separately to city_utc.
        if (value.getUTC() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUTC());
        }
        final int _tmp_14;
        // This flag is stored in use_special_delivery_price_for_company_courier, and the
        // gateway-less flag right after it goes to gatewayless_couriers.
        _tmp_14 = value.isUseSpecialDeliveryPrice() ? 1 : 0;
        stmt.bindLong(39, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isGatewayLess() ? 1 : 0;
        stmt.bindLong(40, _tmp_15);
        // The embedded City is flattened into the seven city_-prefixed columns of this same
        // restaurant row rather than a separate table. The getter is read once, so all seven binds
        // come from one object.
        final City _tmpCity = value.getCity();
        if (_tmpCity != null) {
          // The city id is bound as a number whenever a City is present, so a stored City always
          // leaves city_city_id non-NULL. That is what lets getRestaurantsForCity rebuild it
          // later.
          stmt.bindLong(41, _tmpCity.getId());
          if (_tmpCity.getTitle() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCity.getTitle());
          }
          if (_tmpCity.getCountryId() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCity.getCountryId());
          }
          if (_tmpCity.getUtc() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCity.getUtc());
          }
          final int _tmp_16;
          // The City's delivery flag is converted to 1 or 0 in the same way as the restaurant
          // flags.
          _tmp_16 = _tmpCity.isDeliveryAvailable() ? 1 : 0;
          stmt.bindLong(45, _tmp_16);
          if (_tmpCity.getDeliveryRedirect() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCity.getDeliveryRedirect());
          }
          if (_tmpCity.getMetaTitle() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCity.getMetaTitle());
          }
        } else {
          // With no City, all seven city columns are written as NULL. Readers treat a row whose
          // city columns are all NULL as having no City, so a null City round-trips back to null.
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
      }
    };
    // Created once and shared. It carries no parameters, so acquiring it needs no binding.
    this.__preparedStmtOfDeleteAllRestaurants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every restaurant row is removed; the cities table is left
        // untouched.
        final String _query = "DELETE FROM restaurants";
        return _query;
      }
    };
  }

  /**
   * Writes all given restaurants in one transaction. If binding or inserting any of them throws,
   * the finally block ends the transaction without the success mark and the whole batch is rolled
   * back. An empty argument list commits an empty transaction. Two entries sharing a key do not
   * fail the batch, because of OR REPLACE.
   */
  @Override
  public void insertRestaurants(Restaurant... restaurants) {
    // Room's guard against mixing this blocking call with a suspending coroutine transaction. It
    // throws rather than let the work run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Opened before any insert so that all rows commit together or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurant.insert(restaurants);
      // Reached only when every insert succeeded. Without this mark, endTransaction rolls the
      // changes back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  /**
   * Removes every restaurant and returns the number of rows deleted. For example, it returns 12
   * after 12 restaurants were stored, and 0 on an already empty table.
   */
  @Override
  public int deleteAllRestaurants() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, so the statement
    // stays checked out for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRestaurants.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE changed, and that count becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so even a failing delete hands the statement
      // back for the next call.
      __preparedStmtOfDeleteAllRestaurants.release(_stmt);
    }
  }

  /**
   * Builds a Single that runs the join query each time it is subscribed, on the subscriber's
   * thread; nothing touches the database while this method itself runs. It emits one Restaurant
   * per row that has a title. When no row qualifies it emits an empty list rather than an error.
   */
  @Override
  public Single<List<Restaurant>> getRestaurants() {
    // Joins cities on the restaurant's city_id, so the embedded City comes from the cities table
    // rather than from the restaurant's own stored city_ columns. Restaurant columns whose names
    // also exist in cities (title, city_id, delivery_available, utc) are qualified with
    // restaurants., and every cities column is aliased with the city_ prefix, which keeps cursor
    // names unique. LEFT JOIN keeps restaurants without a matching city, and NULL titles are
    // excluded.
    final String _sql = "SELECT id, version, company_id, restaurants.title, metro, street, house, opening, closing, delivery_works_till, delivery_works_from, is_need_pay, default_courier, latitude, longitude, restaurants.city_id, cashregister_free, cashregister_type, breakfast_time, is_active, address, is_available_in_app, wifi, car, round_the_clock, is_in_promo, phone, ext_phone, delivery, restaurants.delivery_available, payment_card, payment_cash_courier, payment_card_courier, max_delivery_price, excursion, orders_expected, protocol_type, restaurants.utc, use_special_delivery_price_for_company_courier, gatewayless_couriers, cities.city_id AS city_city_id, cities.title AS city_title, cities.country_id AS city_country_id, cities.utc AS city_utc, cities.delivery_available AS city_delivery_available, cities.delivery_redirect AS city_delivery_redirect, cities.meta_title AS city_meta_title FROM restaurants LEFT JOIN cities ON restaurants.city_id = cities.city_id WHERE restaurants.title NOT NULL";
    // Room's pooled query object with zero arguments. The same object serves every subscription to
    // the returned Single and is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Restaurant>>() {
      // Called once per subscription. A thrown exception, such as a missing column, reaches the
      // subscriber as an error.
      @Override
      public List<Restaurant> call() throws Exception {
        // The query runs here, at subscription time, not when getRestaurants was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Every column position is resolved once, before the loop. getColumnIndexOrThrow fails
          // the call if the SELECT ever stops producing one of these names, rather than reading
          // the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          // title resolves to restaurants.title because the city's title arrives under the
          // city_title alias.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "metro");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
          final int _cursorIndexOfClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "closing");
          final int _cursorIndexOfDeliveryWorksTill = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_till");
          final int _cursorIndexOfDeliveryWorksFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_from");
          final int _cursorIndexOfIsNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_pay");
          final int _cursorIndexOfDefaultCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "default_courier");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // city_id here is the restaurant's column, restaurants.city_id. The joined city's own id
          // is read from city_city_id.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfIsCashRegisterFree = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_free");
          final int _cursorIndexOfCashRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_type");
          final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_time");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsAvailableInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_in_app");
          // wifi and car feed setHasWiFi and setHasCar, and round_the_clock feeds setIs24Hour, so
          // these model names differ from their column names.
          final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfIs24Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "round_the_clock");
          final int _cursorIndexOfIsInPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_promo");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_phone");
          final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          // delivery_available is restaurants.delivery_available. The city's flag is read
          // separately from city_delivery_available.
          final int _cursorIndexOfIsDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfIsPaymentCard = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card");
          final int _cursorIndexOfIsPaymentCashCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_cash_courier");
          final int _cursorIndexOfIsIsPaymentCardCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_courier");
          final int _cursorIndexOfMaxDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delivery_price");
          final int _cursorIndexOfIsExcursion = CursorUtil.getColumnIndexOrThrow(_cursor, "excursion");
          final int _cursorIndexOfOrdersExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_expected");
          final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_type");
          // utc is restaurants.utc; cities.utc arrives as city_utc.
          final int _cursorIndexOfUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
          final int _cursorIndexOfIsUseSpecialDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_special_delivery_price_for_company_courier");
          final int _cursorIndexOfIsIsGatewayLess = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayless_couriers");
          // The seven aliased city columns resolved from here on feed only the embedded City.
          final int _cursorIndexOfIdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_city_id");
          final int _cursorIndexOfTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_id");
          final int _cursorIndexOfUtcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_utc");
          final int _cursorIndexOfIsDeliveryAvailableCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_available");
          final int _cursorIndexOfDeliveryRedirectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_redirect");
          final int _cursorIndexOfMetaTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_meta_title");
          // Presized from the cursor's row count, so the list does not grow while rows are added.
          final List<Restaurant> _result = new ArrayList<Restaurant>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first. An empty result skips the loop and returns an empty list.
          while(_cursor.moveToNext()) {
            final Restaurant _item;
            final City _tmpCity;
            // The City stays null only when all seven city columns are NULL, which is what the
            // LEFT JOIN produces when no cities row matches. For example, a restaurant with
            // city_id 5 and no cities row 5 gets a null City, while a matched city whose title is
            // NULL still gets a City object.
            if (! (_cursor.isNull(_cursorIndexOfIdCity) && _cursor.isNull(_cursorIndexOfTitleCity) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfUtcCity) && _cursor.isNull(_cursorIndexOfIsDeliveryAvailableCity) && _cursor.isNull(_cursorIndexOfDeliveryRedirectCity) && _cursor.isNull(_cursorIndexOfMetaTitleCity))) {
              _tmpCity = new City();
              // The joined city id is read with getInt, while the restaurant's own city id below
              // is read with getLong.
              _tmpCity.setId(_cursor.getInt(_cursorIndexOfIdCity));
              _tmpCity.setTitle(_cursor.getString(_cursorIndexOfTitleCity));
              _tmpCity.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
              _tmpCity.setUtc(_cursor.getString(_cursorIndexOfUtcCity));
              final boolean _tmpIsDeliveryAvailable;
              // Any stored nonzero value gives true; insertRestaurants only ever writes 1 or 0.
              _tmpIsDeliveryAvailable = _cursor.getInt(_cursorIndexOfIsDeliveryAvailableCity) != 0;
              _tmpCity.setIsDeliveryAvailable(_tmpIsDeliveryAvailable);
              _tmpCity.setDeliveryRedirect(_cursor.getString(_cursorIndexOfDeliveryRedirectCity));
              _tmpCity.setMetaTitle(_cursor.getString(_cursorIndexOfMetaTitleCity));
            } else {
              _tmpCity = null;
            }
            // The Restaurant is filled column by column, and the City built above is attached
            // last.
            _item = new Restaurant();
            final long _tmpId;
            // id and company_id are read as longs, matching how insertRestaurants binds them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpTitle;
            // Never NULL in this result, because the WHERE clause excludes untitled rows.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMetro;
            _tmpMetro = _cursor.getString(_cursorIndexOfMetro);
            _item.setMetro(_tmpMetro);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _item.setStreet(_tmpStreet);
            final String _tmpHouse;
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _item.setHouse(_tmpHouse);
            final String _tmpOpening;
            _tmpOpening = _cursor.getString(_cursorIndexOfOpening);
            _item.setOpening(_tmpOpening);
            final String _tmpClosing;
            _tmpClosing = _cursor.getString(_cursorIndexOfClosing);
            _item.setClosing(_tmpClosing);
            final String _tmpDeliveryWorksTill;
            _tmpDeliveryWorksTill = _cursor.getString(_cursorIndexOfDeliveryWorksTill);
            _item.setDeliveryWorksTill(_tmpDeliveryWorksTill);
            final String _tmpDeliveryWorksFrom;
            _tmpDeliveryWorksFrom = _cursor.getString(_cursorIndexOfDeliveryWorksFrom);
            _item.setDeliveryWorksFrom(_tmpDeliveryWorksFrom);
            final boolean _tmpIsNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNeedPay);
            // The same != 0 rule applies to every flag in this loop: a stored 1 becomes true and a
            // stored 0 becomes false.
            _tmpIsNeedPay = _tmp != 0;
            _item.setIsNeedPay(_tmpIsNeedPay);
            final long _tmpDefaultCourier;
            _tmpDefaultCourier = _cursor.getLong(_cursorIndexOfDefaultCourier);
            _item.setDefaultCourier(_tmpDefaultCourier);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final long _tmpCityId;
            // Taken from restaurants.city_id, so the restaurant keeps its city reference even when
            // the LEFT JOIN found no city and the City is null.
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final boolean _tmpIsCashRegisterFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCashRegisterFree);
            _tmpIsCashRegisterFree = _tmp_1 != 0;
            _item.setCashRegisterFree(_tmpIsCashRegisterFree);
            final String _tmpCashRegisterType;
            _tmpCashRegisterType = _cursor.getString(_cursorIndexOfCashRegisterType);
            _item.setCashRegisterType(_tmpCashRegisterType);
            final String _tmpBreakfastTime;
            _tmpBreakfastTime = _cursor.getString(_cursorIndexOfBreakfastTime);
            _item.setBreakfastTime(_tmpBreakfastTime);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setIsActive(_tmpIsActive);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final boolean _tmpIsAvailableInApp;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableInApp);
            _tmpIsAvailableInApp = _tmp_3 != 0;
            _item.setIsAvailableInApp(_tmpIsAvailableInApp);
            final boolean _tmpHasWiFi;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasWifi);
            _tmpHasWiFi = _tmp_4 != 0;
            // The value read from the wifi column is stored with setHasWiFi.
            _item.setHasWiFi(_tmpHasWiFi);
            final boolean _tmpHasCar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCar);
            _tmpHasCar = _tmp_5 != 0;
            _item.setHasCar(_tmpHasCar);
            final boolean _tmpIs24Hour;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIs24Hour);
            _tmpIs24Hour = _tmp_6 != 0;
            // round_the_clock is mapped to setIs24Hour.
            _item.setIs24Hour(_tmpIs24Hour);
            final boolean _tmpIsInPromo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInPromo);
            _tmpIsInPromo = _tmp_7 != 0;
            _item.setIsInPromo(_tmpIsInPromo);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAdditionalPhone;
            _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            // ext_phone is mapped to setAdditionalPhone.
            _item.setAdditionalPhone(_tmpAdditionalPhone);
            final boolean _tmpIsDelivery;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelivery);
            _tmpIsDelivery = _tmp_8 != 0;
            _item.setDelivery(_tmpIsDelivery);
            final boolean _tmpIsDeliveryAvailable_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
            _tmpIsDeliveryAvailable_1 = _tmp_9 != 0;
            // This is the restaurant's flag from restaurants.delivery_available, distinct from the
            // City's flag set above.
            _item.setDeliveryAvailable(_tmpIsDeliveryAvailable_1);
            final boolean _tmpIsPaymentCard;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsPaymentCard);
            _tmpIsPaymentCard = _tmp_10 != 0;
            _item.setPaymentCard(_tmpIsPaymentCard);
            final boolean _tmpIsPaymentCashCourier;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPaymentCashCourier);
            _tmpIsPaymentCashCourier = _tmp_11 != 0;
            _item.setPaymentCashCourier(_tmpIsPaymentCashCourier);
            final boolean _tmpIsPaymentCardCourier;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsIsPaymentCardCourier);
            _tmpIsPaymentCardCourier = _tmp_12 != 0;
            _item.setPaymentCardCourier(_tmpIsPaymentCardCourier);
            final int _tmpMaxDeliveryPrice;
            // Read with getInt, as is orders_expected below.
            _tmpMaxDeliveryPrice = _cursor.getInt(_cursorIndexOfMaxDeliveryPrice);
            _item.setMaxDeliveryPrice(_tmpMaxDeliveryPrice);
            final boolean _tmpIsExcursion;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsExcursion);
            _tmpIsExcursion = _tmp_13 != 0;
            _item.setExcursion(_tmpIsExcursion);
            final int _tmpOrdersExpected;
            _tmpOrdersExpected = _cursor.getInt(_cursorIndexOfOrdersExpected);
            _item.setOrdersExpected(_tmpOrdersExpected);
            final String _tmpProtocolType;
            _tmpProtocolType = _cursor.getString(_cursorIndexOfProtocolType);
            _item.setProtocolType(_tmpProtocolType);
            final String _tmpUTC;
            _tmpUTC = _cursor.getString(_cursorIndexOfUTC);
            // Stores restaurants.utc, not the city's time zone.
            _item.setUTC(_tmpUTC);
            final boolean _tmpIsUseSpecialDeliveryPrice;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsUseSpecialDeliveryPrice);
            _tmpIsUseSpecialDeliveryPrice = _tmp_14 != 0;
            _item.setUseSpecialDeliveryPrice(_tmpIsUseSpecialDeliveryPrice);
            final boolean _tmpIsGatewayLess;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsIsGatewayLess);
            _tmpIsGatewayLess = _tmp_15 != 0;
            _item.setIsGatewayLess(_tmpIsGatewayLess);
            // Attaches the City built at the top of this iteration, or null when the join found
            // none.
            _item.setCity(_tmpCity);
            _result.add(_item);
          }
          // Returned only after every row was read; Single.fromCallable then emits it to the
          // subscriber.
          return _result;
        } finally {
          // Closed in finally, so a failing column lookup or read does not leave the cursor open.
          _cursor.close();
        }
      }

      // Releasing here rather than at the end of call keeps the bound query usable by later
      // subscriptions to the same Single. It goes back to Room's pool once this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a Single listing the restaurants whose own city_id equals the argument. It reads the
   * restaurants table alone, so the embedded City comes from the city_ columns that
   * insertRestaurants stored in the row. Unlike getRestaurants, rows with a NULL title are
   * included. An unknown city id gives an empty list.
   */
  @Override
  public Single<List<Restaurant>> getRestaurantsForCity(int cityId) {
    // SELECT * returns every stored column, including the seven city_ columns, which is why the
    // lookups below find city_city_id and the rest without a join.
    final String _sql = "SELECT * FROM restaurants WHERE city_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long and bound now, when the Single is created, so every
    // subscription repeats the query for the same city.
    _statement.bindLong(_argIndex, cityId);
    return Single.fromCallable(new Callable<List<Restaurant>>() {
      // Uses the same row mapping as getRestaurants; only the source of the city values and the
      // filter differ.
      @Override
      public List<Restaurant> call() throws Exception {
        // Executed at subscription time on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each name resolved here is one of the columns that insertRestaurants writes into this
          // same table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          // Without a join, title is the restaurant's own column and needs no qualifier.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "metro");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
          final int _cursorIndexOfClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "closing");
          final int _cursorIndexOfDeliveryWorksTill = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_till");
          final int _cursorIndexOfDeliveryWorksFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_from");
          final int _cursorIndexOfIsNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_pay");
          final int _cursorIndexOfDefaultCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "default_courier");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfIsCashRegisterFree = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_free");
          final int _cursorIndexOfCashRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_type");
          final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_time");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsAvailableInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_in_app");
          final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfIs24Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "round_the_clock");
          final int _cursorIndexOfIsInPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_promo");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_phone");
          final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfIsDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfIsPaymentCard = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card");
          final int _cursorIndexOfIsPaymentCashCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_cash_courier");
          final int _cursorIndexOfIsIsPaymentCardCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_courier");
          final int _cursorIndexOfMaxDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delivery_price");
          final int _cursorIndexOfIsExcursion = CursorUtil.getColumnIndexOrThrow(_cursor, "excursion");
          final int _cursorIndexOfOrdersExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_expected");
          final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_type");
          final int _cursorIndexOfUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
          final int _cursorIndexOfIsUseSpecialDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_special_delivery_price_for_company_courier");
          final int _cursorIndexOfIsIsGatewayLess = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayless_couriers");
          // These are the restaurant row's stored city_ columns, not values from the cities table.
          // They reflect the City as it was when the restaurant was inserted.
          final int _cursorIndexOfIdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_city_id");
          final int _cursorIndexOfTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_id");
          final int _cursorIndexOfUtcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_utc");
          final int _cursorIndexOfIsDeliveryAvailableCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_available");
          final int _cursorIndexOfDeliveryRedirectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_redirect");
          final int _cursorIndexOfMetaTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_meta_title");
          final List<Restaurant> _result = new ArrayList<Restaurant>(_cursor.getCount());
          // Visits every row with the matching city id; no title filter applies here.
          while(_cursor.moveToNext()) {
            final Restaurant _item;
            final City _tmpCity;
            // All seven stored city columns are NULL when the restaurant was inserted without a
            // City. A City written by insertRestaurants always has city_city_id set, so it comes
            // back as a non-null City even when its text fields were null.
            if (! (_cursor.isNull(_cursorIndexOfIdCity) && _cursor.isNull(_cursorIndexOfTitleCity) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfUtcCity) && _cursor.isNull(_cursorIndexOfIsDeliveryAvailableCity) && _cursor.isNull(_cursorIndexOfDeliveryRedirectCity) && _cursor.isNull(_cursorIndexOfMetaTitleCity))) {
              _tmpCity = new City();
              _tmpCity.setId(_cursor.getInt(_cursorIndexOfIdCity));
              _tmpCity.setTitle(_cursor.getString(_cursorIndexOfTitleCity));
              _tmpCity.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
              _tmpCity.setUtc(_cursor.getString(_cursorIndexOfUtcCity));
              final boolean _tmpIsDeliveryAvailable;
              _tmpIsDeliveryAvailable = _cursor.getInt(_cursorIndexOfIsDeliveryAvailableCity) != 0;
              _tmpCity.setIsDeliveryAvailable(_tmpIsDeliveryAvailable);
              _tmpCity.setDeliveryRedirect(_cursor.getString(_cursorIndexOfDeliveryRedirectCity));
              _tmpCity.setMetaTitle(_cursor.getString(_cursorIndexOfMetaTitleCity));
            } else {
              _tmpCity = null;
            }
            _item = new Restaurant();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMetro;
            _tmpMetro = _cursor.getString(_cursorIndexOfMetro);
            _item.setMetro(_tmpMetro);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _item.setStreet(_tmpStreet);
            final String _tmpHouse;
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _item.setHouse(_tmpHouse);
            final String _tmpOpening;
            _tmpOpening = _cursor.getString(_cursorIndexOfOpening);
            _item.setOpening(_tmpOpening);
            final String _tmpClosing;
            _tmpClosing = _cursor.getString(_cursorIndexOfClosing);
            _item.setClosing(_tmpClosing);
            final String _tmpDeliveryWorksTill;
            _tmpDeliveryWorksTill = _cursor.getString(_cursorIndexOfDeliveryWorksTill);
            _item.setDeliveryWorksTill(_tmpDeliveryWorksTill);
            final String _tmpDeliveryWorksFrom;
            _tmpDeliveryWorksFrom = _cursor.getString(_cursorIndexOfDeliveryWorksFrom);
            _item.setDeliveryWorksFrom(_tmpDeliveryWorksFrom);
            final boolean _tmpIsNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNeedPay);
            _tmpIsNeedPay = _tmp != 0;
            _item.setIsNeedPay(_tmpIsNeedPay);
            final long _tmpDefaultCourier;
            _tmpDefaultCourier = _cursor.getLong(_cursorIndexOfDefaultCourier);
            _item.setDefaultCourier(_tmpDefaultCourier);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            // This is the column the query filtered on, so for every returned row it equals the
            // cityId argument.
            _item.setCityId(_tmpCityId);
            final boolean _tmpIsCashRegisterFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCashRegisterFree);
            _tmpIsCashRegisterFree = _tmp_1 != 0;
            _item.setCashRegisterFree(_tmpIsCashRegisterFree);
            final String _tmpCashRegisterType;
            _tmpCashRegisterType = _cursor.getString(_cursorIndexOfCashRegisterType);
            _item.setCashRegisterType(_tmpCashRegisterType);
            final String _tmpBreakfastTime;
            _tmpBreakfastTime = _cursor.getString(_cursorIndexOfBreakfastTime);
            _item.setBreakfastTime(_tmpBreakfastTime);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setIsActive(_tmpIsActive);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final boolean _tmpIsAvailableInApp;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableInApp);
            _tmpIsAvailableInApp = _tmp_3 != 0;
            _item.setIsAvailableInApp(_tmpIsAvailableInApp);
            final boolean _tmpHasWiFi;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasWifi);
            _tmpHasWiFi = _tmp_4 != 0;
            _item.setHasWiFi(_tmpHasWiFi);
            final boolean _tmpHasCar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCar);
            _tmpHasCar = _tmp_5 != 0;
            _item.setHasCar(_tmpHasCar);
            final boolean _tmpIs24Hour;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIs24Hour);
            _tmpIs24Hour = _tmp_6 != 0;
            _item.setIs24Hour(_tmpIs24Hour);
            final boolean _tmpIsInPromo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInPromo);
            _tmpIsInPromo = _tmp_7 != 0;
            _item.setIsInPromo(_tmpIsInPromo);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAdditionalPhone;
            _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            _item.setAdditionalPhone(_tmpAdditionalPhone);
            final boolean _tmpIsDelivery;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelivery);
            _tmpIsDelivery = _tmp_8 != 0;
            _item.setDelivery(_tmpIsDelivery);
            final boolean _tmpIsDeliveryAvailable_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
            _tmpIsDeliveryAvailable_1 = _tmp_9 != 0;
            _item.setDeliveryAvailable(_tmpIsDeliveryAvailable_1);
            final boolean _tmpIsPaymentCard;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsPaymentCard);
            _tmpIsPaymentCard = _tmp_10 != 0;
            _item.setPaymentCard(_tmpIsPaymentCard);
            final boolean _tmpIsPaymentCashCourier;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPaymentCashCourier);
            _tmpIsPaymentCashCourier = _tmp_11 != 0;
            _item.setPaymentCashCourier(_tmpIsPaymentCashCourier);
            final boolean _tmpIsPaymentCardCourier;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsIsPaymentCardCourier);
            _tmpIsPaymentCardCourier = _tmp_12 != 0;
            _item.setPaymentCardCourier(_tmpIsPaymentCardCourier);
            final int _tmpMaxDeliveryPrice;
            _tmpMaxDeliveryPrice = _cursor.getInt(_cursorIndexOfMaxDeliveryPrice);
            _item.setMaxDeliveryPrice(_tmpMaxDeliveryPrice);
            final boolean _tmpIsExcursion;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsExcursion);
            _tmpIsExcursion = _tmp_13 != 0;
            _item.setExcursion(_tmpIsExcursion);
            final int _tmpOrdersExpected;
            _tmpOrdersExpected = _cursor.getInt(_cursorIndexOfOrdersExpected);
            _item.setOrdersExpected(_tmpOrdersExpected);
            final String _tmpProtocolType;
            _tmpProtocolType = _cursor.getString(_cursorIndexOfProtocolType);
            _item.setProtocolType(_tmpProtocolType);
            final String _tmpUTC;
            _tmpUTC = _cursor.getString(_cursorIndexOfUTC);
            _item.setUTC(_tmpUTC);
            final boolean _tmpIsUseSpecialDeliveryPrice;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsUseSpecialDeliveryPrice);
            _tmpIsUseSpecialDeliveryPrice = _tmp_14 != 0;
            _item.setUseSpecialDeliveryPrice(_tmpIsUseSpecialDeliveryPrice);
            final boolean _tmpIsGatewayLess;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsIsGatewayLess);
            _tmpIsGatewayLess = _tmp_15 != 0;
            _item.setIsGatewayLess(_tmpIsGatewayLess);
            // The City here comes from the row's own stored columns, so it can differ from the
            // current cities row that getRestaurants would join.
            _item.setCity(_tmpCity);
            _result.add(_item);
          }
          // An empty list when no restaurant has this city id.
          return _result;
        } finally {
          // Closed in finally on both success and failure.
          _cursor.close();
        }
      }

      // Released only when this callable is collected, so resubscribing reruns the query with the
      // same bound city id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a Maybe for one restaurant by id, using the same join and title filter as
   * getRestaurants. It emits the restaurant when a titled row has this id. Otherwise it completes
   * empty, including when the row exists but its title is NULL.
   */
  @Override
  public Maybe<Restaurant> get(long id) {
    // The same SELECT and join as getRestaurants, with restaurants.id=? added to the title filter.
    final String _sql = "SELECT id, version, company_id, restaurants.title, metro, street, house, opening, closing, delivery_works_till, delivery_works_from, is_need_pay, default_courier, latitude, longitude, restaurants.city_id, cashregister_free, cashregister_type, breakfast_time, is_active, address, is_available_in_app, wifi, car, round_the_clock, is_in_promo, phone, ext_phone, delivery, restaurants.delivery_available, payment_card, payment_cash_courier, payment_card_courier, max_delivery_price, excursion, orders_expected, protocol_type, restaurants.utc, use_special_delivery_price_for_company_courier, gatewayless_couriers, cities.city_id AS city_city_id, cities.title AS city_title, cities.country_id AS city_country_id, cities.utc AS city_utc, cities.delivery_available AS city_delivery_available, cities.delivery_redirect AS city_delivery_redirect, cities.meta_title AS city_meta_title FROM restaurants LEFT JOIN cities ON restaurants.city_id = cities.city_id WHERE restaurants.title NOT NULL AND restaurants.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when the Maybe is created, so every subscription looks up the same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Restaurant>() {
      @Override
      public Restaurant call() throws Exception {
        // Runs when the Maybe is subscribed, on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved exactly as in getRestaurants, because the SELECT list is
          // identical.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "metro");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
          final int _cursorIndexOfClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "closing");
          final int _cursorIndexOfDeliveryWorksTill = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_till");
          final int _cursorIndexOfDeliveryWorksFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_from");
          final int _cursorIndexOfIsNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_pay");
          final int _cursorIndexOfDefaultCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "default_courier");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfIsCashRegisterFree = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_free");
          final int _cursorIndexOfCashRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_type");
          final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_time");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsAvailableInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_in_app");
          final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfIs24Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "round_the_clock");
          final int _cursorIndexOfIsInPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_promo");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_phone");
          final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfIsDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfIsPaymentCard = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card");
          final int _cursorIndexOfIsPaymentCashCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_cash_courier");
          final int _cursorIndexOfIsIsPaymentCardCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_courier");
          final int _cursorIndexOfMaxDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delivery_price");
          final int _cursorIndexOfIsExcursion = CursorUtil.getColumnIndexOrThrow(_cursor, "excursion");
          final int _cursorIndexOfOrdersExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_expected");
          final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_type");
          final int _cursorIndexOfUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
          final int _cursorIndexOfIsUseSpecialDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_special_delivery_price_for_company_courier");
          final int _cursorIndexOfIsIsGatewayLess = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayless_couriers");
          final int _cursorIndexOfIdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_city_id");
          final int _cursorIndexOfTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_id");
          final int _cursorIndexOfUtcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_utc");
          final int _cursorIndexOfIsDeliveryAvailableCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_available");
          final int _cursorIndexOfDeliveryRedirectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_redirect");
          final int _cursorIndexOfMetaTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_meta_title");
          // Assigned exactly once on one of the two branches below; it stays null when the cursor
          // is empty.
          final Restaurant _result;
          // Only the first row is read. If the join ever produced more than one row for this id,
          // for example through two cities rows with the same city_id, the others are ignored.
          if(_cursor.moveToFirst()) {
            final City _tmpCity;
            // Same all-NULL test as the list queries: when no cities row matches, the City stays
            // null.
            if (! (_cursor.isNull(_cursorIndexOfIdCity) && _cursor.isNull(_cursorIndexOfTitleCity) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfUtcCity) && _cursor.isNull(_cursorIndexOfIsDeliveryAvailableCity) && _cursor.isNull(_cursorIndexOfDeliveryRedirectCity) && _cursor.isNull(_cursorIndexOfMetaTitleCity))) {
              _tmpCity = new City();
              _tmpCity.setId(_cursor.getInt(_cursorIndexOfIdCity));
              _tmpCity.setTitle(_cursor.getString(_cursorIndexOfTitleCity));
              _tmpCity.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
              _tmpCity.setUtc(_cursor.getString(_cursorIndexOfUtcCity));
              final boolean _tmpIsDeliveryAvailable;
              _tmpIsDeliveryAvailable = _cursor.getInt(_cursorIndexOfIsDeliveryAvailableCity) != 0;
              _tmpCity.setIsDeliveryAvailable(_tmpIsDeliveryAvailable);
              _tmpCity.setDeliveryRedirect(_cursor.getString(_cursorIndexOfDeliveryRedirectCity));
              _tmpCity.setMetaTitle(_cursor.getString(_cursorIndexOfMetaTitleCity));
            } else {
              _tmpCity = null;
            }
            // Filled directly into the result instead of a list item, since at most one restaurant
            // is returned.
            _result = new Restaurant();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpMetro;
            _tmpMetro = _cursor.getString(_cursorIndexOfMetro);
            _result.setMetro(_tmpMetro);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _result.setStreet(_tmpStreet);
            final String _tmpHouse;
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _result.setHouse(_tmpHouse);
            final String _tmpOpening;
            _tmpOpening = _cursor.getString(_cursorIndexOfOpening);
            _result.setOpening(_tmpOpening);
            final String _tmpClosing;
            _tmpClosing = _cursor.getString(_cursorIndexOfClosing);
            _result.setClosing(_tmpClosing);
            final String _tmpDeliveryWorksTill;
            _tmpDeliveryWorksTill = _cursor.getString(_cursorIndexOfDeliveryWorksTill);
            _result.setDeliveryWorksTill(_tmpDeliveryWorksTill);
            final String _tmpDeliveryWorksFrom;
            _tmpDeliveryWorksFrom = _cursor.getString(_cursorIndexOfDeliveryWorksFrom);
            _result.setDeliveryWorksFrom(_tmpDeliveryWorksFrom);
            final boolean _tmpIsNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNeedPay);
            _tmpIsNeedPay = _tmp != 0;
            _result.setIsNeedPay(_tmpIsNeedPay);
            final long _tmpDefaultCourier;
            _tmpDefaultCourier = _cursor.getLong(_cursorIndexOfDefaultCourier);
            _result.setDefaultCourier(_tmpDefaultCourier);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            // The restaurant's own city_id, kept even when the City is null.
            _result.setCityId(_tmpCityId);
            final boolean _tmpIsCashRegisterFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCashRegisterFree);
            _tmpIsCashRegisterFree = _tmp_1 != 0;
            _result.setCashRegisterFree(_tmpIsCashRegisterFree);
            final String _tmpCashRegisterType;
            _tmpCashRegisterType = _cursor.getString(_cursorIndexOfCashRegisterType);
            _result.setCashRegisterType(_tmpCashRegisterType);
            final String _tmpBreakfastTime;
            _tmpBreakfastTime = _cursor.getString(_cursorIndexOfBreakfastTime);
            _result.setBreakfastTime(_tmpBreakfastTime);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _result.setIsActive(_tmpIsActive);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final boolean _tmpIsAvailableInApp;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableInApp);
            _tmpIsAvailableInApp = _tmp_3 != 0;
            _result.setIsAvailableInApp(_tmpIsAvailableInApp);
            final boolean _tmpHasWiFi;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasWifi);
            _tmpHasWiFi = _tmp_4 != 0;
            _result.setHasWiFi(_tmpHasWiFi);
            final boolean _tmpHasCar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCar);
            _tmpHasCar = _tmp_5 != 0;
            _result.setHasCar(_tmpHasCar);
            final boolean _tmpIs24Hour;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIs24Hour);
            _tmpIs24Hour = _tmp_6 != 0;
            _result.setIs24Hour(_tmpIs24Hour);
            final boolean _tmpIsInPromo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsInPromo);
            _tmpIsInPromo = _tmp_7 != 0;
            _result.setIsInPromo(_tmpIsInPromo);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpAdditionalPhone;
            _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            _result.setAdditionalPhone(_tmpAdditionalPhone);
            final boolean _tmpIsDelivery;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelivery);
            _tmpIsDelivery = _tmp_8 != 0;
            _result.setDelivery(_tmpIsDelivery);
            final boolean _tmpIsDeliveryAvailable_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
            _tmpIsDeliveryAvailable_1 = _tmp_9 != 0;
            _result.setDeliveryAvailable(_tmpIsDeliveryAvailable_1);
            final boolean _tmpIsPaymentCard;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsPaymentCard);
            _tmpIsPaymentCard = _tmp_10 != 0;
            _result.setPaymentCard(_tmpIsPaymentCard);
            final boolean _tmpIsPaymentCashCourier;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPaymentCashCourier);
            _tmpIsPaymentCashCourier = _tmp_11 != 0;
            _result.setPaymentCashCourier(_tmpIsPaymentCashCourier);
            final boolean _tmpIsPaymentCardCourier;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsIsPaymentCardCourier);
            _tmpIsPaymentCardCourier = _tmp_12 != 0;
            _result.setPaymentCardCourier(_tmpIsPaymentCardCourier);
            final int _tmpMaxDeliveryPrice;
            _tmpMaxDeliveryPrice = _cursor.getInt(_cursorIndexOfMaxDeliveryPrice);
            _result.setMaxDeliveryPrice(_tmpMaxDeliveryPrice);
            final boolean _tmpIsExcursion;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsExcursion);
            _tmpIsExcursion = _tmp_13 != 0;
            _result.setExcursion(_tmpIsExcursion);
            final int _tmpOrdersExpected;
            _tmpOrdersExpected = _cursor.getInt(_cursorIndexOfOrdersExpected);
            _result.setOrdersExpected(_tmpOrdersExpected);
            final String _tmpProtocolType;
            _tmpProtocolType = _cursor.getString(_cursorIndexOfProtocolType);
            _result.setProtocolType(_tmpProtocolType);
            final String _tmpUTC;
            _tmpUTC = _cursor.getString(_cursorIndexOfUTC);
            _result.setUTC(_tmpUTC);
            final boolean _tmpIsUseSpecialDeliveryPrice;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsUseSpecialDeliveryPrice);
            _tmpIsUseSpecialDeliveryPrice = _tmp_14 != 0;
            _result.setUseSpecialDeliveryPrice(_tmpIsUseSpecialDeliveryPrice);
            final boolean _tmpIsGatewayLess;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsIsGatewayLess);
            _tmpIsGatewayLess = _tmp_15 != 0;
            _result.setIsGatewayLess(_tmpIsGatewayLess);
            // Attaches the City, or null when the join found no cities row.
            _result.setCity(_tmpCity);
          } else {
            // Returning null makes Maybe.fromCallable complete without a value instead of
            // signalling an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally whether or not a row was found.
          _cursor.close();
        }
      }

      // Released only when the callable is collected, so repeated subscriptions reuse the bound
      // id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of get. It runs the same query on the calling thread right away and
   * returns the restaurant, or null when no row with this id has a title. The caller must handle
   * null, since nothing wraps the result.
   */
  @Override
  public Restaurant getRestaurant(long id) {
    final String _sql = "SELECT id, version, company_id, restaurants.title, metro, street, house, opening, closing, delivery_works_till, delivery_works_from, is_need_pay, default_courier, latitude, longitude, restaurants.city_id, cashregister_free, cashregister_type, breakfast_time, is_active, address, is_available_in_app, wifi, car, round_the_clock, is_in_promo, phone, ext_phone, delivery, restaurants.delivery_available, payment_card, payment_cash_courier, payment_card_courier, max_delivery_price, excursion, orders_expected, protocol_type, restaurants.utc, use_special_delivery_price_for_company_courier, gatewayless_couriers, cities.city_id AS city_city_id, cities.title AS city_title, cities.country_id AS city_country_id, cities.utc AS city_utc, cities.delivery_available AS city_delivery_available, cities.delivery_redirect AS city_delivery_redirect, cities.meta_title AS city_meta_title FROM restaurants LEFT JOIN cities ON restaurants.city_id = cities.city_id WHERE restaurants.title NOT NULL AND restaurants.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound into the only placeholder before the query runs.
    _statement.bindLong(_argIndex, id);
    // Room's guard against running this blocking read alongside a suspending coroutine
    // transaction; it throws instead.
    __db.assertNotSuspendingTransaction();
    // Executed immediately, unlike the Rx variants, which wait for a subscriber.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same column positions as get, because the SELECT text is identical.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "metro");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, "opening");
      final int _cursorIndexOfClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "closing");
      final int _cursorIndexOfDeliveryWorksTill = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_till");
      final int _cursorIndexOfDeliveryWorksFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_works_from");
      final int _cursorIndexOfIsNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_pay");
      final int _cursorIndexOfDefaultCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "default_courier");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfIsCashRegisterFree = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_free");
      final int _cursorIndexOfCashRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "cashregister_type");
      final int _cursorIndexOfBreakfastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast_time");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAvailableInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_in_app");
      final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
      final int _cursorIndexOfIs24Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "round_the_clock");
      final int _cursorIndexOfIsInPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_promo");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_phone");
      final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
      final int _cursorIndexOfIsDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
      final int _cursorIndexOfIsPaymentCard = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card");
      final int _cursorIndexOfIsPaymentCashCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_cash_courier");
      final int _cursorIndexOfIsIsPaymentCardCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_card_courier");
      final int _cursorIndexOfMaxDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delivery_price");
      final int _cursorIndexOfIsExcursion = CursorUtil.getColumnIndexOrThrow(_cursor, "excursion");
      final int _cursorIndexOfOrdersExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_expected");
      final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_type");
      final int _cursorIndexOfUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
      final int _cursorIndexOfIsUseSpecialDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "use_special_delivery_price_for_company_courier");
      final int _cursorIndexOfIsIsGatewayLess = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayless_couriers");
      final int _cursorIndexOfIdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_city_id");
      final int _cursorIndexOfTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_id");
      final int _cursorIndexOfUtcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_utc");
      final int _cursorIndexOfIsDeliveryAvailableCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_available");
      final int _cursorIndexOfDeliveryRedirectCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_delivery_redirect");
      final int _cursorIndexOfMetaTitleCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city_meta_title");
      final Restaurant _result;
      // moveToFirst is false on an empty cursor, which leads to the null result.
      if(_cursor.moveToFirst()) {
        final City _tmpCity;
        // When no cities row matches, all seven aliases are NULL and the City stays null.
        if (! (_cursor.isNull(_cursorIndexOfIdCity) && _cursor.isNull(_cursorIndexOfTitleCity) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfUtcCity) && _cursor.isNull(_cursorIndexOfIsDeliveryAvailableCity) && _cursor.isNull(_cursorIndexOfDeliveryRedirectCity) && _cursor.isNull(_cursorIndexOfMetaTitleCity))) {
          _tmpCity = new City();
          _tmpCity.setId(_cursor.getInt(_cursorIndexOfIdCity));
          _tmpCity.setTitle(_cursor.getString(_cursorIndexOfTitleCity));
          _tmpCity.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
          _tmpCity.setUtc(_cursor.getString(_cursorIndexOfUtcCity));
          final boolean _tmpIsDeliveryAvailable;
          _tmpIsDeliveryAvailable = _cursor.getInt(_cursorIndexOfIsDeliveryAvailableCity) != 0;
          _tmpCity.setIsDeliveryAvailable(_tmpIsDeliveryAvailable);
          _tmpCity.setDeliveryRedirect(_cursor.getString(_cursorIndexOfDeliveryRedirectCity));
          _tmpCity.setMetaTitle(_cursor.getString(_cursorIndexOfMetaTitleCity));
        } else {
          _tmpCity = null;
        }
        _result = new Restaurant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpMetro;
        _tmpMetro = _cursor.getString(_cursorIndexOfMetro);
        _result.setMetro(_tmpMetro);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpHouse;
        _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
        _result.setHouse(_tmpHouse);
        final String _tmpOpening;
        _tmpOpening = _cursor.getString(_cursorIndexOfOpening);
        _result.setOpening(_tmpOpening);
        final String _tmpClosing;
        _tmpClosing = _cursor.getString(_cursorIndexOfClosing);
        _result.setClosing(_tmpClosing);
        final String _tmpDeliveryWorksTill;
        _tmpDeliveryWorksTill = _cursor.getString(_cursorIndexOfDeliveryWorksTill);
        _result.setDeliveryWorksTill(_tmpDeliveryWorksTill);
        final String _tmpDeliveryWorksFrom;
        _tmpDeliveryWorksFrom = _cursor.getString(_cursorIndexOfDeliveryWorksFrom);
        _result.setDeliveryWorksFrom(_tmpDeliveryWorksFrom);
        final boolean _tmpIsNeedPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNeedPay);
        _tmpIsNeedPay = _tmp != 0;
        _result.setIsNeedPay(_tmpIsNeedPay);
        final long _tmpDefaultCourier;
        _tmpDefaultCourier = _cursor.getLong(_cursorIndexOfDefaultCourier);
        _result.setDefaultCourier(_tmpDefaultCourier);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final long _tmpCityId;
        _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        // The restaurant's city reference, set whether or not the City was found.
        _result.setCityId(_tmpCityId);
        final boolean _tmpIsCashRegisterFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCashRegisterFree);
        _tmpIsCashRegisterFree = _tmp_1 != 0;
        _result.setCashRegisterFree(_tmpIsCashRegisterFree);
        final String _tmpCashRegisterType;
        _tmpCashRegisterType = _cursor.getString(_cursorIndexOfCashRegisterType);
        _result.setCashRegisterType(_tmpCashRegisterType);
        final String _tmpBreakfastTime;
        _tmpBreakfastTime = _cursor.getString(_cursorIndexOfBreakfastTime);
        _result.setBreakfastTime(_tmpBreakfastTime);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _result.setIsActive(_tmpIsActive);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final boolean _tmpIsAvailableInApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailableInApp);
        _tmpIsAvailableInApp = _tmp_3 != 0;
        _result.setIsAvailableInApp(_tmpIsAvailableInApp);
        final boolean _tmpHasWiFi;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasWifi);
        _tmpHasWiFi = _tmp_4 != 0;
        _result.setHasWiFi(_tmpHasWiFi);
        final boolean _tmpHasCar;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasCar);
        _tmpHasCar = _tmp_5 != 0;
        _result.setHasCar(_tmpHasCar);
        final boolean _tmpIs24Hour;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIs24Hour);
        _tmpIs24Hour = _tmp_6 != 0;
        _result.setIs24Hour(_tmpIs24Hour);
        final boolean _tmpIsInPromo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsInPromo);
        _tmpIsInPromo = _tmp_7 != 0;
        _result.setIsInPromo(_tmpIsInPromo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpAdditionalPhone;
        _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
        _result.setAdditionalPhone(_tmpAdditionalPhone);
        final boolean _tmpIsDelivery;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelivery);
        _tmpIsDelivery = _tmp_8 != 0;
        _result.setDelivery(_tmpIsDelivery);
        final boolean _tmpIsDeliveryAvailable_1;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
        _tmpIsDeliveryAvailable_1 = _tmp_9 != 0;
        _result.setDeliveryAvailable(_tmpIsDeliveryAvailable_1);
        final boolean _tmpIsPaymentCard;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsPaymentCard);
        _tmpIsPaymentCard = _tmp_10 != 0;
        _result.setPaymentCard(_tmpIsPaymentCard);
        final boolean _tmpIsPaymentCashCourier;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsPaymentCashCourier);
        _tmpIsPaymentCashCourier = _tmp_11 != 0;
        _result.setPaymentCashCourier(_tmpIsPaymentCashCourier);
        final boolean _tmpIsPaymentCardCourier;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsIsPaymentCardCourier);
        _tmpIsPaymentCardCourier = _tmp_12 != 0;
        _result.setPaymentCardCourier(_tmpIsPaymentCardCourier);
        final int _tmpMaxDeliveryPrice;
        _tmpMaxDeliveryPrice = _cursor.getInt(_cursorIndexOfMaxDeliveryPrice);
        _result.setMaxDeliveryPrice(_tmpMaxDeliveryPrice);
        final boolean _tmpIsExcursion;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsExcursion);
        _tmpIsExcursion = _tmp_13 != 0;
        _result.setExcursion(_tmpIsExcursion);
        final int _tmpOrdersExpected;
        _tmpOrdersExpected = _cursor.getInt(_cursorIndexOfOrdersExpected);
        _result.setOrdersExpected(_tmpOrdersExpected);
        final String _tmpProtocolType;
        _tmpProtocolType = _cursor.getString(_cursorIndexOfProtocolType);
        _result.setProtocolType(_tmpProtocolType);
        final String _tmpUTC;
        _tmpUTC = _cursor.getString(_cursorIndexOfUTC);
        _result.setUTC(_tmpUTC);
        final boolean _tmpIsUseSpecialDeliveryPrice;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsUseSpecialDeliveryPrice);
        _tmpIsUseSpecialDeliveryPrice = _tmp_14 != 0;
        _result.setUseSpecialDeliveryPrice(_tmpIsUseSpecialDeliveryPrice);
        final boolean _tmpIsGatewayLess;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsIsGatewayLess);
        _tmpIsGatewayLess = _tmp_15 != 0;
        _result.setIsGatewayLess(_tmpIsGatewayLess);
        // The City is attached last and may be null.
        _result.setCity(_tmpCity);
      } else {
        // No titled row has this id, so the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the statement is released, both inside finally, so they run on any outcome.
      _cursor.close();
      // Released right away because this query object serves one call only, unlike the Rx
      // variants, which keep it for later subscriptions.
      _statement.release();
    }
  }

  /**
   * Builds a Single that runs a query supplied by the caller and maps each row through the
   * tolerant converter below, so the SELECT may return any subset of the restaurant columns.
   * Columns must carry the names the converter looks for; a column under another name is ignored.
   * The caller keeps ownership of the query object, which is not released here.
   */
  @Override
  public Single<List<Restaurant>> getRestaurants(SupportSQLiteQuery query) {
    return Single.fromCallable(new Callable<List<Restaurant>>() {
      @Override
      public List<Restaurant> call() throws Exception {
        // The caller's query runs at subscription time, once per subscriber.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Presized from the row count; an empty result yields an empty list.
          final List<Restaurant> _result = new ArrayList<Restaurant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Restaurant _item;
            // The converter resolves all 47 column names again for every row, since it receives
            // only the cursor positioned on the current row.
            _item = __entityCursorConverter_ruKfcKfcDeliveryModelRestaurant(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed whether mapping succeeded or threw.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Builds one Restaurant from the cursor's current row without moving the cursor. Positions come
   * from getColumnIndex, which yields -1 for a name the query did not return. Every read is
   * guarded by that check, so a field whose column is absent keeps the value a new Restaurant
   * starts with, instead of failing as the fixed queries would.
   */
  private Restaurant __entityCursorConverter_ruKfcKfcDeliveryModelRestaurant(Cursor cursor) {
    // Unlike getColumnIndexOrThrow in the fixed queries, a missing name here is not an error.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfVersion = cursor.getColumnIndex("version");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("company_id");
    // Looked up as plain title. A raw query that joins cities has to alias the city columns with
    // the city_ prefix, as getRestaurants does, for the City fields below to be found.
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfMetro = cursor.getColumnIndex("metro");
    final int _cursorIndexOfStreet = cursor.getColumnIndex("street");
    final int _cursorIndexOfHouse = cursor.getColumnIndex("house");
    final int _cursorIndexOfOpening = cursor.getColumnIndex("opening");
    final int _cursorIndexOfClosing = cursor.getColumnIndex("closing");
    final int _cursorIndexOfDeliveryWorksTill = cursor.getColumnIndex("delivery_works_till");
    final int _cursorIndexOfDeliveryWorksFrom = cursor.getColumnIndex("delivery_works_from");
    final int _cursorIndexOfIsNeedPay = cursor.getColumnIndex("is_need_pay");
    final int _cursorIndexOfDefaultCourier = cursor.getColumnIndex("default_courier");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfCityId = cursor.getColumnIndex("city_id");
    final int _cursorIndexOfIsCashRegisterFree = cursor.getColumnIndex("cashregister_free");
    final int _cursorIndexOfCashRegisterType = cursor.getColumnIndex("cashregister_type");
    final int _cursorIndexOfBreakfastTime = cursor.getColumnIndex("breakfast_time");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("is_active");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfIsAvailableInApp = cursor.getColumnIndex("is_available_in_app");
    final int _cursorIndexOfHasWifi = cursor.getColumnIndex("wifi");
    final int _cursorIndexOfHasCar = cursor.getColumnIndex("car");
    final int _cursorIndexOfIs24Hour = cursor.getColumnIndex("round_the_clock");
    final int _cursorIndexOfIsInPromo = cursor.getColumnIndex("is_in_promo");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfAdditionalPhone = cursor.getColumnIndex("ext_phone");
    final int _cursorIndexOfIsDelivery = cursor.getColumnIndex("delivery");
    final int _cursorIndexOfIsDeliveryAvailable = cursor.getColumnIndex("delivery_available");
    final int _cursorIndexOfIsPaymentCard = cursor.getColumnIndex("payment_card");
    final int _cursorIndexOfIsPaymentCashCourier = cursor.getColumnIndex("payment_cash_courier");
    final int _cursorIndexOfIsIsPaymentCardCourier = cursor.getColumnIndex("payment_card_courier");
    final int _cursorIndexOfMaxDeliveryPrice = cursor.getColumnIndex("max_delivery_price");
    final int _cursorIndexOfIsExcursion = cursor.getColumnIndex("excursion");
    final int _cursorIndexOfOrdersExpected = cursor.getColumnIndex("orders_expected");
    final int _cursorIndexOfProtocolType = cursor.getColumnIndex("protocol_type");
    final int _cursorIndexOfUTC = cursor.getColumnIndex("utc");
    final int _cursorIndexOfIsUseSpecialDeliveryPrice = cursor.getColumnIndex("use_special_delivery_price_for_company_courier");
    final int _cursorIndexOfIsIsGatewayLess = cursor.getColumnIndex("gatewayless_couriers");
    // The city_ names match both the aliases getRestaurants gives the cities columns and the
    // columns insertRestaurants stores in the restaurant row, so either kind of raw query fills
    // the City.
    final int _cursorIndexOfIdCity = cursor.getColumnIndex("city_city_id");
    final int _cursorIndexOfTitleCity = cursor.getColumnIndex("city_title");
    final int _cursorIndexOfCountryId = cursor.getColumnIndex("city_country_id");
    final int _cursorIndexOfUtcCity = cursor.getColumnIndex("city_utc");
    final int _cursorIndexOfIsDeliveryAvailableCity = cursor.getColumnIndex("city_delivery_available");
    final int _cursorIndexOfDeliveryRedirectCity = cursor.getColumnIndex("city_delivery_redirect");
    final int _cursorIndexOfMetaTitleCity = cursor.getColumnIndex("city_meta_title");
    final Restaurant _item;
    final City _tmpCity;
    // The city is built only if at least one of its columns is present and holds a value
    if (! ((_cursorIndexOfIdCity == -1 || cursor.isNull(_cursorIndexOfIdCity)) && (_cursorIndexOfTitleCity == -1 || cursor.isNull(_cursorIndexOfTitleCity)) && (_cursorIndexOfCountryId == -1 || cursor.isNull(_cursorIndexOfCountryId)) && (_cursorIndexOfUtcCity == -1 || cursor.isNull(_cursorIndexOfUtcCity)) && (_cursorIndexOfIsDeliveryAvailableCity == -1 || cursor.isNull(_cursorIndexOfIsDeliveryAvailableCity)) && (_cursorIndexOfDeliveryRedirectCity == -1 || cursor.isNull(_cursorIndexOfDeliveryRedirectCity)) && (_cursorIndexOfMetaTitleCity == -1 || cursor.isNull(_cursorIndexOfMetaTitleCity)))) {
      // Example: a query returning only id, title and a non-NULL city_title builds a City whose
      // title is set, while its id and other fields keep their initial values, because only
      // present columns are copied.
      _tmpCity = new City();
      if (_cursorIndexOfIdCity != -1) {
        // Read with getInt, as in the fixed queries.
        _tmpCity.setId(cursor.getInt(_cursorIndexOfIdCity));
      }
      if (_cursorIndexOfTitleCity != -1) {
        _tmpCity.setTitle(cursor.getString(_cursorIndexOfTitleCity));
      }
      if (_cursorIndexOfCountryId != -1) {
        _tmpCity.setCountryId(cursor.getString(_cursorIndexOfCountryId));
      }
      if (_cursorIndexOfUtcCity != -1) {
        _tmpCity.setUtc(cursor.getString(_cursorIndexOfUtcCity));
      }
      if (_cursorIndexOfIsDeliveryAvailableCity != -1) {
        final boolean _tmpIsDeliveryAvailable;
        // The flag conversion matches the other readers: a nonzero value is true.
        _tmpIsDeliveryAvailable = cursor.getInt(_cursorIndexOfIsDeliveryAvailableCity) != 0;
        _tmpCity.setIsDeliveryAvailable(_tmpIsDeliveryAvailable);
      }
      if (_cursorIndexOfDeliveryRedirectCity != -1) {
        _tmpCity.setDeliveryRedirect(cursor.getString(_cursorIndexOfDeliveryRedirectCity));
      }
      if (_cursorIndexOfMetaTitleCity != -1) {
        _tmpCity.setMetaTitle(cursor.getString(_cursorIndexOfMetaTitleCity));
      }
    } else {
      // Reached when no city column is present or every present one is NULL, for example for
      // SELECT id, title FROM restaurants.
      _tmpCity = null;
    }
    // Created after the City, so the City can be attached at the end whatever columns were
    // present.
    _item = new Restaurant();
    // Example: for SELECT id, title FROM restaurants, only this block and the title block run.
    // Every other field keeps its Restaurant default, and the City is null.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _item.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfCompanyId != -1) {
      final long _tmpCompanyId;
      _tmpCompanyId = cursor.getLong(_cursorIndexOfCompanyId);
      _item.setCompanyId(_tmpCompanyId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _item.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfMetro != -1) {
      final String _tmpMetro;
      _tmpMetro = cursor.getString(_cursorIndexOfMetro);
      _item.setMetro(_tmpMetro);
    }
    if (_cursorIndexOfStreet != -1) {
      final String _tmpStreet;
      _tmpStreet = cursor.getString(_cursorIndexOfStreet);
      _item.setStreet(_tmpStreet);
    }
    if (_cursorIndexOfHouse != -1) {
      final String _tmpHouse;
      _tmpHouse = cursor.getString(_cursorIndexOfHouse);
      _item.setHouse(_tmpHouse);
    }
    if (_cursorIndexOfOpening != -1) {
      final String _tmpOpening;
      _tmpOpening = cursor.getString(_cursorIndexOfOpening);
      _item.setOpening(_tmpOpening);
    }
    if (_cursorIndexOfClosing != -1) {
      final String _tmpClosing;
      _tmpClosing = cursor.getString(_cursorIndexOfClosing);
      _item.setClosing(_tmpClosing);
    }
    if (_cursorIndexOfDeliveryWorksTill != -1) {
      final String _tmpDeliveryWorksTill;
      _tmpDeliveryWorksTill = cursor.getString(_cursorIndexOfDeliveryWorksTill);
      _item.setDeliveryWorksTill(_tmpDeliveryWorksTill);
    }
    if (_cursorIndexOfDeliveryWorksFrom != -1) {
      final String _tmpDeliveryWorksFrom;
      _tmpDeliveryWorksFrom = cursor.getString(_cursorIndexOfDeliveryWorksFrom);
      _item.setDeliveryWorksFrom(_tmpDeliveryWorksFrom);
    }
    // Only a present column is read; when it is absent, the flag keeps the value a new Restaurant
    // starts with.
    if (_cursorIndexOfIsNeedPay != -1) {
      final boolean _tmpIsNeedPay;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsNeedPay);
      _tmpIsNeedPay = _tmp != 0;
      _item.setIsNeedPay(_tmpIsNeedPay);
    }
    if (_cursorIndexOfDefaultCourier != -1) {
      final long _tmpDefaultCourier;
      _tmpDefaultCourier = cursor.getLong(_cursorIndexOfDefaultCourier);
      _item.setDefaultCourier(_tmpDefaultCourier);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _item.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _item.setLongitude(_tmpLongitude);
    }
    // city_id here is the restaurant's reference. A raw join must keep it unaliased for this read
    // and alias the cities id as city_city_id.
    if (_cursorIndexOfCityId != -1) {
      final long _tmpCityId;
      _tmpCityId = cursor.getLong(_cursorIndexOfCityId);
      _item.setCityId(_tmpCityId);
    }
    if (_cursorIndexOfIsCashRegisterFree != -1) {
      final boolean _tmpIsCashRegisterFree;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsCashRegisterFree);
      _tmpIsCashRegisterFree = _tmp_1 != 0;
      _item.setCashRegisterFree(_tmpIsCashRegisterFree);
    }
    if (_cursorIndexOfCashRegisterType != -1) {
      final String _tmpCashRegisterType;
      _tmpCashRegisterType = cursor.getString(_cursorIndexOfCashRegisterType);
      _item.setCashRegisterType(_tmpCashRegisterType);
    }
    if (_cursorIndexOfBreakfastTime != -1) {
      final String _tmpBreakfastTime;
      _tmpBreakfastTime = cursor.getString(_cursorIndexOfBreakfastTime);
      _item.setBreakfastTime(_tmpBreakfastTime);
    }
    if (_cursorIndexOfIsActive != -1) {
      final boolean _tmpIsActive;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsActive);
      _tmpIsActive = _tmp_2 != 0;
      _item.setIsActive(_tmpIsActive);
    }
    if (_cursorIndexOfAddress != -1) {
      final String _tmpAddress;
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      _item.setAddress(_tmpAddress);
    }
    if (_cursorIndexOfIsAvailableInApp != -1) {
      final boolean _tmpIsAvailableInApp;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsAvailableInApp);
      _tmpIsAvailableInApp = _tmp_3 != 0;
      _item.setIsAvailableInApp(_tmpIsAvailableInApp);
    }
    if (_cursorIndexOfHasWifi != -1) {
      final boolean _tmpHasWiFi;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfHasWifi);
      _tmpHasWiFi = _tmp_4 != 0;
      _item.setHasWiFi(_tmpHasWiFi);
    }
    if (_cursorIndexOfHasCar != -1) {
      final boolean _tmpHasCar;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfHasCar);
      _tmpHasCar = _tmp_5 != 0;
      _item.setHasCar(_tmpHasCar);
    }
    // round_the_clock again maps to setIs24Hour, as in the fixed queries.
    if (_cursorIndexOfIs24Hour != -1) {
      final boolean _tmpIs24Hour;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIs24Hour);
      _tmpIs24Hour = _tmp_6 != 0;
      _item.setIs24Hour(_tmpIs24Hour);
    }
    if (_cursorIndexOfIsInPromo != -1) {
      final boolean _tmpIsInPromo;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsInPromo);
      _tmpIsInPromo = _tmp_7 != 0;
      _item.setIsInPromo(_tmpIsInPromo);
    }
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      _item.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfAdditionalPhone != -1) {
      final String _tmpAdditionalPhone;
      _tmpAdditionalPhone = cursor.getString(_cursorIndexOfAdditionalPhone);
      _item.setAdditionalPhone(_tmpAdditionalPhone);
    }
    if (_cursorIndexOfIsDelivery != -1) {
      final boolean _tmpIsDelivery;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfIsDelivery);
      _tmpIsDelivery = _tmp_8 != 0;
      _item.setDelivery(_tmpIsDelivery);
    }
    if (_cursorIndexOfIsDeliveryAvailable != -1) {
      final boolean _tmpIsDeliveryAvailable_1;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
      _tmpIsDeliveryAvailable_1 = _tmp_9 != 0;
      _item.setDeliveryAvailable(_tmpIsDeliveryAvailable_1);
    }
    if (_cursorIndexOfIsPaymentCard != -1) {
      final boolean _tmpIsPaymentCard;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfIsPaymentCard);
      _tmpIsPaymentCard = _tmp_10 != 0;
      _item.setPaymentCard(_tmpIsPaymentCard);
    }
    if (_cursorIndexOfIsPaymentCashCourier != -1) {
      final boolean _tmpIsPaymentCashCourier;
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfIsPaymentCashCourier);
      _tmpIsPaymentCashCourier = _tmp_11 != 0;
      _item.setPaymentCashCourier(_tmpIsPaymentCashCourier);
    }
    if (_cursorIndexOfIsIsPaymentCardCourier != -1) {
      final boolean _tmpIsPaymentCardCourier;
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfIsIsPaymentCardCourier);
      _tmpIsPaymentCardCourier = _tmp_12 != 0;
      _item.setPaymentCardCourier(_tmpIsPaymentCardCourier);
    }
    if (_cursorIndexOfMaxDeliveryPrice != -1) {
      final int _tmpMaxDeliveryPrice;
      _tmpMaxDeliveryPrice = cursor.getInt(_cursorIndexOfMaxDeliveryPrice);
      _item.setMaxDeliveryPrice(_tmpMaxDeliveryPrice);
    }
    if (_cursorIndexOfIsExcursion != -1) {
      final boolean _tmpIsExcursion;
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfIsExcursion);
      _tmpIsExcursion = _tmp_13 != 0;
      _item.setExcursion(_tmpIsExcursion);
    }
    if (_cursorIndexOfOrdersExpected != -1) {
      final int _tmpOrdersExpected;
      _tmpOrdersExpected = cursor.getInt(_cursorIndexOfOrdersExpected);
      _item.setOrdersExpected(_tmpOrdersExpected);
    }
    if (_cursorIndexOfProtocolType != -1) {
      final String _tmpProtocolType;
      _tmpProtocolType = cursor.getString(_cursorIndexOfProtocolType);
      _item.setProtocolType(_tmpProtocolType);
    }
    // utc is the restaurant's time zone; the City's comes from city_utc.
    if (_cursorIndexOfUTC != -1) {
      final String _tmpUTC;
      _tmpUTC = cursor.getString(_cursorIndexOfUTC);
      _item.setUTC(_tmpUTC);
    }
    if (_cursorIndexOfIsUseSpecialDeliveryPrice != -1) {
      final boolean _tmpIsUseSpecialDeliveryPrice;
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfIsUseSpecialDeliveryPrice);
      _tmpIsUseSpecialDeliveryPrice = _tmp_14 != 0;
      _item.setUseSpecialDeliveryPrice(_tmpIsUseSpecialDeliveryPrice);
    }
    if (_cursorIndexOfIsIsGatewayLess != -1) {
      final boolean _tmpIsGatewayLess;
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfIsIsGatewayLess);
      _tmpIsGatewayLess = _tmp_15 != 0;
      _item.setIsGatewayLess(_tmpIsGatewayLess);
    }
    // The City is attached even when null, so a Restaurant read by a query without city columns
    // has no City.
    _item.setCity(_tmpCity);
    // The cursor position is unchanged; the caller's loop advances it.
    return _item;
  }
}
