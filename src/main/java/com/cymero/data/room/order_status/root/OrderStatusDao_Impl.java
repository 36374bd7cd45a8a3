/*
 * Stores one order's status and its related actions, cart items, cart-item modifiers and payment
 * options in five SQLite tables through Room, and reads them back as one OrderStatusMainEntity.
 * Writes go through per-table insertion adapters that replace clashing rows, and each insert
 * method runs in its own transaction; clearAndInsert wraps the parent class's combined write in
 * one outer transaction. Reads select the order row by checkout id, then fill three related lists
 * with separate IN queries keyed by checkout id, and the cart-item query in turn loads modifiers
 * keyed by cart item id. listenOrderStatus re-runs that read whenever any of the five tables
 * changes, while getOrderStatus runs it once on the calling thread.
 */
package com.cymero.data.room.order_status.root;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymero.data.room.order_status.actions.OrderActionEntity;
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity;
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity;
import com.cymero.data.room.order_status.payment.OrderPaymentEntity;
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for the abstract OrderStatusDao. Every SQL object it needs is built once in the
 * constructor and bound to the same RoomDatabase, so all reads and writes share one connection
 * pool and one transaction model. The instance holds no per-order state; the relation maps used
 * while reading are local to each query run, so concurrent reads do not share mutable collections.
 */
public final class OrderStatusDao_Impl extends OrderStatusDao {
  /**
   * The database every adapter, shared statement and query in this class runs against.
   * Transactions begun on it nest, so an insert method called inside clearAndInsert joins the
   * outer transaction rather than committing on its own.
   */
  private final RoomDatabase __db;

  /**
   * Writes one order row, with its flattened payment columns, into order_status_entity. It is the
   * only adapter that binds an embedded object, so its column count (33) is larger than the
   * entity's own getters suggest.
   */
  private final EntityInsertionAdapter<OrderStatusEntity> __insertionAdapterOfOrderStatusEntity;

  /**
   * The remaining adapters each serve one child table; all four child tables carry a checkout_id
   * column that the read path uses to attach their rows back to the order.
   */
  private final EntityInsertionAdapter<OrderActionEntity> __insertionAdapterOfOrderActionEntity;

  private final EntityInsertionAdapter<OrderCartItemEntity> __insertionAdapterOfOrderCartItemEntity;

  private final EntityInsertionAdapter<OrderModifierEntity> __insertionAdapterOfOrderModifierEntity;

  private final EntityInsertionAdapter<OrderPaymentOptionEntity> __insertionAdapterOfOrderPaymentOptionEntity;

  /**
   * Reusable DELETE statement; acquire hands out the cached compiled statement when it is free,
   * and release must be called afterwards so later deleteAll calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only prepares objects here; no SQL runs until an insert, delete or query method is called, so
   * building the DAO is cheap and never touches the tables.
   */
  public OrderStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderStatusEntity = new EntityInsertionAdapter<OrderStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-three columns and thirty-three placeholders, matched by position with the indexes
        // used in bind below, so adding or reordering a column means changing both together. OR
        // REPLACE means a row that clashes on a unique or primary key is removed and the new one
        // written, so inserting the same order twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `order_status_entity` (`checkout_id`,`cart_id`,`queue_number`,`order_status`,`order_id`,`order_type`,`active_amount`,`service_type`,`click_collect_time`,`delivery_time`,`time_zone`,`store_id`,`store_name`,`store_address`,`customer_comment`,`delivery_address`,`delivery_porch`,`delivery_floor`,`delivery_flat`,`currency`,`delivery_price`,`total_price`,`created_at_date`,`call_center_phone`,`delivery_call_center_phone`,`fatal_error`,`pin_code`,`cells`,`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderStatusEntity value) {
        if (value.getCheckoutId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCheckoutId());
        }
        // Cart id is a primitive int, so it is bound as a long with no null check and always
        // stores a number, 0 included.
        stmt.bindLong(2, value.getCartId());
        if (value.getQueueNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQueueNumber());
        }
        if (value.getOrderStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderStatus());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderId());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderType());
        }
        // Active amount is also a primitive and always written as an integer; the read path takes
        // it back with getInt, so values beyond the int range would not survive a round trip.
        stmt.bindLong(7, value.getActiveAmount());
        if (value.getServiceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceType());
        }
        if (value.getClickCollectTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClickCollectTime());
        }
        if (value.getDeliveryTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeliveryTime());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZone());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStoreName());
        }
        if (value.getStoreAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStoreAddress());
        }
        if (value.getCustomerComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerComment());
        }
        if (value.getDeliveryAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeliveryAddress());
        }
        if (value.getDeliveryPorch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliveryPorch());
        }
        if (value.getDeliveryFloor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryFloor());
        }
        if (value.getDeliveryFlat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeliveryFlat());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrency());
        }
        if (value.getDeliveryPrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeliveryPrice());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTotalPrice());
        }
        if (value.getCreatedAtDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedAtDate());
        }
        // The store phone getter fills the call_center_phone column (position 24); the read path
        // maps call_center_phone back into the store phone constructor slot, so the round trip
        // stays consistent despite the different names.
        if (value.getStorePhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStorePhone());
        }
        if (value.getDeliveryCallCenterPhone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeliveryCallCenterPhone());
        }
        if (value.getFatalError() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFatalError());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPinCode());
        }
        if (value.getCells() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCells());
        }
        // The payment object is stored flattened in columns 29 to 33 of the same row rather than
        // in its own table, so reading it back needs no extra query.
        final OrderPaymentEntity _tmpOrderPaymentEntity = value.getOrderPaymentEntity();
        if (_tmpOrderPaymentEntity != null) {
          if (_tmpOrderPaymentEntity.getProviderId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpOrderPaymentEntity.getProviderId());
          }
          if (_tmpOrderPaymentEntity.getProviderName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOrderPaymentEntity.getProviderName());
          }
          if (_tmpOrderPaymentEntity.getMethodId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOrderPaymentEntity.getMethodId());
          }
          if (_tmpOrderPaymentEntity.getMethodType() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOrderPaymentEntity.getMethodType());
          }
          if (_tmpOrderPaymentEntity.getMethodName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpOrderPaymentEntity.getMethodName());
          }
        } else {
          // A missing payment object writes NULL into all five payment columns, which keeps every
          // placeholder bound; on read, five NULLs turn back into a null payment object, so null
          // survives the round trip.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Adapter for the order's action rows; each row carries its own checkout id, which is the key
    // the action fetcher later matches on.
    this.__insertionAdapterOfOrderActionEntity = new EntityInsertionAdapter<OrderActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Four columns bound in this order: type, title, available_until, checkout_id; OR REPLACE
        // again means a clashing row is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `order_action_entity` (`type`,`title`,`available_until`,`checkout_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderActionEntity value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAvailableUntil() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvailableUntil());
        }
        if (value.getCheckoutId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckoutId());
        }
      }
    };
    // Adapter for cart item rows; the item id written here is the key that modifier rows point at
    // through cart_item_id.
    this.__insertionAdapterOfOrderCartItemEntity = new EntityInsertionAdapter<OrderCartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, bound positionally in bind; the read query in the cart-item fetcher
        // selects the same columns in the same order and reads them by fixed index, so the two
        // lists must stay aligned.
        return "INSERT OR REPLACE INTO `order_cart_item_entity` (`id`,`product_id`,`type`,`is_coupon`,`title`,`price_amount`,`price_total`,`price_currency`,`price_original`,`price_discount`,`quantity`,`image_src`,`checkout_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCartItemEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getProductId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        // SQLite has no boolean type, so the coupon flag is stored as 1 or 0; the reader turns any
        // nonzero value back into true.
        _tmp = value.isCoupon() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // Price goes into price_amount, total into price_total, original total into price_original
        // and discount into price_discount; all four are primitives and always stored as integers.
        stmt.bindLong(6, value.getPrice());
        stmt.bindLong(7, value.getPriceTotal());
        if (value.getPriceCurrency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPriceCurrency());
        }
        stmt.bindLong(9, value.getOriginalPriceTotal());
        stmt.bindLong(10, value.getDiscountAmount());
        stmt.bindLong(11, value.getQuantity());
        if (value.getImageSrc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSrc());
        }
        if (value.getCheckoutId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCheckoutId());
        }
      }
    };
    // Adapter for modifier rows; a modifier belongs to a cart item through cart_item_id and is not
    // attached to an order by checkout id when read.
    this.__insertionAdapterOfOrderModifierEntity = new EntityInsertionAdapter<OrderModifierEntity>(__db) {
      @Override
      public String createQuery() {
        // The cart id getter fills cart_item_id (position 6); the modifier fetcher matches that
        // column against cart item ids, so it must hold the cart item's id for the modifier to be
        // found again.
        return "INSERT OR REPLACE INTO `order_modifier_entity` (`title`,`group_type`,`checkout_id`,`modifier_id`,`quantity`,`cart_item_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderModifierEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupType());
        }
        if (value.getCheckoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckoutId());
        }
        // Modifier id and quantity are primitives, written as integers with no null case.
        stmt.bindLong(4, value.getModifierId());
        stmt.bindLong(5, value.getQuantity());
        if (value.getCartId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCartId());
        }
      }
    };
    // Adapter for payment method options; like actions, these are attached to an order by
    // checkout_id when read.
    this.__insertionAdapterOfOrderPaymentOptionEntity = new EntityInsertionAdapter<OrderPaymentOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Four columns bound in order method_id, option_name, option_value, checkout_id, each NULL
        // when its getter returns null.
        return "INSERT OR REPLACE INTO `order_payment_method_options_entity` (`method_id`,`option_name`,`option_value`,`checkout_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPaymentOptionEntity value) {
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionName());
        }
        if (value.getOptionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionValue());
        }
        if (value.getCheckoutId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckoutId());
        }
      }
    };
    // Deletes every row of order_status_entity and nothing else; rows in the four child tables are
    // not touched by this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The surrounding newlines and spaces are only whitespace to SQLite and do not change the
        // statement.
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM order_status_entity\n"
                + "                ";
        return _query;
      }
    };
  }

  @Override
  public void insertOrderStatus(final OrderStatusEntity item) {
    // Refuses to run from inside a suspending Room transaction, then wraps the single insert in a
    // transaction: if the insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back, so no partial write stays.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderStatusEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActions(final List<OrderActionEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderActionEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCartItems(final List<OrderCartItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCartItemEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCartItemModifiers(final List<OrderModifierEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderModifierEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPaymentOptions(final List<OrderPaymentOptionEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderPaymentOptionEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's implementation inside one transaction. Room transactions nest, so any
   * insert or delete methods that implementation calls join this outer transaction; if any of them
   * throws, setTransactionSuccessful here is skipped and the whole combined write is rolled back
   * together.
   */
  @Override
  public void clearAndInsert(final OrderStatusEntity order, final List<OrderActionEntity> actions,
      final List<OrderCartItemEntity> cartItems, final List<OrderModifierEntity> modifiers,
      final List<OrderPaymentOptionEntity> paymentOptions) {
    __db.beginTransaction();
    try {
      super.clearAndInsert(order, actions, cartItems, modifiers, paymentOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<OrderStatusMainEntity> listenOrderStatus(final String checkoutId) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM order_status_entity\n"
            + "            WHERE checkout_id = ?\n"
            + "            ";
    // The query object comes from a shared pool and is reused on every re-run of the callable, so
    // it is not released after each run but only when the callable is finalized below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition checkout_id = NULL, which is never true in SQL, so a null
    // checkout id matches no row.
    if (checkoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkoutId);
    }
    // The table list is what Room watches for invalidation: a write to any of the five tables
    // triggers the callable again, which is why the child tables are listed alongside the order
    // table.
    return RxRoom.createFlowable(__db, true, new String[] {"order_action_entity",
      "order_payment_method_options_entity","order_modifier_entity","order_cart_item_entity","order_status_entity"}, new Callable<OrderStatusMainEntity>() {
      @Override
      public OrderStatusMainEntity call() throws Exception {
        // The order query and the three relation queries run in one transaction so they all read
        // the same state of the tables even if another thread writes in between.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
            // a column is missing, which turns a schema mismatch into an error instead of a wrong
            // read.
            final int _cursorIndexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number");
            final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfActiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "active_amount");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfClickCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect_time");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
            final int _cursorIndexOfCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_comment");
            final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
            final int _cursorIndexOfDeliveryPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_porch");
            final int _cursorIndexOfDeliveryFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_floor");
            final int _cursorIndexOfDeliveryFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_flat");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfCreatedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_date");
            final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "call_center_phone");
            final int _cursorIndexOfDeliveryCallCenterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_call_center_phone");
            final int _cursorIndexOfFatalError = CursorUtil.getColumnIndexOrThrow(_cursor, "fatal_error");
            final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
            final int _cursorIndexOfCells = CursorUtil.getColumnIndexOrThrow(_cursor, "cells");
            final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
            final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "method_type");
            final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "method_name");
            // Three maps keyed by checkout id, one per relation. The first pass over the cursor
            // only creates an empty list per key; the fetch methods then fill those same list
            // objects, so the result can be assembled later by simple lookup.
            final ArrayMap<String, ArrayList<OrderActionEntity>> _collectionActions = new ArrayMap<String, ArrayList<OrderActionEntity>>();
            final ArrayMap<String, ArrayList<OrderPaymentOptionEntity>> _collectionPaymentOptions = new ArrayMap<String, ArrayList<OrderPaymentOptionEntity>>();
            final ArrayMap<String, ArrayList<OrderCartItemWithModifiers>> _collectionCartItems = new ArrayMap<String, ArrayList<OrderCartItemWithModifiers>>();
            // Reads the checkout id once per relation map; because the query filters on a single
            // checkout id, each map normally ends up with one key.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCheckoutId);
              ArrayList<OrderActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpKey);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList<OrderActionEntity>();
                _collectionActions.put(_tmpKey, _tmpActionsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCheckoutId);
              ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptionsCollection = _collectionPaymentOptions.get(_tmpKey_1);
              if (_tmpPaymentOptionsCollection == null) {
                _tmpPaymentOptionsCollection = new ArrayList<OrderPaymentOptionEntity>();
                _collectionPaymentOptions.put(_tmpKey_1, _tmpPaymentOptionsCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfCheckoutId);
              ArrayList<OrderCartItemWithModifiers> _tmpCartItemsCollection = _collectionCartItems.get(_tmpKey_2);
              if (_tmpCartItemsCollection == null) {
                _tmpCartItemsCollection = new ArrayList<OrderCartItemWithModifiers>();
                _collectionCartItems.put(_tmpKey_2, _tmpCartItemsCollection);
              }
            }
            // Rewinds the cursor to before the first row so that moveToFirst below reads the order
            // row again after the first pass consumed it.
            _cursor.moveToPosition(-1);
            // Fills actions, then payment options, then cart items; the cart-item fetch runs its
            // own nested query for modifiers, so by the time the row is read every list is
            // complete.
            __fetchRelationshiporderActionEntityAscomKfcDataRoomOrderStatusActionsOrderActionEntity(_collectionActions);
            __fetchRelationshiporderPaymentMethodOptionsEntityAscomKfcDataRoomOrderStatusPaymentOrderPaymentOptionEntity(_collectionPaymentOptions);
            __fetchRelationshiporderCartItemEntityAscomKfcDataRoomOrderStatusRootOrderCartItemWithModifiers(_collectionCartItems);
            final OrderStatusMainEntity _result;
            // Only the first row is turned into a result; with no row at all the method returns
            // null, which RxRoom does not emit.
            if(_cursor.moveToFirst()) {
              final OrderStatusEntity _tmpOrder;
              // The order object is null only when all 33 columns are NULL, the two integer
              // columns included. A row found by checkout_id = ? always has a non-null checkout
              // id, so in this query the order object is always built.
              if (_cursor.isNull(_cursorIndexOfCheckoutId) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfQueueNumber) && _cursor.isNull(_cursorIndexOfOrderStatus) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfActiveAmount) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfClickCollectTime) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfStoreAddress) && _cursor.isNull(_cursorIndexOfCustomerComment) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPorch) && _cursor.isNull(_cursorIndexOfDeliveryFloor) && _cursor.isNull(_cursorIndexOfDeliveryFlat) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDeliveryPrice) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfCreatedAtDate) && _cursor.isNull(_cursorIndexOfStorePhone) && _cursor.isNull(_cursorIndexOfDeliveryCallCenterPhone) && _cursor.isNull(_cursorIndexOfFatalError) && _cursor.isNull(_cursorIndexOfPinCode) && _cursor.isNull(_cursorIndexOfCells) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfMethodType) && _cursor.isNull(_cursorIndexOfMethodName)) {
                _tmpOrder = null;
              } else {
                final String _tmpCheckoutId;
                if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
                  _tmpCheckoutId = null;
                } else {
                  _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
                }
                final int _tmpCartId;
                // Cart id and active amount are read with getInt with no null check, matching the
                // primitive ints they were written from.
                _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
                final String _tmpQueueNumber;
                if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
                  _tmpQueueNumber = null;
                } else {
                  _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
                }
                final String _tmpOrderStatus;
                if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
                  _tmpOrderStatus = null;
                } else {
                  _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
                }
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpOrderType;
                if (_cursor.isNull(_cursorIndexOfOrderType)) {
                  _tmpOrderType = null;
                } else {
                  _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                }
                final int _tmpActiveAmount;
                _tmpActiveAmount = _cursor.getInt(_cursorIndexOfActiveAmount);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpClickCollectTime;
                if (_cursor.isNull(_cursorIndexOfClickCollectTime)) {
                  _tmpClickCollectTime = null;
                } else {
                  _tmpClickCollectTime = _cursor.getString(_cursorIndexOfClickCollectTime);
                }
                final String _tmpDeliveryTime;
                if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                  _tmpDeliveryTime = null;
                } else {
                  _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
                }
                final String _tmpTimeZone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                  _tmpTimeZone = null;
                } else {
                  _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                final String _tmpStoreName;
                if (_cursor.isNull(_cursorIndexOfStoreName)) {
                  _tmpStoreName = null;
                } else {
                  _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                }
                final String _tmpStoreAddress;
                if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                  _tmpStoreAddress = null;
                } else {
                  _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                }
                final String _tmpCustomerComment;
                if (_cursor.isNull(_cursorIndexOfCustomerComment)) {
                  _tmpCustomerComment = null;
                } else {
                  _tmpCustomerComment = _cursor.getString(_cursorIndexOfCustomerComment);
                }
                final String _tmpDeliveryAddress;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                  _tmpDeliveryAddress = null;
                } else {
                  _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
                }
                final String _tmpDeliveryPorch;
                if (_cursor.isNull(_cursorIndexOfDeliveryPorch)) {
                  _tmpDeliveryPorch = null;
                } else {
                  _tmpDeliveryPorch = _cursor.getString(_cursorIndexOfDeliveryPorch);
                }
                final String _tmpDeliveryFloor;
                if (_cursor.isNull(_cursorIndexOfDeliveryFloor)) {
                  _tmpDeliveryFloor = null;
                } else {
                  _tmpDeliveryFloor = _cursor.getString(_cursorIndexOfDeliveryFloor);
                }
                final String _tmpDeliveryFlat;
                if (_cursor.isNull(_cursorIndexOfDeliveryFlat)) {
                  _tmpDeliveryFlat = null;
                } else {
                  _tmpDeliveryFlat = _cursor.getString(_cursorIndexOfDeliveryFlat);
                }
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                final String _tmpDeliveryPrice;
                if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
                  _tmpDeliveryPrice = null;
                } else {
                  _tmpDeliveryPrice = _cursor.getString(_cursorIndexOfDeliveryPrice);
                }
                final String _tmpTotalPrice;
                if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                  _tmpTotalPrice = null;
                } else {
                  _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
                }
                final String _tmpCreatedAtDate;
                if (_cursor.isNull(_cursorIndexOfCreatedAtDate)) {
                  _tmpCreatedAtDate = null;
                } else {
                  _tmpCreatedAtDate = _cursor.getString(_cursorIndexOfCreatedAtDate);
                }
                final String _tmpStorePhone;
                if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                  _tmpStorePhone = null;
                } else {
                  _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                }
                final String _tmpDeliveryCallCenterPhone;
                if (_cursor.isNull(_cursorIndexOfDeliveryCallCenterPhone)) {
                  _tmpDeliveryCallCenterPhone = null;
                } else {
                  _tmpDeliveryCallCenterPhone = _cursor.getString(_cursorIndexOfDeliveryCallCenterPhone);
                }
                final String _tmpFatalError;
                if (_cursor.isNull(_cursorIndexOfFatalError)) {
                  _tmpFatalError = null;
                } else {
                  _tmpFatalError = _cursor.getString(_cursorIndexOfFatalError);
                }
                final String _tmpPinCode;
                if (_cursor.isNull(_cursorIndexOfPinCode)) {
                  _tmpPinCode = null;
                } else {
                  _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                }
                final String _tmpCells;
                if (_cursor.isNull(_cursorIndexOfCells)) {
                  _tmpCells = null;
                } else {
                  _tmpCells = _cursor.getString(_cursorIndexOfCells);
                }
                final OrderPaymentEntity _tmpOrderPaymentEntity;
                // The payment object is null only when all five payment columns are NULL; if any
                // one is set, for example just the method name, an object is built with the other
                // four fields null.
                if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfMethodType) && _cursor.isNull(_cursorIndexOfMethodName)) {
                  _tmpOrderPaymentEntity = null;
                } else {
                  final String _tmpProviderId;
                  if (_cursor.isNull(_cursorIndexOfProviderId)) {
                    _tmpProviderId = null;
                  } else {
                    _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
                  }
                  final String _tmpProviderName;
                  if (_cursor.isNull(_cursorIndexOfProviderName)) {
                    _tmpProviderName = null;
                  } else {
                    _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                  }
                  final String _tmpMethodId;
                  if (_cursor.isNull(_cursorIndexOfMethodId)) {
                    _tmpMethodId = null;
                  } else {
                    _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
                  }
                  final String _tmpMethodType;
                  if (_cursor.isNull(_cursorIndexOfMethodType)) {
                    _tmpMethodType = null;
                  } else {
                    _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
                  }
                  final String _tmpMethodName;
                  if (_cursor.isNull(_cursorIndexOfMethodName)) {
                    _tmpMethodName = null;
                  } else {
                    _tmpMethodName = _cursor.getString(_cursorIndexOfMethodName);
                  }
                  _tmpOrderPaymentEntity = new OrderPaymentEntity(_tmpProviderId,_tmpProviderName,_tmpMethodId,_tmpMethodType,_tmpMethodName);
                }
                // Constructor arguments follow the column order of the INSERT statement, with the
                // payment object last.
                _tmpOrder = new OrderStatusEntity(_tmpCheckoutId,_tmpCartId,_tmpQueueNumber,_tmpOrderStatus,_tmpOrderId,_tmpOrderType,_tmpActiveAmount,_tmpServiceType,_tmpClickCollectTime,_tmpDeliveryTime,_tmpTimeZone,_tmpStoreId,_tmpStoreName,_tmpStoreAddress,_tmpCustomerComment,_tmpDeliveryAddress,_tmpDeliveryPorch,_tmpDeliveryFloor,_tmpDeliveryFlat,_tmpCurrency,_tmpDeliveryPrice,_tmpTotalPrice,_tmpCreatedAtDate,_tmpStorePhone,_tmpDeliveryCallCenterPhone,_tmpFatalError,_tmpPinCode,_tmpCells,_tmpOrderPaymentEntity);
              }
              // Each relation list is looked up by the row's checkout id; a missing key yields a
              // fresh empty list, so the result never holds a null list.
              final ArrayList<OrderActionEntity> _tmpActionsCollection_1 = _collectionActions.get(_cursor.getString(_cursorIndexOfCheckoutId));
              final ArrayList<OrderActionEntity> _tmpActions = _tmpActionsCollection_1 != null ? _tmpActionsCollection_1 : new ArrayList<OrderActionEntity>();
              final ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptionsCollection_1 = _collectionPaymentOptions.get(_cursor.getString(_cursorIndexOfCheckoutId));
              final ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptions = _tmpPaymentOptionsCollection_1 != null ? _tmpPaymentOptionsCollection_1 : new ArrayList<OrderPaymentOptionEntity>();
              final ArrayList<OrderCartItemWithModifiers> _tmpCartItemsCollection_1 = _collectionCartItems.get(_cursor.getString(_cursorIndexOfCheckoutId));
              final ArrayList<OrderCartItemWithModifiers> _tmpCartItems = _tmpCartItemsCollection_1 != null ? _tmpCartItemsCollection_1 : new ArrayList<OrderCartItemWithModifiers>();
              // Bundles the order row with its actions, payment options and cart items (each
              // carrying its modifiers).
              _result = new OrderStatusMainEntity(_tmpOrder,_tmpActions,_tmpPaymentOptions,_tmpCartItems);
            } else {
              _result = null;
            }
            // Marked successful even though nothing was written, so endTransaction ends the read
            // transaction normally rather than rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Because the callable may run many times over the stream's life, the pooled query is only
      // returned when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OrderStatusMainEntity getOrderStatus(final String checkoutId) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM order_status_entity\n"
            + "            WHERE checkout_id = ?\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checkoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkoutId);
    }
    // Must not be called from inside a suspending Room transaction; the read then runs in its own
    // transaction for a consistent view across the four queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_id");
        final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
        final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_number");
        final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
        final int _cursorIndexOfActiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "active_amount");
        final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
        final int _cursorIndexOfClickCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "click_collect_time");
        final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
        final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
        final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
        final int _cursorIndexOfCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_comment");
        final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
        final int _cursorIndexOfDeliveryPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_porch");
        final int _cursorIndexOfDeliveryFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_floor");
        final int _cursorIndexOfDeliveryFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_flat");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
        final int _cursorIndexOfCreatedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_date");
        final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "call_center_phone");
        final int _cursorIndexOfDeliveryCallCenterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_call_center_phone");
        final int _cursorIndexOfFatalError = CursorUtil.getColumnIndexOrThrow(_cursor, "fatal_error");
        final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
        final int _cursorIndexOfCells = CursorUtil.getColumnIndexOrThrow(_cursor, "cells");
        final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
        final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
        final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
        final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "method_type");
        final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "method_name");
        final ArrayMap<String, ArrayList<OrderActionEntity>> _collectionActions = new ArrayMap<String, ArrayList<OrderActionEntity>>();
        final ArrayMap<String, ArrayList<OrderPaymentOptionEntity>> _collectionPaymentOptions = new ArrayMap<String, ArrayList<OrderPaymentOptionEntity>>();
        final ArrayMap<String, ArrayList<OrderCartItemWithModifiers>> _collectionCartItems = new ArrayMap<String, ArrayList<OrderCartItemWithModifiers>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfCheckoutId);
          ArrayList<OrderActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpKey);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<OrderActionEntity>();
            _collectionActions.put(_tmpKey, _tmpActionsCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCheckoutId);
          ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptionsCollection = _collectionPaymentOptions.get(_tmpKey_1);
          if (_tmpPaymentOptionsCollection == null) {
            _tmpPaymentOptionsCollection = new ArrayList<OrderPaymentOptionEntity>();
            _collectionPaymentOptions.put(_tmpKey_1, _tmpPaymentOptionsCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfCheckoutId);
          ArrayList<OrderCartItemWithModifiers> _tmpCartItemsCollection = _collectionCartItems.get(_tmpKey_2);
          if (_tmpCartItemsCollection == null) {
            _tmpCartItemsCollection = new ArrayList<OrderCartItemWithModifiers>();
            _collectionCartItems.put(_tmpKey_2, _tmpCartItemsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiporderActionEntityAscomKfcDataRoomOrderStatusActionsOrderActionEntity(_collectionActions);
        __fetchRelationshiporderPaymentMethodOptionsEntityAscomKfcDataRoomOrderStatusPaymentOrderPaymentOptionEntity(_collectionPaymentOptions);
        __fetchRelationshiporderCartItemEntityAscomKfcDataRoomOrderStatusRootOrderCartItemWithModifiers(_collectionCartItems);
        final OrderStatusMainEntity _result;
        // As in the stream version, only the first matching row is used, and its absence gives a
        // null result.
        if(_cursor.moveToFirst()) {
          final OrderStatusEntity _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfCheckoutId) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfQueueNumber) && _cursor.isNull(_cursorIndexOfOrderStatus) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfActiveAmount) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfClickCollectTime) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfStoreAddress) && _cursor.isNull(_cursorIndexOfCustomerComment) && _cursor.isNull(_cursorIndexOfDeliveryAddress) && _cursor.isNull(_cursorIndexOfDeliveryPorch) && _cursor.isNull(_cursorIndexOfDeliveryFloor) && _cursor.isNull(_cursorIndexOfDeliveryFlat) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDeliveryPrice) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfCreatedAtDate) && _cursor.isNull(_cursorIndexOfStorePhone) && _cursor.isNull(_cursorIndexOfDeliveryCallCenterPhone) && _cursor.isNull(_cursorIndexOfFatalError) && _cursor.isNull(_cursorIndexOfPinCode) && _cursor.isNull(_cursorIndexOfCells) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfMethodType) && _cursor.isNull(_cursorIndexOfMethodName)) {
            _tmpOrder = null;
          } else {
            final String _tmpCheckoutId;
            if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
              _tmpCheckoutId = null;
            } else {
              _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
            }
            final int _tmpCartId;
            _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
            final String _tmpQueueNumber;
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null;
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
            }
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final int _tmpActiveAmount;
            _tmpActiveAmount = _cursor.getInt(_cursorIndexOfActiveAmount);
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpClickCollectTime;
            if (_cursor.isNull(_cursorIndexOfClickCollectTime)) {
              _tmpClickCollectTime = null;
            } else {
              _tmpClickCollectTime = _cursor.getString(_cursorIndexOfClickCollectTime);
            }
            final String _tmpDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null;
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpStoreAddress;
            if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
              _tmpStoreAddress = null;
            } else {
              _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
            }
            final String _tmpCustomerComment;
            if (_cursor.isNull(_cursorIndexOfCustomerComment)) {
              _tmpCustomerComment = null;
            } else {
              _tmpCustomerComment = _cursor.getString(_cursorIndexOfCustomerComment);
            }
            final String _tmpDeliveryAddress;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null;
            } else {
              _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            final String _tmpDeliveryPorch;
            if (_cursor.isNull(_cursorIndexOfDeliveryPorch)) {
              _tmpDeliveryPorch = null;
            } else {
              _tmpDeliveryPorch = _cursor.getString(_cursorIndexOfDeliveryPorch);
            }
            final String _tmpDeliveryFloor;
            if (_cursor.isNull(_cursorIndexOfDeliveryFloor)) {
              _tmpDeliveryFloor = null;
            } else {
              _tmpDeliveryFloor = _cursor.getString(_cursorIndexOfDeliveryFloor);
            }
            final String _tmpDeliveryFlat;
            if (_cursor.isNull(_cursorIndexOfDeliveryFlat)) {
              _tmpDeliveryFlat = null;
            } else {
              _tmpDeliveryFlat = _cursor.getString(_cursorIndexOfDeliveryFlat);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpDeliveryPrice;
            if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
              _tmpDeliveryPrice = null;
            } else {
              _tmpDeliveryPrice = _cursor.getString(_cursorIndexOfDeliveryPrice);
            }
            final String _tmpTotalPrice;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
            }
            final String _tmpCreatedAtDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAtDate)) {
              _tmpCreatedAtDate = null;
            } else {
              _tmpCreatedAtDate = _cursor.getString(_cursorIndexOfCreatedAtDate);
            }
            final String _tmpStorePhone;
            if (_cursor.isNull(_cursorIndexOfStorePhone)) {
              _tmpStorePhone = null;
            } else {
              _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
            }
            final String _tmpDeliveryCallCenterPhone;
            if (_cursor.isNull(_cursorIndexOfDeliveryCallCenterPhone)) {
              _tmpDeliveryCallCenterPhone = null;
            } else {
              _tmpDeliveryCallCenterPhone = _cursor.getString(_cursorIndexOfDeliveryCallCenterPhone);
            }
            final String _tmpFatalError;
            if (_cursor.isNull(_cursorIndexOfFatalError)) {
              _tmpFatalError = null;
            } else {
              _tmpFatalError = _cursor.getString(_cursorIndexOfFatalError);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final String _tmpCells;
            if (_cursor.isNull(_cursorIndexOfCells)) {
              _tmpCells = null;
            } else {
              _tmpCells = _cursor.getString(_cursorIndexOfCells);
            }
            final OrderPaymentEntity _tmpOrderPaymentEntity;
            if (_cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfMethodType) && _cursor.isNull(_cursorIndexOfMethodName)) {
              _tmpOrderPaymentEntity = null;
            } else {
              final String _tmpProviderId;
              if (_cursor.isNull(_cursorIndexOfProviderId)) {
                _tmpProviderId = null;
              } else {
                _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              }
              final String _tmpProviderName;
              if (_cursor.isNull(_cursorIndexOfProviderName)) {
                _tmpProviderName = null;
              } else {
                _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              }
              final String _tmpMethodId;
              if (_cursor.isNull(_cursorIndexOfMethodId)) {
                _tmpMethodId = null;
              } else {
                _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
              }
              final String _tmpMethodType;
              if (_cursor.isNull(_cursorIndexOfMethodType)) {
                _tmpMethodType = null;
              } else {
                _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
              }
              final String _tmpMethodName;
              if (_cursor.isNull(_cursorIndexOfMethodName)) {
                _tmpMethodName = null;
              } else {
                _tmpMethodName = _cursor.getString(_cursorIndexOfMethodName);
              }
              _tmpOrderPaymentEntity = new OrderPaymentEntity(_tmpProviderId,_tmpProviderName,_tmpMethodId,_tmpMethodType,_tmpMethodName);
            }
            _tmpOrder = new OrderStatusEntity(_tmpCheckoutId,_tmpCartId,_tmpQueueNumber,_tmpOrderStatus,_tmpOrderId,_tmpOrderType,_tmpActiveAmount,_tmpServiceType,_tmpClickCollectTime,_tmpDeliveryTime,_tmpTimeZone,_tmpStoreId,_tmpStoreName,_tmpStoreAddress,_tmpCustomerComment,_tmpDeliveryAddress,_tmpDeliveryPorch,_tmpDeliveryFloor,_tmpDeliveryFlat,_tmpCurrency,_tmpDeliveryPrice,_tmpTotalPrice,_tmpCreatedAtDate,_tmpStorePhone,_tmpDeliveryCallCenterPhone,_tmpFatalError,_tmpPinCode,_tmpCells,_tmpOrderPaymentEntity);
          }
          final ArrayList<OrderActionEntity> _tmpActionsCollection_1 = _collectionActions.get(_cursor.getString(_cursorIndexOfCheckoutId));
          final ArrayList<OrderActionEntity> _tmpActions = _tmpActionsCollection_1 != null ? _tmpActionsCollection_1 : new ArrayList<OrderActionEntity>();
          final ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptionsCollection_1 = _collectionPaymentOptions.get(_cursor.getString(_cursorIndexOfCheckoutId));
          final ArrayList<OrderPaymentOptionEntity> _tmpPaymentOptions = _tmpPaymentOptionsCollection_1 != null ? _tmpPaymentOptionsCollection_1 : new ArrayList<OrderPaymentOptionEntity>();
          final ArrayList<OrderCartItemWithModifiers> _tmpCartItemsCollection_1 = _collectionCartItems.get(_cursor.getString(_cursorIndexOfCheckoutId));
          final ArrayList<OrderCartItemWithModifiers> _tmpCartItems = _tmpCartItemsCollection_1 != null ? _tmpCartItemsCollection_1 : new ArrayList<OrderCartItemWithModifiers>();
          _result = new OrderStatusMainEntity(_tmpOrder,_tmpActions,_tmpPaymentOptions,_tmpCartItems);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the stream version, the pooled query is returned after each call since this
        // method runs it only once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: no type converters are needed because every column is read and written
   * as a plain string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the action rows whose checkout_id equals that list's key. An
   * empty map returns at once without querying. More than 999 keys are split into chunks of at
   * most 999 and each chunk is handled by a recursive call, keeping every IN list within SQLite's
   * usual limit of 999 bound parameters.
   */
  private void __fetchRelationshiporderActionEntityAscomKfcDataRoomOrderStatusActionsOrderActionEntity(
      final ArrayMap<String, ArrayList<OrderActionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      // A chunk map holds the same list objects as the outer map, so rows added while handling a
      // chunk land in the caller's lists. For example 2500 keys go out as chunks of 999, 999 and
      // 502.
      ArrayMap<String, ArrayList<OrderActionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderActionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 entries it is queried at once and a fresh map started, so no
        // single query binds more than 999 values.
        if(_tmpIndex == 999) {
          __fetchRelationshiporderActionEntityAscomKfcDataRoomOrderStatusActionsOrderActionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderActionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled chunk; with exactly 1998 keys the counter is back at 0
      // here and no empty query is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshiporderActionEntityAscomKfcDataRoomOrderStatusActionsOrderActionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Appends one placeholder per key, so three keys give IN (?,?,?); the bound values then follow
    // the key set's iteration order.
    _stringBuilder.append("SELECT `type`,`title`,`available_until`,`checkout_id` FROM `order_action_entity` WHERE `checkout_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is read in one forward pass only.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column cannot be found the method returns without adding anything, leaving
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checkout_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order of the SELECT above, so the SELECT list and these
      // indexes must change together.
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfAvailableUntil = 2;
      final int _cursorIndexOfCheckoutId = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose key is not in the map is skipped; each matching row is appended, so an order
        // with three action rows gets a list of three in cursor order.
        final ArrayList<OrderActionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderActionEntity _item_1;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAvailableUntil;
          if (_cursor.isNull(_cursorIndexOfAvailableUntil)) {
            _tmpAvailableUntil = null;
          } else {
            _tmpAvailableUntil = _cursor.getString(_cursorIndexOfAvailableUntil);
          }
          final String _tmpCheckoutId;
          if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
            _tmpCheckoutId = null;
          } else {
            _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
          }
          _item_1 = new OrderActionEntity(_tmpType,_tmpTitle,_tmpAvailableUntil,_tmpCheckoutId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunking and fill pattern as the action fetcher, for payment option rows keyed by
   * checkout_id; lists stay empty when no option rows match.
   */
  private void __fetchRelationshiporderPaymentMethodOptionsEntityAscomKfcDataRoomOrderStatusPaymentOrderPaymentOptionEntity(
      final ArrayMap<String, ArrayList<OrderPaymentOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderPaymentOptionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderPaymentOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderPaymentMethodOptionsEntityAscomKfcDataRoomOrderStatusPaymentOrderPaymentOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderPaymentOptionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderPaymentMethodOptionsEntityAscomKfcDataRoomOrderStatusPaymentOrderPaymentOptionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four payment option columns for all requested checkout ids in one query, with
    // one placeholder per key.
    _stringBuilder.append("SELECT `method_id`,`option_name`,`option_value`,`checkout_id` FROM `order_payment_method_options_entity` WHERE `checkout_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checkout_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT column order above.
      final int _cursorIndexOfMethodId = 0;
      final int _cursorIndexOfOptionName = 1;
      final int _cursorIndexOfOptionValue = 2;
      final int _cursorIndexOfCheckoutId = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderPaymentOptionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderPaymentOptionEntity _item_1;
          final String _tmpMethodId;
          if (_cursor.isNull(_cursorIndexOfMethodId)) {
            _tmpMethodId = null;
          } else {
            _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
          }
          final String _tmpOptionName;
          if (_cursor.isNull(_cursorIndexOfOptionName)) {
            _tmpOptionName = null;
          } else {
            _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
          }
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpCheckoutId;
          if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
            _tmpCheckoutId = null;
          } else {
            _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
          }
          _item_1 = new OrderPaymentOptionEntity(_tmpMethodId,_tmpOptionName,_tmpOptionValue,_tmpCheckoutId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunking and fill pattern, but keyed by cart item id: the IN list and the key column are
   * cart_item_id rather than checkout_id, so modifiers are grouped per cart item.
   */
  private void __fetchRelationshiporderModifierEntityAscomKfcDataRoomOrderStatusCartItemOrderModifierEntity(
      final ArrayMap<String, ArrayList<OrderModifierEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderModifierEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderModifierEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderModifierEntityAscomKfcDataRoomOrderStatusCartItemOrderModifierEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderModifierEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderModifierEntityAscomKfcDataRoomOrderStatusCartItemOrderModifierEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A modifier row is attached to each cart item whose id appears in the key set; rows for other
    // cart items are not selected at all.
    _stringBuilder.append("SELECT `title`,`group_type`,`checkout_id`,`modifier_id`,`quantity`,`cart_item_id` FROM `order_modifier_entity` WHERE `cart_item_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Missing cart_item_id column leaves every modifier list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTitle = 0;
      final int _cursorIndexOfGroupType = 1;
      final int _cursorIndexOfCheckoutId = 2;
      final int _cursorIndexOfModifierId = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfCartId = 5;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderModifierEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderModifierEntity _item_1;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpGroupType;
          if (_cursor.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
          }
          final String _tmpCheckoutId;
          if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
            _tmpCheckoutId = null;
          } else {
            _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
          }
          // Modifier id is read as a long and quantity as an int, matching the primitive types
          // they were written from.
          final long _tmpModifierId;
          _tmpModifierId = _cursor.getLong(_cursorIndexOfModifierId);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new OrderModifierEntity(_tmpTitle,_tmpGroupType,_tmpCheckoutId,_tmpModifierId,_tmpQuantity,_tmpCartId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the map with cart items keyed by checkout_id, each wrapped with its modifiers. Within
   * each chunk it reads the cart item cursor twice: the first pass collects cart item ids, one
   * modifier query then fills those ids' lists, and the second pass builds the wrapped items.
   */
  private void __fetchRelationshiporderCartItemEntityAscomKfcDataRoomOrderStatusRootOrderCartItemWithModifiers(
      final ArrayMap<String, ArrayList<OrderCartItemWithModifiers>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderCartItemWithModifiers>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCartItemWithModifiers>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderCartItemEntityAscomKfcDataRoomOrderStatusRootOrderCartItemWithModifiers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCartItemWithModifiers>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderCartItemEntityAscomKfcDataRoomOrderStatusRootOrderCartItemWithModifiers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen cart item columns are selected in the same order as the INSERT statement, so the
    // fixed indexes below line up with them.
    _stringBuilder.append("SELECT `id`,`product_id`,`type`,`is_coupon`,`title`,`price_amount`,`price_total`,`price_currency`,`price_original`,`price_discount`,`quantity`,`image_src`,`checkout_id` FROM `order_cart_item_entity` WHERE `checkout_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is traversed twice, once to gather ids and once to build items, so it must
    // support rewinding.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a checkout_id column no item can be attached, so the method returns with every
      // list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checkout_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfCoupon = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfPriceAmount = 5;
      final int _cursorIndexOfPriceTotal = 6;
      final int _cursorIndexOfPriceCurrency = 7;
      final int _cursorIndexOfPriceOriginal = 8;
      final int _cursorIndexOfPriceDiscount = 9;
      final int _cursorIndexOfQuantity = 10;
      final int _cursorIndexOfImageSrc = 11;
      final int _cursorIndexOfCheckoutId = 12;
      // Keyed by the cart item id column (index 0), not by checkout id; this is what links a cart
      // item to the modifier rows whose cart_item_id equals it.
      final ArrayMap<String, ArrayList<OrderModifierEntity>> _collectionModifiers = new ArrayMap<String, ArrayList<OrderModifierEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Collects one empty modifier list per cart item id; duplicate ids share one list.
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<OrderModifierEntity> _tmpModifiersCollection = _collectionModifiers.get(_tmpKey);
        if (_tmpModifiersCollection == null) {
          _tmpModifiersCollection = new ArrayList<OrderModifierEntity>();
          _collectionModifiers.put(_tmpKey, _tmpModifiersCollection);
        }
      }
      // Rewinds so the second pass can read every cart item row again after the modifiers have
      // been loaded.
      _cursor.moveToPosition(-1);
      // Loads all modifiers for this chunk's cart items in one query before any wrapped item is
      // built.
      __fetchRelationshiporderModifierEntityAscomKfcDataRoomOrderStatusCartItemOrderModifierEntity(_collectionModifiers);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderCartItemWithModifiers> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final OrderCartItemWithModifiers _item_1;
          final OrderCartItemEntity _tmpCartItem;
          // The cart item is null only when all 13 columns are NULL; rows matched by checkout_id
          // IN (...) have a non-null checkout id, so in practice an item is always built.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCoupon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPriceAmount) && _cursor.isNull(_cursorIndexOfPriceTotal) && _cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceOriginal) && _cursor.isNull(_cursorIndexOfPriceDiscount) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfImageSrc) && _cursor.isNull(_cursorIndexOfCheckoutId)) {
            _tmpCartItem = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpCoupon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCoupon);
            // Any nonzero stored value reads as true, so the 1/0 written by the insert adapter
            // round-trips exactly.
            _tmpCoupon = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPrice;
            // The price columns go back into the same constructor positions the insert adapter
            // read them from: amount, total, original total, then discount.
            _tmpPrice = _cursor.getInt(_cursorIndexOfPriceAmount);
            final int _tmpPriceTotal;
            _tmpPriceTotal = _cursor.getInt(_cursorIndexOfPriceTotal);
            final String _tmpPriceCurrency;
            if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
              _tmpPriceCurrency = null;
            } else {
              _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            }
            final int _tmpOriginalPriceTotal;
            _tmpOriginalPriceTotal = _cursor.getInt(_cursorIndexOfPriceOriginal);
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfPriceDiscount);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpImageSrc;
            if (_cursor.isNull(_cursorIndexOfImageSrc)) {
              _tmpImageSrc = null;
            } else {
              _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
            }
            final String _tmpCheckoutId;
            if (_cursor.isNull(_cursorIndexOfCheckoutId)) {
              _tmpCheckoutId = null;
            } else {
              _tmpCheckoutId = _cursor.getString(_cursorIndexOfCheckoutId);
            }
            _tmpCartItem = new OrderCartItemEntity(_tmpId,_tmpProductId,_tmpType,_tmpCoupon,_tmpTitle,_tmpPrice,_tmpPriceTotal,_tmpPriceCurrency,_tmpOriginalPriceTotal,_tmpDiscountAmount,_tmpQuantity,_tmpImageSrc,_tmpCheckoutId);
          }
          // Modifiers are looked up by the item's id; a missing key yields an empty list. An item
          // whose id is NULL also ends up with an empty list, since cart_item_id IN (NULL) matches
          // no row.
          final ArrayList<OrderModifierEntity> _tmpModifiersCollection_1 = _collectionModifiers.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<OrderModifierEntity> _tmpModifiers = _tmpModifiersCollection_1 != null ? _tmpModifiersCollection_1 : new ArrayList<OrderModifierEntity>();
          _item_1 = new OrderCartItemWithModifiers(_tmpCartItem,_tmpModifiers);
          // Appended to the list for this item's checkout id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
