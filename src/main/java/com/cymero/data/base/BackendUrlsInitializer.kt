package com.cymero.data.base

import android.content.Context
import com.cymero.R
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.models.environment.EnvironmentEnum
import com.cymero.extensions.logSentry
import javax.inject.Inject

class BackendUrlsInitializer @Inject constructor(
        val context: Context,
        private val serviceDataSharedPrefs: ServiceDataSharedPrefs
) {

    /**
     * The preferences file the backend and images base urls are kept in.
     */
    val sharedPrefs: ServiceDataSharedPrefs
        get() = serviceDataSharedPrefs

    /**
     * Writes the backend and CDN base urls of the build's environment (R.string.app_environment).
     */
    fun initBackendUrls() {
        val environment = context.getString(R.string.app_environment)
        serviceDataSharedPrefs.putString(BACKEND_URL_KEY, getBackendBaseUrl(environment))
        serviceDataSharedPrefs.putString(IMAGES_URL_KEY, getCdnBaseUrl(environment))
    }

    private fun getBackendBaseUrl(environment: String): String = when (environment) {
        EnvironmentEnum.RC.title -> "https://mobile-testing.app.example"
        EnvironmentEnum.STAGING.title -> "https://staging.app.example"
        EnvironmentEnum.MAIN.title -> "https://api.app.example"
        else -> {
            logSentry(LOG_TAG, "Empty base url for env: $environment", null)
            ""
        }
    }

    private fun getCdnBaseUrl(environment: String): String = when (environment) {
        EnvironmentEnum.RC.title ->"https://mobile-testing.app.example/s3/images-base"
        else -> RUSSIA_CDN_PROD
    }

    companion object {
        private const val LOG_TAG = "BaseUrlsHelper"
        private const val RUSSIA_CDN_PROD = "https://cdn.app.example"
        private const val BACKEND_URL_KEY = "backend_url_state_key"
        private const val IMAGES_URL_KEY = "backend_images_url_state_key"
    }
}
