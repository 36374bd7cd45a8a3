/*
 * Dagger factory for the application initializer. It keeps the AppModule instance and one provider
 * per dependency, and each get() resolves them and calls the module, producing a new initializer.
 * Eleven providers are held. Ten are resolved eagerly on every call, while UnifiedApiAvailability
 * is only wrapped, so its object is not created at that point.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.services.core.api_avaible.UnifiedApiAvailability
import com.cymero.utils.CountryHelper
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideKfcApplicationInitializerFactory(
    val module: AppModule,
    val context: Provider<Context>,
    val kfcGlobalRepository: Provider<KFCGlobalRepository>,
    val countryHelper: Provider<CountryHelper>,
    val userActionsSharedPrefs: Provider<UserActionsSharedPrefs>,
    val analyticsService: Provider<AnalyticsService>,
    val serviceDataRepository: Provider<ServiceDataRepository>,
    val kfcAppsFlyerAnalytics: Provider<KfcAppsFlyerAnalytics>,
    val moEngageAnalytics: Provider<MoEngageAnalytics>,
    val promoCodesRefreshProcessor: Provider<PromoCodesRefreshProcessor>,
    val pushTokenManager: Provider<PushTokenManager>,
    val unifiedApiAvailability: Provider<UnifiedApiAvailability>
) : Factory<Any?> {

    /**
     * DoubleCheck.lazy adapts the provider to dagger.Lazy, which defers the call to its first
     * get() and caches that result. The positional order must match
     * provideKfcApplicationInitializer's parameter list.
     */
    override fun get() =
        module.provideKfcApplicationInitializer(
            context.get(), kfcGlobalRepository.get(), countryHelper.get(),
            userActionsSharedPrefs.get(), analyticsService.get(), serviceDataRepository.get(),
            kfcAppsFlyerAnalytics.get(), moEngageAnalytics.get(), promoCodesRefreshProcessor.get(),
            pushTokenManager.get(), DoubleCheck.lazy(unifiedApiAvailability))
}
