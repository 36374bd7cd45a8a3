/*
 * Turns the repository's update data into an UpdateStatus by comparing each configured version
 * with the installed one. A hard update takes precedence over a soft one. A soft update is ignored
 * once the viewed soft version equals the app version. Any error, including a version part that is
 * not a number, becomes a single Error status.
 */
package com.cymero.modules.app_update.domain.interactors

import android.util.Log

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.app_update.UpdateStatus
import com.cymero.model.app_update.UpdateType
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository

import io.reactivex.Flowable

import kotlin.math.min

class AppUpdateInteractorImpl(
    private val appUpdateDataRepository: AppUpdateDataRepository,
    private val serviceDataRepository: ServiceDataRepository,
) : AppUpdateInteractor {

    override fun listenAppUpdateStatus(): Flowable<UpdateStatus> {
        return appUpdateDataRepository.listenUpdateData()
            .map { updateData ->
                val isNewerHardUpdate = isNewerVersion(updateData.updateVersions.hardUpdateVersion, updateData.appVersion)
                val isNewerSoftUpdate = isNewerVersion(updateData.updateVersions.softUpdateVersion, updateData.appVersion)

                val updateType = when {
                    isNewerHardUpdate -> UpdateType.HARD
                    isNewerSoftUpdate -> UpdateType.SOFT
                    else -> UpdateType.NONE
                }

                when {
                    updateType == UpdateType.NONE -> {
                        UpdateStatus.Ok
                    }
                    updateType == UpdateType.HARD -> {
                        UpdateStatus.NeedUpdate(UpdateType.HARD)
                    }
                    updateType == UpdateType.SOFT -> {
                        // The viewed version is compared with the installed app version, not with
                        // the soft-update version itself.
                        if (updateData.versionViewedSoftUpdates == updateData.appVersion) {
                            UpdateStatus.Ok
                        } else {
                            UpdateStatus.NeedUpdate(UpdateType.SOFT)
                        }
                    }
                    else -> {
                        UpdateStatus.Ok
                    }
                }

            }
            .onErrorResumeNext { throwable: Throwable ->
                Log.e("AppUpdateInteractorImpl", "error to get update data", throwable)
                // After this the stream completes, so no further statuses arrive until it is
                // subscribed to again.
                Flowable.just(UpdateStatus.Error(throwable))
            }
    }


    // Compares dotted numeric versions against the installed app version
    private fun isNewerVersion(updateVersion: String, appVersion: String): Boolean {
        // A blank update version means no update. Otherwise parts are compared from left to right.
        // For example, 2.1 against 2.0.5 returns true at index 1, while 2.0 against 2.0.1 matches
        // on both shared parts and falls through to the length check, which returns false.
        if (updateVersion.isNotBlank()) {
            // toInt throws on any non-numeric part, and on an empty app version, which splits into
            // one empty part. Either case ends in the Error status emitted by onErrorResumeNext.
            val updateHardUpdateVersionNumbers = updateVersion.split(".").map { it.toInt() }
            val currentAppVersionNumbers = appVersion.split(".").map { it.toInt() }

            val minSize = min(updateHardUpdateVersionNumbers.size, currentAppVersionNumbers.size)

            for (versionIndex in initialVersionIndex until minSize) {
                if (updateHardUpdateVersionNumbers[versionIndex] > currentAppVersionNumbers[versionIndex]) {
                    return true
                } else if (updateHardUpdateVersionNumbers[versionIndex] != currentAppVersionNumbers[versionIndex]) {
                    return false
                }
            }
            // All shared parts are equal here, so the version with more parts counts as newer:
            // 2.0.1 beats 2.0.
            return updateHardUpdateVersionNumbers.size > currentAppVersionNumbers.size
        }
        return false
    }

    companion object {
        const val initialVersionIndex = 0
    }
}
