package com.cymero.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory building ConnectionProblemPresenter from context, service data repository, router
 * and token manager providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionProblemPresenter_Factory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    public final Provider<KfcRouter> routerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public ConnectionProblemPresenter_Factory(Provider<Context> context, Provider<ServiceDataRepository> serviceDataRepository, Provider<KfcRouter> router, Provider<TokenManager> tokenManager) {
        this.contextProvider = context;
        this.serviceDataRepositoryProvider = serviceDataRepository;
        this.routerProvider = router;
        this.tokenManagerProvider = tokenManager;
    }

    /**
     * Each call resolves all four providers and returns a new presenter; the argument order must
     * match the presenter constructor.
     */
    @Override
    public final Object get() {
        return new ConnectionProblemPresenter(this.contextProvider.get(), this.serviceDataRepositoryProvider.get(), this.routerProvider.get(), this.tokenManagerProvider.get());
    }
}
