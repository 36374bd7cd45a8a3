/*
 * Binds app-wide types to their implementations for Dagger. Each method forwards its injected
 * arguments into a constructor or getter, so Dagger resolves every parameter from the graph first.
 * None of them carries a scope annotation, so each request runs the method again and builds a new
 * object.
 */
package com.cymero.di.module

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.config.data.repositories.ConfigRepositoryImpl
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.events.EventProcessor
import com.cymero.modules.events.EventProcessorImpl
import com.cymero.modules.events.GlobalEvent
import com.cymero.modules.events.handlers.CartNeedsAuthorizationHandler
import com.cymero.modules.events.handlers.NoInternetHandler
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.services.core.api_avaible.UnifiedApiAvailability
import com.cymero.utils.CountryHelper
import com.cymero.utils.KFCApplicationInitializer
import com.cymero.utils.KFCApplicationInitializerImpl
import dagger.Lazy
import dagger.Module
import dagger.Provides

/**
 * Provides resources or something else which class doesn't have its own provider method
 */
@Module
class AppModule {

    @Provides
    fun provideBrandsSharedPreferences(context: Context): BrandsSharedPreferences {
        return BrandsSharedPreferences(context)
    }

    /**
     * Resources are read from the injected Context at call time, so they follow that context's
     * configuration; the Resources factory rejects a null result.
     */
    @Provides
    fun provideResourceManager(context: Context): Resources = context.resources

    /**
     * Consumers depend only on ConfigRepository, so changing where backend config comes from means
     * changing only this constructor call.
     */
    @Provides
    fun provideConfig(backendConfigSharedPrefs: BackendConfigSharedPrefs): ConfigRepository {
        return ConfigRepositoryImpl(backendConfigSharedPrefs)
    }

    /**
     * Adding a handler for another GlobalEvent means adding a parameter here, an entry in the map
     * below and a matching provider in the event processor factory, which calls this method
     * positionally.
     */
    @Provides
    fun provideEventProcessorImpl(
        mainThreadHandler: Handler,
        noInternetHandler: NoInternetHandler,
        cartNeedsAuthorizationHandler: CartNeedsAuthorizationHandler
    ): EventProcessor {
        // Each event maps to exactly one handler, and there are two entries here. If the same key
        // were listed twice, mapOf would keep only the later handler.
        return EventProcessorImpl(
            mapOf(
                GlobalEvent.NoInternetOnSessionTokenRefresh to noInternetHandler,
                GlobalEvent.CartNeedsAuthorization to cartNeedsAuthorizationHandler,

                ),
            mainThreadHandler = mainThreadHandler
        )
    }

    /**
     * UnifiedApiAvailability arrives as dagger.Lazy, so building the initializer does not build
     * it; it is created on the first get() call and then reused by that Lazy.
     */
    @Provides
    fun provideKfcApplicationInitializer(
        context: Context,
        kfcGlobalRepository: KFCGlobalRepository,
        countryHelper: CountryHelper,
        userActionsSharedPrefs: UserActionsSharedPrefs,
        analyticsService: AnalyticsService,
        serviceDataRepository: ServiceDataRepository,
        kfcAppsFlyerAnalytics: KfcAppsFlyerAnalytics,
        moEngageAnalytics: MoEngageAnalytics,
        promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
        pushTokenManager: PushTokenManager,
        unifiedApiAvailability: Lazy<UnifiedApiAvailability>
    ): KFCApplicationInitializer {
        // Named arguments tie each dependency to its constructor parameter, so reordering
        // parameters here or in the constructor cannot silently swap two arguments of compatible
        // types.
        return KFCApplicationInitializerImpl(
            context = context,
            kfcGlobalRepository = kfcGlobalRepository,
            countryHelper = countryHelper,
            userActionsSharedPrefs = userActionsSharedPrefs,
            analyticsService = analyticsService,
            serviceDataRepository = serviceDataRepository,
            kfcAppsFlyerAnalytics = kfcAppsFlyerAnalytics,
            moEngageAnalytics = moEngageAnalytics,
            promoCodesRefreshProcessor = promoCodesRefreshProcessor,
            pushTokenManager = pushTokenManager,
            unifiedApiAvailability = unifiedApiAvailability
        )
    }
}
