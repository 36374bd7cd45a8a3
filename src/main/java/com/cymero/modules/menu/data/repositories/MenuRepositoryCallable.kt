/*
 * Runs one of two menu DAO operations as a Callable, chosen by kind.
 */
package com.cymero.modules.menu.data.repositories

import java.util.concurrent.Callable

internal class MenuRepositoryCallable(
    private val repository: MenuRepositoryImpl,
    private val kind: Int,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        // Kind 0 returns the stored menu hash; a null hash becomes an empty string because the
        // result type is non-null Any.
        0 -> repository.database.menuDao().getMenuHash() ?: ""
        else -> {
            repository.database.menuDao().clearAll()
            Unit
        }
    }

}
