/*
 * Runs the SELECT that observeAll builds and maps each row of progress_promo_table to a
 * ProgressPromoEntity, returning them in an ArrayList. Each call opens a cursor on the DAO's
 * database, looks up the column indexes by name, reads the rows in order and closes the cursor in
 * a finally block. The query object is kept across calls so the Flowable can run it again, and it
 * is released only when this object is finalized.
 */
package com.cymero.data.room.progressPromo;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class ProgressPromoQueryCallable implements Callable {
    /**
     * Used only for its __db handle, which is the database the DAO writes to.
     */
    public final ProgressPromoDao_Impl dao;

    /**
     * Run again on every call, so it must not be released after a single run.
     */
    public final RoomSQLiteQuery query;

    public ProgressPromoQueryCallable(ProgressPromoDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is opened before the try block, so if opening fails nothing needs closing and
        // the exception propagates.
        final Cursor cursorQuery = DBUtil.query(dao.__db, query, false);
        final ArrayList<ProgressPromoEntity> resultList;
        try {
            // Indexes are resolved once by name before the loop; a missing column makes
            // getColumnIndexOrThrow throw, and the finally block still closes the cursor.
            final int _cursorIndexOfProgressPromoId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_id");
            final int _cursorIndexOfProgressPromoName = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_name");
            final int _cursorIndexOfProgressPromoTitle = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_title");
            final int _cursorIndexOfProgressPromoDescription = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_description");
            final int _cursorIndexOfProgressPromoShortDescription = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_short_description");
            final int _cursorIndexOfProgressPromoBlockedDescription = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_blocked_description");
            final int _cursorIndexOfProgressPromoMaxValue = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_max_value");
            final int _cursorIndexOfProgressPromoProgressValue = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_progress_value");
            final int _cursorIndexOfProgressPromoStartDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_start_date");
            final int _cursorIndexOfProgressPromoEndDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_end_date");
            final int _cursorIndexOfProgressPromoRulesUrl = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_rules_url");
            final int _cursorIndexOfProgressPromoImageActive = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_image_active");
            final int _cursorIndexOfProgressPromoImageInactive = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_image_inactive");
            final int _cursorIndexOfProgressPromoImageBonus = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_image_bonus");
            final int _cursorIndexOfProgressPromoState = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress_promo_state");
            // The list is sized to the row count; an empty table yields an empty list, never null.
            resultList = new ArrayList<ProgressPromoEntity>(cursorQuery.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when it returns false after the last row.
            while (cursorQuery.moveToNext()) {
                final ProgressPromoEntity _item;
                final String _tmpProgressPromoId;
                // Each text column is checked with isNull so that SQL NULL becomes a Java null
                // instead of being read with getString.
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoId)) {
                    _tmpProgressPromoId = null;
                } else {
                    _tmpProgressPromoId = cursorQuery.getString(_cursorIndexOfProgressPromoId);
                }
                final String _tmpProgressPromoName;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoName)) {
                    _tmpProgressPromoName = null;
                } else {
                    _tmpProgressPromoName = cursorQuery.getString(_cursorIndexOfProgressPromoName);
                }
                final String _tmpProgressPromoTitle;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoTitle)) {
                    _tmpProgressPromoTitle = null;
                } else {
                    _tmpProgressPromoTitle = cursorQuery.getString(_cursorIndexOfProgressPromoTitle);
                }
                final String _tmpProgressPromoDescription;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoDescription)) {
                    _tmpProgressPromoDescription = null;
                } else {
                    _tmpProgressPromoDescription = cursorQuery.getString(_cursorIndexOfProgressPromoDescription);
                }
                final String _tmpProgressPromoShortDescription;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoShortDescription)) {
                    _tmpProgressPromoShortDescription = null;
                } else {
                    _tmpProgressPromoShortDescription = cursorQuery.getString(_cursorIndexOfProgressPromoShortDescription);
                }
                final String _tmpProgressPromoBlockedDescription;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoBlockedDescription)) {
                    _tmpProgressPromoBlockedDescription = null;
                } else {
                    _tmpProgressPromoBlockedDescription = cursorQuery.getString(_cursorIndexOfProgressPromoBlockedDescription);
                }
                final int _tmpProgressPromoMaxValue;
                // The two integer columns are read with getInt and have no null branch, matching
                // the insertion adapter, which always binds them with bindLong.
                _tmpProgressPromoMaxValue = cursorQuery.getInt(_cursorIndexOfProgressPromoMaxValue);
                final int _tmpProgressPromoProgressValue;
                _tmpProgressPromoProgressValue = cursorQuery.getInt(_cursorIndexOfProgressPromoProgressValue);
                final String _tmpProgressPromoStartDate;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoStartDate)) {
                    _tmpProgressPromoStartDate = null;
                } else {
                    _tmpProgressPromoStartDate = cursorQuery.getString(_cursorIndexOfProgressPromoStartDate);
                }
                final String _tmpProgressPromoEndDate;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoEndDate)) {
                    _tmpProgressPromoEndDate = null;
                } else {
                    _tmpProgressPromoEndDate = cursorQuery.getString(_cursorIndexOfProgressPromoEndDate);
                }
                final String _tmpProgressPromoRulesUrl;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoRulesUrl)) {
                    _tmpProgressPromoRulesUrl = null;
                } else {
                    _tmpProgressPromoRulesUrl = cursorQuery.getString(_cursorIndexOfProgressPromoRulesUrl);
                }
                final String _tmpProgressPromoImageActive;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoImageActive)) {
                    _tmpProgressPromoImageActive = null;
                } else {
                    _tmpProgressPromoImageActive = cursorQuery.getString(_cursorIndexOfProgressPromoImageActive);
                }
                final String _tmpProgressPromoImageInactive;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoImageInactive)) {
                    _tmpProgressPromoImageInactive = null;
                } else {
                    _tmpProgressPromoImageInactive = cursorQuery.getString(_cursorIndexOfProgressPromoImageInactive);
                }
                final String _tmpProgressPromoImageBonus;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoImageBonus)) {
                    _tmpProgressPromoImageBonus = null;
                } else {
                    _tmpProgressPromoImageBonus = cursorQuery.getString(_cursorIndexOfProgressPromoImageBonus);
                }
                final String _tmpProgressPromoState;
                if (cursorQuery.isNull(_cursorIndexOfProgressPromoState)) {
                    _tmpProgressPromoState = null;
                } else {
                    _tmpProgressPromoState = cursorQuery.getString(_cursorIndexOfProgressPromoState);
                }
                // Arguments follow the insert's column order, from id through state; since most
                // are Strings, swapping two would compile and silently mix up fields.
                _item = new ProgressPromoEntity(_tmpProgressPromoId, _tmpProgressPromoName, _tmpProgressPromoTitle, _tmpProgressPromoDescription, _tmpProgressPromoShortDescription, _tmpProgressPromoBlockedDescription, _tmpProgressPromoMaxValue, _tmpProgressPromoProgressValue, _tmpProgressPromoStartDate, _tmpProgressPromoEndDate, _tmpProgressPromoRulesUrl, _tmpProgressPromoImageActive, _tmpProgressPromoImageInactive, _tmpProgressPromoImageBonus, _tmpProgressPromoState);
                resultList.add(_item);
            }
        } finally {
            // Closing in finally frees the cursor whether the rows were all read or an index
            // lookup or read threw part way.
            cursorQuery.close();
        }
        // resultList is certainly assigned here, because any exception in the try block propagates
        // past this line.
        return resultList;
    }

    @Override
    public final void finalize() {
        // The query is released here instead of in call, because the Flowable runs call again each
        // time the table changes.
        query.release();
    }
}
