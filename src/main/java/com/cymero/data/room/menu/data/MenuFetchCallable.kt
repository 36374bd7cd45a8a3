/*
 * Runs one findProductById lookup on the given dao for menuId when called, always passing true as
 * the flag.
 */
package com.cymero.data.room.menu.data

import java.util.concurrent.Callable

class MenuFetchCallable(
    private val dao: MenuDao,
    private val menuId: Int
) : Callable<Any?> {

    private val flag = true

    override fun call(): Any? {
        return dao.findProductById(menuId, flag)
    }
}
