/*
 * Produces a new AuthStateManager on each get() from three dependencies. Token storage and the
 * AppAuth AuthorizationService are taken from their providers at once. Analytics is handed over as
 * a Lazy that resolves on first use and then keeps that value.
 */
package com.cymero.modules.auth.domain.tokenManagers;

import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthStateManager_Factory implements Factory {
    public final Provider<AnalyticsService> analyticsServiceProvider;
    public final Provider<AuthorizationService> authorizationServiceProvider;
    public final Provider<SecureTokenStorage> tokenStorageProvider;

    /**
     * Parameters arrive as analytics, token storage, then authorization service, unlike the field
     * order. Analytics is typed as a DelegateFactory, a Dagger provider whose target is set after
     * it is created; the other two are raw Providers.
     */
    public AuthStateManager_Factory(DelegateFactory analyticsServiceProvider, Provider tokenStorageProvider, Provider authorizationServiceProvider) {
        this.tokenStorageProvider = tokenStorageProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Only the storage and authorization providers are called here. Because analytics is
        // wrapped with DoubleCheck.lazy, its provider runs later, when the manager first reads it,
        // and not while the manager is being built.
        return new AuthStateManager(this.tokenStorageProvider.get(), this.authorizationServiceProvider.get(), DoubleCheck.lazy(this.analyticsServiceProvider));
    }
}
