/*
 * Chooses the backend and image CDN base URLs and stores both through ServiceDataRepository. The
 * app_environment string picks preset hosts. If the backend_url or cdn_url string resource holds
 * an http or https URL, that value replaces the preset for its own host only.
 */
package com.cymero.data.api.base

import android.content.Context

import com.cymero.R
import com.cymero.domain.models.environment.EnvironmentEnum
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry

import javax.inject.Inject

class BackendUrlsInitializer @Inject constructor(
    val context: Context,
    val serviceDataRepository: ServiceDataRepository
) {

    fun initBackendUrls() {
        val environment = context.getString(R.string.app_environment)
        // The app's own backend_url and cdn_url settings win when they hold a URL (a local
        // backend, e.g. http://127.0.0.1:port); otherwise the environment picks the hosts.
        serviceDataRepository.writeBackendBaseUrl(urlSetting(R.string.backend_url) ?: getBackendBaseUrl(environment))
        serviceDataRepository.writeImagesBaseUrl(urlSetting(R.string.cdn_url) ?: getCdnBaseUrl(environment))
    }

    private fun urlSetting(resId: Int): String? =
        context.getString(resId).trim().trimEnd('/').takeIf { it.startsWith("http://") || it.startsWith("https://") }

    private fun getBackendBaseUrl(environment: String): String = when (environment) {
        EnvironmentEnum.RC.title -> "https://mobile-testing.app.example"
        EnvironmentEnum.STAGING.title -> "https://staging.app.example"
        EnvironmentEnum.MAIN.title -> "https://api.app.example"
        else -> {
            logSentry(LOG_TAG, "Empty base url for env: $environment", null)
            ""
        }
    }

    /**
     * Only RC gets its own CDN, and every other value falls through to the production CDN,
     * including one that the backend lookup rejects.
     */
    private fun getCdnBaseUrl(environment: String): String = when (environment) {
        EnvironmentEnum.RC.title ->"https://mobile-testing.app.example/s3/images-base"
        else -> RUSSIA_CDN_PROD
    }

    companion object {
        private const val LOG_TAG = "BaseUrlsHelper"
        private const val RUSSIA_CDN_PROD = "https://cdn.app.example"
    }
}
