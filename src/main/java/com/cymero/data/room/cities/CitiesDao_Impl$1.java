/*
 * Upserts MapCityEntity rows into map_city_entity for Room. Room compiles the statement from
 * createQuery, then for each entity calls bind to fill the eleven placeholders and executes the
 * statement. Because the verb is INSERT OR REPLACE, a row that collides with an existing key or
 * unique constraint replaces the stored row instead of failing.
 */
package com.cymero.data.room.cities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CitiesDao_Impl$1 extends EntityInsertionAdapter<MapCityEntity> {
    @Override
    public String createQuery() {
        // Placeholder positions follow this column list, so bind index 1 is the first column and
        // 11 is click_collect. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `map_city_entity` (`kfc_city_id`,`city_id`,`country`,`city_title`,`city_title_ru`,`city_title_eng`,`timezone`,`default_store_id`,`delivery_url_mobile`,`delivery`,`click_collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, MapCityEntity mapCityEntity) {
        // Each nullable string is bound as SQL NULL when absent, so a null getter stores NULL
        // instead of reaching bindString.
        if (mapCityEntity.getKfcCityId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, mapCityEntity.getKfcCityId());
        }
        if (mapCityEntity.getCityId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, mapCityEntity.getCityId());
        }
        if (mapCityEntity.getCountry() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, mapCityEntity.getCountry());
        }
        if (mapCityEntity.getCityTitle() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, mapCityEntity.getCityTitle());
        }
        if (mapCityEntity.getCityTitleRu() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, mapCityEntity.getCityTitleRu());
        }
        if (mapCityEntity.getCityTitleEng() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, mapCityEntity.getCityTitleEng());
        }
        if (mapCityEntity.getTimeZone() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, mapCityEntity.getTimeZone());
        }
        if (mapCityEntity.getDefaultStoreId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, mapCityEntity.getDefaultStoreId());
        }
        if (mapCityEntity.getDeliveryUrlMobile() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, mapCityEntity.getDeliveryUrlMobile());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn any non-zero
        // value back into true.
        supportSQLiteStatement.bindLong(10, mapCityEntity.getDelivery() ? 1 : 0);
        supportSQLiteStatement.bindLong(11, mapCityEntity.getClickCollect() ? 1 : 0);
    }

    /**
     * The adapter uses the database passed in here to compile and reuse its statement.
     */
    public CitiesDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
