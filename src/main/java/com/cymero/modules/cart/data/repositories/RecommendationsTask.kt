/*
 * Runs one of two database jobs for cart recommendations as a Callable. The constructor chosen
 * sets the mode: mode 0 loads products by id, and mode 1 inserts recommendation entities. Both
 * constructors take the same two arguments and differ only in their order.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import java.util.concurrent.Callable

class RecommendationsTask : Callable<Any> {

    // 0: loads the recommended products by their ids, 1: stores the recommendation entities
    private val mode: Int

    private val items: List<Any>

    private val repository: CartRepositoryImpl

    /**
     * Putting items first selects mode 0, and the items must be id strings.
     */
    constructor(items: List<Any>, repository: CartRepositoryImpl) : super() {
        this.mode = 0
        this.items = items
        this.repository = repository
    }

    /**
     * Putting the repository first selects mode 1, and the items must be RecommendedItemsEntity
     * values.
     */
    constructor(repository: CartRepositoryImpl, items: List<Any>) : super() {
        this.mode = 1
        this.repository = repository
        this.items = items
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        val items = this.items
        val repository = this.repository
        return when (mode) {
            // An empty list returns an empty list without querying. Otherwise each id is trimmed
            // and parsed, so " 42" becomes 42, and a non-numeric id throws NumberFormatException
            // out of call.
            0 -> (items as List<String>).run {
                if (this.isEmpty()) emptyList<Any>()
                else repository.database
                    .menuDao()
                    .getProductsByIds(
                        this.map({ it.trim().toInt() }),
                        true
                    )
            }
            else -> {
                repository.database
                    .cartDao()
                    .insertRecommendedItems(items as List<RecommendedItemsEntity>)
                // Returns Unit so the Callable gives a non-null result once the insert is done.
                Unit
            }
        }
    }
}
