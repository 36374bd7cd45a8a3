/*
 * Builds DeeplinkHandler objects on demand from six providers: router, service data, auth tokens,
 * analytics, products and log-in routing. The providers are fixed at construction and read again
 * on every get(), and the factory caches nothing itself.
 */
package com.cymero.navigation;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandler_Factory implements Factory {

    public final Provider<KfcRouter> routerProvider;

    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

    public final Provider<AnalyticsService> analyticsServiceProvider;

    public final Provider<ProductRepository> productRepositoryProvider;

    public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

    /**
     * Each argument is stored in the field that matches it. Every provider has a different type
     * argument, so passing two of them in the wrong order fails to compile.
     */
    public DeeplinkHandler_Factory(Provider<KfcRouter> router, Provider<ServiceDataRepository> serviceDataRepository, Provider<AuthTokenRouterManager> authTokenRouterManager, Provider<AnalyticsService> analyticsService, Provider<ProductRepository> productRepository, Provider<AuthLogInRouterInteractor> authLogInRouterInteractor) {
        this.routerProvider = router;
        this.serviceDataRepositoryProvider = serviceDataRepository;
        this.authTokenRouterManagerProvider = authTokenRouterManager;
        this.analyticsServiceProvider = analyticsService;
        this.productRepositoryProvider = productRepository;
        this.authLogInRouterInteractorProvider = authLogInRouterInteractor;
    }

    @Override
    public final Object get() {
        // The six providers are called left to right, and their results go in that order to the
        // DeeplinkHandler constructor. If one provider throws, no handler is built, but the
        // providers before it have already run. Because Factory is used raw here, the result is an
        // Object that callers cast.
        return new DeeplinkHandler(this.routerProvider.get(), this.serviceDataRepositoryProvider.get(), this.authTokenRouterManagerProvider.get(), this.analyticsServiceProvider.get(), this.productRepositoryProvider.get(), this.authLogInRouterInteractorProvider.get());
    }
}
