/*
 * Maps coupon entities to rows of the coupons_ids table (coupon id plus menu hash) through one
 * RoomDatabase. insertAll binds every entity into a reusable INSERT statement inside one
 * transaction. deleteAll runs a shared DELETE statement around its own transaction. clearAndInsert
 * wraps the parent class's logic in a single transaction, so its writes commit or roll back
 * together.
 */
package com.cymero.data.room.coupons;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class CouponDao_Impl extends CouponDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a duplicate key replaces the existing row, and insertAll's transaction
        // still rolls back the whole batch on any other failure rather than inserting part of it.
        return "INSERT OR REPLACE INTO `coupons_ids` (`coupon_id`,`menu_hash`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponEntity value) {
        // Bind positions are 1-based and match the column order in the INSERT text: coupon_id,
        // then menu_hash.
        stmt.bindLong(1, value.getCouponId());
        // A null menu hash is bound as SQL NULL instead of being passed to bindString.
        if (value.getMenuHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuHash());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupons_ids";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CouponEntity> couponIdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponEntity.insert(couponIdsList);
      // This is reached only if every row inserted. If any insert throws, endTransaction runs
      // without it and rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndInsert(final List<CouponEntity> couponIdsList) {
    __db.beginTransaction();
    try {
      super.clearAndInsert(couponIdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete fails.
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

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
