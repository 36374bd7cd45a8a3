/*
 * Stores checkout payment data in four Room tables and reads it back as one nested tree. Each
 * insert method writes one list of rows through its insertion adapter inside its own transaction.
 * listenPayments returns a Flowable that re-runs its read whenever any of the four tables changes.
 * Each run loads the payments, then their methods keyed by payment id, then each method's fields
 * and options keyed by method id, with one IN query per batch of up to 999 keys. The rows are then
 * grouped into lists held in shared maps.
 */
package com.cymero.data.room.checkout.payment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation whose write methods delegate row binding to the adapters built in the
 * constructor and whose read path is listenPayments plus the three private fetchers it chains.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl extends PaymentDao {
  // Database that every transaction, query and adapter in this class runs against.
  private final RoomDatabase __db;

  // Writes payment_entity rows, replacing any row that conflicts.
  private final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

  // Writes payment_method_entity rows, whose parent_id links each method to a payment id.
  private final EntityInsertionAdapter<PaymentMethodEntity> __insertionAdapterOfPaymentMethodEntity;

  // Writes payment_method_field_entity rows, linked to a method through method_id.
  private final EntityInsertionAdapter<PaymentMethodFieldsEntity> __insertionAdapterOfPaymentMethodFieldsEntity;

  // Writes payment_method_options_entity rows, linked to a method through method_id.
  private final EntityInsertionAdapter<PaymentMethodOptionsEntity> __insertionAdapterOfPaymentMethodOptionsEntity;

  // Compiled DELETE for deleteAll, acquired and released on each call so the statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and the delete statement once, so each later call only binds values and
  // executes.
  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id as a long, and binds status and error_message as text or SQL NULL when the getter
    // returns null.
    this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_entity` (`id`,`status`,`error_message`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorMessage());
        }
      }
    };
    // Binds parent_id as a long and the five text columns, each as NULL when its getter returns
    // null.
    this.__insertionAdapterOfPaymentMethodEntity = new EntityInsertionAdapter<PaymentMethodEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_method_entity` (`parent_id`,`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodEntity value) {
        stmt.bindLong(1, value.getParentId());
        if (value.getProviderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProviderId());
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderName());
        }
        if (value.getMethodId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethodId());
        }
        if (value.getMethodType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethodType());
        }
        if (value.getMethodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethodName());
        }
      }
    };
    // Binds the four text columns of a field row, turning each null getter value into SQL NULL.
    this.__insertionAdapterOfPaymentMethodFieldsEntity = new EntityInsertionAdapter<PaymentMethodFieldsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_method_field_entity` (`method_id`,`field_type`,`field_name`,`field_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodFieldsEntity value) {
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
        if (value.getFieldType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldType());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldId());
        }
      }
    };
    // Binds the three text columns of an option row, turning each null getter value into SQL NULL.
    this.__insertionAdapterOfPaymentMethodOptionsEntity = new EntityInsertionAdapter<PaymentMethodOptionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_method_options_entity` (`method_id`,`option_name`,`option_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodOptionsEntity value) {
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
      }
    };
    // The statement deletes only rows of payment_entity; the three method tables are not touched
    // by it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "                DELETE\n"
                + "                FROM payment_entity\n"
                + "                ";
        return _query;
      }
    };
  }

  // Inserts every payment in one transaction, so if any row fails the whole list is rolled back;
  // the guard before it rejects calls made from inside a suspending transaction.
  @Override
  public void insertPayments(final List<PaymentEntity> payments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertPayments, applied to payment_method_entity.
  @Override
  public void insertPaymentMethods(final List<PaymentMethodEntity> paymentMethods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodEntity.insert(paymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertPayments, applied to payment_method_field_entity.
  @Override
  public void insertPaymentMethodFields(final List<PaymentMethodFieldsEntity> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodFieldsEntity.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertPayments, applied to payment_method_options_entity.
  @Override
  public void insertPaymentMethodOptions(final List<PaymentMethodOptionsEntity> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodOptionsEntity.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited clearAndInsert body inside one outer transaction, so all of its writes
  // commit together or none do when it throws.
  @Override
  public void clearAndInsert(final List<PaymentEntity> payments,
      final List<PaymentMethodEntity> paymentMethods, final List<PaymentMethodFieldsEntity> fields,
      final List<PaymentMethodOptionsEntity> options) {
    __db.beginTransaction();
    try {
      PaymentDao_Impl.super.clearAndInsert(payments, paymentMethods, fields, options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction opens and released in the finally block, so
  // it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Emits the full payment tree now and again after each change to any of the four tables named
  // below, because a change in a child table also alters the result.
  @Override
  public Flowable<List<PaymentMainEntity>> listenPayments() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM payment_entity\n"
            + "            ";
    // The query takes no bind arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument makes the Flowable run the read in a transaction, so the payment query
    // and its child queries see one consistent snapshot.
    return RxRoom.createFlowable(__db, true, new String[]{"payment_method_field_entity","payment_method_options_entity","payment_method_entity","payment_entity"}, new Callable<List<PaymentMainEntity>>() {
      @Override
      public List<PaymentMainEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
            // Maps each payment id to the list its methods will be added to; the same list objects
            // later go into the results.
            final LongSparseArray<ArrayList<PaymentMethodMainEntity>> _collectionPaymentMethod = new LongSparseArray<ArrayList<PaymentMethodMainEntity>>();
            // First pass only collects keys and puts an empty list under each id, so the child
            // fetch knows which parent_id values to ask for.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PaymentMethodMainEntity> _tmpRelation = _collectionPaymentMethod.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<PaymentMethodMainEntity>();
                _collectionPaymentMethod.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds the cursor so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            // Fills the lists in place, so after this call each id's list holds its methods, or
            // stays empty if it has none.
            __fetchRelationshippaymentMethodEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodMainEntity(_collectionPaymentMethod);
            final List<PaymentMainEntity> _result = new ArrayList<PaymentMainEntity>(_cursor.getCount());
            // Second pass builds one PaymentMainEntity per row, in cursor order.
            while (_cursor.moveToNext()) {
              final PaymentEntity _tmpPayment;
              // A payment object is made only when at least one of its three columns is non-null;
              // an all-null row yields a null payment with an empty method list.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfErrorMessage))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpErrorMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                _tmpPayment = new PaymentEntity(_tmpId,_tmpStatus,_tmpErrorMessage);
              } else {
                _tmpPayment = null;
              }
              ArrayList<PaymentMethodMainEntity> _tmpPaymentMethodCollection = null;
              // Looks up the filled list by id again; the empty fallback means a PaymentMainEntity
              // never gets a null method list.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentMethodCollection = _collectionPaymentMethod.get(_tmpKey_1);
              if (_tmpPaymentMethodCollection == null) {
                _tmpPaymentMethodCollection = new ArrayList<PaymentMethodMainEntity>();
              }
              final PaymentMainEntity _item = new PaymentMainEntity(_tmpPayment,_tmpPaymentMethodCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built, so an exception
            // ends it without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query statement to Room's pool when the Callable is finalized, since the
      // Flowable may run it many times first.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every bound column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends each field row to the list in _map whose key equals the row's method_id; keys with no
  // rows keep their empty lists.
  private void __fetchRelationshippaymentMethodFieldEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodFieldsEntity(
      final ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would make an invalid empty IN list, so it returns early.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      // Splits the map into chunks of at most 999 and recurses on each chunk, for example 2500
      // keys run as 999, 999 and 502. Each chunk holds the same list objects, so results land in
      // the caller's map.
      ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshippaymentMethodFieldEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodFieldsEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which is non-empty unless the size was an exact multiple of
      // 999.
      if(_tmpIndex > 0) {
        __fetchRelationshippaymentMethodFieldEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodFieldsEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... IN (?,?,...) with one placeholder per key, so 3 keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `method_id`,`field_type`,`field_name`,`field_id` FROM `payment_method_field_entity` WHERE `method_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which never matches in an IN list, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result there is nothing to group, so the lists are
      // left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "method_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT names the columns in this order.
      final int _cursorIndexOfMethodId = 0;
      final int _cursorIndexOfFieldType = 1;
      final int _cursorIndexOfFieldName = 2;
      final int _cursorIndexOfFieldId = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key is in the map are kept; each matching row is appended, so several
        // rows with one method_id share one list.
        final ArrayList<PaymentMethodFieldsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpMethodId;
          if (_cursor.isNull(_cursorIndexOfMethodId)) {
            _tmpMethodId = null;
          } else {
            _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
          }
          final String _tmpFieldType;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmpFieldType = null;
          } else {
            _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpFieldId;
          if (_cursor.isNull(_cursorIndexOfFieldId)) {
            _tmpFieldId = null;
          } else {
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
          }
          final PaymentMethodFieldsEntity _item_1 = new PaymentMethodFieldsEntity(_tmpMethodId,_tmpFieldType,_tmpFieldName,_tmpFieldId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching, query and grouping as the fields fetcher, applied to options keyed by
  // method_id.
  private void __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodOptionsEntity(
      final ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Empty key set returns early, as an empty IN list is not valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      // Chunks above 999 keys are processed recursively, each chunk sharing the caller's list
      // objects.
      ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodOptionsEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodOptionsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `method_id`,`option_name`,`option_value` FROM `payment_method_options_entity` WHERE `method_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each matching options row is appended to its method_id list; unmatched keys keep an empty
    // list.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "method_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMethodId = 0;
      final int _cursorIndexOfOptionName = 1;
      final int _cursorIndexOfOptionValue = 2;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PaymentMethodOptionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          final PaymentMethodOptionsEntity _item_1 = new PaymentMethodOptionsEntity(_tmpMethodId,_tmpOptionName,_tmpOptionValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each payment id's list with PaymentMethodMainEntity objects, whose own field and option
  // lists come from the two fetchers above; this is the middle level of the tree.
  private void __fetchRelationshippaymentMethodEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodMainEntity(
      final LongSparseArray<ArrayList<PaymentMethodMainEntity>> _map) {
    // An empty map means no payments were read, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      // Batches keys into groups of 999, for example 1200 ids run as 999 and 201, each through a
      // recursive call.
      LongSparseArray<ArrayList<PaymentMethodMainEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PaymentMethodMainEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshippaymentMethodEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodMainEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PaymentMethodMainEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippaymentMethodEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodMainEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name` FROM `payment_method_entity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // LongSparseArray keys are primitive longs, so each one is bound with bindLong and none can be
    // null.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Fixed column indexes below follow the order of this SELECT.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfProviderId = 1;
      final int _cursorIndexOfProviderName = 2;
      final int _cursorIndexOfMethodId = 3;
      final int _cursorIndexOfMethodType = 4;
      final int _cursorIndexOfMethodName = 5;
      // Two maps keyed by method_id collect the child keys for fields and for options.
      final ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>> _collectionFields = new ArrayMap<String, ArrayList<PaymentMethodFieldsEntity>>();
      final ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>> _collectionOptions = new ArrayMap<String, ArrayList<PaymentMethodOptionsEntity>>();
      // First pass over the method rows: it puts an empty list per method_id in both maps before
      // any child query runs.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfMethodId);
        if (_collectionFields.get(_tmpKey) == null) {
          _collectionFields.put(_tmpKey, new ArrayList<PaymentMethodFieldsEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfMethodId);
        if (_collectionOptions.get(_tmpKey_1) == null) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<PaymentMethodOptionsEntity>());
        }
      }
      // Rewinds after the key pass so the build pass reads every method row again.
      _cursor.moveToPosition(-1);
      // Both child fetches fill their maps in place before any method object is built.
      __fetchRelationshippaymentMethodFieldEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodFieldsEntity(_collectionFields);
      __fetchRelationshippaymentMethodOptionsEntityAscomKfcDataRoomCheckoutPaymentPaymentMethodOptionsEntity(_collectionOptions);
      // Second pass builds the method objects and appends each one to the list of its parent_id.
      while(_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PaymentMethodMainEntity> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final PaymentMethodEntity _tmpPayment;
          // A method object is made only when at least one of the six columns is non-null; an
          // all-null row gives a null method with empty field and option lists.
          if (! (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfMethodType) && _cursor.isNull(_cursorIndexOfMethodName))) {
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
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
            _tmpPayment = new PaymentMethodEntity(_tmpParentId,_tmpProviderId,_tmpProviderName,_tmpMethodId,_tmpMethodType,_tmpMethodName);
          } else {
            _tmpPayment = null;
          }
          ArrayList<PaymentMethodFieldsEntity> _tmpFieldsCollection = null;
          // Each lookup falls back to a new empty list, so a method never gets a null fields or
          // options list.
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfMethodId);
          _tmpFieldsCollection = _collectionFields.get(_tmpKey_3);
          if (_tmpFieldsCollection == null) {
            _tmpFieldsCollection = new ArrayList<PaymentMethodFieldsEntity>();
          }
          ArrayList<PaymentMethodOptionsEntity> _tmpOptionsCollection = null;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfMethodId);
          _tmpOptionsCollection = _collectionOptions.get(_tmpKey_4);
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<PaymentMethodOptionsEntity>();
          }
          // Appending to the shared list is what makes the method visible in the caller's results.
          final PaymentMethodMainEntity _item_1 = new PaymentMethodMainEntity(_tmpPayment,_tmpFieldsCollection,_tmpOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
