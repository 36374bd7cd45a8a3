/*
 * Creates a BonusHistoryPresenter on each get() from a context, a router and an interactor, with
 * the interactor supplied by BonusHistoryInteractor_Factory.
 */
package com.cymero.modules.bonus_history.presentation.presenters;

import android.content.Context;

import com.cymero.modules.bonus_history.domain.interactors.BonusHistoryInteractor;
import com.cymero.modules.bonus_history.domain.interactors.BonusHistoryInteractor_Factory;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BonusHistoryPresenter_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<BonusHistoryInteractor> interactorProvider;
    public final Provider<KfcRouter> routerProvider;

    /**
     * The interactor provider is the concrete BonusHistoryInteractor_Factory. Its get() constructs
     * a new interactor on every call, so each presenter made here gets its own interactor and none
     * is shared.
     */
    public BonusHistoryPresenter_Factory(Provider contextProvider, Provider routerProvider, BonusHistoryInteractor_Factory interactorProvider) {
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The context is resolved first, then the router, then the interactor, in constructor
        // order.
        return new BonusHistoryPresenter(this.contextProvider.get(), this.routerProvider.get(), this.interactorProvider.get());
    }
}
