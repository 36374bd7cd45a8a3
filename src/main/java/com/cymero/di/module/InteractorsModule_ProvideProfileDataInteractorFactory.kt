/*
 * Builds ProfileDataInteractorImpl for injection: cart, chat and user repositories come from
 * providers and pass through InteractorsModule.provideProfileDataInteractor, which decides how the
 * interactor is assembled.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Only stores the module and three providers; each dependency is resolved later, inside get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideProfileDataInteractorFactory(
    val module: InteractorsModule,
    val cartRepositoryProvider: Provider<CartRepository>,
    val chatRepositoryProvider: Provider<ChatRepository>,
    val userRepositoryProvider: Provider<UserRepository>
) : Factory<ProfileDataInteractorImpl> {
    /**
     * The arguments follow the module method's order of cart, chat, user, and each call asks the
     * module again, so no interactor is reused here.
     */
    override fun get(): ProfileDataInteractorImpl = module.provideProfileDataInteractor(
        cartRepositoryProvider.get(),
        chatRepositoryProvider.get(),
        userRepositoryProvider.get()
    )
}
