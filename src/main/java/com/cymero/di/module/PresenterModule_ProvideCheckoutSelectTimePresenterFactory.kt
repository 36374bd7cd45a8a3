/*
 * Builds a SelectTimePresenter for the checkout flow, taking its TimeSelectInteractor from
 * InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory. Each get() reads the context,
 * interactor, analytics service and cart repository once and returns a new presenter typed as Any.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PresenterModule_ProvideCheckoutSelectTimePresenterFactory(
    val presenterModule: PresenterModule,
    val contextProvider: Provider<Context>,
    val timeSelectInteractorProvider: InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory,
    val analyticsServiceProvider: Provider<AnalyticsService>,
    val cartRepositoryProvider: Provider<CartRepository>
) : Factory<Any> {
    override fun get(): Any {
        val context: Context = contextProvider.get()
        // The cast is checked only at run time. It throws ClassCastException if the checkout
        // time-select factory returns something that is not a TimeSelectInteractor.
        val timeSelectInteractor = timeSelectInteractorProvider.get() as TimeSelectInteractor
        val analyticsService: AnalyticsService = analyticsServiceProvider.get()
        val cartRepository: CartRepository = cartRepositoryProvider.get()
        return SelectTimePresenter(
            context,
            timeSelectInteractor,
            analyticsService,
            cartRepository
        )
    }
}
