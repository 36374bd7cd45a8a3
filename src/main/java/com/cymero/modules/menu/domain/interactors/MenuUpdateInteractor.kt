/*
 * Runs one menu update as a single reactive chain. It first compares a stored flag from
 * ServiceDataRepository with the current ConfigRepository.isLegacyMode value, saves the current
 * value and may clear the menu cache. It then fetches update data and picks a light or full
 * refresh by comparing hash codes. Each stage sends its failures to its own
 * MenuUpdateErrorProcessor method.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.menu.domain.errors.MenuUpdateErrorProcessor
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.menu.domain.repositories.MenuUpdateDataProvider
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MenuUpdateInteractor @Inject constructor(
        private val dataProvider: MenuUpdateDataProvider,
        private val menuRefresher: MenuRefresher,
        private val menuRepository: MenuRepository,
        private val errorProcessor: MenuUpdateErrorProcessor,
        private val configRepository: ConfigRepository,
        private val serviceDataRepository: ServiceDataRepository,
        private val progressPromoInteractor: ProgressPromoInteractor,
        private val oneRublePromoInteractor: OneRublePromoInteractor
) {

    fun update(): Single<MenuUpdateResult> {
        // isLegacyMode is read once, when update is called, so a change made after that is not
        // seen by this run.
        val newDynamicPriceState = configRepository.isLegacyMode()
        val wasDynamicPriceState = serviceDataRepository.loadCachedData()

        return wasDynamicPriceState.flatMapCompletable { isDynamicPricesBecameDisabled ->
            val needClearMenu = isDynamicPricesBecameDisabled && newDynamicPriceState == false
            // The save runs before the optional clear. For example, a cached true with a current
            // false clears the cache once, and the next run then reads false and skips the clear.
            val saveServiceData = serviceDataRepository.saveServiceData(newDynamicPriceState)
            val clearNeedCheckMenu = if (needClearMenu) menuRepository.clearMenuCache() else Completable.complete()
            saveServiceData.andThen(clearNeedCheckMenu)
        }.andThen(
                dataProvider.fetchMenuUpdateData()
                        .onErrorResumeNext { errorProcessor.processUpdateDataError(it) }
                        .flatMap { data ->
                            when {
                                // Menu itself is unchanged: only the dynamic data is refreshed
                                data.cachedHashCode.isNotBlank() && data.hashCode == data.cachedHashCode -> {
                                    // Taken only when a non-blank cached hash equals the fresh
                                    // one; a blank cachedHashCode always leads to the full
                                    // refresh.
                                    menuRefresher.refreshMenu()
                                            .andThen(Single.just<MenuUpdateResult>(MenuUpdateResult.Success))
                                            .onErrorResumeNext {
                                                // Only refreshMenu failures reach here. A fetch
                                                // error was already routed to
                                                // processUpdateDataError.
                                                errorProcessor.processRefreshDynamicDataError(it)
                                            }
                                }
                                else -> {
                                    // Refreshes the menu, then progress promos, then promo codes,
                                    // in strict sequence. A failure in any step skips the
                                    // remaining steps and goes to processRefreshMenuError.
                                    menuRefresher.refreshMenuFinally()
                                            .andThen(progressPromoInteractor.refreshProgressPromos())
                                            .andThen(oneRublePromoInteractor.refreshPromoCodes())
                                            .andThen(Single.just<MenuUpdateResult>(MenuUpdateResult.Success))
                                            .onErrorResumeNext {
                                                errorProcessor.processRefreshMenuError(it)
                                            }
                                }
                            }
                        }
        )
    }

}
