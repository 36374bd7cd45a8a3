/*
 * Room DAO for the address_entity table, holding the database, an upsert adapter and a shared
 * delete statement, all created once in the constructor. insert and deleteAll each run inside
 * their own transaction, and replaceAddress wraps the superclass logic in one transaction so its
 * steps commit or roll back together. Reads return RxJava types: observeAddress yields a Flowable
 * that re-queries whenever address_entity changes, and loadAddress a Single that queries once per
 * subscription.
 */
package com.cymero.data.room.cart.selected_address;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;

public final class AddressDao_Impl extends AddressDao {
    public static final int NONE = 0;

    /**
     * Database handle shared with the query callables, which run their cursors through it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AddressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressEntity = new AddressDao_Impl$1(__db);
        this.__preparedStmtOfDeleteAll = new AddressDao_Impl$2(__db);
    }

    @Override
    public final void replaceAddress(final AddressEntity address) {
        // runs the base implementation inside a single transaction
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the base method returns normally; if it
            // throws, endTransaction rolls back everything it wrote.
            super.replaceAddress(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insert(final AddressEntity address) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAddressEntity.insert(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // returns for reuse even when the delete fails.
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
    public final FlowableFlatMapMaybe observeAddress() {
        final String _sql = "\n            SELECT *\n            FROM address_entity\n            ";
        // Zero bind arguments, since the SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells Room which table's invalidations re-run the callable; the false
        // flag means the query is not run inside a transaction.
        return RxRoom.createFlowable(__db, false, new String[] {"address_entity"}, new AddressDao_Impl$3(this, _statement));
    }

    @Override
    public final SingleCreate loadAddress() {
        final String _sql = "\n            SELECT *\n            FROM address_entity\n            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No table list is passed here, so the Single does not react to later changes and each
        // subscription reads once.
        return RxRoom.createSingle(new AddressDao_Impl$4(this, _statement));
    }

    public static java.util.List<Class<?>> getRequiredConverters() {
        // Returns an empty list, since this DAO uses no type converters.
        return java.util.Collections.emptyList();
    }
}
