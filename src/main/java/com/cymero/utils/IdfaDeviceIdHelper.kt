/*
 * Supplies a persistent device identifier: a stored value is reused, or else the advertising ID is
 * read and saved. A random UUID is used instead when the ad ID is unavailable or tracking is
 * limited. Because of Single.fromCallable, the lookup runs only when the returned Single is
 * subscribed, and the repository is resolved through the lazy wrapper on each access.
 */
package com.cymero.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import dagger.Lazy
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

class IdfaDeviceIdHelper @Inject constructor(
    private val serviceDataRepositoryLazy: Lazy<ServiceDataRepository>,
    private val context: Context
) {
    companion object {
        private const val LOG_TAG = "IdfaDeviceIdHelper"
        const val DEFAULT_IDFA = "00000000-0000-0000-0000-000000000000"
    }

    fun getIdfaDeviceId(): Single<String> {
        return Single.fromCallable {
            // A stored ID is returned at once, which skips the advertising ID lookup.
            serviceDataRepositoryLazy.get().readIdfaDeviceId()?.let { idfaDeviceId ->
                return@fromCallable idfaDeviceId
            }

            var newIdfaDeviceId = getIDFA()
            // getIDFA returns DEFAULT_IDFA on an exception, on limited tracking and on a null id,
            // so each of those cases falls through to a random UUID here.
            if (newIdfaDeviceId == DEFAULT_IDFA) {
                newIdfaDeviceId = UUID.randomUUID().toString()
            }

            serviceDataRepositoryLazy.get().writeIdfaDeviceId(newIdfaDeviceId)

            return@fromCallable newIdfaDeviceId
        }
    }

    fun getIDFA(): String {
        var adId = DEFAULT_IDFA
        // Any throwable from the lookup is logged, and the default all-zero ID is kept.
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (!adInfo.isLimitAdTrackingEnabled) {
                adId = adInfo.id ?: DEFAULT_IDFA
            }
        } catch (e: Throwable) {
            logSentry(LOG_TAG, "Failed to get AdvertisingId", e)
        }

        return adId
    }
}
