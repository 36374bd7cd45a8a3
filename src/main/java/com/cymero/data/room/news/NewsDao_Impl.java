/*
 * Implements the Room data access for news_table, whose rows map to twelve nullable string columns
 * of NewsEntity. Writes go through two prepared statements built in the constructor: an INSERT OR
 * REPLACE insertion adapter used by insertAll, and a shared DELETE used by deleteAll. Each write
 * runs in its own database transaction, and replaceAll runs the inherited replaceAll inside one
 * more so that its work commits or rolls back as a whole. Reads come from getAllFlowable, which
 * re-runs SELECT * and emits a fresh list each time Room reports news_table as changed.
 */
package com.cymero.data.room.news;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDao_Impl extends NewsDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NewsEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public NewsDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insert SQL is compiled once and reused for every entity, so a batch in insertAll
        // binds each entity into the same statement rather than building new SQL per row.
        this.insertionAdapter = new EntityInsertionAdapter<NewsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // If a new row clashes with an existing row's key or unique constraint, SQLite
                // deletes the old row and inserts the new one, so inserting fresh data over stale
                // rows never fails on conflict.
                return "INSERT OR REPLACE INTO `news_table` (`publish_at`,`slug`,`store_id`,`body`,`image`,`header`,`preview_image`,`preview_header`,`url_button`,`title_button`,`campaign_id`,`campaign_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in createQuery, so adding or moving a
            // column means changing both places. A null getter result binds SQL NULL; for example,
            // an entity whose slug is null gets bindNull(2) and is stored with a NULL slug.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NewsEntity newsEntity) {
                if (newsEntity.getPublishAt() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, newsEntity.getPublishAt());
                }
                if (newsEntity.getSlug() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, newsEntity.getSlug());
                }
                if (newsEntity.getStoreId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, newsEntity.getStoreId());
                }
                if (newsEntity.getBody() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, newsEntity.getBody());
                }
                if (newsEntity.getImage() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, newsEntity.getImage());
                }
                if (newsEntity.getHeader() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, newsEntity.getHeader());
                }
                if (newsEntity.getPreviewImage() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, newsEntity.getPreviewImage());
                }
                if (newsEntity.getPreviewHeader() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, newsEntity.getPreviewHeader());
                }
                if (newsEntity.getUrlButton() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, newsEntity.getUrlButton());
                }
                if (newsEntity.getTitleButton() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, newsEntity.getTitleButton());
                }
                if (newsEntity.getCampaignId() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, newsEntity.getCampaignId());
                }
                if (newsEntity.getCampaignTitle() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, newsEntity.getCampaignTitle());
                }
            }
        };
        // A SharedSQLiteStatement hands out one compiled statement that is reused across calls, so
        // each acquire must be paired with a release.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Having no WHERE clause, this removes every row in news_table.
                return "\n                DELETE\n                FROM news_table\n                ";
            }
        };
    }

    @Override
    public void replaceAll(List<NewsEntity> list) {
        // If the inherited body throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back everything it wrote, so readers never see a half-replaced table.
        this.database.beginTransaction();
        try {
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after
        // endTransaction in the finally block, so it goes back to the shared slot even when the
        // delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<NewsEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted inside one transaction; if any row fails, none of the
            // list is committed. An empty list leaves the table unchanged.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public FlowableFlatMapMaybe getAllFlowable() {

        // The query takes no arguments, hence 0 bind slots. Its RoomSQLiteQuery is taken from
        // Room's pool, and the callable below holds it for as long as the Flowable exists.
        final RoomSQLiteQuery roomSQLiteQueryF = RoomSQLiteQuery.acquire(
                "\n            SELECT *\n            FROM news_table\n            ", 0);

        // The false argument means the query does not run inside a transaction. Room watches
        // news_table and calls call() again whenever that table is written, so each change
        // produces a new full list.
        return (FlowableFlatMapMaybe) RxRoom.createFlowable(this.database, false, new String[]{"news_table"}, new Callable<List<NewsEntity>>() {
            // The pooled query is returned only when the callable is garbage collected, because
            // call() may run many times over the Flowable's life.
            public void finalize() {
                roomSQLiteQueryF.release();
            }

            public List<NewsEntity> call() throws Exception {
                Cursor cursorC = DBUtil.query(NewsDao_Impl.this.database, roomSQLiteQueryF, false);
                try {
                    // Column positions are looked up by name once per run, so the order of columns
                    // in SELECT * does not matter. A missing column throws at once, before any row
                    // is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorC, "publish_at");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorC, "slug");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorC, "store_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorC, "body");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorC, "image");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorC, "header");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorC, "preview_image");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorC, "preview_header");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorC, "url_button");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorC, "title_button");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorC, "campaign_id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorC, "campaign_title");
                    // The list is sized from the row count up front; an empty table yields an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(cursorC.getCount());
                    while (cursorC.moveToNext()) {
                        // Arguments follow the constructor's parameter order, which must match the
                        // column order used by bind. Each isNull check turns a SQL NULL back into
                        // a Java null.
                        arrayList.add(new NewsEntity(
                                cursorC.isNull(columnIndexOrThrow) ? null : cursorC.getString(columnIndexOrThrow),
                                cursorC.isNull(columnIndexOrThrow2) ? null : cursorC.getString(columnIndexOrThrow2),
                                cursorC.isNull(columnIndexOrThrow3) ? null : cursorC.getString(columnIndexOrThrow3),
                                cursorC.isNull(columnIndexOrThrow4) ? null : cursorC.getString(columnIndexOrThrow4),
                                cursorC.isNull(columnIndexOrThrow5) ? null : cursorC.getString(columnIndexOrThrow5),
                                cursorC.isNull(columnIndexOrThrow6) ? null : cursorC.getString(columnIndexOrThrow6),
                                cursorC.isNull(columnIndexOrThrow7) ? null : cursorC.getString(columnIndexOrThrow7),
                                cursorC.isNull(columnIndexOrThrow8) ? null : cursorC.getString(columnIndexOrThrow8),
                                cursorC.isNull(columnIndexOrThrow9) ? null : cursorC.getString(columnIndexOrThrow9),
                                cursorC.isNull(columnIndexOrThrow10) ? null : cursorC.getString(columnIndexOrThrow10),
                                cursorC.isNull(columnIndexOrThrow11) ? null : cursorC.getString(columnIndexOrThrow11),
                                cursorC.isNull(columnIndexOrThrow12) ? null : cursorC.getString(columnIndexOrThrow12)));
                    }
                    // The cursor is closed on the normal path here and again in the catch before
                    // rethrowing, so it is closed whether the read succeeds or fails.
                    cursorC.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursorC.close();
                    throw th;
                }
            }
        });
    }

    /**
     * No type converters are needed because every column is read and written as a plain string.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
