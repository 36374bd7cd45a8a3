/*
 * Deletes every row through one DAO of the repository's database, picking the DAO by index,
 * wrapped as a Callable that returns nothing.
 */
package com.cymero.data.repositories.user

import java.util.concurrent.Callable

/**
 * Clears one locally stored table, chosen by [index].
 */
class UserRepositoryTask(val repository: UserRepositoryImpl, val index: Int) : Callable<Unit> {
    /**
     * Index 0 clears orders, 1 the user DAO, 2 promo codes; every other value, including negatives
     * or 3 and above, falls to bonus actions. The deletion runs on whichever thread calls call().
     */
    override fun call() {
        when (index) {
            0 -> repository.database.ordersDao().deleteAll()
            1 -> repository.database.userDao().deleteAll()
            2 -> repository.database.promoCodesDao().deleteAll()
            else -> repository.database.bonusActionsDao().deleteAll()
        }
    }
}
