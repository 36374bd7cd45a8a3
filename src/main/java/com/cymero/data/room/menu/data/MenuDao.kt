/*
 * Stores one menu snapshot in Room and reads products of the current menu back. insertFullMenu
 * takes a nested MenuFullMainEntity and flattens its categories, variants, products and their
 * child rows into one list per table. It writes them all inside one transaction after clearing
 * MenuEntity. Product reads go through raw queries on menu_product, built by buildMenuProductQuery
 * or buildCouponsQuery and bound to the hash from getMenuHash. The listen methods rerun a read
 * each time observeMenu emits, so subscribers get new results after the menu row changes.
 */
package com.cymero.data.room.menu.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.product.ProductCategoryEntity
import com.cymero.data.room.menu.product.ProductEntity
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.data.room.menu.product.ProductMainEntity
import com.cymero.data.room.menu.product.ProductVariantsEntity
import com.cymero.data.room.menu.product.ingredients.AllergenEntity
import com.cymero.data.room.menu.product.ingredients.IngredientEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.model.SupportOptional
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MenuDao {

    @Insert
    abstract fun insertMenu(menu: MenuEntity)

    @Insert
    abstract fun insertCategories(entities: List<MenuCategoryEntity>)

    @Insert
    abstract fun insertProducts(entities: List<ProductEntity>)

    @Insert
    abstract fun insertVariants(entities: List<ProductVariantsEntity>)

    @Insert
    abstract fun insertTranslations(entities: List<MenuTranslationsEntity>)

    @Insert
    abstract fun insertProductModifierGroups(entities: List<ProductModifierGroupEntity>)

    @Insert
    abstract fun insertProductTranslations(entities: List<ProductCategoryEntity>)

    @Insert
    abstract fun insertProductModifiers(entities: List<ProductModifierEntity>)

    @Insert
    abstract fun insertProductDetails(entities: List<IngredientEntity>)

    @Insert
    abstract fun insertProductExtras(entities: List<AllergenEntity>)

    @Query("SELECT * FROM MenuEntity")
    abstract fun getAllMenus(): List<MenuMainEntity>

    @Query("DELETE FROM MenuEntity")
    abstract fun deleteAll()

    /**
     * Runs a query from buildMenuProductQuery or buildCouponsQuery and maps each menu_product row
     * to a ProductFullMainEntity.
     */
    @RawQuery
    abstract fun queryProducts(simpleSQLiteQuery: SupportSQLiteQuery): List<ProductFullMainEntity>

    @RawQuery
    abstract fun queryMenus(simpleSQLiteQuery: SupportSQLiteQuery): List<Int?>

    /**
     * With no ORDER BY, SQLite chooses which row's hash is returned; when the table is empty the
     * result is null.
     */
    @Query("SELECT menu_hash FROM MenuEntity LIMIT 1")
    abstract fun getMenuHash(): String?

    @Transaction
    @Query("SELECT * FROM menu_product WHERE product_id IN (:productIds)")
    abstract fun getProductsByIds(productIds: IntArray): List<ProductMainEntity>

    /**
     * Each map call returns the parent row and, as a side effect, collects that row's children
     * into the lists declared here, so one pass over the nested graph yields one list per table.
     * Nothing is deduplicated: a translation shared by two categories is inserted twice.
     */
    @Transaction
    open fun insertFullMenu(menuFullMainEntity: MenuFullMainEntity) {
        // Clears MenuEntity first, so the new menu is the only row in that table afterwards.
        deleteAll()
        val existingTranslations = ArrayList<MenuTranslationsEntity>()
        insertMenu(menuFullMainEntity.menuEntity)
        insertCategories(menuFullMainEntity.menuCategoryMainEntityList.map {
            existingTranslations.addAll(it.translationEntityList)
            it.menuCategoryEntity
        })
        insertVariants(menuFullMainEntity.variantsMainEntityList.map {
            existingTranslations.addAll(it.translationEntityList)
            it.productVariantsEntity
        })
        val existingProductTranslations = ArrayList<ProductCategoryEntity>()
        val existingProductIngredientTranslations = ArrayList<AllergenEntity>()
        val existingProductIngredients = ArrayList<IngredientEntity>()
        val existingProductModifierGroupsEntity = ArrayList<ProductModifierGroupEntity>()
        val existingProductModifiersEntity = ArrayList<ProductModifierEntity>()
        insertProducts(menuFullMainEntity.productFullMainEntityList.map {
            existingTranslations.addAll(it.translationEntityList)
            existingProductTranslations.addAll(it.productCategoryEntityList)
            // Here the inner it is one ingredient: its allergens go to
            // existingProductIngredientTranslations and the ingredient row itself goes to
            // existingProductIngredients.
            existingProductIngredients.addAll(it.ingredientMainEntityList.map {
                existingProductIngredientTranslations.addAll(it.allergenEntityList)
                it.ingredientEntity
            })
            existingProductModifierGroupsEntity.addAll(it.modifierGroupEntityList)
            existingProductModifiersEntity.addAll(it.modifierEntityList)
            it.productEntity
        })
        insertProductTranslations(existingProductTranslations)
        insertProductDetails(existingProductIngredients)
        insertProductExtras(existingProductIngredientTranslations)
        insertProductModifierGroups(existingProductModifierGroupsEntity)
        insertProductModifiers(existingProductModifiersEntity)
        // Translations gathered from categories, variants and products are written in one batch;
        // for example, two categories with three translations each plus one product with two give
        // eight rows.
        insertTranslations(existingTranslations)
    }

    /**
     * Each emission of observeMenu, such as after insertFullMenu rewrites MenuEntity, starts a new
     * read through getMenusWithFilteredProducts when the inner Single is subscribed.
     */
    fun listenMenuEntityList(ignoreStoreAvailability: Boolean) =
            observeMenu().flatMap {
                Single.fromCallable {
                    getMenusWithFilteredProducts(ignoreStoreAvailability)
                }.toFlowable()
            }

    /**
     * The descending order picks the greatest hash compared as text, so "b1" wins over "a9", not
     * the most recently inserted row.
     */
    @Query("SELECT menu_hash FROM MenuEntity ORDER BY menu_hash DESC LIMIT 1")
    abstract fun getLatestMenuHash(): String?

    @Query("SELECT * FROM MenuEntity LIMIT 1")
    abstract fun observeMenu(): Flowable<List<MenuEntity>>

    @Transaction
    open fun clearAll() {
        deleteAll()
    }

    /**
     * Returns every column of the current menu's products that have is_coupon=1 and
     * price_amount>0.
     */
    @Transaction
    open fun getFilteredProducts(ignoreStoreAvailability: Boolean): ArrayList<ProductFullMainEntity> {
        return queryProducts(buildCouponsQuery(getMenuHash() ?: "", true, false))
                // This version's ProductEntity has no availability columns (the stoplist table holds them).
                .toCollection(ArrayList())
    }

    /**
     * The flag is passed on as withPrice, so true adds the price_amount>0 condition; the first
     * match is wrapped in Some, and no match gives None.
     */
    fun findProductById(
            productId: Int,
            ignoreStoreAvailability: Boolean
    ): SupportOptional<ProductFullMainEntity> {
        val product = getProductsByIds(
                listOf(productId),
                ignoreStoreAvailability
        ).firstOrNull()
        return if (product != null) SupportOptional.Some(product) else SupportOptional.None
    }

    /**
     * Always requires price_amount>0 and keeps only rows with the given variants_id.
     */
    @Transaction
    open fun getProductsByVariantsId(variantsId: Int): List<ProductFullMainEntity> {
        return queryProducts(
                buildMenuProductQuery(getMenuHash() ?: "", true, variantsId)
        )
    }

    /**
     * An empty productIds list adds no IN clause, so every product of the current menu is
     * returned, and only priced ones when the flag is true.
     */
    @Transaction
    open fun getProductsByIds(
            productIds: List<Int>,
            ignoreStoreAvailability: Boolean
    ): List<ProductFullMainEntity> {
        return queryProducts(
                buildMenuProductQuery(
                        getMenuHash() ?: "",
                        withPrice = ignoreStoreAvailability,
                        productIds = productIds
                )
        )
    }

    @Transaction
    open fun getMenusWithFilteredProducts(ignoreStoreAvailability: Boolean):
            ArrayList<MenuMainEntity> {
        // This version's ProductEntity has no percent or availability columns (the stoplist table holds them).
        return getAllMenus().toCollection(ArrayList())
    }

    /**
     * Follows the same pattern as listenMenuEntityList, but each emission reads the coupon
     * products through getFilteredProducts.
     */
    fun listenCoupons(ignoreStoreAvailability: Boolean) =
            observeMenu().flatMap {
                Single.fromCallable {
                    getFilteredProducts(ignoreStoreAvailability)
                }.toFlowable()
            }

    /**
     * Only menuHash is bound as an argument; variantsId and productIds are written into the SQL
     * text. For example, withPrice=false and productIds [3, 7] give "menu_hash=? AND product_id IN
     * (3,7)".
     */
    private fun buildMenuProductQuery(
            menuHash: String,
            withPrice: Boolean,
            variantsId: Int? = null,
            productIds: List<Int>? = null
    ): SupportSQLiteQuery {
        var query =
                if (withPrice) "menu_hash=? AND price_amount>0"
                else "menu_hash=?"

        if (variantsId != null)
            query += " AND variants_id = $variantsId"
        if (productIds != null && productIds.isNotEmpty())
            query += " AND product_id IN (${productIds.joinToString(",")})"

        return SupportSQLiteQueryBuilder.builder("menu_product")
                .selection(query, arrayOf(menuHash))
                .create()
    }

    companion object {

        /**
         * Selects all columns unless idOnly is true, in which case the projection holds only
         * product_id; both forms require is_coupon=1.
         */
        internal fun buildCouponsQuery(
                menuHash: String,
                withPrice: Boolean,
                idOnly: Boolean
        ): SupportSQLiteQuery {
            val query = when {
                withPrice -> "menu_hash=? AND is_coupon=1 AND price_amount>0"
                else -> "menu_hash=? AND is_coupon=1"
            }
            return SupportSQLiteQueryBuilder.builder("menu_product").apply {
                if (idOnly)
                    columns(arrayOf("product_id"))
                selection(query, arrayOf(menuHash))
            }.create()
        }
    }
}
