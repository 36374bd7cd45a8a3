package com.cymero.di.module

import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractorImpl
import dagger.Module
import dagger.Provides

/**
 * Holder for the interactor bindings; the factories below take an instance of it but never call
 * it.
 */
@Module
class InteractorsModule {

    @Provides
    fun provideProfileDataInteractor(
        cartRepository: CartRepository,
        chatRepository: ChatRepository,
        userRepository: UserRepository
    ): ProfileDataInteractorImpl = ProfileDataInteractorImpl(cartRepository, chatRepository, userRepository)
}
