/*
 * Room data access for the cached checkout. One method replaces the checkout, cart items,
 * modifiers and delivery ladder as a batch, and another replaces the recommended items. Reads come
 * back once, as a Single, or as Flowables that re-emit when the tables change. Reads of
 * CheckoutMainEntity pull related rows through Room relations, so they are marked @Transaction to
 * load parent and children from one snapshot.
 */
package com.cymero.data.room.checkout

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CheckoutDao {

    /**
     * Runs as one transaction, so if any insert aborts on a key conflict, every step here is
     * rolled back and the earlier data stays. deleteAll empties only checkout_entity.
     */
    @Transaction
    open fun clearAndInsert(
        checkoutEntity: CheckoutEntity,
        cartItemEntityList: List<CartItemEntity>,
        cartItemModifiersEntityList: List<ModifierEntity>,
        deliveryPriceLadderList: List<DeliveryLadderEntity>
    ) {
        deleteAll()
        insertCheckoutEntity(checkoutEntity)
        insertCartItems(cartItemEntityList)
        insertCartItemModifiers(cartItemModifiersEntityList)
        deleteDeliveryLadder()
        insertDeliveryLadder(deliveryPriceLadderList)
    }

    /**
     * Empties recommended_products and then inserts the new list, so the table holds only the
     * given items.
     */
    open fun clearAndInsert(recommendedItems: List<RecommendedItemsEntity>){
        deleteRecommended()
        insertRecommended(recommendedItems)
    }

    @Transaction
    @Query(QUERY_GET_ITEMS_CART)
    abstract fun getItemsCart(): Flowable<List<CartItemEntity>>

    /**
     * Blocking call that returns the rows directly, so it must run off the main thread under
     * Room's default rules.
     */
    @Transaction
    @Query(QUERY_CHECKOUT)
    abstract fun getCheckout(): List<CheckoutMainEntity>

    /**
     * Returns only the cart items whose inactive column is 1.
     */
    @Query(GET_UNAVAILABLE_DISHES)
    abstract fun getUnavailableDishes(): Flowable<List<CartItemEntity>>

    @Transaction
    @Query(QUERY_GET_RECOMMENDED_ITEMS)
    abstract fun getRecommendedItems(): Flowable<List<RecommendedItemsEntity>>

    @Transaction
    @Query(QUERY_CHECKOUT)
    abstract fun getCheckoutSingle(): Single<List<CheckoutMainEntity>>

    @Transaction
    @Query(QUERY_CHECKOUT)
    abstract fun listenCheckout(): Flowable<List<CheckoutMainEntity>>

    @Query(QUERY_CHECKOUT_DELETE_TABLE)
    abstract fun deleteAll()

    @Query(QUERY_RECOMMENDED_DELETE_TABLE)
    abstract fun deleteRecommended()

    @Query(QUERY_LADDER_DELETE_TABLE)
    abstract fun deleteDeliveryLadder()

    /**
     * ABORT makes a duplicate primary key throw instead of replacing or skipping the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCheckoutEntity(checkoutEntity: CheckoutEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCartItems(cartItemEntityList: List<CartItemEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertRecommended(recommendedItems: List<RecommendedItemsEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCartItemModifiers(cartItemModifiersEntityList: List<ModifierEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertDeliveryLadder(deliveryLadderEntityList: List<DeliveryLadderEntity>)

    /**
     * Apart from the inactive filter, these statements have no WHERE clause, so each one reads or
     * deletes a whole table.
     */
    companion object {

        private const val GET_UNAVAILABLE_DISHES = """
            SELECT *
            FROM cart_item_entity
            WHERE inactive = 1
            """

        private const val QUERY_GET_RECOMMENDED_ITEMS = """
            SELECT *
            FROM recommended_products
            """

        private const val QUERY_GET_ITEMS_CART = """
            SELECT *
            FROM cart_item_entity
            """

        private const val QUERY_CHECKOUT = """
            SELECT *
            FROM checkout_entity
            """

        private const val QUERY_LADDER_DELETE_TABLE = """
            DELETE
            FROM delivery_ladder
            """

        private const val QUERY_CHECKOUT_DELETE_TABLE = """
                DELETE
                FROM checkout_entity
                """

        private const val QUERY_RECOMMENDED_DELETE_TABLE = """
            DELETE
            FROM recommended_products
            """
    }
}
