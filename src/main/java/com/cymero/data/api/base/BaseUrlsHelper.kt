/*
 * Maps country and environment names, matched as exact strings against CountryEnum and
 * EnvironmentEnum titles, to backend and CDN root URLs. getBackendBaseUrl dispatches on country to
 * one of two private per-environment tables, while getCdnBaseUrl resolves both choices inline. The
 * object holds no mutable state, so calls may come in any order, and an unmatched country falls
 * back to the Russia values after a logSentry report.
 */
package com.cymero.data.api.base

import com.cymero.domain.models.country.CountryEnum
import com.cymero.domain.models.environment.EnvironmentEnum
import com.cymero.extensions.logSentry

object BaseUrlsHelper {
    private const val LOG_TAG = "BaseUrlsHelper"

    private const val ESTONIA_CDN_PROD = "https://cdn-ee.example"
    private const val RUSSIA_CDN_PROD = "https://cdn-ru.example"

    /**
     * Example: ESTONIA.title with STAGING.title goes through getEstoniaBaseUrl to its staging
     * host, while an unknown country with MAIN.title gets the Russia main host.
     */
    fun getBackendBaseUrl(country: String, environment: String): String {
        return when (country) {
            CountryEnum.RUSSIA.title -> getRussiaBaseUrl(environment)
            CountryEnum.ESTONIA.title -> getEstoniaBaseUrl(environment)
            else -> {
                logSentry(LOG_TAG, "Unknown country $country, fallback to Russia base url", null)
                getRussiaBaseUrl(environment)
            }
        }
    }

    private fun getRussiaBaseUrl(environment: String): String {
        return when (environment) {
            EnvironmentEnum.RC.title -> "https://testing.backend.example"
            EnvironmentEnum.STAGING.title -> "https://staging.backend.example"
            EnvironmentEnum.MAIN.title -> "https://api.backend.example"
            else -> {
                // An environment outside RC, STAGING and MAIN yields an empty string, so callers
                // get no usable host rather than an exception.
                logSentry(LOG_TAG, "Empty base url for env: $environment", null)
                ""
            }
        }
    }

    private fun getEstoniaBaseUrl(environment: String): String {
        return when (environment) {
            // RC resolves to the same host as the Russia table, so only STAGING and MAIN differ
            // between the two countries.
            EnvironmentEnum.RC.title -> "https://testing.backend.example"
            EnvironmentEnum.STAGING.title -> "https://staging.ee.backend.example"
            EnvironmentEnum.MAIN.title -> "https://production.ee.backend.example"
            else -> {
                logSentry(LOG_TAG, "Empty base url for env: $environment", null)
                ""
            }
        }
    }

    fun getCdnBaseUrl(country: String, environment: String): String {
        return when (country) {
            CountryEnum.RUSSIA.title -> {
                // Only RC selects the testing storage path; every other environment, unrecognised
                // ones included, gets the production CDN, unlike getBackendBaseUrl, which returns
                // an empty string for those.
                if (environment == EnvironmentEnum.RC.title) {
                    "https://testing.backend.example/s3/base"
                } else {
                    RUSSIA_CDN_PROD
                }
            }
            CountryEnum.ESTONIA.title -> {
                if (environment == EnvironmentEnum.RC.title) {
                    "https://testing.backend.example/s3/base"
                } else {
                    ESTONIA_CDN_PROD
                }
            }
            else -> {
                logSentry(LOG_TAG, "Unknown country $country, fallback to Russia cdn url", null)
                RUSSIA_CDN_PROD
            }
        }
    }
}
