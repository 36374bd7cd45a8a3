/*
 * Stores and reads map store records in the map_store_entity table of a RoomDatabase. Writes pass
 * through one INSERT OR REPLACE adapter that binds 27 columns by position, and through a shared
 * DELETE statement; both are built once in init and then reused. Reads run SELECT * queries and
 * find each column's index by name. They turn stored 0/1 integers back into booleans and JSON text
 * back into objects through Converters and ServiceEntityConverter, then build one MapStoreEntity
 * per row. The Rx methods bind arguments at call time but query only on subscription, while
 * findStoreById and the write methods work on the calling thread.
 */
package com.cymero.data.room.stores

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.Converters
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate
import java.util.concurrent.Callable

/**
 * Subclasses StoresDao and overrides its query and write methods. Every statement below runs
 * against the one database handed to the constructor, and replaceStores keeps the base class logic
 * while adding a transaction around it.
 */
@Suppress("UNCHECKED_CAST")
class StoresDao_Impl(private val __db: RoomDatabase) : StoresDao() {
  /**
   * Built once in init and shared by every insertStores call; its bind method sets the column
   * order that the INSERT text must match.
   */
  private val __insertionAdapterOfMapStoreEntity: EntityInsertionAdapter<MapStoreEntity>

  /**
   * Converters is used as an object, so one instance turns phone and opening-hours values into
   * text on insert and back into objects on every read path.
   */
  private val __converters: Converters = Converters

  /**
   * Created once per DAO instance. It handles metro stations and features as JSON lists and
   * services as JSON, and its gson field is called directly when services are written.
   */
  private val serviceEntityConverter = ServiceEntityConverter()

  /**
   * Holds the table-wide DELETE; deleteAll acquires it for one execution and releases it
   * afterwards so the compiled statement can be used again.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    // OR REPLACE makes a row whose key already exists overwrite the stored one instead of failing
    // the insert; which column forms that key is declared on the entity, not in this class.
    this.__insertionAdapterOfMapStoreEntity = object : EntityInsertionAdapter<MapStoreEntity>(__db) {
      // 27 column names and 27 placeholders. The bind indexes below must follow this order
      // exactly, from 1 for store_id up to 27 for services, or values land in the wrong columns.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `map_store_entity` (`store_id`,`local_store_id`,`street_address`,`kfc_city_id`,`longitude`,`latitude`,`store_title`,`store_title_eng`,`store_title_ru`,`open_hours`,`close_hours`,`availability`,`store_status`,`click_collect`,`has_services`,`menu_exist`,`format`,`open_now`,`is_24_hours`,`time_zone`,`phone_number`,`phone`,`metro_stations`,`features`,`opening_hours`,`brand`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Called once per entity by insert; SQLite parameter indexes start at 1. Each nullable
      // string gets its own bindNull branch, so bindString is never handed a null.
      public override fun bind(statement: SupportSQLiteStatement, value: MapStoreEntity) {
        if (value.storeId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.storeId)
        }
        if (value.localStoreId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.localStoreId)
        }
        if (value.streetAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.streetAddress)
        }
        if (value.kfcCityId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.kfcCityId)
        }
        // The coordinates are plain doubles, so they are bound directly with no NULL branch, and
        // the read side also takes them without a null check.
        statement.bindDouble(5, value.longitude)
        statement.bindDouble(6, value.latitude)
        if (value.storeTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.storeTitle)
        }
        // The title variants sit in separate columns and are bound independently, so one can be
        // NULL while the others are set, although every read path later needs all three to be
        // non-null.
        if (value.storeTitleEn == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.storeTitleEn)
        }
        if (value.storeTitleRu == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.storeTitleRu)
        }
        if (value.openHours == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.openHours)
        }
        if (value.closeHours == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, value.closeHours)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, and the read side maps
        // them back with a != 0 test.
        val _tmp: Int = if (value.availableNow) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        if (value.status == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, value.status)
        }
        val _tmp_1: Int = if (value.hasClickCollect) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (value.hasServices) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        val _tmp_3: Int = if (value.menuExist) 1 else 0
        statement.bindLong(16, _tmp_3.toLong())
        if (value.format == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.format)
        }
        // open_now is stored as it stands at insert time; nothing in this class works it out again
        // from the hours columns.
        val _tmp_4: Int = if (value.openNow) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmp_5: Int = if (value.is24Hours) 1 else 0
        statement.bindLong(19, _tmp_5.toLong())
        if (value.timeZone == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, value.timeZone)
        }
        if (value.phoneNumber == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, value.phoneNumber)
        }
        // The phone object is turned into text by Converters. A null result stores NULL, while on
        // read the rebuilt phone value must be non-null.
        val _tmp_6: String? = __converters.toPhoneEntity(value.phone)
        if (_tmp_6 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_6)
        }
        // Metro stations are stored as JSON list text. A null result from listToJson stores NULL
        // here, and the read path then stops on !! before decoding.
        val _tmp_7: String? = serviceEntityConverter.listToJson(value.metroStations)
        if (_tmp_7 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_7)
        }
        // Features take the same list-to-JSON path as metro stations and face the same non-null
        // rule on read.
        val _tmp_8: String? = serviceEntityConverter.listToJson(value.features)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmp_8)
        }
        // Opening hours go through Converters like phone, and must decode back to a non-null
        // object for the row to be readable.
        val _tmp_9: String? = __converters.toOpeningHoursEntity(value.openingHours)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmp_9)
        }
        if (value.brand == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, value.brand)
        }
        // Services bypass the converter's own encode method and use its Gson instance directly; a
        // null list binds NULL without calling Gson. On read, fromJson decodes this text and its
        // result is forced non-null.
        val _tmp_10: String? = value.services?.let { serviceEntityConverter.gson.toJson(it) }
        if (_tmp_10 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_10)
        }
      }
    }
    // The text has no WHERE clause, so one execution removes every row in map_store_entity.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "\n                DELETE\n                FROM map_store_entity\n                "
        return _query
      }
    }
  }

  // Runs the base implementation inside a single transaction.
  public override fun replaceStores(stores: List<MapStoreEntity>) {
    // If the base implementation throws, setTransactionSuccessful is skipped and endTransaction
    // rolls everything back, so a failure leaves the table as it was before the call. Transactions
    // that insertStores or deleteAll open during the call nest inside this one.
    __db.beginTransaction()
    try {
      super.replaceStores(stores)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element also rolls back the
   * elements before it, and an empty list commits an empty transaction.
   * assertNotSuspendingTransaction first checks that the call is not made from inside a suspending
   * transaction.
   */
  public override fun insertStores(stores: List<MapStoreEntity>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter reuses one compiled statement and calls bind once per element; if two entries
      // in one list share a key, the later one is the one left stored.
      __insertionAdapterOfMapStoreEntity.insert(stores)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Emits the whole table as a list on subscription and again each time map_store_entity is
   * invalidated. Every emission runs the query anew, so a fresh list object arrives after each
   * write.
   */
  public override fun observeStores(): FlowableFlatMapMaybe<Any, List<MapStoreEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM map_store_entity\n            "
    // Pooled query with no bind arguments. It lives as long as the Callable because every rerun
    // uses it, and it is released only in finalize below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means reruns are not wrapped in a transaction. The table array lists what Room
    // watches, so writes to any other table never trigger an emission.
    return RxRoom.createFlowable(__db, false, arrayOf("map_store_entity"), object : Callable<List<MapStoreEntity>> {
      public override fun call(): List<MapStoreEntity> {
        // The cursor is closed in finally, so it is released even when building a row throws
        // partway through the list.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          // Indexes are resolved by name once per query rather than once per row; a renamed or
          // missing column throws here instead of quietly reading another field.
          val _cursorIndexOfStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")
          val _cursorIndexOfLocalStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "local_store_id")
          val _cursorIndexOfStreetAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address")
          val _cursorIndexOfKfcCityId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_city_id")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfStoreTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title")
          val _cursorIndexOfStoreTitleEng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_eng")
          val _cursorIndexOfStoreTitleRu: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_ru")
          val _cursorIndexOfOpenHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_hours")
          val _cursorIndexOfCloseHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "close_hours")
          val _cursorIndexOfAvailability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "availability")
          val _cursorIndexOfStoreStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_status")
          val _cursorIndexOfClickCollect: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect")
          val _cursorIndexOfHasServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_services")
          val _cursorIndexOfMenuExist: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_exist")
          val _cursorIndexOfFormat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "format")
          val _cursorIndexOfOpenNow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_now")
          val _cursorIndexOfIs24Hours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hours")
          val _cursorIndexOfTimeZone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone")
          val _cursorIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number")
          val _cursorIndexOfPhoneEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfMetroStations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_stations")
          val _cursorIndexOfFeatures: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "features")
          val _cursorIndexOfOpeningHoursEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours")
          val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "services")
          // Capacity is preset from the row count; an empty table produces an empty list, which is
          // still emitted.
          val _result: MutableList<MapStoreEntity> = ArrayList<MapStoreEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MapStoreEntity
            // Each text column is checked with isNull first and read as a Kotlin null when the
            // field is NULL; whether that null is accepted is decided only at the constructor call
            // below.
            val _tmpStoreId: String?
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId)
            }
            val _tmpLocalStoreId: String?
            if (_cursor.isNull(_cursorIndexOfLocalStoreId)) {
              _tmpLocalStoreId = null
            } else {
              _tmpLocalStoreId = _cursor.getString(_cursorIndexOfLocalStoreId)
            }
            val _tmpStreetAddress: String?
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
            }
            val _tmpKfcCityId: String?
            if (_cursor.isNull(_cursorIndexOfKfcCityId)) {
              _tmpKfcCityId = null
            } else {
              _tmpKfcCityId = _cursor.getString(_cursorIndexOfKfcCityId)
            }
            val _tmpLongitude: Double
            // Read with getDouble and no null check, matching the non-null doubles written by
            // bind.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpStoreTitle: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitle)) {
              _tmpStoreTitle = null
            } else {
              _tmpStoreTitle = _cursor.getString(_cursorIndexOfStoreTitle)
            }
            val _tmpStoreTitleEng: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleEng)) {
              _tmpStoreTitleEng = null
            } else {
              _tmpStoreTitleEng = _cursor.getString(_cursorIndexOfStoreTitleEng)
            }
            val _tmpStoreTitleRu: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleRu)) {
              _tmpStoreTitleRu = null
            } else {
              _tmpStoreTitleRu = _cursor.getString(_cursorIndexOfStoreTitleRu)
            }
            val _tmpOpenHours: String?
            if (_cursor.isNull(_cursorIndexOfOpenHours)) {
              _tmpOpenHours = null
            } else {
              _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours)
            }
            val _tmpCloseHours: String?
            if (_cursor.isNull(_cursorIndexOfCloseHours)) {
              _tmpCloseHours = null
            } else {
              _tmpCloseHours = _cursor.getString(_cursorIndexOfCloseHours)
            }
            val _tmpAvailability: Boolean
            val _tmp: Int
            // Any non-zero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfAvailability)
            _tmpAvailability = _tmp != 0
            val _tmpStoreStatus: String?
            if (_cursor.isNull(_cursorIndexOfStoreStatus)) {
              _tmpStoreStatus = null
            } else {
              _tmpStoreStatus = _cursor.getString(_cursorIndexOfStoreStatus)
            }
            val _tmpClickCollect: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfClickCollect)
            _tmpClickCollect = _tmp_1 != 0
            val _tmpHasServices: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServices)
            _tmpHasServices = _tmp_2 != 0
            val _tmpMenuExist: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfMenuExist)
            _tmpMenuExist = _tmp_3 != 0
            val _tmpFormat: String?
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
            }
            val _tmpOpenNow: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenNow)
            _tmpOpenNow = _tmp_4 != 0
            val _tmpIs24Hours: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIs24Hours)
            _tmpIs24Hours = _tmp_5 != 0
            val _tmpTimeZone: String?
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpPhoneEntity: PhoneEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPhoneEntity)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneEntity)
            }
            // The raw phone text, null included, is passed to Converters as it is; only the
            // constructor call insists on a non-null result.
            _tmpPhoneEntity = __converters.fromPhoneEntity(_tmp_6)
            val _tmpMetroStations: List<String>
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfMetroStations)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMetroStations)
            }
            // Two checks here: a NULL field fails the first !! before jsonToList is called, and a
            // null result from jsonToList fails the second.
            _tmpMetroStations = serviceEntityConverter.jsonToList(_tmp_7!!)!!
            val _tmpFeatures: List<String>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures)
            }
            // The same two-step non-null rule applies as for metro stations.
            _tmpFeatures = serviceEntityConverter.jsonToList(_tmp_8!!)!!
            val _tmpOpeningHoursEntity: OpeningHoursEntity?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfOpeningHoursEntity)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOpeningHoursEntity)
            }
            // As with phone, a NULL field is passed through to the converter, and the result is
            // only checked at construction.
            _tmpOpeningHoursEntity = __converters.fromOpeningHoursEntity(_tmp_9)
            val _tmpBrand: String?
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            }
            val _tmpServices: List<ServiceEntity>
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfServices)
            }
            // fromJson receives the text even when it is null; only the list it returns is forced
            // non-null.
            _tmpServices = serviceEntityConverter.fromJson(_tmp_10)!!
            // Arguments are positional and must follow the MapStoreEntity constructor order. Every
            // string, phone and opening-hours value is forced non-null, so a single NULL in any of
            // those columns makes the whole query throw a NullPointerException rather than skip
            // that row, and the Flowable then ends with that error.
            _item = MapStoreEntity(_tmpStoreId!!,_tmpLocalStoreId!!,_tmpStreetAddress!!,_tmpKfcCityId!!,_tmpLongitude,_tmpLatitude,_tmpStoreTitle!!,_tmpStoreTitleEng!!,_tmpStoreTitleRu!!,_tmpOpenHours!!,_tmpCloseHours!!,_tmpAvailability,_tmpStoreStatus!!,_tmpClickCollect,_tmpHasServices,_tmpMenuExist,_tmpFormat!!,_tmpOpenNow,_tmpIs24Hours,_tmpTimeZone!!,_tmpPhoneNumber!!,_tmpPhoneEntity!!,_tmpMetroStations,_tmpFeatures,_tmpOpeningHoursEntity!!,_tmpBrand!!,_tmpServices)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed only after the list is fully built; the returned entities hold plain values and
          // do not depend on the cursor.
          _cursor.close()
        }
      }

      // Runs when the Callable is garbage collected and returns the pooled query to
      // RoomSQLiteQuery's shared pool; until then the query object stays reserved for this
      // Flowable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reads the table once per subscription and emits a single list. Unlike observeStores it does
   * not react to later writes, and an empty table gives an empty list rather than an error.
   */
  public override fun getAllStores(): SingleCreate<List<MapStoreEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM map_store_entity\n            "
    // Created at call time with no arguments, but not run until the Single is subscribed; each new
    // subscription runs the same query again.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return RxRoom.createSingle(object : Callable<List<MapStoreEntity>> {
      public override fun call(): List<MapStoreEntity> {
        // The row mapping below matches observeStores column for column, so a schema change has to
        // be applied here, there, and in the three by-id methods as well.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")
          val _cursorIndexOfLocalStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "local_store_id")
          val _cursorIndexOfStreetAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address")
          val _cursorIndexOfKfcCityId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_city_id")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfStoreTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title")
          val _cursorIndexOfStoreTitleEng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_eng")
          val _cursorIndexOfStoreTitleRu: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_ru")
          val _cursorIndexOfOpenHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_hours")
          val _cursorIndexOfCloseHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "close_hours")
          val _cursorIndexOfAvailability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "availability")
          val _cursorIndexOfStoreStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_status")
          val _cursorIndexOfClickCollect: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect")
          val _cursorIndexOfHasServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_services")
          val _cursorIndexOfMenuExist: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_exist")
          val _cursorIndexOfFormat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "format")
          val _cursorIndexOfOpenNow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_now")
          val _cursorIndexOfIs24Hours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hours")
          val _cursorIndexOfTimeZone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone")
          val _cursorIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number")
          val _cursorIndexOfPhoneEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfMetroStations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_stations")
          val _cursorIndexOfFeatures: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "features")
          val _cursorIndexOfOpeningHoursEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours")
          val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "services")
          // An exception while mapping any row fails the Single as a whole; no partial list is
          // emitted.
          val _result: MutableList<MapStoreEntity> = ArrayList<MapStoreEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MapStoreEntity
            val _tmpStoreId: String?
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId)
            }
            val _tmpLocalStoreId: String?
            if (_cursor.isNull(_cursorIndexOfLocalStoreId)) {
              _tmpLocalStoreId = null
            } else {
              _tmpLocalStoreId = _cursor.getString(_cursorIndexOfLocalStoreId)
            }
            val _tmpStreetAddress: String?
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
            }
            val _tmpKfcCityId: String?
            if (_cursor.isNull(_cursorIndexOfKfcCityId)) {
              _tmpKfcCityId = null
            } else {
              _tmpKfcCityId = _cursor.getString(_cursorIndexOfKfcCityId)
            }
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpStoreTitle: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitle)) {
              _tmpStoreTitle = null
            } else {
              _tmpStoreTitle = _cursor.getString(_cursorIndexOfStoreTitle)
            }
            val _tmpStoreTitleEng: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleEng)) {
              _tmpStoreTitleEng = null
            } else {
              _tmpStoreTitleEng = _cursor.getString(_cursorIndexOfStoreTitleEng)
            }
            val _tmpStoreTitleRu: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleRu)) {
              _tmpStoreTitleRu = null
            } else {
              _tmpStoreTitleRu = _cursor.getString(_cursorIndexOfStoreTitleRu)
            }
            val _tmpOpenHours: String?
            if (_cursor.isNull(_cursorIndexOfOpenHours)) {
              _tmpOpenHours = null
            } else {
              _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours)
            }
            val _tmpCloseHours: String?
            if (_cursor.isNull(_cursorIndexOfCloseHours)) {
              _tmpCloseHours = null
            } else {
              _tmpCloseHours = _cursor.getString(_cursorIndexOfCloseHours)
            }
            val _tmpAvailability: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfAvailability)
            _tmpAvailability = _tmp != 0
            val _tmpStoreStatus: String?
            if (_cursor.isNull(_cursorIndexOfStoreStatus)) {
              _tmpStoreStatus = null
            } else {
              _tmpStoreStatus = _cursor.getString(_cursorIndexOfStoreStatus)
            }
            val _tmpClickCollect: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfClickCollect)
            _tmpClickCollect = _tmp_1 != 0
            val _tmpHasServices: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServices)
            _tmpHasServices = _tmp_2 != 0
            val _tmpMenuExist: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfMenuExist)
            _tmpMenuExist = _tmp_3 != 0
            val _tmpFormat: String?
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
            }
            val _tmpOpenNow: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenNow)
            _tmpOpenNow = _tmp_4 != 0
            val _tmpIs24Hours: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIs24Hours)
            _tmpIs24Hours = _tmp_5 != 0
            val _tmpTimeZone: String?
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpPhoneEntity: PhoneEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPhoneEntity)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneEntity)
            }
            _tmpPhoneEntity = __converters.fromPhoneEntity(_tmp_6)
            val _tmpMetroStations: List<String>
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfMetroStations)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMetroStations)
            }
            _tmpMetroStations = serviceEntityConverter.jsonToList(_tmp_7!!)!!
            val _tmpFeatures: List<String>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures)
            }
            _tmpFeatures = serviceEntityConverter.jsonToList(_tmp_8!!)!!
            val _tmpOpeningHoursEntity: OpeningHoursEntity?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfOpeningHoursEntity)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOpeningHoursEntity)
            }
            _tmpOpeningHoursEntity = __converters.fromOpeningHoursEntity(_tmp_9)
            val _tmpBrand: String?
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            }
            val _tmpServices: List<ServiceEntity>
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfServices)
            }
            _tmpServices = serviceEntityConverter.fromJson(_tmp_10)!!
            // Uses the same positional constructor and the same non-null requirements as
            // observeStores.
            _item = MapStoreEntity(_tmpStoreId!!,_tmpLocalStoreId!!,_tmpStreetAddress!!,_tmpKfcCityId!!,_tmpLongitude,_tmpLatitude,_tmpStoreTitle!!,_tmpStoreTitleEng!!,_tmpStoreTitleRu!!,_tmpOpenHours!!,_tmpCloseHours!!,_tmpAvailability,_tmpStoreStatus!!,_tmpClickCollect,_tmpHasServices,_tmpMenuExist,_tmpFormat!!,_tmpOpenNow,_tmpIs24Hours,_tmpTimeZone!!,_tmpPhoneNumber!!,_tmpPhoneEntity!!,_tmpMetroStations,_tmpFeatures,_tmpOpeningHoursEntity!!,_tmpBrand!!,_tmpServices)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Released only when the Callable is collected, so repeated subscriptions to the same Single
      // can use the bound query again.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the one store whose store_id matches. With no match the Single fails with
   * EmptyResultSetException instead of emitting, since a Single cannot carry null.
   */
  public override fun getStoreById(storeId: String?): SingleCreate<MapStoreEntity> {
    val _sql: String = "\n            SELECT *\n            FROM map_store_entity\n            WHERE store_id = ?\n            "
    // One bind slot for the WHERE parameter. The id is bound now, at call time, so a later
    // subscription still searches for this id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // A null id binds SQL NULL, and store_id = NULL matches no row, so that case always ends in
    // the empty-result error.
    if (storeId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, storeId)
    }
    return RxRoom.createSingle(object : Callable<MapStoreEntity> {
      public override fun call(): MapStoreEntity {
        // The cursor opens on each subscription; an exception here or during mapping fails the
        // Single.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")
          val _cursorIndexOfLocalStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "local_store_id")
          val _cursorIndexOfStreetAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address")
          val _cursorIndexOfKfcCityId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_city_id")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfStoreTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title")
          val _cursorIndexOfStoreTitleEng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_eng")
          val _cursorIndexOfStoreTitleRu: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_ru")
          val _cursorIndexOfOpenHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_hours")
          val _cursorIndexOfCloseHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "close_hours")
          val _cursorIndexOfAvailability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "availability")
          val _cursorIndexOfStoreStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_status")
          val _cursorIndexOfClickCollect: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect")
          val _cursorIndexOfHasServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_services")
          val _cursorIndexOfMenuExist: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_exist")
          val _cursorIndexOfFormat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "format")
          val _cursorIndexOfOpenNow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_now")
          val _cursorIndexOfIs24Hours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hours")
          val _cursorIndexOfTimeZone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone")
          val _cursorIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number")
          val _cursorIndexOfPhoneEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfMetroStations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_stations")
          val _cursorIndexOfFeatures: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "features")
          val _cursorIndexOfOpeningHoursEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours")
          val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "services")
          val _result: MapStoreEntity?
          if (_cursor.moveToFirst()) {
            val _tmpStoreId: String?
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId)
            }
            val _tmpLocalStoreId: String?
            if (_cursor.isNull(_cursorIndexOfLocalStoreId)) {
              _tmpLocalStoreId = null
            } else {
              _tmpLocalStoreId = _cursor.getString(_cursorIndexOfLocalStoreId)
            }
            val _tmpStreetAddress: String?
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
            }
            val _tmpKfcCityId: String?
            if (_cursor.isNull(_cursorIndexOfKfcCityId)) {
              _tmpKfcCityId = null
            } else {
              _tmpKfcCityId = _cursor.getString(_cursorIndexOfKfcCityId)
            }
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpStoreTitle: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitle)) {
              _tmpStoreTitle = null
            } else {
              _tmpStoreTitle = _cursor.getString(_cursorIndexOfStoreTitle)
            }
            val _tmpStoreTitleEng: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleEng)) {
              _tmpStoreTitleEng = null
            } else {
              _tmpStoreTitleEng = _cursor.getString(_cursorIndexOfStoreTitleEng)
            }
            val _tmpStoreTitleRu: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleRu)) {
              _tmpStoreTitleRu = null
            } else {
              _tmpStoreTitleRu = _cursor.getString(_cursorIndexOfStoreTitleRu)
            }
            val _tmpOpenHours: String?
            if (_cursor.isNull(_cursorIndexOfOpenHours)) {
              _tmpOpenHours = null
            } else {
              _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours)
            }
            val _tmpCloseHours: String?
            if (_cursor.isNull(_cursorIndexOfCloseHours)) {
              _tmpCloseHours = null
            } else {
              _tmpCloseHours = _cursor.getString(_cursorIndexOfCloseHours)
            }
            val _tmpAvailability: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfAvailability)
            _tmpAvailability = _tmp != 0
            val _tmpStoreStatus: String?
            if (_cursor.isNull(_cursorIndexOfStoreStatus)) {
              _tmpStoreStatus = null
            } else {
              _tmpStoreStatus = _cursor.getString(_cursorIndexOfStoreStatus)
            }
            val _tmpClickCollect: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfClickCollect)
            _tmpClickCollect = _tmp_1 != 0
            val _tmpHasServices: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServices)
            _tmpHasServices = _tmp_2 != 0
            val _tmpMenuExist: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfMenuExist)
            _tmpMenuExist = _tmp_3 != 0
            val _tmpFormat: String?
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
            }
            val _tmpOpenNow: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenNow)
            _tmpOpenNow = _tmp_4 != 0
            val _tmpIs24Hours: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIs24Hours)
            _tmpIs24Hours = _tmp_5 != 0
            val _tmpTimeZone: String?
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpPhoneEntity: PhoneEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPhoneEntity)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneEntity)
            }
            _tmpPhoneEntity = __converters.fromPhoneEntity(_tmp_6)
            val _tmpMetroStations: List<String>
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfMetroStations)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMetroStations)
            }
            _tmpMetroStations = serviceEntityConverter.jsonToList(_tmp_7!!)!!
            val _tmpFeatures: List<String>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures)
            }
            _tmpFeatures = serviceEntityConverter.jsonToList(_tmp_8!!)!!
            val _tmpOpeningHoursEntity: OpeningHoursEntity?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfOpeningHoursEntity)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOpeningHoursEntity)
            }
            _tmpOpeningHoursEntity = __converters.fromOpeningHoursEntity(_tmp_9)
            val _tmpBrand: String?
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            }
            val _tmpServices: List<ServiceEntity>
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfServices)
            }
            _tmpServices = serviceEntityConverter.fromJson(_tmp_10)!!
            _result = MapStoreEntity(_tmpStoreId!!,_tmpLocalStoreId!!,_tmpStreetAddress!!,_tmpKfcCityId!!,_tmpLongitude,_tmpLatitude,_tmpStoreTitle!!,_tmpStoreTitleEng!!,_tmpStoreTitleRu!!,_tmpOpenHours!!,_tmpCloseHours!!,_tmpAvailability,_tmpStoreStatus!!,_tmpClickCollect,_tmpHasServices,_tmpMenuExist,_tmpFormat!!,_tmpOpenNow,_tmpIs24Hours,_tmpTimeZone!!,_tmpPhoneNumber!!,_tmpPhoneEntity!!,_tmpMetroStations,_tmpFeatures,_tmpOpeningHoursEntity!!,_tmpBrand!!,_tmpServices)
          } else {
            _result = null
          }
          // Reached only when moveToFirst found no row, because a mapped row is never null; the
          // exception message includes the query's SQL text.
          if (_result == null) {
            throw EmptyResultSetException("Query returned empty result set: " + _statement.getSql())
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs the same WHERE store_id = ? lookup as getStoreById but emits every match as a list, so no
   * match yields an empty list rather than an error. The id parameter is non-nullable, so there is
   * no NULL branch before binding.
   */
  public override fun getStoresById(storeId: String): SingleCreate<List<MapStoreEntity>> {
    val _sql: String = "\n            SELECT *\n            FROM map_store_entity\n            WHERE store_id = ?\n            "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, storeId)
    return RxRoom.createSingle(object : Callable<List<MapStoreEntity>> {
      public override fun call(): List<MapStoreEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")
          val _cursorIndexOfLocalStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "local_store_id")
          val _cursorIndexOfStreetAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address")
          val _cursorIndexOfKfcCityId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_city_id")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfStoreTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title")
          val _cursorIndexOfStoreTitleEng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_eng")
          val _cursorIndexOfStoreTitleRu: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_ru")
          val _cursorIndexOfOpenHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_hours")
          val _cursorIndexOfCloseHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "close_hours")
          val _cursorIndexOfAvailability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "availability")
          val _cursorIndexOfStoreStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_status")
          val _cursorIndexOfClickCollect: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect")
          val _cursorIndexOfHasServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_services")
          val _cursorIndexOfMenuExist: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_exist")
          val _cursorIndexOfFormat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "format")
          val _cursorIndexOfOpenNow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_now")
          val _cursorIndexOfIs24Hours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hours")
          val _cursorIndexOfTimeZone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone")
          val _cursorIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number")
          val _cursorIndexOfPhoneEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfMetroStations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_stations")
          val _cursorIndexOfFeatures: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "features")
          val _cursorIndexOfOpeningHoursEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours")
          val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "services")
          // Sized from the match count, which may be zero; an empty list is a normal result here.
          val _result: MutableList<MapStoreEntity> = ArrayList<MapStoreEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MapStoreEntity
            val _tmpStoreId: String?
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId)
            }
            val _tmpLocalStoreId: String?
            if (_cursor.isNull(_cursorIndexOfLocalStoreId)) {
              _tmpLocalStoreId = null
            } else {
              _tmpLocalStoreId = _cursor.getString(_cursorIndexOfLocalStoreId)
            }
            val _tmpStreetAddress: String?
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
            }
            val _tmpKfcCityId: String?
            if (_cursor.isNull(_cursorIndexOfKfcCityId)) {
              _tmpKfcCityId = null
            } else {
              _tmpKfcCityId = _cursor.getString(_cursorIndexOfKfcCityId)
            }
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpStoreTitle: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitle)) {
              _tmpStoreTitle = null
            } else {
              _tmpStoreTitle = _cursor.getString(_cursorIndexOfStoreTitle)
            }
            val _tmpStoreTitleEng: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleEng)) {
              _tmpStoreTitleEng = null
            } else {
              _tmpStoreTitleEng = _cursor.getString(_cursorIndexOfStoreTitleEng)
            }
            val _tmpStoreTitleRu: String?
            if (_cursor.isNull(_cursorIndexOfStoreTitleRu)) {
              _tmpStoreTitleRu = null
            } else {
              _tmpStoreTitleRu = _cursor.getString(_cursorIndexOfStoreTitleRu)
            }
            val _tmpOpenHours: String?
            if (_cursor.isNull(_cursorIndexOfOpenHours)) {
              _tmpOpenHours = null
            } else {
              _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours)
            }
            val _tmpCloseHours: String?
            if (_cursor.isNull(_cursorIndexOfCloseHours)) {
              _tmpCloseHours = null
            } else {
              _tmpCloseHours = _cursor.getString(_cursorIndexOfCloseHours)
            }
            val _tmpAvailability: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfAvailability)
            _tmpAvailability = _tmp != 0
            val _tmpStoreStatus: String?
            if (_cursor.isNull(_cursorIndexOfStoreStatus)) {
              _tmpStoreStatus = null
            } else {
              _tmpStoreStatus = _cursor.getString(_cursorIndexOfStoreStatus)
            }
            val _tmpClickCollect: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfClickCollect)
            _tmpClickCollect = _tmp_1 != 0
            val _tmpHasServices: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServices)
            _tmpHasServices = _tmp_2 != 0
            val _tmpMenuExist: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfMenuExist)
            _tmpMenuExist = _tmp_3 != 0
            val _tmpFormat: String?
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
            }
            val _tmpOpenNow: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpenNow)
            _tmpOpenNow = _tmp_4 != 0
            val _tmpIs24Hours: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIs24Hours)
            _tmpIs24Hours = _tmp_5 != 0
            val _tmpTimeZone: String?
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpPhoneEntity: PhoneEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPhoneEntity)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneEntity)
            }
            _tmpPhoneEntity = __converters.fromPhoneEntity(_tmp_6)
            val _tmpMetroStations: List<String>
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfMetroStations)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMetroStations)
            }
            _tmpMetroStations = serviceEntityConverter.jsonToList(_tmp_7!!)!!
            val _tmpFeatures: List<String>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFeatures)
            }
            _tmpFeatures = serviceEntityConverter.jsonToList(_tmp_8!!)!!
            val _tmpOpeningHoursEntity: OpeningHoursEntity?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfOpeningHoursEntity)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOpeningHoursEntity)
            }
            _tmpOpeningHoursEntity = __converters.fromOpeningHoursEntity(_tmp_9)
            val _tmpBrand: String?
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            }
            val _tmpServices: List<ServiceEntity>
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfServices)
            }
            _tmpServices = serviceEntityConverter.fromJson(_tmp_10)!!
            // Uses the same positional constructor and the same non-null requirements as the other
            // read paths.
            _item = MapStoreEntity(_tmpStoreId!!,_tmpLocalStoreId!!,_tmpStreetAddress!!,_tmpKfcCityId!!,_tmpLongitude,_tmpLatitude,_tmpStoreTitle!!,_tmpStoreTitleEng!!,_tmpStoreTitleRu!!,_tmpOpenHours!!,_tmpCloseHours!!,_tmpAvailability,_tmpStoreStatus!!,_tmpClickCollect,_tmpHasServices,_tmpMenuExist,_tmpFormat!!,_tmpOpenNow,_tmpIs24Hours,_tmpTimeZone!!,_tmpPhoneNumber!!,_tmpPhoneEntity!!,_tmpMetroStations,_tmpFeatures,_tmpOpeningHoursEntity!!,_tmpBrand!!,_tmpServices)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking lookup on the caller's thread that returns the first matching store, or null when
   * none matches, instead of failing like getStoreById. A null id binds NULL and so always returns
   * null.
   */
  public override fun findStoreById(storeId: String?): MapStoreEntity? {
    val _sql: String = "\n            SELECT *\n            FROM map_store_entity\n            WHERE store_id = ?\n            "
    // Bind count 1 for the WHERE placeholder; this pooled query belongs to this one call only.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (storeId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, storeId)
    }
    // Checked after binding but before the database is touched; it rejects calls made from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction()
    // Runs at once, with no Rx wrapper and no transaction around the read.
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")
      val _cursorIndexOfLocalStoreId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "local_store_id")
      val _cursorIndexOfStreetAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address")
      val _cursorIndexOfKfcCityId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kfc_city_id")
      val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
      val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
      val _cursorIndexOfStoreTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title")
      val _cursorIndexOfStoreTitleEng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_eng")
      val _cursorIndexOfStoreTitleRu: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_title_ru")
      val _cursorIndexOfOpenHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_hours")
      val _cursorIndexOfCloseHours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "close_hours")
      val _cursorIndexOfAvailability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "availability")
      val _cursorIndexOfStoreStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "store_status")
      val _cursorIndexOfClickCollect: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect")
      val _cursorIndexOfHasServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_services")
      val _cursorIndexOfMenuExist: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_exist")
      val _cursorIndexOfFormat: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "format")
      val _cursorIndexOfOpenNow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "open_now")
      val _cursorIndexOfIs24Hours: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hours")
      val _cursorIndexOfTimeZone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone")
      val _cursorIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number")
      val _cursorIndexOfPhoneEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
      val _cursorIndexOfMetroStations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_stations")
      val _cursorIndexOfFeatures: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "features")
      val _cursorIndexOfOpeningHoursEntity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours")
      val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
      val _cursorIndexOfServices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "services")
      // Declared nullable so the no-match branch can assign null below.
      val _result: MapStoreEntity?
      if (_cursor.moveToFirst()) {
        val _tmpStoreId: String?
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId)
        }
        val _tmpLocalStoreId: String?
        if (_cursor.isNull(_cursorIndexOfLocalStoreId)) {
          _tmpLocalStoreId = null
        } else {
          _tmpLocalStoreId = _cursor.getString(_cursorIndexOfLocalStoreId)
        }
        val _tmpStreetAddress: String?
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
        }
        val _tmpKfcCityId: String?
        if (_cursor.isNull(_cursorIndexOfKfcCityId)) {
          _tmpKfcCityId = null
        } else {
          _tmpKfcCityId = _cursor.getString(_cursorIndexOfKfcCityId)
        }
        val _tmpLongitude: Double
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
        val _tmpLatitude: Double
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
        val _tmpStoreTitle: String?
        if (_cursor.isNull(_cursorIndexOfStoreTitle)) {
          _tmpStoreTitle = null
        } else {
          _tmpStoreTitle = _cursor.getString(_cursorIndexOfStoreTitle)
        }
        val _tmpStoreTitleEng: String?
        if (_cursor.isNull(_cursorIndexOfStoreTitleEng)) {
          _tmpStoreTitleEng = null
        } else {
          _tmpStoreTitleEng = _cursor.getString(_cursorIndexOfStoreTitleEng)
        }
        val _tmpStoreTitleRu: String?
        if (_cursor.isNull(_cursorIndexOfStoreTitleRu)) {
          _tmpStoreTitleRu = null
        } else {
          _tmpStoreTitleRu = _cursor.getString(_cursorIndexOfStoreTitleRu)
        }
        val _tmpOpenHours: String?
        if (_cursor.isNull(_cursorIndexOfOpenHours)) {
          _tmpOpenHours = null
        } else {
          _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours)
        }
        val _tmpCloseHours: String?
        if (_cursor.isNull(_cursorIndexOfCloseHours)) {
          _tmpCloseHours = null
        } else {
          _tmpCloseHours = _cursor.getString(_cursorIndexOfCloseHours)
        }
        val _tmpAvailability: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfAvailability)
        _tmpAvailability = _tmp != 0
        val _tmpStoreStatus: String?
        if (_cursor.isNull(_cursorIndexOfStoreStatus)) {
          _tmpStoreStatus = null
        } else {
          _tmpStoreStatus = _cursor.getString(_cursorIndexOfStoreStatus)
        }
        val _tmpClickCollect: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfClickCollect)
        _tmpClickCollect = _tmp_1 != 0
        val _tmpHasServices: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasServices)
        _tmpHasServices = _tmp_2 != 0
        val _tmpMenuExist: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfMenuExist)
        _tmpMenuExist = _tmp_3 != 0
        val _tmpFormat: String?
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
        }
        val _tmpOpenNow: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfOpenNow)
        _tmpOpenNow = _tmp_4 != 0
        val _tmpIs24Hours: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfIs24Hours)
        _tmpIs24Hours = _tmp_5 != 0
        val _tmpTimeZone: String?
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
        }
        val _tmpPhoneNumber: String?
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
        }
        val _tmpPhoneEntity: PhoneEntity?
        val _tmp_6: String?
        if (_cursor.isNull(_cursorIndexOfPhoneEntity)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPhoneEntity)
        }
        _tmpPhoneEntity = __converters.fromPhoneEntity(_tmp_6)
        val _tmpMetroStations: List<String>
        val _tmp_7: String?
        if (_cursor.isNull(_cursorIndexOfMetroStations)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMetroStations)
        }
        _tmpMetroStations = serviceEntityConverter.jsonToList(_tmp_7!!)!!
        val _tmpFeatures: List<String>
        val _tmp_8: String?
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFeatures)
        }
        _tmpFeatures = serviceEntityConverter.jsonToList(_tmp_8!!)!!
        val _tmpOpeningHoursEntity: OpeningHoursEntity?
        val _tmp_9: String?
        if (_cursor.isNull(_cursorIndexOfOpeningHoursEntity)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOpeningHoursEntity)
        }
        _tmpOpeningHoursEntity = __converters.fromOpeningHoursEntity(_tmp_9)
        val _tmpBrand: String?
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
        }
        val _tmpServices: List<ServiceEntity>
        val _tmp_10: String?
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfServices)
        }
        _tmpServices = serviceEntityConverter.fromJson(_tmp_10)!!
        // A row that is found but has a NULL in a required column throws here rather than
        // returning null, so a null from this method only ever means no match.
        _result = MapStoreEntity(_tmpStoreId!!,_tmpLocalStoreId!!,_tmpStreetAddress!!,_tmpKfcCityId!!,_tmpLongitude,_tmpLatitude,_tmpStoreTitle!!,_tmpStoreTitleEng!!,_tmpStoreTitleRu!!,_tmpOpenHours!!,_tmpCloseHours!!,_tmpAvailability,_tmpStoreStatus!!,_tmpClickCollect,_tmpHasServices,_tmpMenuExist,_tmpFormat!!,_tmpOpenNow,_tmpIs24Hours,_tmpTimeZone!!,_tmpPhoneNumber!!,_tmpPhoneEntity!!,_tmpMetroStations,_tmpFeatures,_tmpOpeningHoursEntity!!,_tmpBrand!!,_tmpServices)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // Released right after use, unlike in the Rx methods, because this query runs exactly once.
      // Both close and release sit in finally, so an exception while mapping still frees the
      // cursor and the pooled query.
      _statement.release()
    }
  }

  /**
   * Empties the table in its own transaction. When called during replaceStores it joins that outer
   * transaction, so the delete commits only if the whole replacement does.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // Acquired before the transaction starts and released in finally, so the compiled statement
    // goes back for use by the next caller even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      // The count of deleted rows is returned but discarded; an already empty table simply deletes
      // zero rows.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  companion object {
    /**
     * Returns no classes; the converters this DAO uses are obtained directly in its fields above.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
