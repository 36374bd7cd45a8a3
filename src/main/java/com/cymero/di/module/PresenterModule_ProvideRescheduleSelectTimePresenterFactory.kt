/*
 * Builds a SelectTimePresenter for rescheduling. It is wired like the checkout select-time
 * factory, except that its TimeSelectInteractor comes from
 * InteractorsModule_ProvideRescheduleTimeSelectInteractorFactory. That one source is the only
 * difference, so both flows share the presenter class and argument list and differ only in the
 * interactor behind them.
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
class PresenterModule_ProvideRescheduleSelectTimePresenterFactory(
    val presenterModule: PresenterModule,
    val contextProvider: Provider<Context>,
    val timeSelectInteractorProvider: InteractorsModule_ProvideRescheduleTimeSelectInteractorFactory,
    val analyticsServiceProvider: Provider<AnalyticsService>,
    val cartRepositoryProvider: Provider<CartRepository>
) : Factory<Any> {
    override fun get(): Any {
        val context: Context = contextProvider.get()
        val timeSelectInteractor = timeSelectInteractorProvider.get() as TimeSelectInteractor
        val analyticsService: AnalyticsService = analyticsServiceProvider.get()
        val cartRepository: CartRepository = cartRepositoryProvider.get()
        // Arguments keep the constructor's order: context, interactor, analytics service, then
        // cart repository. A new presenter is returned on each call.
        return SelectTimePresenter(
            context, timeSelectInteractor,
            analyticsService, cartRepository
        )
    }
}
