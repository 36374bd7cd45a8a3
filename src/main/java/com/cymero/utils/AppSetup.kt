/*
 * Bundles the context and four injected services into one object built by constructor injection,
 * with each one held as a read-only public property.
 */
package com.cymero.utils

import android.content.Context
import com.cymero.data.base.BackendUrlsInitializer
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageInitiator
import com.cymero.services.galvenor.GalvenorManager
import javax.inject.Inject

class AppSetup @Inject constructor(
    val context: Context,
    val galvenorManager: GalvenorManager,
    val moEngageInitiator: MoEngageInitiator,
    val backendUrlsInitializer: BackendUrlsInitializer,
    val appMetricaAnalytics: AppMetricaAnalytics
)
