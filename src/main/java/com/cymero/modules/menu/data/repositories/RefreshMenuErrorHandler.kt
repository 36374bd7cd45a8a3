/*
 * Error branch of the menu refresh: clears the loading flag, publishes an Error result tagged with
 * the store id, then rethrows the same exception so subscribers still see the failure.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.model.menu.update.MenuUpdateResult
import io.reactivex.Completable

internal class RefreshMenuErrorHandler(
    private val repository: MenuRepositoryImpl,
    private val storeId: String,
) : (Throwable) -> Completable {
    override fun invoke(exception: Throwable): Completable {
        repository.menuMemoryStorage.isLoading.onNext(false)
        repository.menuMemoryStorage.updateResults.onNext(MenuUpdateResult.Error(exception, storeId))
        return Completable.error(exception)
    }
}
