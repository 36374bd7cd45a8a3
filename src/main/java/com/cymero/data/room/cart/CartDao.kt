/*
 * Stores one cart snapshot along with its items, modifiers, delivery price ladder and recommended
 * items. It exposes the cart as a Single, a plain list and Flowable streams. Each save deletes the
 * previous rows and then inserts the new ones inside one Room transaction, so readers see either
 * the old data or the new data. Cart reads return at most one cart row because of LIMIT 1.
 */
package com.cymero.data.room.cart

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.Single

@Dao
abstract class CartDao {

    @Transaction
    @Query(
        """
                
                SELECT * 
                FROM ${CartEntity.CART_ENTITY} 
                LIMIT 1
                
                """
    )
    /**
     * Emits a list of zero or one carts; an empty cart table gives an empty list.
     */
    abstract fun observeCart(): Single<List<CartMainEntity>>

    @Transaction
    @Query(
        """
                
                SELECT * 
                FROM ${CartEntity.CART_ENTITY} 
                LIMIT 1
                
                """
    )
    /**
     * Same query as observeCart, run synchronously on the calling thread.
     */
    abstract fun getCart(): ArrayList<CartMainEntity>

    @Transaction
    @Query(
        """
            SELECT * 
            FROM ${CartEntity.CART_ENTITY}  
            LIMIT 1
        """
    )
    abstract fun observeCartSummary(): FlowableFlatMapMaybe<Any, List<CartMainEntity>>

    /**
     * REPLACE means a cart with an existing primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCart(cartEntity: CartEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertModifiers(modifiersEntityList: List<ModifierEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCartItems(itemEntityList: List<CartItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDeliveryLadder(priceLadderEntityList: List<DeliveryLadderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecommendedItems(recommendedItems: List<RecommendedItemsEntity>)

    /**
     * Order matters here. The old cart is deleted before the insert so no stale cart row remains.
     * The ladder is cleared on its own because deleteCart touches only the cart table. No delete
     * is issued here for items or modifiers; they are written with REPLACE.
     */
    @Transaction
    open fun saveCart(
        cartEntity: CartEntity,
        cartItemEntityList: List<CartItemEntity>,
        cartItemModifiersEntityList: List<ModifierEntity>,
        deliveryPriceLadderList: List<DeliveryLadderEntity>
    ) {
        deleteCart()
        insertCart(cartEntity)
        insertCartItems(cartItemEntityList)
        insertModifiers(cartItemModifiersEntityList)
        deleteDeliveryLadder()
        insertDeliveryLadder(deliveryPriceLadderList)
    }

    /**
     * Replaces the whole recommended list in one transaction; an empty list leaves the table
     * empty.
     */
    @Transaction
    open fun saveRecommendedItems(recommendedItems: List<RecommendedItemsEntity>) {
        deleteRecommendedItems()
        insertRecommendedItems(recommendedItems)
    }

    @Query("""DELETE FROM ${CartEntity.CART_ENTITY}""")
    abstract fun deleteCart()

    @Query("""DELETE FROM ${DeliveryLadderEntity.DELIVERY_LADDER_ENTITY}""")
    abstract fun deleteDeliveryLadder()

    @Query("""DELETE FROM ${RecommendedItemsEntity.RECOMMENDED_ITEMS}""")
    abstract fun deleteRecommendedItems()

    /**
     * Joins cart rows with every cart item row and keeps one row per unique key, returning item
     * columns. The Flowable re-emits when either table changes, and observeUnavailableItems
     * filters this stream for locked items.
     */
    @Query(
        """
        SELECT * FROM ${CartEntity.CART_ENTITY} JOIN ${CartItemEntity.CART_ITEM_ENTITY} GROUP BY ${CartItemEntity.UNIQUE_KEY}
        """
    )
    abstract fun observeCartFlow(): Flowable<List<CartItemEntity>>

    /** Cart lines the backend marked inactive (gap: written from UnavailableDishesRepositoryImpl). */
    open fun observeUnavailableItems(): Flowable<List<CartItemEntity>> =
        observeCartFlow().map { items -> items.filter { it.isLocked } }

    companion object
}
