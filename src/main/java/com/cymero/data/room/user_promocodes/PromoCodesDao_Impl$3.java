/*
 * Reads every promo code row for the one-shot Single returned by
 * PromoCodesDao_Impl.getAllPromoCodes. RxRoom.createSingle invokes call on each subscription. Each
 * call runs the owner's prepared SELECT against the owner's database, maps each cursor row into a
 * PromoCodeEntity, and closes the cursor before returning. The owner supplies both the database
 * and the Converters instance. The query object is held for the life of this callable and is not
 * released after each call, so it stays usable for a later subscription.
 */
package com.cymero.data.room.user_promocodes;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cymero.data.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class PromoCodesDao_Impl$3 implements Callable<List<PromoCodeEntity>> {
    /**
     * Source of the database handle and the JSON converters; set once in the constructor and read
     * each time call runs.
     */
    public final PromoCodesDao_Impl owner;
    /**
     * Prepared SELECT with no arguments, acquired by getAllPromoCodes; call never releases it, so
     * repeated calls can reuse it.
     */
    public final RoomSQLiteQuery query;

    @Override
    public List<PromoCodeEntity> call() throws Exception {
        // Captured once so that every row uses the same converter for the two JSON map columns.
        final Converters _converters = owner.converters;
        final Cursor _cursor = DBUtil.query(owner.database, query, false);
        try {
            // Each column index is looked up once, before the loop; getColumnIndexOrThrow throws
            // if a column is absent from the result, so a schema mismatch fails before any row is
            // read.
            final int _cursorIndexOfIPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_name");
            final int _cursorIndexOfIPromoCodeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_customer_id");
            final int _cursorIndexOfIPromoCodeConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_condition_id");
            final int _cursorIndexOfPromoCodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_title");
            final int _cursorIndexOfIPromoCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_description");
            final int _cursorIndexOfIPromoCodeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_start_date");
            final int _cursorIndexOfIPromoCodeEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_end_date");
            final int _cursorIndexOfIPromoCodeImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_image_path");
            final int _cursorIndexOfIPromoCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code_type");
            // Initial capacity is the row count; an empty table gives an empty list, never null.
            final List<PromoCodeEntity> _result = new ArrayList<PromoCodeEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PromoCodeEntity _item;
                final String _tmpName;
                // A NULL column becomes a null field instead of being read with getString; the
                // same pattern repeats for every plain text column below.
                if (_cursor.isNull(_cursorIndexOfIPromoCodeName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfIPromoCodeName);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfIPromoCodeCustomerId);
                }
                final String _tmpConditionId;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeConditionId)) {
                    _tmpConditionId = null;
                } else {
                    _tmpConditionId = _cursor.getString(_cursorIndexOfIPromoCodeConditionId);
                }
                final Map<String, String> _tmpTitle;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPromoCodeTitle);
                }
                // The title is stored as JSON text; a NULL column is still passed to jsonToMap as
                // null, so the converter decides what an absent title becomes.
                _tmpTitle = (Map<String, String>) _converters.jsonToMap(_tmp);
                final Map<String, String> _tmpDescription;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeDescription)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIPromoCodeDescription);
                }
                _tmpDescription = (Map<String, String>) _converters.jsonToMap(_tmp_1);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfIPromoCodeStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfIPromoCodeEndDate);
                }
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfIPromoCodeImagePath);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfIPromoCodeType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfIPromoCodeType);
                }
                // Argument order must match the PromoCodeEntity constructor; swapping two String
                // arguments would still compile but would put values into the wrong fields.
                _item = new PromoCodeEntity(_tmpName,_tmpCustomerId,_tmpConditionId,_tmpTitle,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpImagePath,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a JSON conversion
            // throws.
            _cursor.close();
        }
    }

    // The query is released once this callable is collected.
    @Override
    public final void finalize() {
        query.release();
    }

    public PromoCodesDao_Impl$3(PromoCodesDao_Impl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }
}
