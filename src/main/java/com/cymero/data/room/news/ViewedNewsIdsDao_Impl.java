/*
 * Keeps a Room-backed set of viewed news ids in viewed_news_ids_table, a single news_id column.
 * insert adds one id inside a transaction through an INSERT OR IGNORE adapter. getAllFlowable
 * re-queries the whole table and emits a new list of entities each time Room reports that table as
 * changed.
 */
package com.cymero.data.room.news;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ViewedNewsIdsDao_Impl extends ViewedNewsIdsDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ViewedNewsIdsEntity> insertionAdapter;

    public ViewedNewsIdsDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ViewedNewsIdsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Marking an id as viewed twice keeps the existing row instead of throwing, provided
                // news_id is the key.
                return "INSERT OR IGNORE INTO `viewed_news_ids_table` (`news_id`) VALUES (?)";
            }

            // An entity with a null id binds SQL NULL to the only placeholder. Whether that row is
            // stored depends on the table's constraints.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ViewedNewsIdsEntity viewedNewsIdsEntity) {
                if (viewedNewsIdsEntity.getNewsId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, viewedNewsIdsEntity.getNewsId());
                }
            }
        };
    }

    @Override
    public void insert(ViewedNewsIdsEntity viewedNewsIdsEntity) {
        // Wrapping a single insert in a transaction still matters: on failure
        // setTransactionSuccessful is skipped and nothing is committed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(viewedNewsIdsEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<ViewedNewsIdsEntity>> getAllFlowable() {

        // The query takes no arguments, hence 0 bind slots. The pooled query object stays held by
        // the callable below and is released in finalize.
        final RoomSQLiteQuery roomSQLiteQueryF = RoomSQLiteQuery.acquire(
                "\n            SELECT *\n            FROM viewed_news_ids_table\n            ", 0);

        // Room observes viewed_news_ids_table and calls call() again after each write to it, so
        // subscribers get the full updated list every time, not just the new id.
        return RxRoom.createFlowable(this.database, false, new String[]{"viewed_news_ids_table"}, new Callable<List<ViewedNewsIdsEntity>>() {
            public void finalize() {
                roomSQLiteQueryF.release();
            }

            public List<ViewedNewsIdsEntity> call() throws Exception {
                String string;
                Cursor cursorC = DBUtil.query(ViewedNewsIdsDao_Impl.this.database, roomSQLiteQueryF, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorC, "news_id");
                    // news_id is resolved by name once, before the loop, and a missing column
                    // throws before any row is built.
                    ArrayList arrayList = new ArrayList(cursorC.getCount());
                    while (cursorC.moveToNext()) {
                        // A NULL news_id is carried through as a null id rather than being
                        // skipped, so the list has exactly one entity per row.
                        if (cursorC.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = cursorC.getString(columnIndexOrThrow);
                        }
                        arrayList.add(new ViewedNewsIdsEntity(string));
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed after the list is built and also on any exception.
                    return arrayList;
                } finally {
                    cursorC.close();
                }
            }
        });
    }

    /**
     * Only string columns are involved, so no type converters are required.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
