/*
 * Refreshes the menu for one store: sets the loading flag as soon as invoke runs, fetches the
 * menu, passes the response to MenuResponseHandler and routes any failure to
 * RefreshMenuErrorHandler.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.model.service_data.ServiceData
import io.reactivex.Completable

internal class RefreshMenuFlow(
    private val repository: MenuRepositoryImpl,
    private val serviceData: ServiceData,
) : (String) -> Completable {
    override fun invoke(storeId: String): Completable {
        repository.menuMemoryStorage.isLoading.onNext(true)
        return repository.getMenu(serviceData, storeId)
            .flatMapCompletable(MenuResponseHandler(repository, storeId))
            .onErrorResumeNext(RefreshMenuErrorHandler(repository, storeId))
    }
}
