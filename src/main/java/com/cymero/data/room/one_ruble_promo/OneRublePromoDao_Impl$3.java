/*
 * Runs a one-shot read of the promo table and turns every row into a promo entity, returning them
 * as a list. loadPromos builds this callable with an already-acquired SELECT query and passes it
 * to RxRoom.createSingle, so call runs when the resulting Single is subscribed. Column positions
 * are resolved by name once per call, then each row is read field by field into the entity
 * constructor. The query object stays held by this callable and is handed back to Room's pool only
 * in finalize.
 */
package com.cymero.data.room.one_ruble_promo;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class OneRublePromoDao_Impl$3 implements Callable {
    /**
     * Owning DAO, used only to reach its database for the query.
     */
    public final OneRublePromoDao_Impl daoImpl;
    /**
     * Compiled SELECT given by loadPromos; it is not released after call, so the same callable can
     * run it again on a later subscription.
     */
    public final RoomSQLiteQuery query;
    
    public OneRublePromoDao_Impl$3(OneRublePromoDao_Impl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }
    
    @Override
    public final Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(daoImpl.database, query, false);
        try {
            // Indexes are looked up by column name instead of assuming SELECT * order, so a table
            // whose columns sit in a different order still maps correctly; a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_type");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_state");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_description");
            // The short description's column lacks the promo_ prefix the other columns share,
            // matching the column list in the insert adapter.
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_short_description");
            final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_max_value");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_end_date");
            // image_active feeds the constructor slot named ImageMini and image_inactive feeds
            // ImageFull, the same pairing the insert adapter uses when writing.
            final int _cursorIndexOfImageMini = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_image_active");
            final int _cursorIndexOfImageFull = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_image_inactive");
            final int _cursorIndexOfImageBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_image_bonus");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_service_type");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "one_ruble_promo_condition");
            // Capacity comes from the row count, so an empty table gives an empty list rather than
            // null; with three rows, for example, the list is sized 3 and receives three entities.
            final List<OneRublePromoEntity> _result = new ArrayList<OneRublePromoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OneRublePromoEntity _item;
                final String _tmpPromoId;
                // Each string column checks isNull first and keeps null instead of reading it, so
                // nulls written by the adapter's bindNull come back as null.
                if (_cursor.isNull(_cursorIndexOfPromoId)) {
                    _tmpPromoId = null;
                } else {
                    _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpShortDescription;
                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                    _tmpShortDescription = null;
                } else {
                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                }
                // Max value is read with getInt and no null check, since the entity takes it as a
                // primitive int.
                final int _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpImageMini;
                if (_cursor.isNull(_cursorIndexOfImageMini)) {
                    _tmpImageMini = null;
                } else {
                    _tmpImageMini = _cursor.getString(_cursorIndexOfImageMini);
                }
                final String _tmpImageFull;
                if (_cursor.isNull(_cursorIndexOfImageFull)) {
                    _tmpImageFull = null;
                } else {
                    _tmpImageFull = _cursor.getString(_cursorIndexOfImageFull);
                }
                final String _tmpImageBonus;
                if (_cursor.isNull(_cursorIndexOfImageBonus)) {
                    _tmpImageBonus = null;
                } else {
                    _tmpImageBonus = _cursor.getString(_cursorIndexOfImageBonus);
                }
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                    _tmpServiceType = null;
                } else {
                    _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpCondition;
                if (_cursor.isNull(_cursorIndexOfCondition)) {
                    _tmpCondition = null;
                } else {
                    _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
                }
                // Arguments follow the constructor's positional order; swapping two string
                // arguments here would compile and silently store values in the wrong fields.
                _item = new OneRublePromoEntity(_tmpPromoId, _tmpName, _tmpType, _tmpState, _tmpTitle, _tmpDescription, _tmpShortDescription, _tmpMaxValue, _tmpStartDate, _tmpEndDate, _tmpImageMini, _tmpImageFull, _tmpImageBonus, _tmpServiceType, _tmpCondition);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or row read throws.
            _cursor.close();
        }
    }
    
    @Override
    public final void finalize() {
        query.release();
    }
}
