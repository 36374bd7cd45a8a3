/*
 * Declares the menu data contract: menu, updating-flag and update-result streams, one-shot
 * snapshot and stoplist reads, cache invalidation and clearing, and three React-bridge reads
 * wrapped in Result.
 */
package com.cymero.modules.menu.domain.repositories

import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.modules.menu.domain.models.react.MenuData
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleMap

interface MenuRepository {
    fun observeMenuState(): FlowableMap<*, *>
    fun observeMenu(forceUpdate: Boolean): Flowable<*>
    fun observeMenuUpdating(): Flowable<Boolean>
    fun observeMenuUpdateResults(): Flowable<MenuUpdateResult>
    fun getMenuSnapshot(): SingleMap<*, *>
    /**
     * Returns nothing, so any invalidation takes effect when called rather than on subscription.
     */
    fun invalidateMenu()
    /**
     * The fromCallable operator type means the clearing work runs on each subscription, not when
     * this method is called.
     */
    fun clearMenuCache(): CompletableFromCallable
    fun getCachedMenuStoplist(): Single<List<Long>>

    /**
     * For the React bridge: each is a success with the raw JSON text, or a failure; never an error.
     */
    fun getMenuVersion(): Single<Result<MenuData>>
    fun getMenu(): Single<Result<MenuData>>
    fun getMenuStoplist(): Single<Result<MenuData>>
}
