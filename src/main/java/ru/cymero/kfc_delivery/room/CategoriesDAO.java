/*
 * Declares the category statements Room runs: replacing inserts, a full wipe, a lookup by id, and
 * one restaurant's categories.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.cymero.kfc_delivery.model.Category;

@Dao
public interface CategoriesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategories(Category... categories);

    @Query("DELETE FROM categories")
    void deleteAllCategories();

    @Query("SELECT * FROM categories WHERE id = :id")
    Single<Category> getCategory(long id);

    /**
     * Only active categories that have at least one product in that restaurant are returned.
     */
    @Query("SELECT * FROM categories WHERE is_active = 1 AND id IN (SELECT category_id FROM products WHERE restaurant_id = :restaurantId)")
    Single<List<Category>> getRestaurantCategories(long restaurantId);
}
