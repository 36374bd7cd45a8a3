/*
 * Stores a menu tree in SQLite through Room and reads it back. The tree has a menu row keyed by
 * hash_code, then categories, product variant groups and products, and under each product its
 * category links, ingredients with allergens, modifier groups, modifiers and translation rows.
 * Writes go through one prepared insertion adapter per table, each an INSERT OR REPLACE inside its
 * own transaction. Reads run one main query, collect parent keys into maps of empty lists, fill
 * those lists with one batched IN query per child table through the load* methods, then rewind and
 * build the result objects. The load* methods call each other, so getAllMenus reaches translation
 * rows through loadCategories, loadVariants and loadProducts.
 */
package com.cymero.data.room.menu.data;

import android.database.Cursor;
import androidx.annotation.NonNull;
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cymero.data.room.Converters;
import com.cymero.data.room.menu.category.MenuCategoryEntity;
import com.cymero.data.room.menu.category.MenuCategoryMainEntity;
import com.cymero.data.room.menu.product.AttributesEmbedded;
import com.cymero.data.room.menu.product.ProductCategoryEntity;
import com.cymero.data.room.menu.product.ProductEntity;
import com.cymero.data.room.menu.product.ProductFullMainEntity;
import com.cymero.data.room.menu.product.ProductMainEntity;
import com.cymero.data.room.menu.product.ProductVariantsEntity;
import com.cymero.data.room.menu.product.ProductVariantsMainEntity;
import com.cymero.data.room.menu.product.ingredients.AllergenEntity;
import com.cymero.data.room.menu.product.ingredients.IngredientEntity;
import com.cymero.data.room.menu.product.ingredients.IngredientMainEntity;
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity;
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity;
import com.cymero.data.room.menu.translations.MenuTranslationsEntity;
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MenuDao_Impl extends MenuDao {
  public static final int RESERVED;

  static {
    RESERVED = 0;
  }

  /**
   * The database that every adapter, shared statement and query here runs against.
   * MenuQueryCallable reads this field directly to run the observed menu query.
   */
  public final RoomDatabase __db;

  /**
   * Shared converter instance. On insert it turns the title translation maps of ingredients,
   * allergens, modifiers and modifier groups into JSON text, and on read it turns that text back
   * into maps.
   */
  public final Converters __converters = Converters.INSTANCE;

  /**
   * Each adapter holds one INSERT statement for its table. insert(list) binds every entity in turn
   * onto that single statement and executes it, so the 1-based bind positions in each bind method
   * must follow the column order written in createQuery.
   */
  public final EntityInsertionAdapter<MenuEntity> __insertionAdapterOfMenuEntity;

  public final EntityInsertionAdapter<MenuCategoryEntity> __insertionAdapterOfMenuCategoryEntity;

  public final EntityInsertionAdapter<ProductVariantsEntity> __insertionAdapterOfProductVariantsEntity;

  public final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  public final EntityInsertionAdapter<ProductCategoryEntity> __insertionAdapterOfProductCategoryEntity;

  public final EntityInsertionAdapter<MenuTranslationsEntity> __insertionAdapterOfMenuTranslationsEntity;

  public final EntityInsertionAdapter<IngredientEntity> __insertionAdapterOfIngredientEntity;

  public final EntityInsertionAdapter<AllergenEntity> __insertionAdapterOfAllergenEntity;

  public final EntityInsertionAdapter<ProductModifierEntity> __insertionAdapterOfProductModifierEntity;

  public final EntityInsertionAdapter<ProductModifierGroupEntity> __insertionAdapterOfProductModifierGroupEntity;

  /**
   * Reusable compiled DELETE for deleteAll. It must be acquired before each use and released
   * afterwards so that the next caller can reuse the same compiled statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every insertion adapter and the shared delete statement once, against the given
   * database. Every insert*, load* and query method relies on these fields being set here.
   */
  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // OR REPLACE means that a row colliding with an existing key or unique value removes the
        // old row instead of raising a constraint error. Inserting the same menu twice therefore
        // leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `menu_data` (`hash_code`,`store_id`) VALUES (?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenuEntity entity) {
        // A nullable string is bound as SQL NULL. The readers map NULL back to null through their
        // isNull checks before calling getString.
        if (entity.getHashCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHashCode());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoreId());
        }
      }
    };
    // Adapter for menu_category rows, which loadCategories later reads back grouped by menu_hash.
    this.__insertionAdapterOfMenuCategoryEntity = new EntityInsertionAdapter<MenuCategoryEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_category` (`category_id`,`menu_hash`,`sort_order`,`translation_id`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenuCategoryEntity entity) {
        // category_id and sort_order are primitives, so they are always bound as numbers. Only
        // menu_hash and translation_id can be NULL in a category row.
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getMenuHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMenuHash());
        }
        statement.bindLong(3, entity.getSortOrder());
        if (entity.getTranslationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTranslationId());
        }
      }
    };
    // Adapter for menu_product_variants rows. The bind order here follows the column list, which
    // differs from the constructor argument order that loadVariants uses when reading.
    this.__insertionAdapterOfProductVariantsEntity = new EntityInsertionAdapter<ProductVariantsEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_product_variants` (`variants_id`,`menu_hash`,`default_product_id`,`translation_id`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductVariantsEntity entity) {
        // variants_id and default_product_id are primitives and are always written as numbers. A
        // default product id of 0 is stored as 0, not as NULL.
        statement.bindLong(1, entity.getVariantsId());
        if (entity.getMenuHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMenuHash());
        }
        statement.bindLong(3, entity.getDefaultProductId());
        if (entity.getTranslationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTranslationId());
        }
      }
    };
    // Adapter for menu_product. It writes 24 columns, and the last six come from the embedded
    // attributes object rather than from ProductEntity itself.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_product` (`product_id`,`menu_hash`,`type`,`is_coupon`,`variants_id`,`variants_sort_order`,`image`,`has_delivery`,`has_click_and_collect`,`price_amount`,`price_currency`,`schedule_ical`,`has_modifiers`,`rkeeper_code`,`old_price_amount`,`translation_id`,`loyalty_product`,`up_limit`,`proteins`,`fats`,`carbohydrates`,`nutritional_value`,`volume`,`volume_units`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getProductId());
        if (entity.getMenuHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMenuHash());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        // Booleans are stored as 1 or 0. The readers turn any non-zero integer back into true, so
        // true is written as 1 and read back as true.
        final int _tmp;
        _tmp = entity.isCoupon() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // A null variants id is stored as NULL and read back as a null Integer, not as 0.
        // variants_sort_order at position 6 is a primitive and is always written.
        if (entity.getVariantsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getVariantsId());
        }
        statement.bindLong(6, entity.getVariantsSortOrder());
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        final int _tmp_1;
        _tmp_1 = entity.getHasDelivery() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHasClickAndCollect() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // price_amount and old_price_amount are bound through bindLong and read back with getInt,
        // so both are kept as whole numbers.
        statement.bindLong(10, entity.getPriceAmount());
        if (entity.getPriceCurrency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPriceCurrency());
        }
        if (entity.getScheduleIcal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getScheduleIcal());
        }
        final int _tmp_3;
        _tmp_3 = entity.getHasModifiers() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getRkeeperCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRkeeperCode());
        }
        statement.bindLong(15, entity.getOldPriceAmount());
        if (entity.getTranslationId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTranslationId());
        }
        final int _tmp_4;
        _tmp_4 = entity.getLoyaltyProduct() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, entity.getUpLimit());
        // The embedded attributes are flattened into columns 19 to 24. The five numeric attributes
        // are bound as doubles from their Float values and read back with getFloat, and
        // volume_units is bound as text.
        final AttributesEmbedded _tmpAttributes = entity.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getProteins() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpAttributes.getProteins());
          }
          if (_tmpAttributes.getFats() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpAttributes.getFats());
          }
          if (_tmpAttributes.getCarbohydrates() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpAttributes.getCarbohydrates());
          }
          if (_tmpAttributes.getNutritionalValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindDouble(22, _tmpAttributes.getNutritionalValue());
          }
          if (_tmpAttributes.getVolume() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpAttributes.getVolume());
          }
          if (_tmpAttributes.getVolumeUnits() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAttributes.getVolumeUnits());
          }
        } else {
          // A null attributes object writes six NULLs. The readers treat a row whose six columns
          // are all NULL as having no attributes at all. An AttributesEmbedded whose six fields
          // are all null is therefore written the same way and reads back as null, not as an empty
          // object.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
      }
    };
    // Adapter for the product-to-category link table. Its rows are read back per product by
    // loadProductCategories.
    this.__insertionAdapterOfProductCategoryEntity = new EntityInsertionAdapter<ProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_product_category` (`product_id`,`category_id`,`sort_order`) VALUES (?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategoryEntity entity) {
        // All three values are primitives, so none of them can be NULL. Each row ties one product
        // id to one category id, together with a sort order.
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getCategoryId());
        statement.bindLong(3, entity.getSortOrder());
      }
    };
    // Adapter for menu_translations. Several rows may share one translation_id and differ by
    // field_type and language. loadTranslations collects every row with a given id into one list.
    this.__insertionAdapterOfMenuTranslationsEntity = new EntityInsertionAdapter<MenuTranslationsEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_translations` (`translation_id`,`field_type`,`language`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenuTranslationsEntity entity) {
        // Every column of a translation row is a nullable string. A row with a null translation_id
        // is stored, but it can never be loaded, because a NULL key matches no value in the IN
        // lists used by loadTranslations.
        if (entity.getTranslationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTranslationId());
        }
        if (entity.getFieldType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFieldType());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguage());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
      }
    };
    // Adapter for product_ingredients. Its rows are read back per product by loadIngredients.
    this.__insertionAdapterOfIngredientEntity = new EntityInsertionAdapter<IngredientEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `product_ingredients` (`id`,`product_id`,`title_translations`,`unique_id`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IngredientEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getProductId());
        // The translations map is stored as JSON text in a single column. If mapToJson returns
        // null, the column is NULL, and on read jsonToMap is called with null for that column.
        final String _tmp = __converters.mapToJson(entity.getTitleTranslations());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUniqueId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUniqueId());
        }
      }
    };
    // Adapter for product_ingredient_allergens. Rows attach to an ingredient only through
    // column_ingredient_unique_id, which loadAllergens matches against the unique_id of ingredient
    // rows.
    this.__insertionAdapterOfAllergenEntity = new EntityInsertionAdapter<AllergenEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `product_ingredient_allergens` (`id`,`title_translations`,`column_ingredient_unique_id`) VALUES (?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AllergenEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Same JSON handling as for ingredients: the map becomes text through mapToJson, and a
        // null result is stored as NULL.
        final String _tmp = __converters.mapToJson(entity.getTitleTranslations());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getIngredientUniqueId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIngredientUniqueId());
        }
      }
    };
    // Adapter for product_modifier. It writes twelve columns per modifier, including its group id
    // and its own JSON-encoded title translations.
    this.__insertionAdapterOfProductModifierEntity = new EntityInsertionAdapter<ProductModifierEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `product_modifier` (`product_id`,`modifier_group_id`,`modifier_id`,`modifier_product_id`,`group_type`,`title_translations`,`image`,`price_amount`,`price_currency`,`sort_order`,`up_limit`,`down_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductModifierEntity entity) {
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getModifierGroupId());
        statement.bindLong(3, entity.getModifierId());
        // modifier_product_id and up_limit are nullable Integers and keep NULL in the table.
        // down_limit, sort_order and price_amount are primitives and are always written as
        // numbers.
        if (entity.getModifierProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getModifierProductId());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroupType());
        }
        // Title translations are encoded to JSON text here and decoded again by loadModifiers.
        final String _tmp = __converters.mapToJson(entity.getTitleTranslations());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        statement.bindLong(8, entity.getPriceAmount());
        if (entity.getPriceCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPriceCurrency());
        }
        statement.bindLong(10, entity.getSortOrder());
        if (entity.getUpLimit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUpLimit());
        }
        statement.bindLong(12, entity.getDownLimit());
      }
    };
    // Adapter for product_modifier_group. It shares product_id, modifier_group_id and the limit
    // columns with the modifier table. Nothing in this class joins the two tables; they are only
    // loaded side by side.
    this.__insertionAdapterOfProductModifierGroupEntity = new EntityInsertionAdapter<ProductModifierGroupEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `product_modifier_group` (`product_id`,`modifier_group_id`,`group_type`,`title_translations`,`sort_order`,`up_limit`,`down_limit`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductModifierGroupEntity entity) {
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getModifierGroupId());
        if (entity.getGroupType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGroupType());
        }
        final String _tmp = __converters.mapToJson(entity.getTitleTranslations());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getSortOrder());
        // As with modifiers, a missing up_limit stays NULL, while down_limit and sort_order are
        // always numbers.
        if (entity.getUpLimit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpLimit());
        }
        statement.bindLong(7, entity.getDownLimit());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // Deletes only menu_data rows; other tables are left untouched by this statement. The
        // leading newlines and spaces in the text are whitespace that SQLite ignores.
        final String _query = "\n                DELETE\n                FROM menu_data\n                ";
        return _query;
      }
    };
  }

  @Override
  public FlowableFlatMapMaybe observeMenu() {
    final String _sql = "\n            SELECT *\n            FROM menu_data\n            ";
    // The pooled query is not released here. MenuQueryCallable keeps it and releases it in
    // finalize, because the Flowable runs the same query again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs the callable again and emits a fresh list each time menu_data is
    // reported as changed. The false flag means a run is not wrapped in a transaction. The cast
    // holds only while createFlowable's result has that concrete type.
    return (FlowableFlatMapMaybe) RxRoom.createFlowable(__db, false, new String[] {"menu_data"}, new MenuQueryCallable(this, _statement));
  }

  /**
   * Fills each list in _map, which is keyed by menu hash, with that menu's categories, each
   * together with its translation rows. The method only appends to the caller's lists: items
   * already present stay, and a key that has no category rows keeps an empty list.
   */
  public void loadCategories(@NonNull final ArrayMap<String, ArrayList<MenuCategoryMainEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps how many ? parameters one statement may hold, so a larger map is split. Keys are
    // copied into sub-maps of MAX_BIND_PARAMETER_CNT entries, each sub-map is loaded by a
    // recursive call, and then the remainder is loaded. With a cap of 999, 2000 keys would run as
    // 999, 999 and 2. The sub-maps hold the caller's list objects, so rows still land in the
    // caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MenuCategoryMainEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<MenuCategoryMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadCategories(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MenuCategoryMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadCategories(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `category_id`,`menu_hash`,`sort_order`,`translation_id` FROM `menu_category` WHERE `menu_hash` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas; 3 keys give (?,?,?). The loop
    // below binds the keys in key-set order, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. NULL never compares equal in SQL, so the list for that key
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true wherever the cursor is rewound and read twice around nested loads, as
    // it is here. The single-pass loaders pass false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // menu_hash is looked up by name only to confirm the column exists; if it is absent, nothing
      // is filled. The fixed indexes 0 to 3 below follow the column order of the SELECT above.
      final int _cursorIndexOfMenuHash = CursorUtil.getColumnIndex(_cursor, "menu_hash");
      if (_cursorIndexOfMenuHash == -1) {
        return;
      }
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfMenuHash_1 = 1;
      final int _cursorIndexOfSortOrder = 2;
      final int _cursorIndexOfTranslationId = 3;
      // First pass: every distinct translation_id becomes a key with an empty list.
      // loadTranslations can then fill all of them with one batched query rather than one query
      // per category.
      final ArrayMap<String, ArrayList<MenuTranslationsEntity>> _collectionTranslationId = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTranslationId);
        if (_collectionTranslationId.getOrDefault(_tmpKey, null) == null) {
          _collectionTranslationId.put(_tmpKey, new ArrayList<MenuTranslationsEntity>());
        }
      }
      // Rewinds to before the first row, so the second pass sees every row again once the
      // translations are loaded.
      _cursor.moveToPosition(-1);
      loadTranslations(_collectionTranslationId);
      while (_cursor.moveToNext()) {
        // A row whose menu_hash has no list in _map is skipped.
        final ArrayList<MenuCategoryMainEntity> _tmpRelationship = _map.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpRelationship != null) {
          final MenuCategoryMainEntity _item_1;
          final MenuCategoryEntity _tmpMap;
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final String _tmpMenuHash;
          if (_cursor.isNull(_cursorIndexOfMenuHash_1)) {
            _tmpMenuHash = null;
          } else {
            _tmpMenuHash = _cursor.getString(_cursorIndexOfMenuHash_1);
          }
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final String _tmpTranslationId;
          if (_cursor.isNull(_cursorIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId);
          }
          _tmpMap = new MenuCategoryEntity(_tmpCategoryId,_tmpMenuHash,_tmpSortOrder,_tmpTranslationId);
          // Categories that share a translation_id get the same list object from this map. Adding
          // to one category's translations therefore shows up in the others.
          ArrayList<MenuTranslationsEntity> _tmpTranslationsCollection = _collectionTranslationId.getOrDefault(_cursor.getString(_cursorIndexOfTranslationId), null);
          if (_tmpTranslationsCollection == null) {
            _tmpTranslationsCollection = new ArrayList<MenuTranslationsEntity>();
          }
          _item_1 = new MenuCategoryMainEntity(_tmpMap,_tmpTranslationsCollection);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by menu hash, with that menu's products. Each
   * ProductMainEntity carries its product row, its category links and its translations.
   * Ingredients and modifiers are not loaded here; only queryProducts loads those.
   */
  public void loadProducts(@NonNull final ArrayMap<String, ArrayList<ProductMainEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories: maps larger than the bind cap are loaded in sub-maps that
    // share the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductMainEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<ProductMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadProducts(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<ProductMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadProducts(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `product_id`,`menu_hash`,`type`,`is_coupon`,`variants_id`,`variants_sort_order`,`image`,`has_delivery`,`has_click_and_collect`,`price_amount`,`price_currency`,`schedule_ical`,`has_modifiers`,`rkeeper_code`,`old_price_amount`,`translation_id`,`loyalty_product`,`up_limit`,`proteins`,`fats`,`carbohydrates`,`nutritional_value`,`volume`,`volume_units` FROM `menu_product` WHERE `menu_hash` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _cursorIndexOfMenuHash = CursorUtil.getColumnIndex(_cursor, "menu_hash");
      if (_cursorIndexOfMenuHash == -1) {
        return;
      }
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfMenuHash_1 = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIsCoupon = 3;
      final int _cursorIndexOfVariantsId = 4;
      final int _cursorIndexOfVariantsSortOrder = 5;
      final int _cursorIndexOfImage = 6;
      final int _cursorIndexOfHasDelivery = 7;
      final int _cursorIndexOfHasClickAndCollect = 8;
      final int _cursorIndexOfPriceAmount = 9;
      final int _cursorIndexOfPriceCurrency = 10;
      final int _cursorIndexOfScheduleIcal = 11;
      final int _cursorIndexOfHasModifiers = 12;
      final int _cursorIndexOfRkeeperCode = 13;
      final int _cursorIndexOfOldPriceAmount = 14;
      final int _cursorIndexOfTranslationId = 15;
      final int _cursorIndexOfLoyaltyProduct = 16;
      final int _cursorIndexOfUpLimit = 17;
      final int _cursorIndexOfProteins = 18;
      final int _cursorIndexOfFats = 19;
      final int _cursorIndexOfCarbohydrates = 20;
      final int _cursorIndexOfNutritionalValue = 21;
      final int _cursorIndexOfVolume = 22;
      final int _cursorIndexOfVolumeUnits = 23;
      // One pass fills two key maps: product_id for category links and translation_id for
      // translations. Each distinct key appears once, even when many rows share it.
      final LongSparseArray<ArrayList<ProductCategoryEntity>> _collectionProductCategories = new LongSparseArray<ArrayList<ProductCategoryEntity>>();
      final ArrayMap<String, ArrayList<MenuTranslationsEntity>> _collectionTranslationId = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>();
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionProductCategories.get(_key, null) == null) {
          _collectionProductCategories.put(_key, new ArrayList<ProductCategoryEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTranslationId);
        if (_collectionTranslationId.getOrDefault(_tmpKey_1, null) == null) {
          _collectionTranslationId.put(_tmpKey_1, new ArrayList<MenuTranslationsEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Both nested loads finish before the second pass, which only looks lists up and never
      // queries.
      loadProductCategories(_collectionProductCategories);
      loadTranslations(_collectionTranslationId);
      while (_cursor.moveToNext()) {
        final ArrayList<ProductMainEntity> _tmpRelationship = _map.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpRelationship != null) {
          final ProductMainEntity _item_1;
          final ProductEntity _tmpMap;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final String _tmpMenuHash;
          if (_cursor.isNull(_cursorIndexOfMenuHash_1)) {
            _tmpMenuHash = null;
          } else {
            _tmpMenuHash = _cursor.getString(_cursorIndexOfMenuHash_1);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final boolean _tmpIsCoupon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
          // Any non-zero stored value counts as true, matching the 1 or 0 written by the product
          // adapter.
          _tmpIsCoupon = _tmp != 0;
          final Integer _tmpVariantsId;
          if (_cursor.isNull(_cursorIndexOfVariantsId)) {
            _tmpVariantsId = null;
          } else {
            _tmpVariantsId = _cursor.getInt(_cursorIndexOfVariantsId);
          }
          final int _tmpVariantsSortOrder;
          _tmpVariantsSortOrder = _cursor.getInt(_cursorIndexOfVariantsSortOrder);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final boolean _tmpHasDelivery;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasDelivery);
          _tmpHasDelivery = _tmp_1 != 0;
          final boolean _tmpHasClickAndCollect;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasClickAndCollect);
          _tmpHasClickAndCollect = _tmp_2 != 0;
          final int _tmpPriceAmount;
          _tmpPriceAmount = _cursor.getInt(_cursorIndexOfPriceAmount);
          final String _tmpPriceCurrency;
          if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          }
          final String _tmpScheduleIcal;
          if (_cursor.isNull(_cursorIndexOfScheduleIcal)) {
            _tmpScheduleIcal = null;
          } else {
            _tmpScheduleIcal = _cursor.getString(_cursorIndexOfScheduleIcal);
          }
          final boolean _tmpHasModifiers;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasModifiers);
          _tmpHasModifiers = _tmp_3 != 0;
          final String _tmpRkeeperCode;
          if (_cursor.isNull(_cursorIndexOfRkeeperCode)) {
            _tmpRkeeperCode = null;
          } else {
            _tmpRkeeperCode = _cursor.getString(_cursorIndexOfRkeeperCode);
          }
          final int _tmpOldPriceAmount;
          _tmpOldPriceAmount = _cursor.getInt(_cursorIndexOfOldPriceAmount);
          final String _tmpTranslationId;
          if (_cursor.isNull(_cursorIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId);
          }
          final boolean _tmpLoyaltyProduct;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfLoyaltyProduct);
          _tmpLoyaltyProduct = _tmp_4 != 0;
          final int _tmpUpLimit;
          _tmpUpLimit = _cursor.getInt(_cursorIndexOfUpLimit);
          // The six attribute columns are checked together, and attributes is null only when every
          // one of them is NULL. A row with volume 0.5 and the other five columns NULL yields an
          // AttributesEmbedded with five null fields.
          final boolean _cursorIndexIsNull = _cursor.isNull(_cursorIndexOfProteins);
          final boolean _cursorIndexIsNull_1 = _cursor.isNull(_cursorIndexOfFats);
          final boolean _cursorIndexIsNull_2 = _cursor.isNull(_cursorIndexOfCarbohydrates);
          final boolean _cursorIndexIsNull_3 = _cursor.isNull(_cursorIndexOfNutritionalValue);
          final boolean _cursorIndexIsNull_4 = _cursor.isNull(_cursorIndexOfVolume);
          final boolean _cursorIndexIsNull_5 = _cursor.isNull(_cursorIndexOfVolumeUnits);
          final AttributesEmbedded _tmpAttributes;
          if (!(_cursorIndexIsNull && _cursorIndexIsNull_1 && _cursorIndexIsNull_2 && _cursorIndexIsNull_3 && _cursorIndexIsNull_4 && _cursorIndexIsNull_5)) {
            final Float _tmpProteins;
            if (_cursor.isNull(_cursorIndexOfProteins)) {
              _tmpProteins = null;
            } else {
              _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
            }
            final Float _tmpFats;
            if (_cursor.isNull(_cursorIndexOfFats)) {
              _tmpFats = null;
            } else {
              _tmpFats = _cursor.getFloat(_cursorIndexOfFats);
            }
            final Float _tmpCarbohydrates;
            if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
              _tmpCarbohydrates = null;
            } else {
              _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
            }
            final Float _tmpNutritionalValue;
            if (_cursor.isNull(_cursorIndexOfNutritionalValue)) {
              _tmpNutritionalValue = null;
            } else {
              _tmpNutritionalValue = _cursor.getFloat(_cursorIndexOfNutritionalValue);
            }
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            final String _tmpVolumeUnits;
            if (_cursor.isNull(_cursorIndexOfVolumeUnits)) {
              _tmpVolumeUnits = null;
            } else {
              _tmpVolumeUnits = _cursor.getString(_cursorIndexOfVolumeUnits);
            }
            _tmpAttributes = new AttributesEmbedded(_tmpProteins,_tmpFats,_tmpCarbohydrates,_tmpNutritionalValue,_tmpVolume,_tmpVolumeUnits);
          } else {
            _tmpAttributes = null;
          }
          // The constructor takes attributes right after has_modifiers, ahead of the columns that
          // follow it. Its argument order is not the SELECT's column order.
          _tmpMap = new ProductEntity(_tmpProductId,_tmpMenuHash,_tmpType,_tmpIsCoupon,_tmpVariantsId,_tmpVariantsSortOrder,_tmpImage,_tmpHasDelivery,_tmpHasClickAndCollect,_tmpPriceAmount,_tmpPriceCurrency,_tmpScheduleIcal,_tmpHasModifiers,_tmpAttributes,_tmpRkeeperCode,_tmpOldPriceAmount,_tmpTranslationId,_tmpLoyaltyProduct,_tmpUpLimit);
          // A missing link list or translation list falls back to a new empty list, so each
          // product built here gets non-null lists.
          ArrayList<ProductCategoryEntity> _tmpProductCategoriesCollection = _collectionProductCategories.get(_cursor.getLong(_cursorIndexOfProductId), null);
          if (_tmpProductCategoriesCollection == null) {
            _tmpProductCategoriesCollection = new ArrayList<ProductCategoryEntity>();
          }
          ArrayList<MenuTranslationsEntity> _tmpTranslationsCollection_1 = _collectionTranslationId.getOrDefault(_cursor.getString(_cursorIndexOfTranslationId), null);
          if (_tmpTranslationsCollection_1 == null) {
            _tmpTranslationsCollection_1 = new ArrayList<MenuTranslationsEntity>();
          }
          // ProductMainEntity is filled through setters rather than through a constructor. The
          // three setter calls below are what populate it.
          _item_1 = new ProductMainEntity();
          _item_1.setProductEntity(_tmpMap);
          _item_1.setProductCategoryEntityList(_tmpProductCategoriesCollection);
          _item_1.setTranslationEntityList(_tmpTranslationsCollection_1);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by product id, with that product's category link rows.
   * The keys are longs bound with bindLong, and the sparse array is walked by index because it has
   * no key set.
   */
  public void loadProductCategories(@NonNull final LongSparseArray<ArrayList<ProductCategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories, applied here to a LongSparseArray.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ProductCategoryEntity>> __tmpInnerMap = new LongSparseArray<ArrayList<ProductCategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadProductCategories(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<ProductCategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadProductCategories(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `product_id`,`category_id`,`sort_order` FROM `menu_product_category` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass with no nested load, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_cursorIndexOfProductId == -1) {
        return;
      }
      final int _cursorIndexOfProductId_1 = 0;
      final int _cursorIndexOfCategoryId = 1;
      final int _cursorIndexOfSortOrder = 2;
      while (_cursor.moveToNext()) {
        // A link row whose product_id has no list in _map is skipped. Duplicate keys cannot occur,
        // since a sparse array holds each key once.
        final ArrayList<ProductCategoryEntity> _tmpRelationship = _map.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpRelationship != null) {
          final ProductCategoryEntity _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId_1);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          _item_1 = new ProductCategoryEntity(_tmpProductId,_tmpCategoryId,_tmpSortOrder);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by menu hash, with that menu's variant groups and
   * their translations. It follows the same two-pass pattern as loadCategories.
   */
  public void loadVariants(@NonNull final ArrayMap<String, ArrayList<ProductVariantsMainEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories for maps larger than the bind cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductVariantsMainEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<ProductVariantsMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadVariants(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<ProductVariantsMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadVariants(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `variants_id`,`menu_hash`,`default_product_id`,`translation_id` FROM `menu_product_variants` WHERE `menu_hash` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _cursorIndexOfMenuHash = CursorUtil.getColumnIndex(_cursor, "menu_hash");
      if (_cursorIndexOfMenuHash == -1) {
        return;
      }
      final int _cursorIndexOfVariantsId = 0;
      final int _cursorIndexOfMenuHash_1 = 1;
      final int _cursorIndexOfDefaultProductId = 2;
      final int _cursorIndexOfTranslationId = 3;
      final ArrayMap<String, ArrayList<MenuTranslationsEntity>> _collectionTranslationId = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTranslationId);
        if (_collectionTranslationId.getOrDefault(_tmpKey, null) == null) {
          _collectionTranslationId.put(_tmpKey, new ArrayList<MenuTranslationsEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      loadTranslations(_collectionTranslationId);
      while (_cursor.moveToNext()) {
        final ArrayList<ProductVariantsMainEntity> _tmpRelationship = _map.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpRelationship != null) {
          final ProductVariantsMainEntity _item_1;
          final ProductVariantsEntity _tmpMap;
          final int _tmpVariantsId;
          _tmpVariantsId = _cursor.getInt(_cursorIndexOfVariantsId);
          final String _tmpMenuHash;
          if (_cursor.isNull(_cursorIndexOfMenuHash_1)) {
            _tmpMenuHash = null;
          } else {
            _tmpMenuHash = _cursor.getString(_cursorIndexOfMenuHash_1);
          }
          final int _tmpDefaultProductId;
          _tmpDefaultProductId = _cursor.getInt(_cursorIndexOfDefaultProductId);
          final String _tmpTranslationId;
          if (_cursor.isNull(_cursorIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId);
          }
          // ProductVariantsEntity takes the menu hash first and the variants id second, which is
          // the reverse of the column order, so the values read here are reordered.
          _tmpMap = new ProductVariantsEntity(_tmpMenuHash,_tmpVariantsId,_tmpDefaultProductId,_tmpTranslationId);
          // Variant groups that share a translation_id share one list object, as in
          // loadCategories.
          ArrayList<MenuTranslationsEntity> _tmpTranslationsCollection = _collectionTranslationId.getOrDefault(_cursor.getString(_cursorIndexOfTranslationId), null);
          if (_tmpTranslationsCollection == null) {
            _tmpTranslationsCollection = new ArrayList<MenuTranslationsEntity>();
          }
          _item_1 = new ProductVariantsMainEntity(_tmpMap,_tmpTranslationsCollection);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by translation id, with every menu_translations row
   * that carries that id. It is the leaf loader called by loadCategories, loadVariants,
   * loadProducts and queryProducts, and it starts no further loads.
   */
  public void loadTranslations(@NonNull final ArrayMap<String, ArrayList<MenuTranslationsEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories. Because the sub-maps hold the caller's lists, each chunk's
    // rows reach the parent entities that were already built to point at those lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MenuTranslationsEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadTranslations(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadTranslations(__tmpInnerMap);
      }
      return;
    }
    // The SELECT is built piece by piece. The fixed column indexes 0 to 3 below rely on exactly
    // this column order.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`translation_id`");
    _stringBuilder.append(",");
    _stringBuilder.append("`field_type`");
    _stringBuilder.append(",");
    _stringBuilder.append("`language`");
    _stringBuilder.append(",");
    _stringBuilder.append("`value`");
    _stringBuilder.append(" FROM `menu_translations` WHERE `translation_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      // A null translation id is bound as NULL and matches no row. Parents without a translation
      // id therefore end up with empty translation lists.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single pass with no nested load, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndex(_cursor, "translation_id");
      if (_cursorIndexOfTranslationId == -1) {
        return;
      }
      final int _cursorIndexOfTranslationId_1 = 0;
      final int _cursorIndexOfFieldType = 1;
      final int _cursorIndexOfLanguage = 2;
      final int _cursorIndexOfValue = 3;
      while(_cursor.moveToNext()) {
        // A translation row whose id is not a key of _map is skipped.
        final ArrayList<MenuTranslationsEntity> _tmpRelationship = _map.getOrDefault(_cursor.getString(_cursorIndexOfTranslationId), null);
        if (_tmpRelationship != null) {
          final MenuTranslationsEntity _item_1;
          final String _tmpTranslationId;
          if (_cursor.isNull(_cursorIndexOfTranslationId_1)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId_1);
          }
          final String _tmpFieldType;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmpFieldType = null;
          } else {
            _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          // Each row becomes its own MenuTranslationsEntity. Two rows with the same id, field type
          // and language both land in the list.
          _item_1 = new MenuTranslationsEntity(_tmpTranslationId,_tmpFieldType,_tmpLanguage,_tmpValue);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by ingredient unique id, with the allergens whose
   * column_ingredient_unique_id equals that key. loadIngredients is its only caller here.
   */
  public void loadAllergens(@NonNull final ArrayMap<String, ArrayList<AllergenEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AllergenEntity>> __tmpInnerMap = new ArrayMap<String, ArrayList<AllergenEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadAllergens(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<AllergenEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadAllergens(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`title_translations`,`column_ingredient_unique_id` FROM `product_ingredient_allergens` WHERE `column_ingredient_unique_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The link column is looked up by name only to confirm it exists. The fixed indexes below
      // follow the SELECT's order.
      final int _cursorIndexOfIngredientUniqueId = CursorUtil.getColumnIndex(_cursor, "column_ingredient_unique_id");
      if (_cursorIndexOfIngredientUniqueId == -1) {
        return;
      }
      // Column 0, the allergen's id, may be null. title_translations is passed to jsonToMap even
      // when it is NULL, so the converter decides what a missing map becomes.
      final int _cursorIndexOfAllergenId = 0;
      final int _cursorIndexOfTitleTranslations = 1;
      final int _cursorIndexOfIngredientUniqueId_1 = 2;
      while (_cursor.moveToNext()) {
        // An allergen whose link value has no list in _map is skipped.
        final ArrayList<AllergenEntity> _tmpRelationship = _map.getOrDefault(_cursor.getString(_cursorIndexOfIngredientUniqueId), null);
        if (_tmpRelationship != null) {
          final AllergenEntity _item_1;
          final String _tmpAllergenId;
          if (_cursor.isNull(_cursorIndexOfAllergenId)) {
            _tmpAllergenId = null;
          } else {
            _tmpAllergenId = _cursor.getString(_cursorIndexOfAllergenId);
          }
          final Map<String, String> _tmpTitleTranslations;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTitleTranslations)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTitleTranslations);
          }
          _tmpTitleTranslations = (Map<String, String>) __converters.jsonToMap(_tmp);
          final String _tmpIngredientUniqueId;
          if (_cursor.isNull(_cursorIndexOfIngredientUniqueId_1)) {
            _tmpIngredientUniqueId = null;
          } else {
            _tmpIngredientUniqueId = _cursor.getString(_cursorIndexOfIngredientUniqueId_1);
          }
          _item_1 = new AllergenEntity(_tmpAllergenId,_tmpTitleTranslations,_tmpIngredientUniqueId);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by product id, with that product's ingredients. Each
   * ingredient carries the allergens that loadAllergens finds through its unique_id.
   */
  public void loadIngredients(@NonNull final LongSparseArray<ArrayList<IngredientMainEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<IngredientMainEntity>> __tmpInnerMap = new LongSparseArray<ArrayList<IngredientMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadIngredients(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<IngredientMainEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadIngredients(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`product_id`,`title_translations`,`unique_id` FROM `product_ingredients` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is rewound around the nested allergen load, so the copy flag is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_cursorIndexOfProductId == -1) {
        return;
      }
      // The index named _cursorIndexOfUniqueId points at column 0, which is id, and it becomes the
      // first constructor argument. Index 3 is unique_id; it is both the last argument and the key
      // used to look up allergens.
      final int _cursorIndexOfUniqueId = 0;
      final int _cursorIndexOfProductId_1 = 1;
      final int _cursorIndexOfTitleTranslations = 2;
      final int _cursorIndexOfUniqueId_1 = 3;
      // Allergen keys are the ingredients' unique_id values, collected once per distinct value.
      final ArrayMap<String, ArrayList<AllergenEntity>> _collectionAllergens = new ArrayMap<String, ArrayList<AllergenEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUniqueId_1);
        if (_collectionAllergens.getOrDefault(_tmpKey, null) == null) {
          _collectionAllergens.put(_tmpKey, new ArrayList<AllergenEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // All allergens are loaded before the second pass builds the ingredients.
      loadAllergens(_collectionAllergens);
      while (_cursor.moveToNext()) {
        final ArrayList<IngredientMainEntity> _tmpRelationship = _map.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpRelationship != null) {
          final IngredientMainEntity _item_1;
          final IngredientEntity _tmpMap;
          final String _tmpUniqueId;
          if (_cursor.isNull(_cursorIndexOfUniqueId)) {
            _tmpUniqueId = null;
          } else {
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
          }
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId_1);
          final Map<String, String> _tmpTitleTranslations;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTitleTranslations)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTitleTranslations);
          }
          // The JSON text, or null, is decoded through the shared converter into a map.
          _tmpTitleTranslations = (Map<String, String>) __converters.jsonToMap(_tmp);
          final String _tmpUniqueId_1;
          if (_cursor.isNull(_cursorIndexOfUniqueId_1)) {
            _tmpUniqueId_1 = null;
          } else {
            _tmpUniqueId_1 = _cursor.getString(_cursorIndexOfUniqueId_1);
          }
          _tmpMap = new IngredientEntity(_tmpUniqueId,_tmpProductId,_tmpTitleTranslations,_tmpUniqueId_1);
          // Ingredients that share a unique_id share one allergen list object. An ingredient with
          // a null unique_id gets an empty list, because NULL matches no allergen row.
          ArrayList<AllergenEntity> _tmpAllergensCollection = _collectionAllergens.getOrDefault(_cursor.getString(_cursorIndexOfUniqueId_1), null);
          if (_tmpAllergensCollection == null) {
            _tmpAllergensCollection = new ArrayList<AllergenEntity>();
          }
          _item_1 = new IngredientMainEntity(_tmpMap,_tmpAllergensCollection);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by product id, with that product's modifier rows. It
   * reads the cursor once and starts no nested load.
   */
  public void loadModifiers(@NonNull final LongSparseArray<ArrayList<ProductModifierEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ProductModifierEntity>> __tmpInnerMap = new LongSparseArray<ArrayList<ProductModifierEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadModifiers(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<ProductModifierEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadModifiers(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `product_id`,`modifier_group_id`,`modifier_id`,`modifier_product_id`,`group_type`,`title_translations`,`image`,`price_amount`,`price_currency`,`sort_order`,`up_limit`,`down_limit` FROM `product_modifier` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_cursorIndexOfProductId == -1) {
        return;
      }
      final int _cursorIndexOfProductId_1 = 0;
      final int _cursorIndexOfModifierGroupId = 1;
      final int _cursorIndexOfModifierId = 2;
      final int _cursorIndexOfModifierProductId = 3;
      final int _cursorIndexOfGroupType = 4;
      final int _cursorIndexOfTitleTranslations = 5;
      final int _cursorIndexOfImage = 6;
      final int _cursorIndexOfPriceAmount = 7;
      final int _cursorIndexOfPriceCurrency = 8;
      final int _cursorIndexOfSortOrder = 9;
      final int _cursorIndexOfUpLimit = 10;
      final int _cursorIndexOfDownLimit = 11;
      while (_cursor.moveToNext()) {
        // A modifier whose product_id has no list in _map is skipped.
        final ArrayList<ProductModifierEntity> _tmpRelationship = _map.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpRelationship != null) {
          final ProductModifierEntity _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId_1);
          final long _tmpModifierGroupId;
          // modifier_group_id and modifier_id are read as longs, while product id, price and sort
          // order are read as ints.
          _tmpModifierGroupId = _cursor.getLong(_cursorIndexOfModifierGroupId);
          final long _tmpModifierId;
          _tmpModifierId = _cursor.getLong(_cursorIndexOfModifierId);
          final Integer _tmpModifierProductId;
          if (_cursor.isNull(_cursorIndexOfModifierProductId)) {
            _tmpModifierProductId = null;
          } else {
            _tmpModifierProductId = _cursor.getInt(_cursorIndexOfModifierProductId);
          }
          final String _tmpGroupType;
          if (_cursor.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
          }
          final Map<String, String> _tmpTitleTranslations;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTitleTranslations)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTitleTranslations);
          }
          // Title translations are decoded from JSON text; a NULL column passes null to jsonToMap.
          _tmpTitleTranslations = (Map<String, String>) __converters.jsonToMap(_tmp);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final int _tmpPriceAmount;
          _tmpPriceAmount = _cursor.getInt(_cursorIndexOfPriceAmount);
          final String _tmpPriceCurrency;
          if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          }
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final Integer _tmpUpLimit;
          if (_cursor.isNull(_cursorIndexOfUpLimit)) {
            _tmpUpLimit = null;
          } else {
            _tmpUpLimit = _cursor.getInt(_cursorIndexOfUpLimit);
          }
          final int _tmpDownLimit;
          _tmpDownLimit = _cursor.getInt(_cursorIndexOfDownLimit);
          _item_1 = new ProductModifierEntity(_tmpProductId,_tmpModifierGroupId,_tmpModifierId,_tmpModifierProductId,_tmpGroupType,_tmpTitleTranslations,_tmpImage,_tmpPriceAmount,_tmpPriceCurrency,_tmpSortOrder,_tmpUpLimit,_tmpDownLimit);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, which is keyed by product id, with that product's modifier group
   * rows. Like loadModifiers, it reads the cursor once and nests nothing. Groups and modifiers
   * come back in separate lists, linked only by the shared modifier_group_id value.
   */
  public void loadModifierGroups(
      @NonNull final LongSparseArray<ArrayList<ProductModifierGroupEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as loadCategories.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ProductModifierGroupEntity>> __tmpInnerMap = new LongSparseArray<ArrayList<ProductModifierGroupEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadModifierGroups(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<ProductModifierGroupEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        loadModifierGroups(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `product_id`,`modifier_group_id`,`group_type`,`title_translations`,`sort_order`,`up_limit`,`down_limit` FROM `product_modifier_group` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_cursorIndexOfProductId == -1) {
        return;
      }
      final int _cursorIndexOfProductId_1 = 0;
      final int _cursorIndexOfModifierGroupId = 1;
      final int _cursorIndexOfGroupType = 2;
      final int _cursorIndexOfTitleTranslations = 3;
      final int _cursorIndexOfSortOrder = 4;
      final int _cursorIndexOfUpLimit = 5;
      final int _cursorIndexOfDownLimit = 6;
      while (_cursor.moveToNext()) {
        final ArrayList<ProductModifierGroupEntity> _tmpRelationship = _map.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpRelationship != null) {
          final ProductModifierGroupEntity _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId_1);
          final long _tmpModifierGroupId;
          _tmpModifierGroupId = _cursor.getLong(_cursorIndexOfModifierGroupId);
          final String _tmpGroupType;
          if (_cursor.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
          }
          final Map<String, String> _tmpTitleTranslations;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTitleTranslations)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTitleTranslations);
          }
          // Decoded the same way as the modifier translations.
          _tmpTitleTranslations = (Map<String, String>) __converters.jsonToMap(_tmp);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final Integer _tmpUpLimit;
          if (_cursor.isNull(_cursorIndexOfUpLimit)) {
            _tmpUpLimit = null;
          } else {
            _tmpUpLimit = _cursor.getInt(_cursorIndexOfUpLimit);
          }
          final int _tmpDownLimit;
          _tmpDownLimit = _cursor.getInt(_cursorIndexOfDownLimit);
          _item_1 = new ProductModifierGroupEntity(_tmpProductId,_tmpModifierGroupId,_tmpGroupType,_tmpTitleTranslations,_tmpSortOrder,_tmpUpLimit,_tmpDownLimit);
          _tmpRelationship.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * super.insertFullMenu runs inside this transaction. If it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every write it made through this database, including
   * writes made inside the nested transactions of the insert* methods.
   */
  @Override
  public void insertFullMenu(@NonNull final MenuFullMainEntity entity) {
    __db.beginTransaction();
    try {
      super.insertFullMenu(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each single-table insert runs in its own transaction. If any entity fails,
   * setTransactionSuccessful is skipped and the whole call rolls back. When called inside
   * insertFullMenu's transaction, it nests, and the outer transaction decides whether anything is
   * committed.
   */
  @Override
  public void insertMenu(@NonNull final MenuEntity menuEntity) {
    // Room's check that no suspending transaction is active here. insertFullMenu, clearAll and the
    // methods that delegate to the superclass skip this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuEntity.insert(menuEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One statement is reused for every list element. Duplicates within a list follow OR REPLACE: of
   * two entities with the same key, the one later in the list wins.
   */
  @Override
  public void insertCategories(@NonNull final List<MenuCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Variant groups are written as plain rows; their translations need a separate
   * insertTranslations call.
   */
  @Override
  public void insertVariants(@NonNull final List<ProductVariantsEntity> variantsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductVariantsEntity.insert(variantsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Products are written with their embedded attributes flattened into the same row. Their
   * category links, ingredients and modifiers need separate calls.
   */
  @Override
  public void insertProducts(@NonNull final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes product-to-category link rows into menu_product_category, the table that
   * loadProductCategories reads.
   */
  @Override
  public void insertProductTranslations(
      @NonNull final List<ProductCategoryEntity> productTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCategoryEntity.insert(productTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the rows that loadTranslations later groups by translation_id for categories, variant
   * groups and products.
   */
  @Override
  public void insertTranslations(@NonNull final List<MenuTranslationsEntity> translations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuTranslationsEntity.insert(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes ingredient rows to product_ingredients; loadIngredients reads them back per product.
   */
  @Override
  public void insertProductDetails(@NonNull final List<IngredientEntity> productDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIngredientEntity.insert(productDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes allergen rows to product_ingredient_allergens. loadAllergens later matches them to
   * ingredients through column_ingredient_unique_id.
   */
  @Override
  public void insertProductExtras(@NonNull final List<AllergenEntity> productExtras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllergenEntity.insert(productExtras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes modifier rows; loadModifiers reads them back per product through queryProducts.
   */
  @Override
  public void insertProductModifiers(
      @NonNull final List<ProductModifierEntity> productModifiersEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductModifierEntity.insert(productModifiersEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes modifier group rows; loadModifierGroups reads them back per product through
   * queryProducts.
   */
  @Override
  public void insertProductModifierGroups(
      @NonNull final List<ProductModifierGroupEntity> productModifierGroupsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductModifierGroupEntity.insert(productModifierGroupsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps deleteAll in an outer transaction, so deleteAll's own begin and end nest inside it. Only
   * rows in menu_data are removed.
   */
  @Override
  public void clearAll() {
    __db.beginTransaction();
    try {
      deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it is returned for reuse even when the delete throws.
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
   * Runs the superclass's query logic inside one transaction, so its main and nested reads see one
   * state of the database. The result is returned only after the transaction is marked successful;
   * an exception ends it without that mark.
   */
  @Override
  public ArrayList<ProductFullMainEntity> getFilteredProducts(final boolean isActiveCoupon) {
    __db.beginTransaction();
    try {
      ArrayList<ProductFullMainEntity> _result = super.getFilteredProducts(isActiveCoupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as getFilteredProducts, around the superclass's lookup by variant
   * id.
   */
  @Override
  public List<ProductFullMainEntity> getProductsByVariantsId(final int variantId) {
    __db.beginTransaction();
    try {
      List<ProductFullMainEntity> _result = super.getProductsByVariantsId(variantId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as getFilteredProducts, around the superclass's lookup by id list.
   */
  @Override
  public List<ProductFullMainEntity> getProductsByIds(final List<Integer> uniqueProductIds,
      final boolean isActiveCoupon) {
    __db.beginTransaction();
    try {
      List<ProductFullMainEntity> _result = super.getProductsByIds(uniqueProductIds, isActiveCoupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductMainEntity> getProductsByIds(final int[] productIds) {
    // One ? is appended per id; 3 ids give IN (?,?,?). The ids are bound 1-based in array order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM menu_product WHERE product_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), productIds.length);
    for (int _i = 0; _i < productIds.length; _i++) {
      _statement.bindLong(_i + 1, productIds[_i]);
    }
    // The main product query and the nested loads inside queryProducts run in one transaction, so
    // they read a consistent set of rows.
    __db.beginTransaction();
    try {
      // The full rows carry the product, its category links and translations; only those three are kept.
      final List<ProductMainEntity> _result = new ArrayList<ProductMainEntity>();
      // queryProducts also loads ingredients, modifier groups and modifiers for every product;
      // those lists are not copied into the result.
      for (ProductFullMainEntity _full : queryProducts(_statement)) {
        final ProductMainEntity _item = new ProductMainEntity();
        _item.setProductEntity(_full.getProductEntity());
        _item.setProductCategoryEntityList(_full.getProductCategoryEntityList());
        _item.setTranslationEntityList(_full.getTranslationEntityList());
        _result.add(_item);
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends. queryProducts does not release the
      // query it is given.
      _statement.release();
    }
  }

  /**
   * Reads column 0 of the first row only. It returns null both when menu_data is empty and when
   * that row's hash_code is NULL, and callers cannot tell these two cases apart.
   */
  @Override
  public String getMenuHash() {
    final String _sql = "\n            SELECT hash_code\n            FROM menu_data\n            LIMIT 1\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every menu row with its categories, variant groups and products; each product carries
   * its category links and translations. A menu whose hash_code is NULL gets empty lists, since a
   * NULL key matches no child row.
   */
  @Override
  public ArrayList<MenuMainEntity> getAllMenus() {
    final String _sql = "\n            SELECT *\n            FROM menu_data\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // These lookups throw if SELECT * lacks either column, unlike the load* methods, which
      // simply return.
      final int _cursorIndexOfMenuHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_code");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final ArrayMap<String, ArrayList<MenuCategoryMainEntity>> _collectionCategories = new ArrayMap<String, ArrayList<MenuCategoryMainEntity>>();
      final ArrayMap<String, ArrayList<ProductVariantsMainEntity>> _collectionVariants = new ArrayMap<String, ArrayList<ProductVariantsMainEntity>>();
      final ArrayMap<String, ArrayList<ProductMainEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductMainEntity>>();
      // First pass: the same hash_code becomes a key in all three maps, once per distinct value.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfMenuHash);
        if (_collectionCategories.getOrDefault(_tmpKey, null) == null) {
          _collectionCategories.put(_tmpKey, new ArrayList<MenuCategoryMainEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfMenuHash);
        if (_collectionVariants.getOrDefault(_tmpKey_1, null) == null) {
          _collectionVariants.put(_tmpKey_1, new ArrayList<ProductVariantsMainEntity>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMenuHash);
        if (_collectionProducts.getOrDefault(_tmpKey_2, null) == null) {
          _collectionProducts.put(_tmpKey_2, new ArrayList<ProductMainEntity>());
        }
      }
      // Rewinds, then runs the three nested loads. Each of them starts its own further loads
      // before this method's second pass builds the menus.
      _cursor.moveToPosition(-1);
      loadCategories(_collectionCategories);
      loadVariants(_collectionVariants);
      loadProducts(_collectionProducts);
      // The list is sized to the row count; each row yields exactly one MenuMainEntity.
      final ArrayList<MenuMainEntity> _result = new ArrayList<MenuMainEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuMainEntity _item;
        final MenuEntity _tmpMenuEntity;
        final String _tmpMenuHash;
        if (_cursor.isNull(_cursorIndexOfMenuHash)) {
          _tmpMenuHash = null;
        } else {
          _tmpMenuHash = _cursor.getString(_cursorIndexOfMenuHash);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _tmpMenuEntity = new MenuEntity(_tmpMenuHash,_tmpStoreId);
        // A menu whose key has no list gets a new empty list, so none of the three lists is null.
        ArrayList<MenuCategoryMainEntity> _tmpCategoriesCollection = _collectionCategories.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpCategoriesCollection == null) {
          _tmpCategoriesCollection = new ArrayList<MenuCategoryMainEntity>();
        }
        ArrayList<ProductVariantsMainEntity> _tmpVariantsCollection = _collectionVariants.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpVariantsCollection == null) {
          _tmpVariantsCollection = new ArrayList<ProductVariantsMainEntity>();
        }
        ArrayList<ProductMainEntity> _tmpProductsCollection = _collectionProducts.getOrDefault(_cursor.getString(_cursorIndexOfMenuHash), null);
        if (_tmpProductsCollection == null) {
          _tmpProductsCollection = new ArrayList<ProductMainEntity>();
        }
        // Two menu rows with the same hash_code would share the same three list objects.
        _item = new MenuMainEntity(_tmpMenuEntity,_tmpCategoriesCollection,_tmpVariantsCollection,_tmpProductsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<MenuMainEntity> getMenusWithFilteredProducts(
      final boolean isActiveCoupon) {
    // Same transaction wrapping as getFilteredProducts, around the superclass's filtered menu
    // query.
    __db.beginTransaction();
    try {
      ArrayList<MenuMainEntity> _result = super.getMenusWithFilteredProducts(isActiveCoupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps any query on menu_product columns supplied by the caller to ProductFullMainEntity
   * objects. Each carries its category links, ingredients with allergens, modifier groups,
   * modifiers and translations. Every column is looked up by name and may be missing; a missing
   * column yields 0, false or null instead of an error. The query belongs to the caller and is not
   * released here.
   */
  @Override
  public ArrayList<ProductFullMainEntity> queryProducts(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, true);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      final int _cursorIndexOfMenuHash = CursorUtil.getColumnIndex(_cursor, "menu_hash");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfIsCoupon = CursorUtil.getColumnIndex(_cursor, "is_coupon");
      final int _cursorIndexOfVariantsId = CursorUtil.getColumnIndex(_cursor, "variants_id");
      final int _cursorIndexOfVariantsSortOrder = CursorUtil.getColumnIndex(_cursor, "variants_sort_order");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfHasDelivery = CursorUtil.getColumnIndex(_cursor, "has_delivery");
      final int _cursorIndexOfHasClickAndCollect = CursorUtil.getColumnIndex(_cursor, "has_click_and_collect");
      final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndex(_cursor, "price_amount");
      final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndex(_cursor, "price_currency");
      final int _cursorIndexOfScheduleIcal = CursorUtil.getColumnIndex(_cursor, "schedule_ical");
      final int _cursorIndexOfHasModifiers = CursorUtil.getColumnIndex(_cursor, "has_modifiers");
      final int _cursorIndexOfRkeeperCode = CursorUtil.getColumnIndex(_cursor, "rkeeper_code");
      final int _cursorIndexOfOldPriceAmount = CursorUtil.getColumnIndex(_cursor, "old_price_amount");
      final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndex(_cursor, "translation_id");
      final int _cursorIndexOfLoyaltyProduct = CursorUtil.getColumnIndex(_cursor, "loyalty_product");
      final int _cursorIndexOfUpLimit = CursorUtil.getColumnIndex(_cursor, "up_limit");
      final int _cursorIndexOfProteins = CursorUtil.getColumnIndex(_cursor, "proteins");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndex(_cursor, "fats");
      final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndex(_cursor, "carbohydrates");
      final int _cursorIndexOfNutritionalValue = CursorUtil.getColumnIndex(_cursor, "nutritional_value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndex(_cursor, "volume");
      final int _cursorIndexOfVolumeUnits = CursorUtil.getColumnIndex(_cursor, "volume_units");
      // Five key maps are filled in one pass: four keyed by product id and one keyed by
      // translation id.
      final LongSparseArray<ArrayList<ProductCategoryEntity>> _collectionProductCategories = new LongSparseArray<ArrayList<ProductCategoryEntity>>();
      final LongSparseArray<ArrayList<IngredientMainEntity>> _collectionIngredients = new LongSparseArray<ArrayList<IngredientMainEntity>>();
      final LongSparseArray<ArrayList<ProductModifierGroupEntity>> _collectionProductModifierGroups = new LongSparseArray<ArrayList<ProductModifierGroupEntity>>();
      final LongSparseArray<ArrayList<ProductModifierEntity>> _collectionProductModifiers = new LongSparseArray<ArrayList<ProductModifierEntity>>();
      final ArrayMap<String, ArrayList<MenuTranslationsEntity>> _collectionTranslations = new ArrayMap<String, ArrayList<MenuTranslationsEntity>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionProductCategories.get(_tmpKey, null) == null) {
          _collectionProductCategories.put(_tmpKey, new ArrayList<ProductCategoryEntity>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionIngredients.get(_tmpKey_1, null) == null) {
          _collectionIngredients.put(_tmpKey_1, new ArrayList<IngredientMainEntity>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionProductModifierGroups.get(_tmpKey_2, null) == null) {
          _collectionProductModifierGroups.put(_tmpKey_2, new ArrayList<ProductModifierGroupEntity>());
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionProductModifiers.get(_tmpKey_3, null) == null) {
          _collectionProductModifiers.put(_tmpKey_3, new ArrayList<ProductModifierEntity>());
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfTranslationId);
        if (_collectionTranslations.getOrDefault(_tmpKey_4, null) == null) {
          _collectionTranslations.put(_tmpKey_4, new ArrayList<MenuTranslationsEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // All five loads finish before the build pass; loadIngredients in turn calls loadAllergens.
      // The loads are independent, so their order does not change the result.
      loadProductCategories(_collectionProductCategories);
      loadIngredients(_collectionIngredients);
      loadModifierGroups(_collectionProductModifierGroups);
      loadModifiers(_collectionProductModifiers);
      loadTranslations(_collectionTranslations);
      final ArrayList<ProductFullMainEntity> _result = new ArrayList<ProductFullMainEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductFullMainEntity _item;
        final ProductEntity _tmpProductEntity;
        final int _tmpProductId;
        // For a query that selects only product_id and price_amount, each product gets that id and
        // price, null for strings and variants_id, false for every flag, 0 for the other numbers
        // and null attributes.
        if (_cursorIndexOfProductId == -1) {
          _tmpProductId = 0;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final String _tmpMenuHash;
        if (_cursorIndexOfMenuHash == -1 || _cursor.isNull(_cursorIndexOfMenuHash)) {
          _tmpMenuHash = null;
        } else {
          _tmpMenuHash = _cursor.getString(_cursorIndexOfMenuHash);
        }
        final String _tmpType;
        if (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpIsCoupon;
        if (_cursorIndexOfIsCoupon == -1) {
          _tmpIsCoupon = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCoupon);
          _tmpIsCoupon = _tmp != 0;
        }
        final Integer _tmpVariantsId;
        if (_cursorIndexOfVariantsId == -1 || _cursor.isNull(_cursorIndexOfVariantsId)) {
          _tmpVariantsId = null;
        } else {
          _tmpVariantsId = _cursor.getInt(_cursorIndexOfVariantsId);
        }
        final int _tmpVariantsSortOrder;
        if (_cursorIndexOfVariantsSortOrder == -1) {
          _tmpVariantsSortOrder = 0;
        } else {
          _tmpVariantsSortOrder = _cursor.getInt(_cursorIndexOfVariantsSortOrder);
        }
        final String _tmpImage;
        if (_cursorIndexOfImage == -1 || _cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpHasDelivery;
        if (_cursorIndexOfHasDelivery == -1) {
          _tmpHasDelivery = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasDelivery);
          _tmpHasDelivery = _tmp_1 != 0;
        }
        final boolean _tmpHasClickAndCollect;
        if (_cursorIndexOfHasClickAndCollect == -1) {
          _tmpHasClickAndCollect = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasClickAndCollect);
          _tmpHasClickAndCollect = _tmp_2 != 0;
        }
        final int _tmpPriceAmount;
        if (_cursorIndexOfPriceAmount == -1) {
          _tmpPriceAmount = 0;
        } else {
          _tmpPriceAmount = _cursor.getInt(_cursorIndexOfPriceAmount);
        }
        final String _tmpPriceCurrency;
        if (_cursorIndexOfPriceCurrency == -1 || _cursor.isNull(_cursorIndexOfPriceCurrency)) {
          _tmpPriceCurrency = null;
        } else {
          _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
        }
        final String _tmpScheduleIcal;
        if (_cursorIndexOfScheduleIcal == -1 || _cursor.isNull(_cursorIndexOfScheduleIcal)) {
          _tmpScheduleIcal = null;
        } else {
          _tmpScheduleIcal = _cursor.getString(_cursorIndexOfScheduleIcal);
        }
        final boolean _tmpHasModifiers;
        if (_cursorIndexOfHasModifiers == -1) {
          _tmpHasModifiers = false;
        } else {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasModifiers);
          _tmpHasModifiers = _tmp_3 != 0;
        }
        final String _tmpRkeeperCode;
        if (_cursorIndexOfRkeeperCode == -1 || _cursor.isNull(_cursorIndexOfRkeeperCode)) {
          _tmpRkeeperCode = null;
        } else {
          _tmpRkeeperCode = _cursor.getString(_cursorIndexOfRkeeperCode);
        }
        final int _tmpOldPriceAmount;
        if (_cursorIndexOfOldPriceAmount == -1) {
          _tmpOldPriceAmount = 0;
        } else {
          _tmpOldPriceAmount = _cursor.getInt(_cursorIndexOfOldPriceAmount);
        }
        final String _tmpTranslationId;
        if (_cursorIndexOfTranslationId == -1 || _cursor.isNull(_cursorIndexOfTranslationId)) {
          _tmpTranslationId = null;
        } else {
          _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId);
        }
        final boolean _tmpLoyaltyProduct;
        if (_cursorIndexOfLoyaltyProduct == -1) {
          _tmpLoyaltyProduct = false;
        } else {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfLoyaltyProduct);
          _tmpLoyaltyProduct = _tmp_4 != 0;
        }
        final int _tmpUpLimit;
        if (_cursorIndexOfUpLimit == -1) {
          _tmpUpLimit = 0;
        } else {
          _tmpUpLimit = _cursor.getInt(_cursorIndexOfUpLimit);
        }
        // A missing attribute column counts as NULL, so a query without any of the six attribute
        // columns yields null attributes.
        final boolean _cursorIndexIsNull = _cursorIndexOfProteins == -1 || _cursor.isNull(_cursorIndexOfProteins);
        final boolean _cursorIndexIsNull_1 = _cursorIndexOfFats == -1 || _cursor.isNull(_cursorIndexOfFats);
        final boolean _cursorIndexIsNull_2 = _cursorIndexOfCarbohydrates == -1 || _cursor.isNull(_cursorIndexOfCarbohydrates);
        final boolean _cursorIndexIsNull_3 = _cursorIndexOfNutritionalValue == -1 || _cursor.isNull(_cursorIndexOfNutritionalValue);
        final boolean _cursorIndexIsNull_4 = _cursorIndexOfVolume == -1 || _cursor.isNull(_cursorIndexOfVolume);
        final boolean _cursorIndexIsNull_5 = _cursorIndexOfVolumeUnits == -1 || _cursor.isNull(_cursorIndexOfVolumeUnits);
        final AttributesEmbedded _tmpAttributes;
        if (!(_cursorIndexIsNull && _cursorIndexIsNull_1 && _cursorIndexIsNull_2 && _cursorIndexIsNull_3 && _cursorIndexIsNull_4 && _cursorIndexIsNull_5)) {
          final Float _tmpProteins;
          if (_cursorIndexOfProteins == -1 || _cursor.isNull(_cursorIndexOfProteins)) {
            _tmpProteins = null;
          } else {
            _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
          }
          final Float _tmpFats;
          if (_cursorIndexOfFats == -1 || _cursor.isNull(_cursorIndexOfFats)) {
            _tmpFats = null;
          } else {
            _tmpFats = _cursor.getFloat(_cursorIndexOfFats);
          }
          final Float _tmpCarbohydrates;
          if (_cursorIndexOfCarbohydrates == -1 || _cursor.isNull(_cursorIndexOfCarbohydrates)) {
            _tmpCarbohydrates = null;
          } else {
            _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
          }
          final Float _tmpNutritionalValue;
          if (_cursorIndexOfNutritionalValue == -1 || _cursor.isNull(_cursorIndexOfNutritionalValue)) {
            _tmpNutritionalValue = null;
          } else {
            _tmpNutritionalValue = _cursor.getFloat(_cursorIndexOfNutritionalValue);
          }
          final Float _tmpVolume;
          if (_cursorIndexOfVolume == -1 || _cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
          }
          final String _tmpVolumeUnits;
          if (_cursorIndexOfVolumeUnits == -1 || _cursor.isNull(_cursorIndexOfVolumeUnits)) {
            _tmpVolumeUnits = null;
          } else {
            _tmpVolumeUnits = _cursor.getString(_cursorIndexOfVolumeUnits);
          }
          _tmpAttributes = new AttributesEmbedded(_tmpProteins,_tmpFats,_tmpCarbohydrates,_tmpNutritionalValue,_tmpVolume,_tmpVolumeUnits);
        } else {
          _tmpAttributes = null;
        }
        _tmpProductEntity = new ProductEntity(_tmpProductId,_tmpMenuHash,_tmpType,_tmpIsCoupon,_tmpVariantsId,_tmpVariantsSortOrder,_tmpImage,_tmpHasDelivery,_tmpHasClickAndCollect,_tmpPriceAmount,_tmpPriceCurrency,_tmpScheduleIcal,_tmpHasModifiers,_tmpAttributes,_tmpRkeeperCode,_tmpOldPriceAmount,_tmpTranslationId,_tmpLoyaltyProduct,_tmpUpLimit);
        // Relation lists are looked up by the product id read as a long, the same form used for
        // the keys in the first pass.
        ArrayList<ProductCategoryEntity> _tmpProductCategoriesCollection = _collectionProductCategories.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpProductCategoriesCollection == null) {
          _tmpProductCategoriesCollection = new ArrayList<ProductCategoryEntity>();
        }
        ArrayList<IngredientMainEntity> _tmpIngredientsCollection = _collectionIngredients.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpIngredientsCollection == null) {
          _tmpIngredientsCollection = new ArrayList<IngredientMainEntity>();
        }
        ArrayList<ProductModifierGroupEntity> _tmpProductModifierGroupsCollection = _collectionProductModifierGroups.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpProductModifierGroupsCollection == null) {
          _tmpProductModifierGroupsCollection = new ArrayList<ProductModifierGroupEntity>();
        }
        ArrayList<ProductModifierEntity> _tmpProductModifiersCollection = _collectionProductModifiers.get(_cursor.getLong(_cursorIndexOfProductId), null);
        if (_tmpProductModifiersCollection == null) {
          _tmpProductModifiersCollection = new ArrayList<ProductModifierEntity>();
        }
        ArrayList<MenuTranslationsEntity> _tmpTranslationsCollection = _collectionTranslations.getOrDefault(_cursor.getString(_cursorIndexOfTranslationId), null);
        if (_tmpTranslationsCollection == null) {
          _tmpTranslationsCollection = new ArrayList<MenuTranslationsEntity>();
        }
        // Each row yields one ProductFullMainEntity. Rows with the same product id share their
        // relation list objects.
        _item = new ProductFullMainEntity(_tmpProductEntity,_tmpProductCategoriesCollection,_tmpIngredientsCollection,_tmpProductModifierGroupsCollection,_tmpProductModifiersCollection,_tmpTranslationsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns column 0 of every row as an Integer, whatever that column is named. NULL values stay
   * as null entries, so the list size equals the row count.
   */
  @Override
  public ArrayList<Integer> queryMenus(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final ArrayList<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the same query as getMenuHash, so both return the same value for the same table contents.
   */
  @Override
  public String getLatestMenuHash() {
    // With no ORDER BY, LIMIT 1 returns whichever row comes first, and null is returned for an
    // empty table.
    final String _sql = "\n            SELECT hash_code\n            FROM menu_data\n            LIMIT 1\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters for Room to supply; the converter used here is taken from its shared
   * INSTANCE.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
