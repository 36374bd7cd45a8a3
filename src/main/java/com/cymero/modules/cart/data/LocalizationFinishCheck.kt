/*
 * Reports a localization-finish analytics event carrying a store id, taken either from the first
 * store the stores repository holds or from a cart response. The cart path reports only when no
 * store was known before. Both paths skip reporting when the resulting store id is blank.
 */
package com.cymero.modules.cart.data

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.map.analytics_events.LocalizationFinishEvent
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.network.dto.cart.CartResponseDto
import dagger.Lazy
import io.reactivex.Completable
import javax.inject.Inject

class LocalizationFinishCheck @Inject constructor(
    val analyticsService: AnalyticsService,
    val storesRepository: Lazy<StoresRepository>
) {
    fun check(): Completable {
        // first(emptyList()) uses a single snapshot, so a stream that ends empty yields an empty
        // list, a blank id and no event.
        return storesRepository.get().observeStores().first(emptyList())
            .map { storeModelList -> storeModelList.firstOrNull()?.storeId.orEmpty().ifBlank { "" } }
            .flatMapCompletable { currentStoreId ->
                if (currentStoreId.isNotBlank()) {
                    analyticsService.reportEvents(
                        LocalizationFinishEvent(currentStoreId)
                    )
                }
                // Completes whether or not an event was sent, so callers never fail on a missing
                // store.
                Completable.complete()
            }
    }

    fun trackLocalizationFinish(
        cartResponseDto: CartResponseDto,
        previousStoreId: String
    ) {
        // A missing cart value, delivery or store id becomes an empty string, which blocks the
        // report.
        val currentStoreId = cartResponseDto.cartValue?.delivery?.storeId.orEmpty()
        // Only report when a store has just been chosen for the first time
        if (previousStoreId.isBlank() && currentStoreId.isNotBlank()) {
            analyticsService.reportEvents(LocalizationFinishEvent(currentStoreId))
        }
    }
}
