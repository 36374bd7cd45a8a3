/*
 * Provides PromoCodesInteractorImpl by collecting the promo-code repository, the cart repository
 * and the cart promo-code repository from providers and leaving construction to
 * InteractorsModule.providePromoCodesInteractor.
 */
package com.cymero.di.module

import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractorImpl
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The two cart-related repositories come through separate providers, so each is bound on its own
 * in the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvidePromoCodesInteractorFactory(
    val module: InteractorsModule,
    val promoCodesRepositoryProvider: Provider<PromoCodesRepository>,
    val cartRepositoryProvider: Provider<CartRepository>,
    val cartPromoCodeRepositoryProvider: Provider<CartPromoCodeRepository>
) : Factory<PromoCodesInteractorImpl> {
    /**
     * Reads the providers in promo codes, cart, cart promo code order to match the module method;
     * every call asks the module afresh and keeps nothing.
     */
    override fun get(): PromoCodesInteractorImpl = module.providePromoCodesInteractor(
        promoCodesRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        cartPromoCodeRepositoryProvider.get()
    )
}
