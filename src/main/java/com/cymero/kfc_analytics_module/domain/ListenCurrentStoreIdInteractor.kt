/*
 * Streams the store id for analytics, taking it from the first cart summary row and otherwise from
 * shared preferences. Room emissions drive the stream, and repeated ids are filtered out.
 */
package com.cymero.kfc_analytics_module.domain

import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import io.reactivex.Flowable
import javax.inject.Inject

class ListenCurrentStoreIdInteractor @Inject constructor(
    private val database: Database,
    private val serviceDataSharedPrefs: ServiceDataSharedPrefs
) {

    /**
     * An empty cart list or a missing or blank store id falls back to the stored preference, which
     * defaults to an empty string.
     */
    fun listenCurrentStoreId(): Flowable<String> =
        database.cartDao().observeCartSummary()
            .map { cartMainEntities ->
                cartMainEntities.firstOrNull()
                    ?.cartEntity
                    ?.currentStoreId
                    ?.takeIf { it.isNotBlank() }
                    ?: serviceDataSharedPrefs.getString("store_id_state_key", "")
            }
            .doOnNext { logWarning("ListenCurrentStoreIdInteractor", "currentStoreId: $it") }
            .doOnError { logInfo("ListenCurrentStoreIdInteractor", "listenCurrentStoreId FAILED") }
            .onErrorReturn { serviceDataSharedPrefs.getString("store_id_state_key", "") }
            .distinctUntilChanged()

    companion object
}
