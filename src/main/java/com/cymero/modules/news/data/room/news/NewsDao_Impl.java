/*
 * Room DAO implementation for the news_table table, with twelve string columns per NewsEntity.
 * Inserts use INSERT OR REPLACE, so a row that clashes on a key replaces the stored one.
 * clearAndInsert runs the superclass routine in a single transaction. listenNewsEntity returns an
 * RxJava Flowable that reruns a full-table query whenever Room reports news_table as changed.
 * deleteAll reuses one shared statement, and the listen query is held until its callable is
 * finalised.
 */
package com.cymero.modules.news.data.room.news;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDao_Impl extends NewsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Every field is a nullable string read with getString, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // There are twelve placeholders in the same column order as the bind indexes
                // below; adding a column means changing the SQL, the bind calls and the cursor
                // reads together.
                return "INSERT OR REPLACE INTO `news_table` (`publish_at`,`slug`,`store_id`,`body`,`image`,`header`,`preview_image`,`preview_header`,`url_button`,`title_button`,`campaign_id`,`campaign_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
                // Each nullable field is bound as NULL or as a string at its 1-based index, for
                // example campaign_title at 12.
                if (value.getPublishAt() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPublishAt());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSlug());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStoreId());
                }
                if (value.getBody() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBody());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getHeader() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHeader());
                }
                if (value.getPreviewImage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPreviewImage());
                }
                if (value.getPreviewHeader() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPreviewHeader());
                }
                if (value.getUrlButton() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrlButton());
                }
                if (value.getTitleButton() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitleButton());
                }
                if (value.getCampaignId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCampaignId());
                }
                if (value.getCampaignTitle() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCampaignTitle());
                }
            }
        };
        // There is no WHERE clause, so executing this statement removes every row in news_table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "\n                DELETE\n                FROM news_table\n                ";
            }
        };
    }

    @Override // com.cymero.modules.news.data.room.news.NewsDao
    public void insertNewsEntityList(List<NewsEntity> restaurantEntityList) {
        // Refuses to run inside a suspending transaction, then inserts the whole list in one
        // transaction, so it is all or nothing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNewsEntity.insert(restaurantEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.cymero.modules.news.data.room.news.NewsDao
    public void clearAndInsert(List<NewsEntity> restaurantEntities) {
        // The superclass routine runs inside this transaction, and an exception skips
        // setTransactionSuccessful, so endTransaction rolls back both the clearing and the
        // inserting.
        this.__db.beginTransaction();
        try {
            super.clearAndInsert(restaurantEntities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.cymero.modules.news.data.room.news.NewsDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the finally block
        // after endTransaction, so it goes back to the pool even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override // com.cymero.modules.news.data.room.news.NewsDao
    public Flowable<List<NewsEntity>> listenNewsEntity() {
        // Declared final with no arguments so the anonymous callable can capture it. It is reused
        // on every rerun of the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM news_table\n            ", 0);
        // Room's createFlowable emits the callable's result when subscribed and again after writes
        // invalidate news_table. The false flag means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"news_table"}, new Callable<List<NewsEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<NewsEntity> call() throws Exception {
                // A new cursor is opened on each invalidation, so every emission is a fresh
                // snapshot of the table.
                Cursor _cursor = DBUtil.query(NewsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, not per row, and a
                    // missing column throws instead of reading the wrong data.
                    int _cursorIndexOfPublishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_at");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
                    int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                    int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image");
                    int _cursorIndexOfPreviewHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_header");
                    int _cursorIndexOfUrlButton = CursorUtil.getColumnIndexOrThrow(_cursor, "url_button");
                    int _cursorIndexOfTitleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "title_button");
                    int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
                    int _cursorIndexOfCampaignTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_title");
                    // The cursor's row count is used as the list's starting capacity; an empty
                    // table gives an empty list, not null.
                    List<NewsEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row. The
                    // SQL has no ORDER BY, so row order is not guaranteed.
                    while (_cursor.moveToNext()) {
                        String _tmpPublishAt = _cursor.isNull(_cursorIndexOfPublishAt) ? null : _cursor.getString(_cursorIndexOfPublishAt);
                        String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                        String _tmpStoreId = _cursor.isNull(_cursorIndexOfStoreId) ? null : _cursor.getString(_cursorIndexOfStoreId);
                        String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                        String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _tmpHeader = _cursor.isNull(_cursorIndexOfHeader) ? null : _cursor.getString(_cursorIndexOfHeader);
                        String _tmpPreviewImage = _cursor.isNull(_cursorIndexOfPreviewImage) ? null : _cursor.getString(_cursorIndexOfPreviewImage);
                        String _tmpPreviewHeader = _cursor.isNull(_cursorIndexOfPreviewHeader) ? null : _cursor.getString(_cursorIndexOfPreviewHeader);
                        String _tmpUrlButton = _cursor.isNull(_cursorIndexOfUrlButton) ? null : _cursor.getString(_cursorIndexOfUrlButton);
                        String _tmpTitleButton = _cursor.isNull(_cursorIndexOfTitleButton) ? null : _cursor.getString(_cursorIndexOfTitleButton);
                        String _tmpCampaignId = _cursor.isNull(_cursorIndexOfCampaignId) ? null : _cursor.getString(_cursorIndexOfCampaignId);
                        String _tmpCampaignTitle = _cursor.isNull(_cursorIndexOfCampaignTitle) ? null : _cursor.getString(_cursorIndexOfCampaignTitle);
                        // The constructor arguments follow the same column order as the insert
                        // statement, from publish_at through campaign_title.
                        _result.add(new NewsEntity(_tmpPublishAt, _tmpSlug, _tmpStoreId, _tmpBody, _tmpImage, _tmpHeader, _tmpPreviewImage, _tmpPreviewHeader, _tmpUrlButton, _tmpTitleButton, _tmpCampaignId, _tmpCampaignTitle));
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both success and exception, but the query stays held
                    // for the next rerun.
                    _cursor.close();
                }
            }
        });
    }
}
