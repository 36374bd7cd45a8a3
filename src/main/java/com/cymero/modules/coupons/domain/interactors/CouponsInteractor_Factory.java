/*
 * Dagger factory that builds CouponsInteractor from a CheckoutRepository and a CouponsRepository.
 * Each get() call reads both providers and passes the results to the constructor. The factory
 * holds only the providers, so any sharing or scoping of the repositories depends on those
 * providers.
 */
package com.cymero.modules.coupons.domain.interactors;

import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.coupons.domain.repositories.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsInteractor_Factory implements Factory<CouponsInteractor> {
    private final Provider<CheckoutRepository> checkoutRepositoryProvider;
    private final Provider<CouponsRepository> couponsRepositoryProvider;

    public CouponsInteractor_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.couponsRepositoryProvider = couponsRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public CouponsInteractor get() {
        return provideInstance(this.checkoutRepositoryProvider, this.couponsRepositoryProvider);
    }

    public static CouponsInteractor provideInstance(Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
        // The checkout repository is read before the coupons repository, so the two providers are
        // called in the constructor's argument order.
        return new CouponsInteractor(checkoutRepositoryProvider.get(), couponsRepositoryProvider.get());
    }

    public static CouponsInteractor_Factory create(Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
        return new CouponsInteractor_Factory(checkoutRepositoryProvider, couponsRepositoryProvider);
    }

    /**
     * Builds an interactor from ready instances without going through any provider.
     */
    public static CouponsInteractor newCouponsInteractor(CheckoutRepository checkoutRepository, CouponsRepository couponsRepository) {
        return new CouponsInteractor(checkoutRepository, couponsRepository);
    }
}
