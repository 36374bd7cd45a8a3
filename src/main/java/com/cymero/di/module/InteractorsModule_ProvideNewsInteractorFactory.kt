/*
 * Supplies NewsInteractorImpl to the Dagger graph: a news repository, a cart repository and a
 * DefaultStoreInteractor come from their providers and go to
 * InteractorsModule.provideNewsInteractor, which builds the interactor.
 */
package com.cymero.di.module

import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.news.domain.interactors.NewsInteractorImpl
import com.cymero.modules.news.domain.repositories.NewsRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Holds the module and one provider per argument, and fetches nothing when constructed;
 * dependencies are only resolved once get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideNewsInteractorFactory(
    val module: InteractorsModule,
    val newsRepositoryProvider: Provider<NewsRepository>,
    val cartRepositoryProvider: Provider<CartRepository>,
    val defaultStoreInteractorProvider: Provider<DefaultStoreInteractor>
) : Factory<NewsInteractorImpl> {
    /**
     * Reads the providers in news, cart, default-store order, which is the module method's
     * parameter order, and returns whatever that method builds without caching it.
     */
    override fun get(): NewsInteractorImpl = module.provideNewsInteractor(
        newsRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        defaultStoreInteractorProvider.get()
    )
}
