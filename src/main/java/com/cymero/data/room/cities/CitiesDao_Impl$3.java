/*
 * Runs a bound query against map_city_entity and turns every result row into a MapCityEntity. The
 * DAO passes it to RxRoom.createFlowable for the unfiltered SELECT, so call runs again each time
 * the table is invalidated. The same query object serves every run and is released only from
 * finalize, once the callable itself is collected.
 */
package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CitiesDao_Impl$3 implements Callable<List<MapCityEntity>> {
    /**
     * The DAO is kept for its database; the query belongs to this callable from construction on.
     */
    public final CitiesDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CitiesDao_Impl$3(CitiesDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Release waits for garbage collection because the Flowable may invoke call many times.
     * Returning the query to the pool sooner would let other code rebind it between runs.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<MapCityEntity> call() throws Exception {
        Cursor c = DBUtil.query(this.dao.db, this.query, false);
        try {
            // Indexes are looked up by name once per run, before the loop. A missing column throws
            // instead of reading the wrong field.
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
            // An empty table yields an empty list, never null; the count only presizes the list.
            List<MapCityEntity> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Arguments follow MapCityEntity's constructor order. A flag stored as 1 maps to
                // true, 0 maps to false, and any other non-zero value also maps to true.
                MapCityEntity _item = new MapCityEntity(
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a lookup or the constructor throws.
            c.close();
        }
    }
}
