/*
 * Exposes the reschedule variant of TimeSelectInteractor to the graph, built by
 * InteractorsModule.provideRescheduleTimeSelectInteractor from a time-select repository and a cart
 * repository.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The bound type is the TimeSelectInteractor interface, not an implementation class, so consumers
 * depend only on that interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideRescheduleTimeSelectInteractorFactory(
    val module: InteractorsModule,
    val timeSelectRepositoryProvider: Provider<TimeSelectRepository>,
    val cartRepositoryProvider: Provider<CartRepository>
) : Factory<TimeSelectInteractor> {
    /**
     * Reads the time-select repository first, then cart, following the module method's parameters;
     * nothing is cached between calls.
     */
    override fun get(): TimeSelectInteractor = module.provideRescheduleTimeSelectInteractor(
        timeSelectRepositoryProvider.get(),
        cartRepositoryProvider.get()
    )
}
