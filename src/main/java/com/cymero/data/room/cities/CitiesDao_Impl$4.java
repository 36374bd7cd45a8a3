/*
 * Fetches at most one MapCityEntity for a bound query and treats an empty result as an error.
 * loadCity hands it to RxRoom.createSingle, so call runs on subscription and its exception becomes
 * the Single's error. The query stays bound for the callable's lifetime and goes back to Room's
 * pool in finalize.
 */
package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class CitiesDao_Impl$4 implements Callable<MapCityEntity> {
    public final CitiesDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CitiesDao_Impl$4(CitiesDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * The query is released only when the callable is collected, since a Single may be subscribed
     * more than once and each subscription runs call with the same query.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public MapCityEntity call() throws Exception {
        // This stays null unless a row is found, and that null is the signal for the empty-result
        // error below.
        MapCityEntity _result = null;
        Cursor c = DBUtil.query(this.dao.db, this.query, false);
        try {
            // Column indexes are resolved by name. If the table lacks one, getColumnIndexOrThrow
            // throws before any row is read.
            int _cursorIndexOfKfcCityId = CursorUtil.getColumnIndexOrThrow(c, "kfc_city_id");
            int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(c, "city_id");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(c, "country");
            int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(c, "city_title");
            int _cursorIndexOfCityTitleRu = CursorUtil.getColumnIndexOrThrow(c, "city_title_ru");
            int _cursorIndexOfCityTitleEng = CursorUtil.getColumnIndexOrThrow(c, "city_title_eng");
            int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(c, "timezone");
            int _cursorIndexOfDefaultStoreId = CursorUtil.getColumnIndexOrThrow(c, "default_store_id");
            int _cursorIndexOfDeliveryUrlMobile = CursorUtil.getColumnIndexOrThrow(c, "delivery_url_mobile");
            int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(c, "delivery");
            int _cursorIndexOfClickCollect = CursorUtil.getColumnIndexOrThrow(c, "click_collect");
            // Only the first row is mapped; if several rows match, the rest are ignored.
            if (c.moveToFirst()) {
                _result = new MapCityEntity(
                        c.isNull(_cursorIndexOfKfcCityId) ? null : c.getString(_cursorIndexOfKfcCityId),
                        c.isNull(_cursorIndexOfCityId) ? null : c.getString(_cursorIndexOfCityId),
                        c.isNull(_cursorIndexOfCountry) ? null : c.getString(_cursorIndexOfCountry),
                        c.isNull(_cursorIndexOfCityTitle) ? null : c.getString(_cursorIndexOfCityTitle),
                        c.isNull(_cursorIndexOfCityTitleRu) ? null : c.getString(_cursorIndexOfCityTitleRu),
                        c.isNull(_cursorIndexOfCityTitleEng) ? null : c.getString(_cursorIndexOfCityTitleEng),
                        c.isNull(_cursorIndexOfTimeZone) ? null : c.getString(_cursorIndexOfTimeZone),
                        c.isNull(_cursorIndexOfDefaultStoreId) ? null : c.getString(_cursorIndexOfDefaultStoreId),
                        c.isNull(_cursorIndexOfDeliveryUrlMobile) ? null : c.getString(_cursorIndexOfDeliveryUrlMobile),
                        c.getInt(_cursorIndexOfDelivery) != 0,
                        c.getInt(_cursorIndexOfClickCollect) != 0
                );
            }
            // The constructor never yields null, so reaching the throw means the cursor had no
            // rows, for example when no stored row has the bound id.
            if (_result != null) {
                return _result;
            }
            // The message ends with the query's SQL text, so the failing lookup can be told apart
            // in logs.
            throw new EmptyResultSetException("Query returned empty result set: ".concat(this.query.getSql()));
        } finally {
            c.close();
        }
    }
}
