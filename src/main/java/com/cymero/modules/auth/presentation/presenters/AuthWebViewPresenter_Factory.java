/*
 * Creates a fresh AuthWebViewPresenter on each get() and hands it eight dependencies: the context,
 * the auth manager, the router, the service data and user action repositories, an app-opening
 * helper and two analytics sources. Each of them is resolved eagerly when get() runs. The factory
 * keeps no instances of its own, so whether presenters share a dependency depends only on how that
 * provider is scoped.
 */
package com.cymero.modules.auth.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthWebViewPresenter_Factory implements Factory {
    public final Provider<AnalyticsService> analyticsServiceProvider;
    public final Provider<AppMetricaProvider> appMetricaProviderProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<OpenAppHelper> openAppHelperProvider;
    public final Provider<KfcRouter> routerProvider;
    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;
    public final Provider<UserActionRepository> userActionRepositoryProvider;

    /**
     * The providers are only stored, and none is called, so building the factory creates no
     * dependencies. The parameter order is the same as the presenter constructor order used in
     * get().
     */
    public AuthWebViewPresenter_Factory(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider, Provider<KfcRouter> routerProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider<OpenAppHelper> openAppHelperProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<AppMetricaProvider> appMetricaProviderProvider, Provider<UserActionRepository> userActionRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
        this.routerProvider = routerProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
        this.openAppHelperProvider = openAppHelperProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.appMetricaProviderProvider = appMetricaProviderProvider;
        this.userActionRepositoryProvider = userActionRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The providers are called left to right in argument order, from the context to the user
        // action repository. If any provider throws, construction stops before a presenter exists,
        // and providers later in the list are never called for that attempt.
        return new AuthWebViewPresenter(this.contextProvider.get(), this.authManagerProvider.get(), this.routerProvider.get(), this.serviceDataRepositoryProvider.get(), this.openAppHelperProvider.get(), this.analyticsServiceProvider.get(), this.appMetricaProviderProvider.get(), this.userActionRepositoryProvider.get());
    }
}
