/*
 * Supplies the data needed for a menu update as one asynchronous result.
 */
package com.cymero.modules.menu.domain.repositories

import com.cymero.model.menu.update.MenuUpdateData
import io.reactivex.Single

interface MenuUpdateDataProvider {
    fun fetchMenuUpdateData(): Single<MenuUpdateData>
}
