/*
 * Declares the queries on the products table, where lookups pair an id or rkeeper_id with a
 * restaurant_id. The plain methods block and return values directly, while the Single methods run
 * when subscribed.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.cymero.kfc_delivery.model.Product;

@Dao
public interface ProductsDAO {

    /**
     * A product whose key collides with an existing row overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Product... product);

    /**
     * The master menu is the set of rows whose restaurant_id is 0.
     */
    @Query("SELECT * FROM products WHERE restaurant_id = 0")
    Single<List<Product>> getMasterMenu();

    @Query("SELECT * FROM products WHERE id = :id AND restaurant_id = :restaurantId")
    Product getProduct(long id, long restaurantId);

    /**
     * Unlike getProduct, which returns null when no row matches, this Single fails with
     * EmptyResultSetException.
     */
    @Query("SELECT * FROM products WHERE id = :id AND restaurant_id = :restaurantId")
    Single<Product> getProductInBackground(long id, long restaurantId);

    /**
     * An empty ids list matches no rows and gives an empty list.
     */
    @Query("SELECT * FROM products WHERE id IN(:ids) AND restaurant_id = :restaurantId")
    List<Product> get(List<Long> ids, long restaurantId);

    @Query("DELETE FROM products")
    int deleteAll();

    /**
     * Products priced at 0 or less are hidden. Higher delivery_available values sort first, and
     * ties are ordered by category_position.
     */
    @Query("SELECT * FROM products WHERE category_id = :categoryId AND price > 0 AND restaurant_id = :restaurantId ORDER BY delivery_available DESC, category_position ASC")
    List<Product> getCategory(long categoryId, long restaurantId);

    /**
     * Because delivery_available is fixed at 1 here, the ordering reduces to category_position.
     */
    @Query("SELECT * FROM products WHERE category_id = :categoryId AND price > 0 AND restaurant_id = :restaurantId AND delivery_available = 1 ORDER BY delivery_available DESC, category_position ASC")
    List<Product> getCategoryForDelivery(long categoryId, long restaurantId);

    @Query("SELECT * FROM products WHERE rkeeper_id = :rkeeperId AND restaurant_id = :restaurantId")
    Product getByRkeeperId(long rkeeperId, long restaurantId);

    @Query("SELECT * FROM products WHERE rkeeper_id IN (:rkeeperIds) AND restaurant_id = :restaurantId")
    Single<List<Product>> getByRkeeperIds(List<Long> rkeeperIds, long restaurantId);

    /**
     * COUNT(id) counts only rows whose id is not NULL.
     */
    @Query("SELECT COUNT(id) FROM products WHERE restaurant_id = :restaurantId")
    Single<Integer> getProductsCount(long restaurantId);

    @Query("SELECT * FROM products WHERE rkeeper_id = :rkeeperId AND restaurant_id = :restaurantId AND category_id = :categoryId")
    Single<Product> getByRkeeperIdAndCategory(long rkeeperId, long restaurantId, long categoryId);
}
