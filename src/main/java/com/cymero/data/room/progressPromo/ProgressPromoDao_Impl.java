/*
 * Implements the DAO for progress_promo_table: writes go through a shared insertion adapter and a
 * shared DELETE statement, each inside a transaction, and reads are exposed as a Flowable that
 * reruns a SELECT when the table changes. The RoomDatabase given to the constructor is shared with
 * the adapter, the delete statement and the query callable, which reads it through the public __db
 * field. replaceAll puts the base-class logic in one transaction, so its writes commit or roll
 * back together.
 */
package com.cymero.data.room.progressPromo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;

import java.util.ArrayList;

public final class ProgressPromoDao_Impl extends ProgressPromoDao {
    /**
     * Used as the argument count when acquiring the SELECT, which has no ? placeholders.
     */
    public static final int ZERO = 0;

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ProgressPromoEntity> __insertionAdapterOfProgressPromoEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProgressPromoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgressPromoEntity = new ProgressPromoInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new ProgressPromoDeleteStatement(__db);
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public void replaceAll(final ArrayList list) {
        __db.beginTransaction();
        try {
            // If the base method throws, setTransactionSuccessful is skipped, so endTransaction
            // rolls back whatever it had written.
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(final ArrayList progressPromos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProgressPromoEntity.insert(progressPromos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FlowableFlatMapMaybe observeAll() {
        final String _sql = "\n            SELECT *\n            FROM progress_promo_table\n            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, ZERO);
        // Room reruns the callable when progress_promo_table is named as changed; the acquired
        // query is released only in the callable's finalize, because every emission reuses it.
        return RxRoom.createFlowable(__db, false, new String[]{"progress_promo_table"}, new ProgressPromoQueryCallable(this, _statement));
    }

    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
