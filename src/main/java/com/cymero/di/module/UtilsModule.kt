/*
 * Dagger module that builds two objects directly from their inputs. One is a Markwon renderer for
 * the given context. The other is an AnalyticsService that is an AnalyticsServiceImpl over the
 * injected analytics back ends and data interactors.
 */
package com.cymero.di.module

import android.content.Context
import io.noties.markwon.Markwon

@dagger.Module
class UtilsModule {
    @dagger.Provides
    fun provideMarkwon(context: Context): Markwon = Markwon.create(context)

    /**
     * The seven inputs are handed to AnalyticsServiceImpl in the order declared here. The method
     * has no scope annotation, so each request for AnalyticsService builds a new instance.
     */
    @dagger.Provides
    fun provideAnalyticsService(
        galvenorEventsProxy: com.cymero.utils.events.GalvenorEventsProxy,
        kfcAppsFlyerAnalytics: com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics,
        kfcFirebaseAnalytics: com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics,
        appMetricaAnalytics: com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics,
        moEngageAnalytics: com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics,
        profileMetricaDataInteractor: com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor,
        getAnalyticsGeneralDataInteractor: com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor
    ): com.cymero.kfc_analytics_module.service.AnalyticsService = com.cymero.kfc_analytics_module.service.AnalyticsServiceImpl(
        galvenorEventsProxy, kfcAppsFlyerAnalytics, kfcFirebaseAnalytics, appMetricaAnalytics, moEngageAnalytics,
        profileMetricaDataInteractor, getAnalyticsGeneralDataInteractor
    )
}
