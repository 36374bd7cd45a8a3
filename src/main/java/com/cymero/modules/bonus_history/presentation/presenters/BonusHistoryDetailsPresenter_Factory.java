/*
 * Creates a BonusHistoryDetailsPresenter on each get() from a context, a router and a service data
 * repository, all taken from their providers when the call happens.
 */
package com.cymero.modules.bonus_history.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BonusHistoryDetailsPresenter_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<KfcRouter> routerProvider;
    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    /**
     * Stores the three providers in context, router, repository order; none of them is called
     * here.
     */
    public BonusHistoryDetailsPresenter_Factory(Provider<Context> contextProvider, Provider<KfcRouter> routerProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The providers are resolved in context, router, repository order. The presenter's
        // constructor, however, takes the repository before the router, so when editing, match the
        // call arguments to the constructor and not to this fetch order.
        Context context = this.contextProvider.get();
        KfcRouter router = this.routerProvider.get();
        ServiceDataRepository serviceDataRepository = this.serviceDataRepositoryProvider.get();
        return new BonusHistoryDetailsPresenter(context, serviceDataRepository, router);
    }
}
