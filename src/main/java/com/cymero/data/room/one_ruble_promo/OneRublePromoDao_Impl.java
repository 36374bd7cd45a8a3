/*
 * Implements the promo DAO on a Room database by pairing each operation with a helper: the insert
 * adapter for writes, the shared DELETE for clearing, and two callables for reads. Writes run
 * synchronously inside a transaction that commits only if setTransactionSuccessful is reached.
 * Reads are wrapped as a Single that queries once per subscription and a Flowable that re-queries
 * whenever one_ruble_promo_table changes. The helpers are built in the constructor and reused for
 * the DAO's lifetime.
 */
package com.cymero.data.room.one_ruble_promo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

public final class OneRublePromoDao_Impl extends OneRublePromoDao {
    public static final int NO_ARGS = 0;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<OneRublePromoEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
    
    public OneRublePromoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OneRublePromoDao_Impl$1(database);
        this.deleteStatement = new OneRublePromoDao_Impl$2(database);
    }
    
    // Runs the base implementation inside a single transaction.
    @Override
    public final void replacePromos(final ArrayList promos) {
        // If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back every change it made.
        this.database.beginTransaction();
        try {
            super.replacePromos(promos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The acquired statement is released in finally, after the transaction ends, so the shared
        // statement is free for the next caller even if the delete throws.
        final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }
    
    @Override
    public SingleCreate loadPromos() {
        final String sql = "\n" +
"            SELECT *\n" +
"            FROM one_ruble_promo_table\n" +
"            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createSingle(new OneRublePromoDao_Impl$3(this, _statement));
    }
    
    @Override
    public void insertAll(final ArrayList promos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every entity is bound and executed in the same transaction, so a failure part way
            // leaves none of the batch written.
            this.insertionAdapter.insert(promos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public FlowableFlatMapMaybe observePromos() {
        final String sql = "\n" +
"            SELECT *\n" +
"            FROM one_ruble_promo_table\n" +
"            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The table name array tells Room which table's changes trigger a re-query.
        return RxRoom.createFlowable(this.database, false, new String[] {"one_ruble_promo_table"}, new OneRublePromoDao_Impl$4(this, _statement));
    }

    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
