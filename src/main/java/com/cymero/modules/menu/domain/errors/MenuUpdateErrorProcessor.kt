package com.cymero.modules.menu.domain.errors

import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.model.menu.update.MenuUpdateData
import com.cymero.model.menu.update.MenuUpdateResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds the config repository for menu update error handling; the companion object is empty.
 */
class MenuUpdateErrorProcessor @Inject constructor(
    val configRepository: ConfigRepository) {

    /**
     * A failed fetch of the update data is passed on unchanged.
     */
    fun processUpdateDataError(throwable: Throwable): Single<MenuUpdateData> = Single.error(throwable)

    /**
     * A failed refresh becomes an Error result, so the update stream completes with it.
     */
    fun processRefreshDynamicDataError(throwable: Throwable): Single<MenuUpdateResult> =
        Single.just(MenuUpdateResult.Error(throwable))

    fun processRefreshMenuError(throwable: Throwable): Single<MenuUpdateResult> =
        Single.just(MenuUpdateResult.Error(throwable))
    private companion object {
    }
}
