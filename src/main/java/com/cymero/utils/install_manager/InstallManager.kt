/*
 * Sends the install log once the current user state is available. The user is looked up first, and
 * then the analytics service logs the install using the AppsFlyer install url store.
 */
package com.cymero.utils.install_manager

import android.content.Context
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.kfc_analytics_module.service.AnalyticsService
import io.reactivex.Completable
import javax.inject.Inject

class InstallManager @Inject constructor(
    context: Context,
    val analyticsService: AnalyticsService,
    val appsFlyerInstallManager: AppsFlyerInstallManager,
    private val userRepository: UserRepository
) : SharedPrefs(context) {
    override fun getPrefsName(): String = INSTALL_MANAGER_PREFS_NAME

    /**
     * The install is logged only after the user state emits, so an error from the user lookup ends
     * the Completable without logging.
     */
    fun sendInstallLog(): Completable =
        userRepository.getCurrentUserState().map { userState -> userState.getUser() }.flatMapCompletable { user ->
            Completable.create { emitter ->
                analyticsService.logInstall(appsFlyerInstallManager)
                emitter.onComplete()
            }
        }

    /** Run after the user with [kfcId] has logged in: sends the install source, as sendInstallLog. */
    fun onInstall(kfcId: String): Completable = sendInstallLog()

    companion object {
        private const val INSTALL_MANAGER_PREFS_NAME = "install_manager"
        const val DEFAULT_VALUE = 0
    }
}
