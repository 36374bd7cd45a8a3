/*
 * Dagger factory for CouponsFeedPresenter, which needs a Context, a MenuRepository, a
 * ServiceDataRepository, a KfcRouter and a CouponsInteractor. get() forwards the stored providers
 * to provideInstance, which reads all five and calls the constructor. create is the entry point
 * that takes providers, while newCouponsFeedPresenter takes finished objects. No instance is kept,
 * so every get() builds a new presenter.
 */
package com.cymero.modules.coupons.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.coupons.domain.interactors.CouponsInteractor;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsFeedPresenter_Factory implements Factory<CouponsFeedPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<CouponsInteractor> couponsInteractorProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<KfcRouter> routerProvider;
    private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    /**
     * The parameters come in the presenter constructor's order (context, menu, service data,
     * router, interactor), not the alphabetical order of the field declarations. Callers of create
     * must keep this order.
     */
    public CouponsFeedPresenter_Factory(Provider<Context> contextProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider<KfcRouter> routerProvider, Provider<CouponsInteractor> couponsInteractorProvider) {
        this.contextProvider = contextProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
        this.routerProvider = routerProvider;
        this.couponsInteractorProvider = couponsInteractorProvider;
    }

    @Override // javax.inject.Provider
    public CouponsFeedPresenter get() {
        return provideInstance(this.contextProvider, this.menuRepositoryProvider, this.serviceDataRepositoryProvider, this.routerProvider, this.couponsInteractorProvider);
    }

    public static CouponsFeedPresenter provideInstance(Provider<Context> contextProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider<KfcRouter> routerProvider, Provider<CouponsInteractor> couponsInteractorProvider) {
        // Each provider is read once per call, in argument order. Because the providers are asked
        // again each time, the dependencies of two presenters are the same object only if the
        // provider itself returns a shared one.
        return new CouponsFeedPresenter(contextProvider.get(), menuRepositoryProvider.get(), serviceDataRepositoryProvider.get(), routerProvider.get(), couponsInteractorProvider.get());
    }

    public static CouponsFeedPresenter_Factory create(Provider<Context> contextProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider<KfcRouter> routerProvider, Provider<CouponsInteractor> couponsInteractorProvider) {
        return new CouponsFeedPresenter_Factory(contextProvider, menuRepositoryProvider, serviceDataRepositoryProvider, routerProvider, couponsInteractorProvider);
    }

    /**
     * Builds a presenter straight from supplied objects, with the arguments in the same order as
     * provideInstance.
     */
    public static CouponsFeedPresenter newCouponsFeedPresenter(Context context, MenuRepository menuRepository, ServiceDataRepository serviceDataRepository, KfcRouter kfcRouter, CouponsInteractor couponsInteractor) {
        return new CouponsFeedPresenter(context, menuRepository, serviceDataRepository, kfcRouter, couponsInteractor);
    }
}
