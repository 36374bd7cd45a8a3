/*
 * Implements the city DAO over map_city_entity with Room. The constructor builds one insertion
 * adapter and one shared delete statement, and the write methods use them inside transactions on
 * db. findCity reads synchronously. The other reads bind a pooled query and hand it to one of the
 * numbered callables, which RxRoom runs either as a Flowable that re-queries on table changes or
 * as a Single. replaceCities wraps the base class's logic in an outer transaction so that any
 * nested write joins it.
 */
package com.cymero.data.room.cities;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public final class CitiesDao_Impl extends CitiesDao {
    public static final int ZERO;
    /**
     * Shared with the callables, which reach it through their dao field to run their queries.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<MapCityEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    static {
        ZERO = 0;
    }

    /**
     * The adapter and delete statement are created once here and reused by every insertAll and
     * deleteAll call.
     */
    public CitiesDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new CitiesDao_Impl$1(database);
        this.deleteStatement = new CitiesDao_Impl$2(database);
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public void replaceCities(List<MapCityEntity> list) {
        // Nested beginTransaction calls from the base logic join this transaction. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every change back.
        this.db.beginTransaction();
        try {
            super.replaceCities(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<MapCityEntity> list) {
        // Fails fast when called from inside a suspending transaction, before any write begins.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each entity is bound and executed in turn. An empty list writes nothing, and a
            // failure partway through the list rolls back the rows already written.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even when the delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public MapCityEntity findCity(String kfcCityId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM map_city_entity\n            WHERE kfc_city_id = ?\n            ", 1);
        query.bindString(1, kfcCityId);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            int _cursorIndexOfKfcCityId = CursorUtil.getColumnIndexOrThrow(cursor, "kfc_city_id");
            int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "city_id");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(cursor, "city_title");
            int _cursorIndexOfCityTitleRu = CursorUtil.getColumnIndexOrThrow(cursor, "city_title_ru");
            int _cursorIndexOfCityTitleEng = CursorUtil.getColumnIndexOrThrow(cursor, "city_title_eng");
            int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int _cursorIndexOfDefaultStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "default_store_id");
            int _cursorIndexOfDeliveryUrlMobile = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_url_mobile");
            int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(cursor, "delivery");
            int _cursorIndexOfClickCollect = CursorUtil.getColumnIndexOrThrow(cursor, "click_collect");
            // Stays null when no row matches, so callers get null here rather than the error
            // loadCity raises. Only the first row is read.
            MapCityEntity mapCityEntity = null;
            if (cursor.moveToFirst()) {
                mapCityEntity = new MapCityEntity(cursor.isNull(_cursorIndexOfKfcCityId) ? null : cursor.getString(_cursorIndexOfKfcCityId), cursor.isNull(_cursorIndexOfCityId) ? null : cursor.getString(_cursorIndexOfCityId), cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry), cursor.isNull(_cursorIndexOfCityTitle) ? null : cursor.getString(_cursorIndexOfCityTitle), cursor.isNull(_cursorIndexOfCityTitleRu) ? null : cursor.getString(_cursorIndexOfCityTitleRu), cursor.isNull(_cursorIndexOfCityTitleEng) ? null : cursor.getString(_cursorIndexOfCityTitleEng), cursor.isNull(_cursorIndexOfTimeZone) ? null : cursor.getString(_cursorIndexOfTimeZone), cursor.isNull(_cursorIndexOfDefaultStoreId) ? null : cursor.getString(_cursorIndexOfDefaultStoreId), cursor.isNull(_cursorIndexOfDeliveryUrlMobile) ? null : cursor.getString(_cursorIndexOfDeliveryUrlMobile), cursor.getInt(_cursorIndexOfDelivery) != 0, cursor.getInt(_cursorIndexOfClickCollect) != 0);
            }
            return mapCityEntity;
        } finally {
            cursor.close();
            // The query goes back to Room's pool once the cursor is closed, since nothing reads it
            // after this call.
            query.release();
        }
    }

    @Override
    public FlowableFlatMapMaybe observeCities() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM map_city_entity\n            ", 0);
        // The query isn't released here because the callable owns it, and the table name tells
        // RxRoom which invalidations re-run it.
        return (FlowableFlatMapMaybe) RxRoom.createFlowable(this.db, false, new String[]{"map_city_entity"}, new CitiesDao_Impl$3(this, query));
    }

    @Override
    public FlowableFlatMapMaybe observeCitiesFor(String kfcCityId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM map_city_entity\n            WHERE kfc_city_id = ?\n            ", 1);
        // A null id is bound as SQL NULL. Since NULL = NULL is never true in SQL, such a call
        // finds no rows.
        if (kfcCityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kfcCityId);
        }
        return (FlowableFlatMapMaybe) RxRoom.createFlowable(this.db, false, new String[]{"map_city_entity"}, new CitiesDao_Impl$6(this, query));
    }

    @Override
    public SingleCreate loadCity(String kfcCityId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM map_city_entity\n            WHERE kfc_city_id = ?\n            ", 1);
        if (kfcCityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kfcCityId);
        }
        // On subscription, the callable maps the first matching row or fails the Single with
        // EmptyResultSetException.
        return (SingleCreate) RxRoom.createSingle(new CitiesDao_Impl$4(this, query));
    }

    @Override
    public SingleCreate observeCity(String kfcCityId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM map_city_entity\n            WHERE kfc_city_id = ?\n            ", 1);
        if (kfcCityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kfcCityId);
        }
        // createSingle runs the list reader once per subscription without watching the table, so
        // the result is a snapshot that may be empty.
        return (SingleCreate) RxRoom.createSingle(new CitiesDao_Impl$5(this, query));
    }

    /**
     * Room consults this list. It is empty because every column is stored as text or an integer
     * flag.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
