/*
 * Builds the raw inputs for update checks: two configured version strings, the soft-update version
 * the user last viewed, and the installed app version.
 */
package com.cymero.modules.app_update.data.repositories

import android.content.Context
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.app_update.UpdateFullData
import com.cymero.model.app_update.UpdateVersions
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class AppUpdateDataRepositoryImpl(
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val serviceDataRepository: ServiceDataRepository
) : AppUpdateDataRepository {

    override fun listenUpdateData(): Flowable<UpdateFullData> {
        val hardUpdate = configRepository.observeBaseUrl()
        val softUpdate = configRepository.observeSupportPhone()

        // zip pairs the nth value from each config stream, so both must emit before a pair
        // appears. combineLatest joins each pair with the viewed version and reads versionName on
        // every emission, turning null into an empty string.
        return Flowable.combineLatest(Flowable.zip(hardUpdate, softUpdate, BiFunction { hardUpdateVersion: String, softUpdateVersion: String ->
            UpdateVersions(hardUpdateVersion, softUpdateVersion)
        }), Flowable.fromCallable {
            // fromCallable reads the viewed version once per subscription and emits a single
            // value, so later changes show up only after resubscribing.
            serviceDataRepository.getViewedSoftUpdateVersion()
        }, BiFunction { updateVersions: UpdateVersions, viewedSoftUpdateVersion: String ->
            UpdateFullData(updateVersions, viewedSoftUpdateVersion, context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        })
    }

}
