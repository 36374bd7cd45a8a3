/*
 * Feeds PaymentCardsInteractorImpl to the Dagger graph by taking a payment repository and a config
 * repository from providers and passing them to InteractorsModule.providePaymentCardsInteractor.
 */
package com.cymero.di.module

import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractorImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Keeps the module and both providers, and reads neither provider until get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvidePaymentCardsInteractorFactory(
    val module: InteractorsModule,
    val paymentRepositoryProvider: Provider<PaymentRepository>,
    val configRepositoryProvider: Provider<ConfigRepository>
) : Factory<PaymentCardsInteractorImpl> {
    /**
     * On every call reads payment, then config, to match the module method's parameters, and keeps
     * no result between calls.
     */
    override fun get(): PaymentCardsInteractorImpl = module.providePaymentCardsInteractor(
        paymentRepositoryProvider.get(),
        configRepositoryProvider.get()
    )
}
