/*
 * Stores and reads a checkout snapshot in SQLite through Room: one checkout_entity row per cart,
 * plus cart items with their modifiers, recommended products and delivery ladder rows. Writes use
 * insertion adapters, which bind each entity field to a fixed INSERT OR REPLACE statement, and
 * shared DELETE statements; each write runs in its own transaction. Checkout reads first run a
 * parent SELECT and collect the distinct cart_id values as text keys. They then call private
 * relation fetchers that run IN queries on the child tables and fill one list per key; cart items
 * go one level deeper to load modifiers by item id. The parent and child queries of one read share
 * a single transaction, and the reactive reads run again whenever an observed table changes.
 */
package com.cymero.data.room.checkout;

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

import com.cymero.data.room.Converters;
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity;
import com.cymero.data.room.checkout.discount.DiscountEntity;
import com.cymero.data.room.checkout.menu.CartItemEntity;
import com.cymero.data.room.checkout.menu.item_modifiers.ModifierEntity;
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements every abstract query and write of CheckoutDao against one RoomDatabase. All adapters
 * and shared statements are created in the constructor and reused for the life of the object, so
 * one instance should serve all callers of that database.
 */
public final class CheckoutDao_Impl extends CheckoutDao {
  /**
   * The database that every adapter, shared statement and transaction in this class runs against.
   * The read methods call beginTransaction and endTransaction on it directly, and the write
   * methods do the same around each insert or delete.
   */
  private final RoomDatabase __db;

  /**
   * Writes CheckoutEntity rows, including the embedded discount, through one INSERT OR REPLACE
   * with 46 positional parameters. Built once and reused for every insertCheckoutEntity call.
   */
  private final EntityInsertionAdapter<CheckoutEntity> __insertionAdapterOfCheckoutEntity;

  /**
   * Writes CartItemEntity rows into cart_item_entity through an 18-parameter INSERT OR REPLACE.
   * insertCartItems hands the whole list to it in one transaction.
   */
  private final EntityInsertionAdapter<CartItemEntity> __insertionAdapterOfCartItemEntity;

  /**
   * Writes ModifierEntity rows into modifier_entity with five parameters. The cart_item_id it
   * stores is the only link the modifier fetcher uses to attach a modifier to its cart item.
   */
  private final EntityInsertionAdapter<ModifierEntity> __insertionAdapterOfModifierEntity;

  /**
   * Writes DeliveryLadderEntity rows with three parameters. Their text cart_id is what the ladder
   * fetcher matches against the parent checkout key.
   */
  private final EntityInsertionAdapter<DeliveryLadderEntity> __insertionAdapterOfDeliveryLadderEntity;

  /**
   * Writes RecommendedItemsEntity rows into recommended_products with eight parameters.
   * getRecommendedItems and the recommended fetcher both read these rows.
   */
  private final EntityInsertionAdapter<RecommendedItemsEntity> __insertionAdapterOfRecommendedItemsEntity;

  /**
   * Shared DELETE for checkout_entity. acquire() hands back the cached compiled statement when it
   * is free, and release() returns it, so repeated deleteAll calls do not compile the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared DELETE that empties recommended_products. deleteRecommended borrows it and returns it
   * in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecommended;

  /**
   * Shared DELETE that empties delivery_ladder. deleteDeliveryLadder borrows it and returns it
   * after its transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryLadder;

  /**
   * Converter used only for the discount's condition list. It flattens the list into one column
   * string on write and rebuilds a list from that string on read.
   */
  private final Converters __converters = Converters.INSTANCE;

  /**
   * Only wires the adapters and shared statements to __db; no SQL runs here. Each createQuery()
   * text is compiled later, when its adapter or statement is first acquired for use.
   */
  public CheckoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass: createQuery supplies the SQL, and bind copies one CheckoutEntity
    // into the statement's numbered parameters.
    this.__insertionAdapterOfCheckoutEntity = new EntityInsertionAdapter<CheckoutEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind(): position 1 is cart_id,
        // positions 37 to 46 are the embedded discount fields, and there are 46 placeholders. OR
        // REPLACE means a row whose key clashes with a stored row replaces it instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `checkout_entity` (`cart_id`,`is_now_selected`,`delivery_address_id`,`delivery_address_entrance`,`delivery_address_floor`,`delivery_address_flat_number`,`delivery_address_customer_comment`,`is_delivery`,`original_price`,`delivery_cost`,`original_delivery_cost`,`total_price`,`active_price`,`currency_symbol`,`delivery_time`,`pickup_time`,`now_interval`,`error_code_string`,`takeaway_type`,`service_type`,`delivery_inactive`,`delivery_inactive_code`,`delivery_inactive_reason`,`street`,`house_number`,`payment_provider_id`,`payment_method_type`,`payment_method_id`,`payment_method_name`,`current_store_id`,`customer_origin_id`,`customer_kfc_id`,`customer_kfc_language`,`customer_kfc_email`,`customer_kfc_phone`,`billing_email`,`discountId`,`cartDiscountId`,`discountAmount`,`conditionString`,`discountTitle`,`isActive`,`inactiveCode`,`discountDescription`,`discountFeedDescription`,`promoCodeTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution. Every one of the 46 positions is bound on
      // every call, including the discount block, so no position is left over from an earlier row.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckoutEntity value) {
        // cart_id is written as an integer here. The read paths later fetch the same column with
        // getString to key the child lookups, so a cart id of 42 becomes the text key "42" that
        // must match the text cart_id stored in the child tables.
        stmt.bindLong(1, value.getCartId());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers turn any non-zero value
        // back into true.
        _tmp = value.isNowIntervalSelected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Nullable strings all follow this pattern: a null getter result binds SQL NULL at that
        // position, otherwise the text is bound. The readers mirror it with isNull checks, so null
        // comes back as null.
        if (value.getDeliveryAddressString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryAddressString());
        }
        if (value.getDeliveryAddressEntrance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryAddressEntrance());
        }
        if (value.getDeliveryAddressFloor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryAddressFloor());
        }
        if (value.getDeliveryAddressFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryAddressFlatNumber());
        }
        if (value.getDeliveryAddressCustomerComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryAddressCustomerComment());
        }
        // is_delivery at position 8 is always bound as 1 or 0, so it is never NULL for rows
        // written here.
        final int _tmp_1;
        _tmp_1 = value.isDelivery() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Positions 9 to 13 hold original price, delivery cost, original delivery cost, total
        // price and active price as whole numbers with no scaling applied. The readers load them
        // back with getInt into int fields.
        stmt.bindLong(9, value.getOriginalPrice());
        stmt.bindLong(10, value.getDeliveryCost());
        stmt.bindLong(11, value.getOriginalDeliveryCost());
        stmt.bindLong(12, value.getTotalPrice());
        stmt.bindLong(13, value.getActivePrice());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencySymbol());
        }
        if (value.getDeliveryTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeliveryTime());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickupTime());
        }
        if (value.getNowIntervalName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNowIntervalName());
        }
        if (value.getErrorCodeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getErrorCodeString());
        }
        if (value.getTakeawayType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTakeawayType());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getServiceType());
        }
        final int _tmp_2;
        _tmp_2 = value.getDeliveryInactive() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getDeliveryInactiveCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeliveryInactiveCode());
        }
        if (value.getDeliveryInactiveReason() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeliveryInactiveReason());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStreet());
        }
        if (value.getHouseNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHouseNumber());
        }
        if (value.getPaymentProviderId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPaymentProviderId());
        }
        if (value.getPaymentMethodType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPaymentMethodType());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPaymentMethodId());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPaymentMethodName());
        }
        if (value.getCurrentStoreId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCurrentStoreId());
        }
        // customer_origin_id is an integer column and is always bound, unlike the nullable
        // customer text fields on either side of it at 30 and 32 to 36.
        stmt.bindLong(31, value.getCustomerOriginId());
        if (value.getCustomerKfcId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomerKfcId());
        }
        if (value.getCustomerKfcLanguage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCustomerKfcLanguage());
        }
        if (value.getCustomerKfcEmail() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCustomerKfcEmail());
        }
        if (value.getCustomerKfcPhone() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCustomerKfcPhone());
        }
        if (value.getBillingEmail() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBillingEmail());
        }
        // The discount is embedded in the same row: its ten fields occupy columns 37 to 46 rather
        // than a separate table, so one insert writes checkout and discount together.
        final DiscountEntity _tmpDiscountEntity = value.getDiscount();
        // Both branches bind all ten discount positions, so the statement always has a value for
        // every placeholder whether or not a discount exists.
        if (_tmpDiscountEntity != null) {
          if (_tmpDiscountEntity.getDiscountId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpDiscountEntity.getDiscountId());
          }
          // When a discount exists, cartDiscountId, discountAmount and isActive are always bound
          // as numbers. A stored discount therefore never has all ten columns NULL, which is what
          // lets the readers tell a present discount from an absent one.
          stmt.bindLong(38, _tmpDiscountEntity.getCartDiscountId());
          stmt.bindLong(39, _tmpDiscountEntity.getDiscountAmount());
          // The converter flattens the condition list into one string. If it returns null the
          // column is stored as NULL, and the reader passes that NULL back through toListOfString.
          final String _tmp_3 = __converters.fromListOfString(_tmpDiscountEntity.getConditionString());
          if (_tmp_3 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_3);
          }
          if (_tmpDiscountEntity.getDiscountTitle() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpDiscountEntity.getDiscountTitle());
          }
          // isActive follows the same 1 or 0 encoding as the other booleans and is written even
          // for an inactive discount.
          final int _tmp_4;
          _tmp_4 = _tmpDiscountEntity.isActive() ? 1 : 0;
          stmt.bindLong(42, _tmp_4);
          if (_tmpDiscountEntity.getInactiveCode() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpDiscountEntity.getInactiveCode());
          }
          if (_tmpDiscountEntity.getDiscountDescription() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpDiscountEntity.getDiscountDescription());
          }
          if (_tmpDiscountEntity.getDiscountFeedDescription() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpDiscountEntity.getDiscountFeedDescription());
          }
          if (_tmpDiscountEntity.getPromoCodeTitle() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpDiscountEntity.getPromoCodeTitle());
          }
        } else {
          // No discount: all ten discount columns are set to NULL. The read paths test exactly
          // these ten columns and rebuild a null discount when every one of them is NULL.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // Adapter for cart items. Unlike checkout_entity, both id and cart_id are text here, and the
    // relation fetcher matches this text cart_id against the parent's cart_id read as text.
    this.__insertionAdapterOfCartItemEntity = new EntityInsertionAdapter<CartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns in this order; the numbers used in bind() below must stay in step with
        // it. Note that price_original and price_discount take getOriginalPriceTotal and
        // getDiscountAmount.
        return "INSERT OR REPLACE INTO `cart_item_entity` (`id`,`cart_id`,`product_id`,`type`,`is_coupon`,`title`,`price`,`price_total`,`price_currency`,`price_original`,`price_discount`,`quantity`,`isDeletable`,`image_src`,`inactive`,`inactiveCode`,`inactiveReason`,`recommendation_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemEntity value) {
        // id is the cart item's own key. The modifier fetcher matches modifier_entity.cart_item_id
        // against it, so a null id leaves the item without modifiers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCartId());
        }
        // product_id is always bound as an integer, while the neighbouring text fields use the
        // NULL-or-string pattern.
        stmt.bindLong(3, value.getProductId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // is_coupon is written as 1 or 0 and read back as true for any non-zero value.
        final int _tmp;
        _tmp = value.isCoupon() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getPrice());
        stmt.bindLong(8, value.getPriceTotal());
        if (value.getPriceCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriceCurrency());
        }
        // Positions 10 and 11 store getOriginalPriceTotal in price_original and getDiscountAmount
        // in price_discount. The readers map those same column names back into the matching
        // constructor slots, so rename both sides together.
        stmt.bindLong(10, value.getOriginalPriceTotal());
        stmt.bindLong(11, value.getDiscountAmount());
        stmt.bindLong(12, value.getQuantity());
        final int _tmp_1;
        _tmp_1 = value.isDeletable() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getImageSrc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageSrc());
        }
        final int _tmp_2;
        // inactive is stored as exactly 1 for an inactive item and 0 otherwise;
        // getUnavailableDishes selects these rows with inactive = 1.
        _tmp_2 = value.getInactive() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getInactiveCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInactiveCode());
        }
        if (value.getInactiveReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInactiveReason());
        }
        // recommendation_ids is stored as a single string just as the entity holds it; no
        // converter is applied to it on write or read.
        if (value.getRecommendationIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRecommendationIds());
        }
      }
    };
    // Adapter for modifiers. Each row links to a cart item through cart_item_id, not through
    // cart_id.
    this.__insertionAdapterOfModifierEntity = new EntityInsertionAdapter<ModifierEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns. cart_item_id is the column the modifier fetcher filters on with its IN
        // list of cart item ids.
        return "INSERT OR REPLACE INTO `modifier_entity` (`title`,`group_type`,`modifier_id`,`quantity`,`cart_item_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierEntity value) {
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
        // modifier_id and quantity are always bound as numbers. The fetcher reads modifier_id back
        // with getLong and quantity with getInt.
        stmt.bindLong(3, value.getModifierId());
        stmt.bindLong(4, value.getQuantity());
        // A null cart_item_id is stored as NULL, and such a modifier can never be matched by the
        // IN query, which compares against item ids.
        if (value.getCart_item_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCart_item_id());
        }
      }
    };
    // Adapter for delivery ladder rows. A cart may have several rows, and the ladder fetcher
    // collects all rows for one cart into a single list.
    this.__insertionAdapterOfDeliveryLadderEntity = new EntityInsertionAdapter<DeliveryLadderEntity>(__db) {
      @Override
      public String createQuery() {
        // Three columns: the cart id as text, then cost and min_order_amount as integers.
        return "INSERT OR REPLACE INTO `delivery_ladder` (`cart_id`,`cost`,`min_order_amount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryLadderEntity value) {
        if (value.getCartId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCartId());
        }
        // cost and min_order_amount are always bound, so they are never NULL for rows written
        // here.
        stmt.bindLong(2, value.getCost());
        stmt.bindLong(3, value.getMinOrderAmount());
      }
    };
    // Adapter for recommended products. Field names differ from column names: amount, image,
    // currency and title go to the recommended_* columns.
    this.__insertionAdapterOfRecommendedItemsEntity = new EntityInsertionAdapter<RecommendedItemsEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns in this order. Both getRecommendedItems, by column name, and the
        // recommended fetcher, by fixed position, read these columns back.
        return "INSERT OR REPLACE INTO `recommended_products` (`product_id`,`product_type`,`is_coupon`,`cart_id`,`recommended_amount`,`recommended_image`,`recommended_currency`,`recommended_title`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendedItemsEntity value) {
        // product_id is always bound as an integer at position 1; the fetcher reads it back from
        // position 0 of its own SELECT.
        stmt.bindLong(1, value.getProductId());
        if (value.getProductType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductType());
        }
        final int _tmp;
        _tmp = value.isCoupon() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getCartId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCartId());
        }
        // getAmount goes into recommended_amount at position 5 as a whole number.
        stmt.bindLong(5, value.getAmount());
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrency());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
      }
    };
    // Shared DELETE for checkout_entity. The query has no WHERE clause, so every row of that table
    // goes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The leading newline and spaces come from how the query text is laid out; SQLite ignores
        // them.
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM checkout_entity\n"
                + "                ";
        return _query;
      }
    };
    // Shared DELETE with no WHERE clause, removing every row in recommended_products.
    this.__preparedStmtOfDeleteRecommended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE\n"
                + "            FROM recommended_products\n"
                + "            ";
        return _query;
      }
    };
    // Shared DELETE with no WHERE clause, removing every row in delivery_ladder.
    this.__preparedStmtOfDeleteDeliveryLadder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE\n"
                + "            FROM delivery_ladder\n"
                + "            ";
        return _query;
      }
    };
  }

  /**
   * Writes one checkout row, replacing any stored row with the same key. The insert adapter itself
   * handles statement reuse.
   */
  @Override
  public void insertCheckoutEntity(final CheckoutEntity entity) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // before any write starts.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter binds the entity into its cached INSERT OR REPLACE and executes it once.
      __insertionAdapterOfCheckoutEntity.insert(entity);
      // Must come after the insert and before endTransaction. Without it, endTransaction would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back depending on whether success was marked above.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every item lands or, if one bind or insert
   * throws, none do.
   */
  @Override
  public void insertCartItems(final List<CartItemEntity> cartItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and executes one insert per item. An empty list runs no
      // insert, and the transaction commits with nothing written.
      __insertionAdapterOfCartItemEntity.insert(cartItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes modifiers as one all-or-nothing batch. Each modifier is later found only through its
   * cart_item_id, which must equal the id of a stored cart item.
   */
  @Override
  public void insertCartItemModifiers(final List<ModifierEntity> modifierEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicate keys within the list replace one another in list order, because each insert uses
      // OR REPLACE.
      __insertionAdapterOfModifierEntity.insert(modifierEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes ladder rows as one batch. Nothing here deletes the old rows first; deleteDeliveryLadder
   * does that separately.
   */
  @Override
  public void insertDeliveryLadder(final List<DeliveryLadderEntity> deliveryLadderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each DeliveryLadderEntity becomes one row. A conflicting key replaces the stored row
      // instead of failing the batch.
      __insertionAdapterOfDeliveryLadderEntity.insert(deliveryLadderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes recommended products as one batch in a single transaction; a failure part-way rolls
   * back the rows already inserted.
   */
  @Override
  public void insertRecommended(final List<RecommendedItemsEntity> recommendedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows go in list order. A clash on the table's key replaces the earlier row because of OR
      // REPLACE.
      __insertionAdapterOfRecommendedItemsEntity.insert(recommendedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited clearAndInsert body inside one transaction, so all of its writes commit
   * together or roll back together if it throws.
   */
  @Override
  public void clearAndInsert(final CheckoutEntity entity,
      final List<CartItemEntity> cartItemEntityList,
      final List<ModifierEntity> modifierEntityList,
      final List<DeliveryLadderEntity> deliveryLadderEntityList) {
    // This override has no suspending-transaction guard of its own. Write methods of this class
    // called from the inherited body still apply their own guard and nest their transactions
    // inside this one.
    __db.beginTransaction();
    try {
      // Delegates the actual clearing and inserting to CheckoutDao; this override only supplies
      // the surrounding transaction.
      super.clearAndInsert(entity, cartItemEntityList, modifierEntityList, deliveryLadderEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper for the recommended-items form of clearAndInsert, so its clear and
   * insert happen as one unit.
   */
  @Override
  public void clearAndInsert(final List<RecommendedItemsEntity> recommendedItemsEntityList) {
    __db.beginTransaction();
    try {
      // If the inherited body throws, success is never marked and endTransaction rolls everything
      // back.
      super.clearAndInsert(recommendedItemsEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears checkout_entity only. Cart items, modifiers, recommended products and ladder rows stay
   * in their own tables.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE before the transaction starts; the finally block returns it with
    // release() after endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Empties recommended_products in its own transaction, using the same borrow-execute-release
   * order as deleteAll.
   */
  @Override
  public void deleteRecommended() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommended.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecommended.release(_stmt);
    }
  }

  /**
   * Empties delivery_ladder in its own transaction. Ladder rows for every cart are removed, not
   * only those of the current cart.
   */
  @Override
  public void deleteDeliveryLadder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryLadder.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeliveryLadder.release(_stmt);
    }
  }

  /**
   * Emits the full checkout list at once and then again after each committed change to any of the
   * five listed tables. Each emission builds every object anew.
   */
  @Override
  public Flowable<List<CheckoutMainEntity>> listenCheckout() {
    // No WHERE clause: every checkout_entity row becomes one CheckoutMainEntity in the emitted
    // list.
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM checkout_entity\n"
            + "            ";
    // Created once and reused by every run of the callable below; it goes back to Room's pool only
    // in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the child tables as well means a write to items, modifiers, recommendations or
    // ladder rows also re-runs the joined read, not just writes to checkout_entity. The true flag
    // tells RxRoom that the callable runs a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"modifier_entity","cart_item_entity","recommended_products","delivery_ladder","checkout_entity"}, new Callable<List<CheckoutMainEntity>>() {
      @Override
      public List<CheckoutMainEntity> call() throws Exception {
        // The transaction keeps the parent SELECT and the three child fetches on one snapshot, so
        // a write cannot land between them and pair a checkout row with stale children.
        __db.beginTransaction();
        try {
          // This cursor is walked twice, with nested child queries run between the two passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Lookups by name throw when a column is missing, so a renamed column fails right here
            // instead of silently reading the wrong data.
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfIsNowIntervalSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_now_selected");
            final int _cursorIndexOfDeliveryAddressString = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_id");
            final int _cursorIndexOfDeliveryAddressEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_entrance");
            final int _cursorIndexOfDeliveryAddressFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_floor");
            final int _cursorIndexOfDeliveryAddressFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_flat_number");
            final int _cursorIndexOfDeliveryAddressCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_customer_comment");
            final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivery");
            final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
            final int _cursorIndexOfDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_cost");
            final int _cursorIndexOfOriginalDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "original_delivery_cost");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfActivePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "active_price");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
            final int _cursorIndexOfNowIntervalName = CursorUtil.getColumnIndexOrThrow(_cursor, "now_interval");
            final int _cursorIndexOfErrorCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code_string");
            final int _cursorIndexOfTakeawayType = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_type");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfDeliveryInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive");
            final int _cursorIndexOfDeliveryInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_code");
            final int _cursorIndexOfDeliveryInactiveReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_reason");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
            final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_provider_id");
            final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
            final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
            final int _cursorIndexOfCurrentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_store_id");
            final int _cursorIndexOfCustomerOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_origin_id");
            final int _cursorIndexOfCustomerKfcId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_id");
            final int _cursorIndexOfCustomerKfcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_language");
            final int _cursorIndexOfCustomerKfcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_email");
            final int _cursorIndexOfCustomerKfcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_phone");
            final int _cursorIndexOfBillingEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_email");
            // The discount columns keep their field-style names, such as discountId and isActive,
            // because they are the embedded entity's columns.
            final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
            final int _cursorIndexOfCartDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartDiscountId");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfConditionString = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionString");
            final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveCode");
            final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
            final int _cursorIndexOfDiscountFeedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountFeedDescription");
            final int _cursorIndexOfPromoCodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeTitle");
            // One map per relation, from cart_id text to the list that will hold that cart's
            // children. ArrayMap keeps keys and values in parallel arrays, which the chunking code
            // in the fetchers reads by index.
            final ArrayMap<String, ArrayList<CartItemWithModifiers>> _collectionCartItemEntity = new ArrayMap<String, ArrayList<CartItemWithModifiers>>();
            final ArrayMap<String, ArrayList<RecommendedItemsEntity>> _collectionRecommendedProducts = new ArrayMap<String, ArrayList<RecommendedItemsEntity>>();
            final ArrayMap<String, ArrayList<DeliveryLadderEntity>> _collectionDeliveryLadder = new ArrayMap<String, ArrayList<DeliveryLadderEntity>>();
            // First pass collects keys only. Rows sharing a cart_id share one list: with two rows
            // of cart_id 7, the second lookup finds the list made for the first, so both results
            // hold the same list instance.
            while (_cursor.moveToNext()) {
              // getString on the integer cart_id yields its decimal text, for example "7". A NULL
              // cart_id gives a null key, which ArrayMap accepts.
              final String _tmpKey = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection = _collectionCartItemEntity.get(_tmpKey);
              if (_tmpCartItemEntityCollection == null) {
                _tmpCartItemEntityCollection = new ArrayList<CartItemWithModifiers>();
                _collectionCartItemEntity.put(_tmpKey, _tmpCartItemEntityCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection = _collectionRecommendedProducts.get(_tmpKey_1);
              if (_tmpRecommendedProductsCollection == null) {
                _tmpRecommendedProductsCollection = new ArrayList<RecommendedItemsEntity>();
                _collectionRecommendedProducts.put(_tmpKey_1, _tmpRecommendedProductsCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection = _collectionDeliveryLadder.get(_tmpKey_2);
              if (_tmpDeliveryLadderCollection == null) {
                _tmpDeliveryLadderCollection = new ArrayList<DeliveryLadderEntity>();
                _collectionDeliveryLadder.put(_tmpKey_2, _tmpDeliveryLadderCollection);
              }
            }
            // Rewinds to before the first row, so the second pass's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Each fetch fills only its own map's lists, so their order among themselves does not
            // matter. All three must finish before the second pass, which reads the filled lists.
            __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(_collectionCartItemEntity);
            __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(_collectionRecommendedProducts);
            __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(_collectionDeliveryLadder);
            // Capacity is the parent row count; exactly one CheckoutMainEntity is added per row.
            final List<CheckoutMainEntity> _result = new ArrayList<CheckoutMainEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CheckoutEntity _tmpCheckoutEntity;
              // These flags record which of the 46 columns are NULL; only a row where every one of
              // them is NULL yields a null CheckoutEntity.
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfCartId);
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfIsNowIntervalSelected);
              final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfDeliveryAddressString);
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeliveryAddressEntrance);
              final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfDeliveryAddressFloor);
              final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber);
              final boolean _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment);
              final boolean _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfIsDelivery);
              final boolean _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfOriginalPrice);
              final boolean _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfDeliveryCost);
              final boolean _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfOriginalDeliveryCost);
              final boolean _tmpIsNull_11 = _cursor.isNull(_cursorIndexOfTotalPrice);
              final boolean _tmpIsNull_12 = _cursor.isNull(_cursorIndexOfActivePrice);
              final boolean _tmpIsNull_13 = _cursor.isNull(_cursorIndexOfCurrencySymbol);
              final boolean _tmpIsNull_14 = _cursor.isNull(_cursorIndexOfDeliveryTime);
              final boolean _tmpIsNull_15 = _cursor.isNull(_cursorIndexOfPickupTime);
              final boolean _tmpIsNull_16 = _cursor.isNull(_cursorIndexOfNowIntervalName);
              final boolean _tmpIsNull_17 = _cursor.isNull(_cursorIndexOfErrorCodeString);
              final boolean _tmpIsNull_18 = _cursor.isNull(_cursorIndexOfTakeawayType);
              final boolean _tmpIsNull_19 = _cursor.isNull(_cursorIndexOfServiceType);
              final boolean _tmpIsNull_20 = _cursor.isNull(_cursorIndexOfDeliveryInactive);
              final boolean _tmpIsNull_21 = _cursor.isNull(_cursorIndexOfDeliveryInactiveCode);
              final boolean _tmpIsNull_22 = _cursor.isNull(_cursorIndexOfDeliveryInactiveReason);
              final boolean _tmpIsNull_23 = _cursor.isNull(_cursorIndexOfStreet);
              final boolean _tmpIsNull_24 = _cursor.isNull(_cursorIndexOfHouseNumber);
              final boolean _tmpIsNull_25 = _cursor.isNull(_cursorIndexOfPaymentProviderId);
              final boolean _tmpIsNull_26 = _cursor.isNull(_cursorIndexOfPaymentMethodType);
              final boolean _tmpIsNull_27 = _cursor.isNull(_cursorIndexOfPaymentMethodId);
              final boolean _tmpIsNull_28 = _cursor.isNull(_cursorIndexOfPaymentMethodName);
              final boolean _tmpIsNull_29 = _cursor.isNull(_cursorIndexOfCurrentStoreId);
              final boolean _tmpIsNull_30 = _cursor.isNull(_cursorIndexOfCustomerOriginId);
              final boolean _tmpIsNull_31 = _cursor.isNull(_cursorIndexOfCustomerKfcId);
              final boolean _tmpIsNull_32 = _cursor.isNull(_cursorIndexOfCustomerKfcLanguage);
              final boolean _tmpIsNull_33 = _cursor.isNull(_cursorIndexOfCustomerKfcEmail);
              final boolean _tmpIsNull_34 = _cursor.isNull(_cursorIndexOfCustomerKfcPhone);
              final boolean _tmpIsNull_35 = _cursor.isNull(_cursorIndexOfBillingEmail);
              final boolean _tmpIsNull_36 = _cursor.isNull(_cursorIndexOfDiscountId);
              final boolean _tmpIsNull_37 = _cursor.isNull(_cursorIndexOfCartDiscountId);
              final boolean _tmpIsNull_38 = _cursor.isNull(_cursorIndexOfDiscountAmount);
              final boolean _tmpIsNull_39 = _cursor.isNull(_cursorIndexOfConditionString);
              final boolean _tmpIsNull_40 = _cursor.isNull(_cursorIndexOfDiscountTitle);
              final boolean _tmpIsNull_41 = _cursor.isNull(_cursorIndexOfIsActive);
              final boolean _tmpIsNull_42 = _cursor.isNull(_cursorIndexOfInactiveCode);
              final boolean _tmpIsNull_43 = _cursor.isNull(_cursorIndexOfDiscountDescription);
              final boolean _tmpIsNull_44 = _cursor.isNull(_cursorIndexOfDiscountFeedDescription);
              final boolean _tmpIsNull_45 = _cursor.isNull(_cursorIndexOfPromoCodeTitle);
              // Rows written by insertCheckoutEntity always have cart_id, the booleans, the prices
              // and customer_origin_id bound, so they never take the null branch.
              if (!(_tmpIsNull && _tmpIsNull_1 && _tmpIsNull_2 && _tmpIsNull_3 && _tmpIsNull_4 && _tmpIsNull_5 && _tmpIsNull_6 && _tmpIsNull_7 && _tmpIsNull_8 && _tmpIsNull_9 && _tmpIsNull_10 && _tmpIsNull_11 && _tmpIsNull_12 && _tmpIsNull_13 && _tmpIsNull_14 && _tmpIsNull_15 && _tmpIsNull_16 && _tmpIsNull_17 && _tmpIsNull_18 && _tmpIsNull_19 && _tmpIsNull_20 && _tmpIsNull_21 && _tmpIsNull_22 && _tmpIsNull_23 && _tmpIsNull_24 && _tmpIsNull_25 && _tmpIsNull_26 && _tmpIsNull_27 && _tmpIsNull_28 && _tmpIsNull_29 && _tmpIsNull_30 && _tmpIsNull_31 && _tmpIsNull_32 && _tmpIsNull_33 && _tmpIsNull_34 && _tmpIsNull_35 && _tmpIsNull_36 && _tmpIsNull_37 && _tmpIsNull_38 && _tmpIsNull_39 && _tmpIsNull_40 && _tmpIsNull_41 && _tmpIsNull_42 && _tmpIsNull_43 && _tmpIsNull_44 && _tmpIsNull_45)) {
                final int _tmpCartId;
                // cart_id is read here as an int for the entity itself, while the relation keys
                // read the same column as text.
                _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
                final boolean _tmpIsNowIntervalSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNowIntervalSelected);
                // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
                _tmpIsNowIntervalSelected = _tmp != 0;
                final String _tmpDeliveryAddressString;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressString)) {
                  _tmpDeliveryAddressString = null;
                } else {
                  _tmpDeliveryAddressString = _cursor.getString(_cursorIndexOfDeliveryAddressString);
                }
                final String _tmpDeliveryAddressEntrance;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressEntrance)) {
                  _tmpDeliveryAddressEntrance = null;
                } else {
                  _tmpDeliveryAddressEntrance = _cursor.getString(_cursorIndexOfDeliveryAddressEntrance);
                }
                final String _tmpDeliveryAddressFloor;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressFloor)) {
                  _tmpDeliveryAddressFloor = null;
                } else {
                  _tmpDeliveryAddressFloor = _cursor.getString(_cursorIndexOfDeliveryAddressFloor);
                }
                final String _tmpDeliveryAddressFlatNumber;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber)) {
                  _tmpDeliveryAddressFlatNumber = null;
                } else {
                  _tmpDeliveryAddressFlatNumber = _cursor.getString(_cursorIndexOfDeliveryAddressFlatNumber);
                }
                final String _tmpDeliveryAddressCustomerComment;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment)) {
                  _tmpDeliveryAddressCustomerComment = null;
                } else {
                  _tmpDeliveryAddressCustomerComment = _cursor.getString(_cursorIndexOfDeliveryAddressCustomerComment);
                }
                final boolean _tmpIsDelivery;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelivery);
                _tmpIsDelivery = _tmp_1 != 0;
                final int _tmpOriginalPrice;
                // The numeric columns are read with getInt and no null check, unlike the text
                // columns, which test isNull first.
                _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
                final int _tmpDeliveryCost;
                _tmpDeliveryCost = _cursor.getInt(_cursorIndexOfDeliveryCost);
                final int _tmpOriginalDeliveryCost;
                _tmpOriginalDeliveryCost = _cursor.getInt(_cursorIndexOfOriginalDeliveryCost);
                final int _tmpTotalPrice;
                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                final int _tmpActivePrice;
                _tmpActivePrice = _cursor.getInt(_cursorIndexOfActivePrice);
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                  _tmpCurrencySymbol = null;
                } else {
                  _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                final String _tmpDeliveryTime;
                if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                  _tmpDeliveryTime = null;
                } else {
                  _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
                }
                final String _tmpPickupTime;
                if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                  _tmpPickupTime = null;
                } else {
                  _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
                }
                final String _tmpNowIntervalName;
                if (_cursor.isNull(_cursorIndexOfNowIntervalName)) {
                  _tmpNowIntervalName = null;
                } else {
                  _tmpNowIntervalName = _cursor.getString(_cursorIndexOfNowIntervalName);
                }
                final String _tmpErrorCodeString;
                if (_cursor.isNull(_cursorIndexOfErrorCodeString)) {
                  _tmpErrorCodeString = null;
                } else {
                  _tmpErrorCodeString = _cursor.getString(_cursorIndexOfErrorCodeString);
                }
                final String _tmpTakeawayType;
                if (_cursor.isNull(_cursorIndexOfTakeawayType)) {
                  _tmpTakeawayType = null;
                } else {
                  _tmpTakeawayType = _cursor.getString(_cursorIndexOfTakeawayType);
                }
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final boolean _tmpDeliveryInactive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeliveryInactive);
                _tmpDeliveryInactive = _tmp_2 != 0;
                final String _tmpDeliveryInactiveCode;
                if (_cursor.isNull(_cursorIndexOfDeliveryInactiveCode)) {
                  _tmpDeliveryInactiveCode = null;
                } else {
                  _tmpDeliveryInactiveCode = _cursor.getString(_cursorIndexOfDeliveryInactiveCode);
                }
                final String _tmpDeliveryInactiveReason;
                if (_cursor.isNull(_cursorIndexOfDeliveryInactiveReason)) {
                  _tmpDeliveryInactiveReason = null;
                } else {
                  _tmpDeliveryInactiveReason = _cursor.getString(_cursorIndexOfDeliveryInactiveReason);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpHouseNumber;
                if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                  _tmpHouseNumber = null;
                } else {
                  _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
                }
                final String _tmpPaymentProviderId;
                if (_cursor.isNull(_cursorIndexOfPaymentProviderId)) {
                  _tmpPaymentProviderId = null;
                } else {
                  _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                }
                final String _tmpPaymentMethodType;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
                  _tmpPaymentMethodType = null;
                } else {
                  _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
                }
                final String _tmpPaymentMethodId;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                  _tmpPaymentMethodId = null;
                } else {
                  _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                }
                final String _tmpPaymentMethodName;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                  _tmpPaymentMethodName = null;
                } else {
                  _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
                }
                final String _tmpCurrentStoreId;
                if (_cursor.isNull(_cursorIndexOfCurrentStoreId)) {
                  _tmpCurrentStoreId = null;
                } else {
                  _tmpCurrentStoreId = _cursor.getString(_cursorIndexOfCurrentStoreId);
                }
                final int _tmpCustomerOriginId;
                // customer_origin_id is read as an int with no null check, matching how the
                // adapter always binds it.
                _tmpCustomerOriginId = _cursor.getInt(_cursorIndexOfCustomerOriginId);
                final String _tmpCustomerKfcId;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcId)) {
                  _tmpCustomerKfcId = null;
                } else {
                  _tmpCustomerKfcId = _cursor.getString(_cursorIndexOfCustomerKfcId);
                }
                final String _tmpCustomerKfcLanguage;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcLanguage)) {
                  _tmpCustomerKfcLanguage = null;
                } else {
                  _tmpCustomerKfcLanguage = _cursor.getString(_cursorIndexOfCustomerKfcLanguage);
                }
                final String _tmpCustomerKfcEmail;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcEmail)) {
                  _tmpCustomerKfcEmail = null;
                } else {
                  _tmpCustomerKfcEmail = _cursor.getString(_cursorIndexOfCustomerKfcEmail);
                }
                final String _tmpCustomerKfcPhone;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcPhone)) {
                  _tmpCustomerKfcPhone = null;
                } else {
                  _tmpCustomerKfcPhone = _cursor.getString(_cursorIndexOfCustomerKfcPhone);
                }
                final String _tmpBillingEmail;
                if (_cursor.isNull(_cursorIndexOfBillingEmail)) {
                  _tmpBillingEmail = null;
                } else {
                  _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail);
                }
                final DiscountEntity _tmpDiscount;
                // A discount is rebuilt when any one of its ten columns is non-NULL. With all ten
                // NULL, as the adapter writes when there was no discount, the field stays null.
                if (!(_cursor.isNull(_cursorIndexOfDiscountId) && _cursor.isNull(_cursorIndexOfCartDiscountId) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfConditionString) && _cursor.isNull(_cursorIndexOfDiscountTitle) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfInactiveCode) && _cursor.isNull(_cursorIndexOfDiscountDescription) && _cursor.isNull(_cursorIndexOfDiscountFeedDescription) && _cursor.isNull(_cursorIndexOfPromoCodeTitle))) {
                  final String _tmpDiscountId;
                  if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                    _tmpDiscountId = null;
                  } else {
                    _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                  }
                  final int _tmpCartDiscountId;
                  // cartDiscountId and discountAmount are read as ints; the adapter writes them
                  // for every present discount.
                  _tmpCartDiscountId = _cursor.getInt(_cursorIndexOfCartDiscountId);
                  final int _tmpDiscountAmount;
                  _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
                  final List<String> _tmpConditionString;
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfConditionString)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfConditionString);
                  }
                  // The converter receives null when conditionString is NULL; what list, if any,
                  // it returns for null is up to Converters.
                  _tmpConditionString = __converters.toListOfString(_tmp_3);
                  final String _tmpDiscountTitle;
                  if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                    _tmpDiscountTitle = null;
                  } else {
                    _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
                  }
                  final boolean _tmpIsActive;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
                  _tmpIsActive = _tmp_4 != 0;
                  final String _tmpInactiveCode;
                  if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
                    _tmpInactiveCode = null;
                  } else {
                    _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
                  }
                  final String _tmpDiscountDescription;
                  if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                    _tmpDiscountDescription = null;
                  } else {
                    _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
                  }
                  final String _tmpDiscountFeedDescription;
                  if (_cursor.isNull(_cursorIndexOfDiscountFeedDescription)) {
                    _tmpDiscountFeedDescription = null;
                  } else {
                    _tmpDiscountFeedDescription = _cursor.getString(_cursorIndexOfDiscountFeedDescription);
                  }
                  final String _tmpPromoCodeTitle;
                  if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                    _tmpPromoCodeTitle = null;
                  } else {
                    _tmpPromoCodeTitle = _cursor.getString(_cursorIndexOfPromoCodeTitle);
                  }
                  _tmpDiscount = new DiscountEntity(_tmpDiscountId,_tmpCartDiscountId,_tmpDiscountAmount,_tmpConditionString,_tmpDiscountTitle,_tmpIsActive,_tmpInactiveCode,_tmpDiscountDescription,_tmpDiscountFeedDescription,_tmpPromoCodeTitle);
                } else {
                  _tmpDiscount = null;
                }
                // Argument order differs from the column order: the discount is the twelfth
                // argument, between original delivery cost and total price. Keep this call in step
                // with the CheckoutEntity constructor when fields move.
                _tmpCheckoutEntity = new CheckoutEntity(_tmpCartId,_tmpIsNowIntervalSelected,_tmpDeliveryAddressString,_tmpDeliveryAddressEntrance,_tmpDeliveryAddressFloor,_tmpDeliveryAddressFlatNumber,_tmpDeliveryAddressCustomerComment,_tmpIsDelivery,_tmpOriginalPrice,_tmpDeliveryCost,_tmpOriginalDeliveryCost,_tmpDiscount,_tmpTotalPrice,_tmpActivePrice,_tmpCurrencySymbol,_tmpDeliveryTime,_tmpPickupTime,_tmpNowIntervalName,_tmpErrorCodeString,_tmpTakeawayType,_tmpServiceType,_tmpDeliveryInactive,_tmpDeliveryInactiveCode,_tmpDeliveryInactiveReason,_tmpStreet,_tmpHouseNumber,_tmpPaymentProviderId,_tmpPaymentMethodType,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpCurrentStoreId,_tmpCustomerOriginId,_tmpCustomerKfcId,_tmpCustomerKfcLanguage,_tmpCustomerKfcEmail,_tmpCustomerKfcPhone,_tmpBillingEmail);
              }  else  {
                _tmpCheckoutEntity = null;
              }
              // Looks up the same text key used in the first pass. The empty-list fallback keeps
              // the children non-null even if a key were missing.
              ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection_1 = _collectionCartItemEntity.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpCartItemEntityCollection_1 == null) {
                _tmpCartItemEntityCollection_1 = new ArrayList<CartItemWithModifiers>();
              }
              ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection_1 = _collectionRecommendedProducts.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpRecommendedProductsCollection_1 == null) {
                _tmpRecommendedProductsCollection_1 = new ArrayList<RecommendedItemsEntity>();
              }
              ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection_1 = _collectionDeliveryLadder.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpDeliveryLadderCollection_1 == null) {
                _tmpDeliveryLadderCollection_1 = new ArrayList<DeliveryLadderEntity>();
              }
              // A CheckoutMainEntity is added even when its CheckoutEntity is null, so the result
              // size always equals the parent row count.
              final CheckoutMainEntity _item = new CheckoutMainEntity(_tmpCheckoutEntity,_tmpCartItemEntityCollection_1,_tmpRecommendedProductsCollection_1,_tmpDeliveryLadderCollection_1);
              _result.add(_item);
            }
            // Marks the read transaction successful before returning; endTransaction in the outer
            // finally then commits it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes in the inner finally, before endTransaction runs in the outer one.
            _cursor.close();
          }
        } finally {
          // Runs even when the mapping throws, so a failed read never leaves the transaction open.
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the callable is garbage-collected, because the
      // Flowable may run the callable any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot form of the same read. It runs on the caller's thread, watches no tables,
   * and returns the list directly.
   */
  @Override
  public List<CheckoutMainEntity> getCheckout() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM checkout_entity\n"
            + "            ";
    // Used once, so it is released in the inner finally right after the cursor closes, not in a
    // finalize hook.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, before any query runs.
    __db.assertNotSuspendingTransaction();
    // Same snapshot reason as the reactive read: the parent and child queries must not see a write
    // in between.
    __db.beginTransaction();
    try {
      // Parent SELECT over checkout_entity; its cursor is walked twice around the child fetches.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
        final int _cursorIndexOfIsNowIntervalSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_now_selected");
        final int _cursorIndexOfDeliveryAddressString = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_id");
        final int _cursorIndexOfDeliveryAddressEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_entrance");
        final int _cursorIndexOfDeliveryAddressFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_floor");
        final int _cursorIndexOfDeliveryAddressFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_flat_number");
        final int _cursorIndexOfDeliveryAddressCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_customer_comment");
        final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivery");
        final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
        final int _cursorIndexOfDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_cost");
        final int _cursorIndexOfOriginalDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "original_delivery_cost");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
        final int _cursorIndexOfActivePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "active_price");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
        final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
        final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
        final int _cursorIndexOfNowIntervalName = CursorUtil.getColumnIndexOrThrow(_cursor, "now_interval");
        final int _cursorIndexOfErrorCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code_string");
        final int _cursorIndexOfTakeawayType = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_type");
        final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
        final int _cursorIndexOfDeliveryInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive");
        final int _cursorIndexOfDeliveryInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_code");
        final int _cursorIndexOfDeliveryInactiveReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_reason");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
        final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_provider_id");
        final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
        final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
        final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
        final int _cursorIndexOfCurrentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_store_id");
        final int _cursorIndexOfCustomerOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_origin_id");
        final int _cursorIndexOfCustomerKfcId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_id");
        final int _cursorIndexOfCustomerKfcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_language");
        final int _cursorIndexOfCustomerKfcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_email");
        final int _cursorIndexOfCustomerKfcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_phone");
        final int _cursorIndexOfBillingEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_email");
        final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
        final int _cursorIndexOfCartDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartDiscountId");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfConditionString = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionString");
        final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveCode");
        final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
        final int _cursorIndexOfDiscountFeedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountFeedDescription");
        final int _cursorIndexOfPromoCodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeTitle");
        // Same three key maps as the reactive read. A NULL cart_id becomes a null key whose lists
        // can never be filled, as explained at the fetch calls.
        final ArrayMap<String, ArrayList<CartItemWithModifiers>> _collectionCartItemEntity = new ArrayMap<String, ArrayList<CartItemWithModifiers>>();
        final ArrayMap<String, ArrayList<RecommendedItemsEntity>> _collectionRecommendedProducts = new ArrayMap<String, ArrayList<RecommendedItemsEntity>>();
        final ArrayMap<String, ArrayList<DeliveryLadderEntity>> _collectionDeliveryLadder = new ArrayMap<String, ArrayList<DeliveryLadderEntity>>();
        // First pass builds one empty list per distinct cart_id text; duplicate ids reuse the
        // existing list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCartId);
          ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection = _collectionCartItemEntity.get(_tmpKey);
          if (_tmpCartItemEntityCollection == null) {
            _tmpCartItemEntityCollection = new ArrayList<CartItemWithModifiers>();
            _collectionCartItemEntity.put(_tmpKey, _tmpCartItemEntityCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCartId);
          ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection = _collectionRecommendedProducts.get(_tmpKey_1);
          if (_tmpRecommendedProductsCollection == null) {
            _tmpRecommendedProductsCollection = new ArrayList<RecommendedItemsEntity>();
            _collectionRecommendedProducts.put(_tmpKey_1, _tmpRecommendedProductsCollection);
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCartId);
          ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection = _collectionDeliveryLadder.get(_tmpKey_2);
          if (_tmpDeliveryLadderCollection == null) {
            _tmpDeliveryLadderCollection = new ArrayList<DeliveryLadderEntity>();
            _collectionDeliveryLadder.put(_tmpKey_2, _tmpDeliveryLadderCollection);
          }
        }
        // Rewind is required, since the first pass left the cursor after its last row.
        _cursor.moveToPosition(-1);
        // For a null key the IN list gets NULL, which in SQL matches no child row, so that cart's
        // lists stay empty.
        __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(_collectionCartItemEntity);
        __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(_collectionRecommendedProducts);
        __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(_collectionDeliveryLadder);
        // One result per parent row, with room preallocated from the cursor count.
        final List<CheckoutMainEntity> _result = new ArrayList<CheckoutMainEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CheckoutEntity _tmpCheckoutEntity;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfCartId);
          final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfIsNowIntervalSelected);
          final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfDeliveryAddressString);
          final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeliveryAddressEntrance);
          final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfDeliveryAddressFloor);
          final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber);
          final boolean _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment);
          final boolean _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfIsDelivery);
          final boolean _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfOriginalPrice);
          final boolean _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfDeliveryCost);
          final boolean _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfOriginalDeliveryCost);
          final boolean _tmpIsNull_11 = _cursor.isNull(_cursorIndexOfTotalPrice);
          final boolean _tmpIsNull_12 = _cursor.isNull(_cursorIndexOfActivePrice);
          final boolean _tmpIsNull_13 = _cursor.isNull(_cursorIndexOfCurrencySymbol);
          final boolean _tmpIsNull_14 = _cursor.isNull(_cursorIndexOfDeliveryTime);
          final boolean _tmpIsNull_15 = _cursor.isNull(_cursorIndexOfPickupTime);
          final boolean _tmpIsNull_16 = _cursor.isNull(_cursorIndexOfNowIntervalName);
          final boolean _tmpIsNull_17 = _cursor.isNull(_cursorIndexOfErrorCodeString);
          final boolean _tmpIsNull_18 = _cursor.isNull(_cursorIndexOfTakeawayType);
          final boolean _tmpIsNull_19 = _cursor.isNull(_cursorIndexOfServiceType);
          final boolean _tmpIsNull_20 = _cursor.isNull(_cursorIndexOfDeliveryInactive);
          final boolean _tmpIsNull_21 = _cursor.isNull(_cursorIndexOfDeliveryInactiveCode);
          final boolean _tmpIsNull_22 = _cursor.isNull(_cursorIndexOfDeliveryInactiveReason);
          final boolean _tmpIsNull_23 = _cursor.isNull(_cursorIndexOfStreet);
          final boolean _tmpIsNull_24 = _cursor.isNull(_cursorIndexOfHouseNumber);
          final boolean _tmpIsNull_25 = _cursor.isNull(_cursorIndexOfPaymentProviderId);
          final boolean _tmpIsNull_26 = _cursor.isNull(_cursorIndexOfPaymentMethodType);
          final boolean _tmpIsNull_27 = _cursor.isNull(_cursorIndexOfPaymentMethodId);
          final boolean _tmpIsNull_28 = _cursor.isNull(_cursorIndexOfPaymentMethodName);
          final boolean _tmpIsNull_29 = _cursor.isNull(_cursorIndexOfCurrentStoreId);
          final boolean _tmpIsNull_30 = _cursor.isNull(_cursorIndexOfCustomerOriginId);
          final boolean _tmpIsNull_31 = _cursor.isNull(_cursorIndexOfCustomerKfcId);
          final boolean _tmpIsNull_32 = _cursor.isNull(_cursorIndexOfCustomerKfcLanguage);
          final boolean _tmpIsNull_33 = _cursor.isNull(_cursorIndexOfCustomerKfcEmail);
          final boolean _tmpIsNull_34 = _cursor.isNull(_cursorIndexOfCustomerKfcPhone);
          final boolean _tmpIsNull_35 = _cursor.isNull(_cursorIndexOfBillingEmail);
          final boolean _tmpIsNull_36 = _cursor.isNull(_cursorIndexOfDiscountId);
          final boolean _tmpIsNull_37 = _cursor.isNull(_cursorIndexOfCartDiscountId);
          final boolean _tmpIsNull_38 = _cursor.isNull(_cursorIndexOfDiscountAmount);
          final boolean _tmpIsNull_39 = _cursor.isNull(_cursorIndexOfConditionString);
          final boolean _tmpIsNull_40 = _cursor.isNull(_cursorIndexOfDiscountTitle);
          final boolean _tmpIsNull_41 = _cursor.isNull(_cursorIndexOfIsActive);
          final boolean _tmpIsNull_42 = _cursor.isNull(_cursorIndexOfInactiveCode);
          final boolean _tmpIsNull_43 = _cursor.isNull(_cursorIndexOfDiscountDescription);
          final boolean _tmpIsNull_44 = _cursor.isNull(_cursorIndexOfDiscountFeedDescription);
          final boolean _tmpIsNull_45 = _cursor.isNull(_cursorIndexOfPromoCodeTitle);
          // A row comes back with a null CheckoutEntity only if all 46 columns are NULL; one
          // non-NULL value is enough to build the entity.
          if (!(_tmpIsNull && _tmpIsNull_1 && _tmpIsNull_2 && _tmpIsNull_3 && _tmpIsNull_4 && _tmpIsNull_5 && _tmpIsNull_6 && _tmpIsNull_7 && _tmpIsNull_8 && _tmpIsNull_9 && _tmpIsNull_10 && _tmpIsNull_11 && _tmpIsNull_12 && _tmpIsNull_13 && _tmpIsNull_14 && _tmpIsNull_15 && _tmpIsNull_16 && _tmpIsNull_17 && _tmpIsNull_18 && _tmpIsNull_19 && _tmpIsNull_20 && _tmpIsNull_21 && _tmpIsNull_22 && _tmpIsNull_23 && _tmpIsNull_24 && _tmpIsNull_25 && _tmpIsNull_26 && _tmpIsNull_27 && _tmpIsNull_28 && _tmpIsNull_29 && _tmpIsNull_30 && _tmpIsNull_31 && _tmpIsNull_32 && _tmpIsNull_33 && _tmpIsNull_34 && _tmpIsNull_35 && _tmpIsNull_36 && _tmpIsNull_37 && _tmpIsNull_38 && _tmpIsNull_39 && _tmpIsNull_40 && _tmpIsNull_41 && _tmpIsNull_42 && _tmpIsNull_43 && _tmpIsNull_44 && _tmpIsNull_45)) {
            final int _tmpCartId;
            _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
            final boolean _tmpIsNowIntervalSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNowIntervalSelected);
            _tmpIsNowIntervalSelected = _tmp != 0;
            final String _tmpDeliveryAddressString;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddressString)) {
              _tmpDeliveryAddressString = null;
            } else {
              _tmpDeliveryAddressString = _cursor.getString(_cursorIndexOfDeliveryAddressString);
            }
            final String _tmpDeliveryAddressEntrance;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddressEntrance)) {
              _tmpDeliveryAddressEntrance = null;
            } else {
              _tmpDeliveryAddressEntrance = _cursor.getString(_cursorIndexOfDeliveryAddressEntrance);
            }
            final String _tmpDeliveryAddressFloor;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddressFloor)) {
              _tmpDeliveryAddressFloor = null;
            } else {
              _tmpDeliveryAddressFloor = _cursor.getString(_cursorIndexOfDeliveryAddressFloor);
            }
            final String _tmpDeliveryAddressFlatNumber;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber)) {
              _tmpDeliveryAddressFlatNumber = null;
            } else {
              _tmpDeliveryAddressFlatNumber = _cursor.getString(_cursorIndexOfDeliveryAddressFlatNumber);
            }
            final String _tmpDeliveryAddressCustomerComment;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment)) {
              _tmpDeliveryAddressCustomerComment = null;
            } else {
              _tmpDeliveryAddressCustomerComment = _cursor.getString(_cursorIndexOfDeliveryAddressCustomerComment);
            }
            final boolean _tmpIsDelivery;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelivery);
            _tmpIsDelivery = _tmp_1 != 0;
            final int _tmpOriginalPrice;
            _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
            final int _tmpDeliveryCost;
            _tmpDeliveryCost = _cursor.getInt(_cursorIndexOfDeliveryCost);
            final int _tmpOriginalDeliveryCost;
            _tmpOriginalDeliveryCost = _cursor.getInt(_cursorIndexOfOriginalDeliveryCost);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpActivePrice;
            _tmpActivePrice = _cursor.getInt(_cursorIndexOfActivePrice);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null;
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpNowIntervalName;
            if (_cursor.isNull(_cursorIndexOfNowIntervalName)) {
              _tmpNowIntervalName = null;
            } else {
              _tmpNowIntervalName = _cursor.getString(_cursorIndexOfNowIntervalName);
            }
            final String _tmpErrorCodeString;
            if (_cursor.isNull(_cursorIndexOfErrorCodeString)) {
              _tmpErrorCodeString = null;
            } else {
              _tmpErrorCodeString = _cursor.getString(_cursorIndexOfErrorCodeString);
            }
            final String _tmpTakeawayType;
            if (_cursor.isNull(_cursorIndexOfTakeawayType)) {
              _tmpTakeawayType = null;
            } else {
              _tmpTakeawayType = _cursor.getString(_cursorIndexOfTakeawayType);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final boolean _tmpDeliveryInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeliveryInactive);
            _tmpDeliveryInactive = _tmp_2 != 0;
            final String _tmpDeliveryInactiveCode;
            if (_cursor.isNull(_cursorIndexOfDeliveryInactiveCode)) {
              _tmpDeliveryInactiveCode = null;
            } else {
              _tmpDeliveryInactiveCode = _cursor.getString(_cursorIndexOfDeliveryInactiveCode);
            }
            final String _tmpDeliveryInactiveReason;
            if (_cursor.isNull(_cursorIndexOfDeliveryInactiveReason)) {
              _tmpDeliveryInactiveReason = null;
            } else {
              _tmpDeliveryInactiveReason = _cursor.getString(_cursorIndexOfDeliveryInactiveReason);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpPaymentProviderId;
            if (_cursor.isNull(_cursorIndexOfPaymentProviderId)) {
              _tmpPaymentProviderId = null;
            } else {
              _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            }
            final String _tmpPaymentMethodType;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
              _tmpPaymentMethodType = null;
            } else {
              _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
            }
            final String _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            }
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpCurrentStoreId;
            if (_cursor.isNull(_cursorIndexOfCurrentStoreId)) {
              _tmpCurrentStoreId = null;
            } else {
              _tmpCurrentStoreId = _cursor.getString(_cursorIndexOfCurrentStoreId);
            }
            final int _tmpCustomerOriginId;
            _tmpCustomerOriginId = _cursor.getInt(_cursorIndexOfCustomerOriginId);
            final String _tmpCustomerKfcId;
            if (_cursor.isNull(_cursorIndexOfCustomerKfcId)) {
              _tmpCustomerKfcId = null;
            } else {
              _tmpCustomerKfcId = _cursor.getString(_cursorIndexOfCustomerKfcId);
            }
            final String _tmpCustomerKfcLanguage;
            if (_cursor.isNull(_cursorIndexOfCustomerKfcLanguage)) {
              _tmpCustomerKfcLanguage = null;
            } else {
              _tmpCustomerKfcLanguage = _cursor.getString(_cursorIndexOfCustomerKfcLanguage);
            }
            final String _tmpCustomerKfcEmail;
            if (_cursor.isNull(_cursorIndexOfCustomerKfcEmail)) {
              _tmpCustomerKfcEmail = null;
            } else {
              _tmpCustomerKfcEmail = _cursor.getString(_cursorIndexOfCustomerKfcEmail);
            }
            final String _tmpCustomerKfcPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerKfcPhone)) {
              _tmpCustomerKfcPhone = null;
            } else {
              _tmpCustomerKfcPhone = _cursor.getString(_cursorIndexOfCustomerKfcPhone);
            }
            final String _tmpBillingEmail;
            if (_cursor.isNull(_cursorIndexOfBillingEmail)) {
              _tmpBillingEmail = null;
            } else {
              _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail);
            }
            final DiscountEntity _tmpDiscount;
            // The same ten-column test as the reactive read decides between a rebuilt
            // DiscountEntity and null.
            if (!(_cursor.isNull(_cursorIndexOfDiscountId) && _cursor.isNull(_cursorIndexOfCartDiscountId) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfConditionString) && _cursor.isNull(_cursorIndexOfDiscountTitle) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfInactiveCode) && _cursor.isNull(_cursorIndexOfDiscountDescription) && _cursor.isNull(_cursorIndexOfDiscountFeedDescription) && _cursor.isNull(_cursorIndexOfPromoCodeTitle))) {
              final String _tmpDiscountId;
              if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                _tmpDiscountId = null;
              } else {
                _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
              }
              final int _tmpCartDiscountId;
              _tmpCartDiscountId = _cursor.getInt(_cursorIndexOfCartDiscountId);
              final int _tmpDiscountAmount;
              _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
              final List<String> _tmpConditionString;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfConditionString)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfConditionString);
              }
              _tmpConditionString = __converters.toListOfString(_tmp_3);
              final String _tmpDiscountTitle;
              if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                _tmpDiscountTitle = null;
              } else {
                _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
              }
              final boolean _tmpIsActive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_4 != 0;
              final String _tmpInactiveCode;
              if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
                _tmpInactiveCode = null;
              } else {
                _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
              }
              final String _tmpDiscountDescription;
              if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                _tmpDiscountDescription = null;
              } else {
                _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
              }
              final String _tmpDiscountFeedDescription;
              if (_cursor.isNull(_cursorIndexOfDiscountFeedDescription)) {
                _tmpDiscountFeedDescription = null;
              } else {
                _tmpDiscountFeedDescription = _cursor.getString(_cursorIndexOfDiscountFeedDescription);
              }
              final String _tmpPromoCodeTitle;
              if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                _tmpPromoCodeTitle = null;
              } else {
                _tmpPromoCodeTitle = _cursor.getString(_cursorIndexOfPromoCodeTitle);
              }
              _tmpDiscount = new DiscountEntity(_tmpDiscountId,_tmpCartDiscountId,_tmpDiscountAmount,_tmpConditionString,_tmpDiscountTitle,_tmpIsActive,_tmpInactiveCode,_tmpDiscountDescription,_tmpDiscountFeedDescription,_tmpPromoCodeTitle);
            } else {
              _tmpDiscount = null;
            }
            // Same constructor order as in listenCheckout; the discount sits between original
            // delivery cost and total price.
            _tmpCheckoutEntity = new CheckoutEntity(_tmpCartId,_tmpIsNowIntervalSelected,_tmpDeliveryAddressString,_tmpDeliveryAddressEntrance,_tmpDeliveryAddressFloor,_tmpDeliveryAddressFlatNumber,_tmpDeliveryAddressCustomerComment,_tmpIsDelivery,_tmpOriginalPrice,_tmpDeliveryCost,_tmpOriginalDeliveryCost,_tmpDiscount,_tmpTotalPrice,_tmpActivePrice,_tmpCurrencySymbol,_tmpDeliveryTime,_tmpPickupTime,_tmpNowIntervalName,_tmpErrorCodeString,_tmpTakeawayType,_tmpServiceType,_tmpDeliveryInactive,_tmpDeliveryInactiveCode,_tmpDeliveryInactiveReason,_tmpStreet,_tmpHouseNumber,_tmpPaymentProviderId,_tmpPaymentMethodType,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpCurrentStoreId,_tmpCustomerOriginId,_tmpCustomerKfcId,_tmpCustomerKfcLanguage,_tmpCustomerKfcEmail,_tmpCustomerKfcPhone,_tmpBillingEmail);
          }  else  {
            _tmpCheckoutEntity = null;
          }
          // The same list instance is shared by every parent row with this cart_id text.
          ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection_1 = _collectionCartItemEntity.get(_cursor.getString(_cursorIndexOfCartId));
          if (_tmpCartItemEntityCollection_1 == null) {
            _tmpCartItemEntityCollection_1 = new ArrayList<CartItemWithModifiers>();
          }
          ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection_1 = _collectionRecommendedProducts.get(_cursor.getString(_cursorIndexOfCartId));
          if (_tmpRecommendedProductsCollection_1 == null) {
            _tmpRecommendedProductsCollection_1 = new ArrayList<RecommendedItemsEntity>();
          }
          ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection_1 = _collectionDeliveryLadder.get(_cursor.getString(_cursorIndexOfCartId));
          if (_tmpDeliveryLadderCollection_1 == null) {
            _tmpDeliveryLadderCollection_1 = new ArrayList<DeliveryLadderEntity>();
          }
          final CheckoutMainEntity _item = new CheckoutMainEntity(_tmpCheckoutEntity,_tmpCartItemEntityCollection_1,_tmpRecommendedProductsCollection_1,_tmpDeliveryLadderCollection_1);
          _result.add(_item);
        }
        // Marks the read successful; the outer finally commits it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor first frees it before the pooled statement is released.
        _cursor.close();
        // Releasing here returns the statement to Room's pool as soon as this one read finishes.
        _statement.release();
      }
    } finally {
      // Ends the transaction whether the read succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * Runs the read once per subscription and emits the list. Unlike listenCheckout it watches no
   * tables, so later writes do not emit again.
   */
  @Override
  public Single<List<CheckoutMainEntity>> getCheckoutSingle() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM checkout_entity\n"
            + "            ";
    // Kept for the life of the returned Single and released in finalize(), so subscribing more
    // than once reuses the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on whatever thread subscribes; no scheduler is applied here.
    return RxRoom.createSingle(new Callable<List<CheckoutMainEntity>>() {
      @Override
      public List<CheckoutMainEntity> call() throws Exception {
        // Same single-snapshot transaction as the other checkout reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfIsNowIntervalSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_now_selected");
            final int _cursorIndexOfDeliveryAddressString = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_id");
            final int _cursorIndexOfDeliveryAddressEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_entrance");
            final int _cursorIndexOfDeliveryAddressFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_floor");
            final int _cursorIndexOfDeliveryAddressFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_flat_number");
            final int _cursorIndexOfDeliveryAddressCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address_customer_comment");
            final int _cursorIndexOfIsDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivery");
            final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
            final int _cursorIndexOfDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_cost");
            final int _cursorIndexOfOriginalDeliveryCost = CursorUtil.getColumnIndexOrThrow(_cursor, "original_delivery_cost");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfActivePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "active_price");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
            final int _cursorIndexOfNowIntervalName = CursorUtil.getColumnIndexOrThrow(_cursor, "now_interval");
            final int _cursorIndexOfErrorCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code_string");
            final int _cursorIndexOfTakeawayType = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_type");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfDeliveryInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive");
            final int _cursorIndexOfDeliveryInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_code");
            final int _cursorIndexOfDeliveryInactiveReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_inactive_reason");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
            final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_provider_id");
            final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
            final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
            final int _cursorIndexOfCurrentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_store_id");
            final int _cursorIndexOfCustomerOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_origin_id");
            final int _cursorIndexOfCustomerKfcId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_id");
            final int _cursorIndexOfCustomerKfcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_language");
            final int _cursorIndexOfCustomerKfcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_email");
            final int _cursorIndexOfCustomerKfcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_kfc_phone");
            final int _cursorIndexOfBillingEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_email");
            final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
            final int _cursorIndexOfCartDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartDiscountId");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfConditionString = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionString");
            final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveCode");
            final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
            final int _cursorIndexOfDiscountFeedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountFeedDescription");
            final int _cursorIndexOfPromoCodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeTitle");
            final ArrayMap<String, ArrayList<CartItemWithModifiers>> _collectionCartItemEntity = new ArrayMap<String, ArrayList<CartItemWithModifiers>>();
            final ArrayMap<String, ArrayList<RecommendedItemsEntity>> _collectionRecommendedProducts = new ArrayMap<String, ArrayList<RecommendedItemsEntity>>();
            final ArrayMap<String, ArrayList<DeliveryLadderEntity>> _collectionDeliveryLadder = new ArrayMap<String, ArrayList<DeliveryLadderEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection = _collectionCartItemEntity.get(_tmpKey);
              if (_tmpCartItemEntityCollection == null) {
                _tmpCartItemEntityCollection = new ArrayList<CartItemWithModifiers>();
                _collectionCartItemEntity.put(_tmpKey, _tmpCartItemEntityCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection = _collectionRecommendedProducts.get(_tmpKey_1);
              if (_tmpRecommendedProductsCollection == null) {
                _tmpRecommendedProductsCollection = new ArrayList<RecommendedItemsEntity>();
                _collectionRecommendedProducts.put(_tmpKey_1, _tmpRecommendedProductsCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCartId);
              ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection = _collectionDeliveryLadder.get(_tmpKey_2);
              if (_tmpDeliveryLadderCollection == null) {
                _tmpDeliveryLadderCollection = new ArrayList<DeliveryLadderEntity>();
                _collectionDeliveryLadder.put(_tmpKey_2, _tmpDeliveryLadderCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // The three fetches fill the key lists before the second pass assembles the results,
            // in the same order as the other checkout reads.
            __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(_collectionCartItemEntity);
            __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(_collectionRecommendedProducts);
            __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(_collectionDeliveryLadder);
            final List<CheckoutMainEntity> _result = new ArrayList<CheckoutMainEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CheckoutEntity _tmpCheckoutEntity;
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfCartId);
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfIsNowIntervalSelected);
              final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfDeliveryAddressString);
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfDeliveryAddressEntrance);
              final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfDeliveryAddressFloor);
              final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber);
              final boolean _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment);
              final boolean _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfIsDelivery);
              final boolean _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfOriginalPrice);
              final boolean _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfDeliveryCost);
              final boolean _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfOriginalDeliveryCost);
              final boolean _tmpIsNull_11 = _cursor.isNull(_cursorIndexOfTotalPrice);
              final boolean _tmpIsNull_12 = _cursor.isNull(_cursorIndexOfActivePrice);
              final boolean _tmpIsNull_13 = _cursor.isNull(_cursorIndexOfCurrencySymbol);
              final boolean _tmpIsNull_14 = _cursor.isNull(_cursorIndexOfDeliveryTime);
              final boolean _tmpIsNull_15 = _cursor.isNull(_cursorIndexOfPickupTime);
              final boolean _tmpIsNull_16 = _cursor.isNull(_cursorIndexOfNowIntervalName);
              final boolean _tmpIsNull_17 = _cursor.isNull(_cursorIndexOfErrorCodeString);
              final boolean _tmpIsNull_18 = _cursor.isNull(_cursorIndexOfTakeawayType);
              final boolean _tmpIsNull_19 = _cursor.isNull(_cursorIndexOfServiceType);
              final boolean _tmpIsNull_20 = _cursor.isNull(_cursorIndexOfDeliveryInactive);
              final boolean _tmpIsNull_21 = _cursor.isNull(_cursorIndexOfDeliveryInactiveCode);
              final boolean _tmpIsNull_22 = _cursor.isNull(_cursorIndexOfDeliveryInactiveReason);
              final boolean _tmpIsNull_23 = _cursor.isNull(_cursorIndexOfStreet);
              final boolean _tmpIsNull_24 = _cursor.isNull(_cursorIndexOfHouseNumber);
              final boolean _tmpIsNull_25 = _cursor.isNull(_cursorIndexOfPaymentProviderId);
              final boolean _tmpIsNull_26 = _cursor.isNull(_cursorIndexOfPaymentMethodType);
              final boolean _tmpIsNull_27 = _cursor.isNull(_cursorIndexOfPaymentMethodId);
              final boolean _tmpIsNull_28 = _cursor.isNull(_cursorIndexOfPaymentMethodName);
              final boolean _tmpIsNull_29 = _cursor.isNull(_cursorIndexOfCurrentStoreId);
              final boolean _tmpIsNull_30 = _cursor.isNull(_cursorIndexOfCustomerOriginId);
              final boolean _tmpIsNull_31 = _cursor.isNull(_cursorIndexOfCustomerKfcId);
              final boolean _tmpIsNull_32 = _cursor.isNull(_cursorIndexOfCustomerKfcLanguage);
              final boolean _tmpIsNull_33 = _cursor.isNull(_cursorIndexOfCustomerKfcEmail);
              final boolean _tmpIsNull_34 = _cursor.isNull(_cursorIndexOfCustomerKfcPhone);
              final boolean _tmpIsNull_35 = _cursor.isNull(_cursorIndexOfBillingEmail);
              final boolean _tmpIsNull_36 = _cursor.isNull(_cursorIndexOfDiscountId);
              final boolean _tmpIsNull_37 = _cursor.isNull(_cursorIndexOfCartDiscountId);
              final boolean _tmpIsNull_38 = _cursor.isNull(_cursorIndexOfDiscountAmount);
              final boolean _tmpIsNull_39 = _cursor.isNull(_cursorIndexOfConditionString);
              final boolean _tmpIsNull_40 = _cursor.isNull(_cursorIndexOfDiscountTitle);
              final boolean _tmpIsNull_41 = _cursor.isNull(_cursorIndexOfIsActive);
              final boolean _tmpIsNull_42 = _cursor.isNull(_cursorIndexOfInactiveCode);
              final boolean _tmpIsNull_43 = _cursor.isNull(_cursorIndexOfDiscountDescription);
              final boolean _tmpIsNull_44 = _cursor.isNull(_cursorIndexOfDiscountFeedDescription);
              final boolean _tmpIsNull_45 = _cursor.isNull(_cursorIndexOfPromoCodeTitle);
              // The all-NULL test gives a null CheckoutEntity only for a row where every column is
              // NULL.
              if (!(_tmpIsNull && _tmpIsNull_1 && _tmpIsNull_2 && _tmpIsNull_3 && _tmpIsNull_4 && _tmpIsNull_5 && _tmpIsNull_6 && _tmpIsNull_7 && _tmpIsNull_8 && _tmpIsNull_9 && _tmpIsNull_10 && _tmpIsNull_11 && _tmpIsNull_12 && _tmpIsNull_13 && _tmpIsNull_14 && _tmpIsNull_15 && _tmpIsNull_16 && _tmpIsNull_17 && _tmpIsNull_18 && _tmpIsNull_19 && _tmpIsNull_20 && _tmpIsNull_21 && _tmpIsNull_22 && _tmpIsNull_23 && _tmpIsNull_24 && _tmpIsNull_25 && _tmpIsNull_26 && _tmpIsNull_27 && _tmpIsNull_28 && _tmpIsNull_29 && _tmpIsNull_30 && _tmpIsNull_31 && _tmpIsNull_32 && _tmpIsNull_33 && _tmpIsNull_34 && _tmpIsNull_35 && _tmpIsNull_36 && _tmpIsNull_37 && _tmpIsNull_38 && _tmpIsNull_39 && _tmpIsNull_40 && _tmpIsNull_41 && _tmpIsNull_42 && _tmpIsNull_43 && _tmpIsNull_44 && _tmpIsNull_45)) {
                final int _tmpCartId;
                _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
                final boolean _tmpIsNowIntervalSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNowIntervalSelected);
                _tmpIsNowIntervalSelected = _tmp != 0;
                final String _tmpDeliveryAddressString;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressString)) {
                  _tmpDeliveryAddressString = null;
                } else {
                  _tmpDeliveryAddressString = _cursor.getString(_cursorIndexOfDeliveryAddressString);
                }
                final String _tmpDeliveryAddressEntrance;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressEntrance)) {
                  _tmpDeliveryAddressEntrance = null;
                } else {
                  _tmpDeliveryAddressEntrance = _cursor.getString(_cursorIndexOfDeliveryAddressEntrance);
                }
                final String _tmpDeliveryAddressFloor;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressFloor)) {
                  _tmpDeliveryAddressFloor = null;
                } else {
                  _tmpDeliveryAddressFloor = _cursor.getString(_cursorIndexOfDeliveryAddressFloor);
                }
                final String _tmpDeliveryAddressFlatNumber;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressFlatNumber)) {
                  _tmpDeliveryAddressFlatNumber = null;
                } else {
                  _tmpDeliveryAddressFlatNumber = _cursor.getString(_cursorIndexOfDeliveryAddressFlatNumber);
                }
                final String _tmpDeliveryAddressCustomerComment;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddressCustomerComment)) {
                  _tmpDeliveryAddressCustomerComment = null;
                } else {
                  _tmpDeliveryAddressCustomerComment = _cursor.getString(_cursorIndexOfDeliveryAddressCustomerComment);
                }
                final boolean _tmpIsDelivery;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelivery);
                _tmpIsDelivery = _tmp_1 != 0;
                final int _tmpOriginalPrice;
                _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
                final int _tmpDeliveryCost;
                _tmpDeliveryCost = _cursor.getInt(_cursorIndexOfDeliveryCost);
                final int _tmpOriginalDeliveryCost;
                _tmpOriginalDeliveryCost = _cursor.getInt(_cursorIndexOfOriginalDeliveryCost);
                final int _tmpTotalPrice;
                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                final int _tmpActivePrice;
                _tmpActivePrice = _cursor.getInt(_cursorIndexOfActivePrice);
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                  _tmpCurrencySymbol = null;
                } else {
                  _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                final String _tmpDeliveryTime;
                if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                  _tmpDeliveryTime = null;
                } else {
                  _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
                }
                final String _tmpPickupTime;
                if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                  _tmpPickupTime = null;
                } else {
                  _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
                }
                final String _tmpNowIntervalName;
                if (_cursor.isNull(_cursorIndexOfNowIntervalName)) {
                  _tmpNowIntervalName = null;
                } else {
                  _tmpNowIntervalName = _cursor.getString(_cursorIndexOfNowIntervalName);
                }
                final String _tmpErrorCodeString;
                if (_cursor.isNull(_cursorIndexOfErrorCodeString)) {
                  _tmpErrorCodeString = null;
                } else {
                  _tmpErrorCodeString = _cursor.getString(_cursorIndexOfErrorCodeString);
                }
                final String _tmpTakeawayType;
                if (_cursor.isNull(_cursorIndexOfTakeawayType)) {
                  _tmpTakeawayType = null;
                } else {
                  _tmpTakeawayType = _cursor.getString(_cursorIndexOfTakeawayType);
                }
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final boolean _tmpDeliveryInactive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeliveryInactive);
                _tmpDeliveryInactive = _tmp_2 != 0;
                final String _tmpDeliveryInactiveCode;
                if (_cursor.isNull(_cursorIndexOfDeliveryInactiveCode)) {
                  _tmpDeliveryInactiveCode = null;
                } else {
                  _tmpDeliveryInactiveCode = _cursor.getString(_cursorIndexOfDeliveryInactiveCode);
                }
                final String _tmpDeliveryInactiveReason;
                if (_cursor.isNull(_cursorIndexOfDeliveryInactiveReason)) {
                  _tmpDeliveryInactiveReason = null;
                } else {
                  _tmpDeliveryInactiveReason = _cursor.getString(_cursorIndexOfDeliveryInactiveReason);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpHouseNumber;
                if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                  _tmpHouseNumber = null;
                } else {
                  _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
                }
                final String _tmpPaymentProviderId;
                if (_cursor.isNull(_cursorIndexOfPaymentProviderId)) {
                  _tmpPaymentProviderId = null;
                } else {
                  _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                }
                final String _tmpPaymentMethodType;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
                  _tmpPaymentMethodType = null;
                } else {
                  _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
                }
                final String _tmpPaymentMethodId;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                  _tmpPaymentMethodId = null;
                } else {
                  _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                }
                final String _tmpPaymentMethodName;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
                  _tmpPaymentMethodName = null;
                } else {
                  _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
                }
                final String _tmpCurrentStoreId;
                if (_cursor.isNull(_cursorIndexOfCurrentStoreId)) {
                  _tmpCurrentStoreId = null;
                } else {
                  _tmpCurrentStoreId = _cursor.getString(_cursorIndexOfCurrentStoreId);
                }
                final int _tmpCustomerOriginId;
                _tmpCustomerOriginId = _cursor.getInt(_cursorIndexOfCustomerOriginId);
                final String _tmpCustomerKfcId;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcId)) {
                  _tmpCustomerKfcId = null;
                } else {
                  _tmpCustomerKfcId = _cursor.getString(_cursorIndexOfCustomerKfcId);
                }
                final String _tmpCustomerKfcLanguage;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcLanguage)) {
                  _tmpCustomerKfcLanguage = null;
                } else {
                  _tmpCustomerKfcLanguage = _cursor.getString(_cursorIndexOfCustomerKfcLanguage);
                }
                final String _tmpCustomerKfcEmail;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcEmail)) {
                  _tmpCustomerKfcEmail = null;
                } else {
                  _tmpCustomerKfcEmail = _cursor.getString(_cursorIndexOfCustomerKfcEmail);
                }
                final String _tmpCustomerKfcPhone;
                if (_cursor.isNull(_cursorIndexOfCustomerKfcPhone)) {
                  _tmpCustomerKfcPhone = null;
                } else {
                  _tmpCustomerKfcPhone = _cursor.getString(_cursorIndexOfCustomerKfcPhone);
                }
                final String _tmpBillingEmail;
                if (_cursor.isNull(_cursorIndexOfBillingEmail)) {
                  _tmpBillingEmail = null;
                } else {
                  _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail);
                }
                final DiscountEntity _tmpDiscount;
                if (!(_cursor.isNull(_cursorIndexOfDiscountId) && _cursor.isNull(_cursorIndexOfCartDiscountId) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfConditionString) && _cursor.isNull(_cursorIndexOfDiscountTitle) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfInactiveCode) && _cursor.isNull(_cursorIndexOfDiscountDescription) && _cursor.isNull(_cursorIndexOfDiscountFeedDescription) && _cursor.isNull(_cursorIndexOfPromoCodeTitle))) {
                  final String _tmpDiscountId;
                  if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                    _tmpDiscountId = null;
                  } else {
                    _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                  }
                  final int _tmpCartDiscountId;
                  _tmpCartDiscountId = _cursor.getInt(_cursorIndexOfCartDiscountId);
                  final int _tmpDiscountAmount;
                  _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
                  final List<String> _tmpConditionString;
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfConditionString)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfConditionString);
                  }
                  _tmpConditionString = __converters.toListOfString(_tmp_3);
                  final String _tmpDiscountTitle;
                  if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                    _tmpDiscountTitle = null;
                  } else {
                    _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
                  }
                  final boolean _tmpIsActive;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
                  _tmpIsActive = _tmp_4 != 0;
                  final String _tmpInactiveCode;
                  if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
                    _tmpInactiveCode = null;
                  } else {
                    _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
                  }
                  final String _tmpDiscountDescription;
                  if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                    _tmpDiscountDescription = null;
                  } else {
                    _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
                  }
                  final String _tmpDiscountFeedDescription;
                  if (_cursor.isNull(_cursorIndexOfDiscountFeedDescription)) {
                    _tmpDiscountFeedDescription = null;
                  } else {
                    _tmpDiscountFeedDescription = _cursor.getString(_cursorIndexOfDiscountFeedDescription);
                  }
                  final String _tmpPromoCodeTitle;
                  if (_cursor.isNull(_cursorIndexOfPromoCodeTitle)) {
                    _tmpPromoCodeTitle = null;
                  } else {
                    _tmpPromoCodeTitle = _cursor.getString(_cursorIndexOfPromoCodeTitle);
                  }
                  _tmpDiscount = new DiscountEntity(_tmpDiscountId,_tmpCartDiscountId,_tmpDiscountAmount,_tmpConditionString,_tmpDiscountTitle,_tmpIsActive,_tmpInactiveCode,_tmpDiscountDescription,_tmpDiscountFeedDescription,_tmpPromoCodeTitle);
                } else {
                  _tmpDiscount = null;
                }
                _tmpCheckoutEntity = new CheckoutEntity(_tmpCartId,_tmpIsNowIntervalSelected,_tmpDeliveryAddressString,_tmpDeliveryAddressEntrance,_tmpDeliveryAddressFloor,_tmpDeliveryAddressFlatNumber,_tmpDeliveryAddressCustomerComment,_tmpIsDelivery,_tmpOriginalPrice,_tmpDeliveryCost,_tmpOriginalDeliveryCost,_tmpDiscount,_tmpTotalPrice,_tmpActivePrice,_tmpCurrencySymbol,_tmpDeliveryTime,_tmpPickupTime,_tmpNowIntervalName,_tmpErrorCodeString,_tmpTakeawayType,_tmpServiceType,_tmpDeliveryInactive,_tmpDeliveryInactiveCode,_tmpDeliveryInactiveReason,_tmpStreet,_tmpHouseNumber,_tmpPaymentProviderId,_tmpPaymentMethodType,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpCurrentStoreId,_tmpCustomerOriginId,_tmpCustomerKfcId,_tmpCustomerKfcLanguage,_tmpCustomerKfcEmail,_tmpCustomerKfcPhone,_tmpBillingEmail);
              }  else  {
                _tmpCheckoutEntity = null;
              }
              ArrayList<CartItemWithModifiers> _tmpCartItemEntityCollection_1 = _collectionCartItemEntity.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpCartItemEntityCollection_1 == null) {
                _tmpCartItemEntityCollection_1 = new ArrayList<CartItemWithModifiers>();
              }
              ArrayList<RecommendedItemsEntity> _tmpRecommendedProductsCollection_1 = _collectionRecommendedProducts.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpRecommendedProductsCollection_1 == null) {
                _tmpRecommendedProductsCollection_1 = new ArrayList<RecommendedItemsEntity>();
              }
              ArrayList<DeliveryLadderEntity> _tmpDeliveryLadderCollection_1 = _collectionDeliveryLadder.get(_cursor.getString(_cursorIndexOfCartId));
              if (_tmpDeliveryLadderCollection_1 == null) {
                _tmpDeliveryLadderCollection_1 = new ArrayList<DeliveryLadderEntity>();
              }
              final CheckoutMainEntity _item = new CheckoutMainEntity(_tmpCheckoutEntity,_tmpCartItemEntityCollection_1,_tmpRecommendedProductsCollection_1,_tmpDeliveryLadderCollection_1);
              _result.add(_item);
            }
            // Success is marked only after every row is mapped, so an exception during mapping
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs only when the callable is collected, returning the statement after its last possible
      // use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches only recommended_products and returns its rows as a flat list, without grouping them
   * by cart.
   */
  @Override
  public Flowable<List<RecommendedItemsEntity>> getRecommendedItems() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM recommended_products\n"
            + "            ";
    // Reused on every re-run and released in finalize(), as in the other Flowable reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag tells RxRoom that no transaction is needed, since this read is a single
    // query.
    return RxRoom.createFlowable(__db, false, new String[]{"recommended_products"}, new Callable<List<RecommendedItemsEntity>>() {
      @Override
      public List<RecommendedItemsEntity> call() throws Exception {
        // No transaction here: a single SELECT already reads one consistent state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coupon");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_amount");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_image");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_currency");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_title");
          // One RecommendedItemsEntity per row, in the order the SELECT returns them; there is no
          // ORDER BY.
          final List<RecommendedItemsEntity> _result = new ArrayList<RecommendedItemsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecommendedItemsEntity _item;
            final int _tmpProductId;
            // product_id and recommended_amount are read with getInt and no null check.
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final boolean _tmpIsCoupon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
            // is_coupon becomes true for any non-zero stored value.
            _tmpIsCoupon = _tmp != 0;
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Constructor order matches the adapter's column order: product id, type, coupon flag,
            // cart id, amount, image, currency, title.
            _item = new RecommendedItemsEntity(_tmpProductId,_tmpProductType,_tmpIsCoupon,_tmpCartId,_tmpAmount,_tmpImage,_tmpCurrency,_tmpTitle);
            _result.add(_item);
          }
          // An empty table emits an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement once the callable can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every cart item across all carts as plain CartItemEntity objects, without modifiers.
   */
  @Override
  public Flowable<List<CartItemEntity>> getItemsCart() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM cart_item_entity\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only cart_item_entity is observed, so changes to modifiers alone do not trigger a new
    // emission.
    return RxRoom.createFlowable(__db, false, new String[]{"cart_item_entity"}, new Callable<List<CartItemEntity>>() {
      @Override
      public List<CartItemEntity> call() throws Exception {
        // Single query outside a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coupon");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_total");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          // price_original and price_discount map to the originalPriceTotal and discountAmount
          // constructor arguments.
          final int _cursorIndexOfOriginalPriceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "image_src");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveCode");
          final int _cursorIndexOfInactiveReason = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveReason");
          final int _cursorIndexOfRecommendationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_ids");
          // One CartItemEntity per stored row, in the order SQLite returns them.
          final List<CartItemEntity> _result = new ArrayList<CartItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartItemEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsCoupon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
            _tmpIsCoupon = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpPriceTotal;
            _tmpPriceTotal = _cursor.getInt(_cursorIndexOfPriceTotal);
            final String _tmpPriceCurrency;
            if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
              _tmpPriceCurrency = null;
            } else {
              _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            }
            final int _tmpOriginalPriceTotal;
            _tmpOriginalPriceTotal = _cursor.getInt(_cursorIndexOfOriginalPriceTotal);
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_1 != 0;
            final String _tmpImageSrc;
            if (_cursor.isNull(_cursorIndexOfImageSrc)) {
              _tmpImageSrc = null;
            } else {
              _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
            }
            final boolean _tmpInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_2 != 0;
            final String _tmpInactiveCode;
            if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
              _tmpInactiveCode = null;
            } else {
              _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
            }
            final String _tmpInactiveReason;
            if (_cursor.isNull(_cursorIndexOfInactiveReason)) {
              _tmpInactiveReason = null;
            } else {
              _tmpInactiveReason = _cursor.getString(_cursorIndexOfInactiveReason);
            }
            final String _tmpRecommendationIds;
            if (_cursor.isNull(_cursorIndexOfRecommendationIds)) {
              _tmpRecommendationIds = null;
            } else {
              _tmpRecommendationIds = _cursor.getString(_cursorIndexOfRecommendationIds);
            }
            // Unlike the relation fetcher, this path never returns a null entity, even for a row
            // whose columns are all NULL.
            _item = new CartItemEntity(_tmpId,_tmpCartId,_tmpProductId,_tmpType,_tmpIsCoupon,_tmpTitle,_tmpPrice,_tmpPriceTotal,_tmpPriceCurrency,_tmpOriginalPriceTotal,_tmpDiscountAmount,_tmpQuantity,_tmpIsDeletable,_tmpImageSrc,_tmpInactive,_tmpInactiveCode,_tmpInactiveReason,_tmpRecommendationIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only items whose inactive column holds exactly 1, which the adapter writes for inactive
   * items.
   */
  @Override
  public Flowable<List<CartItemEntity>> getUnavailableDishes() {
    // A row whose inactive value is some other non-zero number would read as true elsewhere but is
    // not selected by inactive = 1.
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM cart_item_entity\n"
            + "            WHERE inactive = 1\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes cart_item_entity, so toggling an item's inactive flag re-emits this list.
    return RxRoom.createFlowable(__db, false, new String[]{"cart_item_entity"}, new Callable<List<CartItemEntity>>() {
      @Override
      public List<CartItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coupon");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_total");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfOriginalPriceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "price_original");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_discount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "image_src");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfInactiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveCode");
          final int _cursorIndexOfInactiveReason = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveReason");
          final int _cursorIndexOfRecommendationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_ids");
          final List<CartItemEntity> _result = new ArrayList<CartItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartItemEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsCoupon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
            _tmpIsCoupon = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpPriceTotal;
            _tmpPriceTotal = _cursor.getInt(_cursorIndexOfPriceTotal);
            final String _tmpPriceCurrency;
            if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
              _tmpPriceCurrency = null;
            } else {
              _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            }
            final int _tmpOriginalPriceTotal;
            _tmpOriginalPriceTotal = _cursor.getInt(_cursorIndexOfOriginalPriceTotal);
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_1 != 0;
            final String _tmpImageSrc;
            if (_cursor.isNull(_cursorIndexOfImageSrc)) {
              _tmpImageSrc = null;
            } else {
              _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
            }
            final boolean _tmpInactive;
            final int _tmp_2;
            // Every item here has inactive 1, so this flag reads as true for every row returned.
            _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_2 != 0;
            final String _tmpInactiveCode;
            if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
              _tmpInactiveCode = null;
            } else {
              _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
            }
            final String _tmpInactiveReason;
            if (_cursor.isNull(_cursorIndexOfInactiveReason)) {
              _tmpInactiveReason = null;
            } else {
              _tmpInactiveReason = _cursor.getString(_cursorIndexOfInactiveReason);
            }
            final String _tmpRecommendationIds;
            if (_cursor.isNull(_cursorIndexOfRecommendationIds)) {
              _tmpRecommendationIds = null;
            } else {
              _tmpRecommendationIds = _cursor.getString(_cursorIndexOfRecommendationIds);
            }
            _item = new CartItemEntity(_tmpId,_tmpCartId,_tmpProductId,_tmpType,_tmpIsCoupon,_tmpTitle,_tmpPrice,_tmpPriceTotal,_tmpPriceCurrency,_tmpOriginalPriceTotal,_tmpDiscountAmount,_tmpQuantity,_tmpIsDeletable,_tmpImageSrc,_tmpInactive,_tmpInactiveCode,_tmpInactiveReason,_tmpRecommendationIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter instances that the database must supply; __converters is taken from
   * Converters.INSTANCE instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the modifiers whose cart_item_id equals that list's key. Called
   * only from the cart item fetcher, with keys taken from cart item ids.
   */
  private void __fetchRelationshipmodifierEntityAscomKfcDataRoomCheckoutMenuItemModifiersModifierEntity(
      final ArrayMap<String, ArrayList<ModifierEntity>> _map) {
    // Keys are the cart item ids collected by the caller; each value is the list to fill.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all and nothing to fill.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies entries by index into a bounded inner map and recurses. With a limit of 999 and
      // 2,100 keys, the calls cover 999, 999 and then 102 keys. The inner map holds the same list
      // objects as _map, so rows added in a recursive call land in the caller's lists.
      final ArrayMap<String, ArrayList<ModifierEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ModifierEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap's arrays in index order, so each key is sent in
        // exactly one chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmodifierEntityAscomKfcDataRoomCheckoutMenuItemModifiersModifierEntity(_tmpInnerMap);
          // clear() drops only the inner map's references; the lists themselves remain in _map and
          // keep their rows.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. With an exact multiple such as 1,998 keys, _tmpIndex is 0
      // here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipmodifierEntityAscomKfcDataRoomCheckoutMenuItemModifiersModifierEntity(_tmpInnerMap);
      }
      // Returns so the oversized map is never bound as one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on cart_item_id, matching modifiers against cart item ids rather than cart ids.
    _stringBuilder.append("SELECT `title`,`group_type`,`modifier_id`,`quantity`,`cart_item_id` FROM `modifier_entity` WHERE `cart_item_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count of arguments equals the number of keys, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    // Acquired here with no matching release in this method.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at index 1; the order does not matter for IN. A null
    // key binds NULL, which in SQL matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; every caller reaches it from inside a checkout read's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, nothing is attached and the lists stay empty; the finally
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the explicit SELECT column list, so reordering one means reordering
      // the other.
      final int _cursorIndexOfTitle = 0;
      final int _cursorIndexOfGroupType = 1;
      final int _cursorIndexOfModifierId = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfCartItemId = 4;
      while(_cursor.moveToNext()) {
        // The key is read as text from cart_item_id and matched against the id keys.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ModifierEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          final ModifierEntity _item_1;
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
          final long _tmpModifierId;
          // modifier_id is read with getLong, so the full stored integer is kept.
          _tmpModifierId = _cursor.getLong(_cursorIndexOfModifierId);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final String _tmpCart_item_id;
          if (_cursor.isNull(_cursorIndexOfCartItemId)) {
            _tmpCart_item_id = null;
          } else {
            _tmpCart_item_id = _cursor.getString(_cursorIndexOfCartItemId);
          }
          // Rows are appended in cursor order; with no ORDER BY, that order is whatever SQLite
          // returns.
          _item_1 = new ModifierEntity(_tmpTitle,_tmpGroupType,_tmpModifierId,_tmpQuantity,_tmpCart_item_id);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor closes even on the early return above.
      _cursor.close();
    }
  }

  /**
   * Fills each cart's list with CartItemWithModifiers pairs. It loads items by cart_id, gathers
   * their ids, loads modifiers for those ids, then walks the items again to pair each with its
   * modifier list.
   */
  private void __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(
      final ArrayMap<String, ArrayList<CartItemWithModifiers>> _map) {
    // Keys are the cart_id texts collected from checkout_entity by the read methods.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the modifier fetcher. Each chunk's recursive call loads and pairs
      // modifiers for just that chunk's items.
      final ArrayMap<String, ArrayList<CartItemWithModifiers>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartItemWithModifiers>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemEntityAscomKfcDataRoomCheckoutCartItemWithModifiers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eighteen columns in the adapter's order, filtered by the item's text cart_id.
    _stringBuilder.append("SELECT `id`,`cart_id`,`product_id`,`type`,`is_coupon`,`title`,`price`,`price_total`,`price_currency`,`price_original`,`price_discount`,`quantity`,`isDeletable`,`image_src`,`inactive`,`inactiveCode`,`inactiveReason`,`recommendation_ids` FROM `cart_item_entity` WHERE `cart_id` IN (");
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
    // This cursor is walked twice, with the nested modifier query run between the two walks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // cart_id is the grouping key for the parent lists; a missing column leaves every list
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id at 0, cart_id at 1, through recommendation_ids at 17.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCartId = 1;
      final int _cursorIndexOfProductId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfIsCoupon = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfPrice = 6;
      final int _cursorIndexOfPriceTotal = 7;
      final int _cursorIndexOfPriceCurrency = 8;
      final int _cursorIndexOfOriginalPriceTotal = 9;
      final int _cursorIndexOfDiscountAmount = 10;
      final int _cursorIndexOfQuantity = 11;
      final int _cursorIndexOfIsDeletable = 12;
      final int _cursorIndexOfImageSrc = 13;
      final int _cursorIndexOfInactive = 14;
      final int _cursorIndexOfInactiveCode = 15;
      final int _cursorIndexOfInactiveReason = 16;
      final int _cursorIndexOfRecommendationIds = 17;
      // Map from cart item id to the list of that item's modifiers, filled by the modifier
      // fetcher.
      final ArrayMap<String, ArrayList<ModifierEntity>> _collectionModifierEntity = new ArrayMap<String, ArrayList<ModifierEntity>>();
      // Modifiers are keyed by the cart item's own id.
      while (_cursor.moveToNext()) {
        // Two items with the same id would share one modifier list; a NULL id becomes a null key
        // that matches no modifier.
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<ModifierEntity> _tmpModifierEntityCollection = _collectionModifierEntity.get(_tmpKey);
        if (_tmpModifierEntityCollection == null) {
          _tmpModifierEntityCollection = new ArrayList<ModifierEntity>();
          _collectionModifierEntity.put(_tmpKey, _tmpModifierEntityCollection);
        }
      }
      // Rewinds so the pairing walk starts at row 0 again.
      _cursor.moveToPosition(-1);
      // Must finish before the second walk, which looks up the filled modifier lists by item id.
      __fetchRelationshipmodifierEntityAscomKfcDataRoomCheckoutMenuItemModifiersModifierEntity(_collectionModifierEntity);
      while (_cursor.moveToNext()) {
        // The second walk groups by cart_id to find the parent list, unlike the first walk, which
        // keyed on id.
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<CartItemWithModifiers> _tmpRelation = _map.get(_tmpKey_1);
        // Items whose cart_id text is not among the requested keys are skipped.
        if (_tmpRelation != null) {
          final CartItemEntity _tmpFirst;
          // The CartItemEntity is null only when all 18 columns are NULL. insertCartItems always
          // binds product_id, the flags, the prices and quantity, so its rows never hit that case.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId);
          final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfCartId);
          final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfProductId);
          final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfType);
          final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfIsCoupon);
          final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfTitle);
          final boolean _tmpIsNull_6 = _cursor.isNull(_cursorIndexOfPrice);
          final boolean _tmpIsNull_7 = _cursor.isNull(_cursorIndexOfPriceTotal);
          final boolean _tmpIsNull_8 = _cursor.isNull(_cursorIndexOfPriceCurrency);
          final boolean _tmpIsNull_9 = _cursor.isNull(_cursorIndexOfOriginalPriceTotal);
          final boolean _tmpIsNull_10 = _cursor.isNull(_cursorIndexOfDiscountAmount);
          final boolean _tmpIsNull_11 = _cursor.isNull(_cursorIndexOfQuantity);
          final boolean _tmpIsNull_12 = _cursor.isNull(_cursorIndexOfIsDeletable);
          final boolean _tmpIsNull_13 = _cursor.isNull(_cursorIndexOfImageSrc);
          final boolean _tmpIsNull_14 = _cursor.isNull(_cursorIndexOfInactive);
          final boolean _tmpIsNull_15 = _cursor.isNull(_cursorIndexOfInactiveCode);
          final boolean _tmpIsNull_16 = _cursor.isNull(_cursorIndexOfInactiveReason);
          final boolean _tmpIsNull_17 = _cursor.isNull(_cursorIndexOfRecommendationIds);
          // An all-NULL row still produces a pair, with a null item and the modifier list for a
          // null id.
          if (_tmpIsNull && _tmpIsNull_1 && _tmpIsNull_2 && _tmpIsNull_3 && _tmpIsNull_4 && _tmpIsNull_5 && _tmpIsNull_6 && _tmpIsNull_7 && _tmpIsNull_8 && _tmpIsNull_9 && _tmpIsNull_10 && _tmpIsNull_11 && _tmpIsNull_12 && _tmpIsNull_13 && _tmpIsNull_14 && _tmpIsNull_15 && _tmpIsNull_16 && _tmpIsNull_17) {
            _tmpFirst = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsCoupon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
            _tmpIsCoupon = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpPriceTotal;
            _tmpPriceTotal = _cursor.getInt(_cursorIndexOfPriceTotal);
            final String _tmpPriceCurrency;
            if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
              _tmpPriceCurrency = null;
            } else {
              _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
            }
            final int _tmpOriginalPriceTotal;
            _tmpOriginalPriceTotal = _cursor.getInt(_cursorIndexOfOriginalPriceTotal);
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_1 != 0;
            final String _tmpImageSrc;
            if (_cursor.isNull(_cursorIndexOfImageSrc)) {
              _tmpImageSrc = null;
            } else {
              _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
            }
            final boolean _tmpInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_2 != 0;
            final String _tmpInactiveCode;
            if (_cursor.isNull(_cursorIndexOfInactiveCode)) {
              _tmpInactiveCode = null;
            } else {
              _tmpInactiveCode = _cursor.getString(_cursorIndexOfInactiveCode);
            }
            final String _tmpInactiveReason;
            if (_cursor.isNull(_cursorIndexOfInactiveReason)) {
              _tmpInactiveReason = null;
            } else {
              _tmpInactiveReason = _cursor.getString(_cursorIndexOfInactiveReason);
            }
            final String _tmpRecommendationIds;
            if (_cursor.isNull(_cursorIndexOfRecommendationIds)) {
              _tmpRecommendationIds = null;
            } else {
              _tmpRecommendationIds = _cursor.getString(_cursorIndexOfRecommendationIds);
            }
            _tmpFirst = new CartItemEntity(_tmpId,_tmpCartId,_tmpProductId,_tmpType,_tmpIsCoupon,_tmpTitle,_tmpPrice,_tmpPriceTotal,_tmpPriceCurrency,_tmpOriginalPriceTotal,_tmpDiscountAmount,_tmpQuantity,_tmpIsDeletable,_tmpImageSrc,_tmpInactive,_tmpInactiveCode,_tmpInactiveReason,_tmpRecommendationIds);
          }
          // The modifier list is found by the item's id, the same key used in the first walk.
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          ArrayList<ModifierEntity> _tmpSecond = _collectionModifierEntity.get(_tmpKey_2);
          // Items with no modifiers get a fresh empty list, so the second half of the pair is
          // never null.
          if (_tmpSecond == null) {
            _tmpSecond = new ArrayList<ModifierEntity>();
          }
          // Each pair goes into its cart's list in cursor order; with no ORDER BY, that order is
          // whatever SQLite returns.
          final CartItemWithModifiers _item_1 = new CartItemWithModifiers(_tmpFirst,_tmpSecond);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the item cursor after the nested modifier query has already closed its own.
      _cursor.close();
    }
  }

  /**
   * Fills each cart's list with the recommended_products rows whose cart_id text equals that key.
   */
  private void __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(
      final ArrayMap<String, ArrayList<RecommendedItemsEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking scheme: 1,000 keys with a limit of 999 run as one call for 999 keys and one
      // for the last key.
      final ArrayMap<String, ArrayList<RecommendedItemsEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RecommendedItemsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprecommendedProductsAscomKfcDataRoomCheckoutRecommendedRecommendedItemsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list, filtered by cart_id, with one placeholder per key.
    _stringBuilder.append("SELECT `product_id`,`product_type`,`is_coupon`,`cart_id`,`recommended_amount`,`recommended_image`,`recommended_currency`,`recommended_title` FROM `recommended_products` WHERE `cart_id` IN (");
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
    // Single query per chunk, run inside the caller's read transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key column lookup by name; if it is absent the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list, with cart_id at 3 and the key read from the index found
      // above.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfProductType = 1;
      final int _cursorIndexOfIsCoupon = 2;
      final int _cursorIndexOfCartId = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfImage = 5;
      final int _cursorIndexOfCurrency = 6;
      final int _cursorIndexOfTitle = 7;
      while(_cursor.moveToNext()) {
        // The key text from cart_id picks the target list; unknown keys are skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RecommendedItemsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecommendedItemsEntity _item_1;
          final int _tmpProductId;
          // product_id and recommended_amount are read with getInt and no null check.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final String _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          }
          final boolean _tmpIsCoupon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
          _tmpIsCoupon = _tmp != 0;
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          final int _tmpAmount;
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          // Same constructor order as in getRecommendedItems.
          _item_1 = new RecommendedItemsEntity(_tmpProductId,_tmpProductType,_tmpIsCoupon,_tmpCartId,_tmpAmount,_tmpImage,_tmpCurrency,_tmpTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each cart's list with its delivery_ladder rows, matched on the text cart_id.
   */
  private void __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(
      final ArrayMap<String, ArrayList<DeliveryLadderEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks to stay under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunk-and-recurse scheme. The shared list objects mean the caller sees every row
      // added in a sub-call.
      final ArrayMap<String, ArrayList<DeliveryLadderEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DeliveryLadderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdeliveryLadderAscomKfcDataRoomCheckoutDeliveryLadderDeliveryLadderEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns, filtered by cart_id, with one placeholder per requested key.
    _stringBuilder.append("SELECT `cart_id`,`cost`,`min_order_amount` FROM `delivery_ladder` WHERE `cart_id` IN (");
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
    // Runs inside the caller's transaction, so its rows match the same snapshot as the parent
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions follow the SELECT order: cart_id, cost, min_order_amount.
      final int _cursorIndexOfCartId = 0;
      final int _cursorIndexOfCost = 1;
      final int _cursorIndexOfMinOrderAmount = 2;
      while(_cursor.moveToNext()) {
        // Rows are grouped by cart_id text; a cart with three ladder rows gets a list of three
        // entries, in the order SQLite returns them.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DeliveryLadderEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DeliveryLadderEntity _item_1;
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          final int _tmpCost;
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
          final int _tmpMinOrderAmount;
          _tmpMinOrderAmount = _cursor.getInt(_cursorIndexOfMinOrderAmount);
          // cost and min_order_amount are read with getInt, and the row's own cart_id is kept on
          // each entity.
          _item_1 = new DeliveryLadderEntity(_tmpCartId,_tmpCost,_tmpMinOrderAmount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
