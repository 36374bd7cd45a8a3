/*
 * Dagger factory that builds a LoyaltyDishSelectorPresenter from ten dependency providers. The
 * constructor only stores the providers. get() asks each provider for an instance at call time and
 * passes the results to the presenter constructor, so every call yields a new presenter. The
 * result is typed Any, so callers that need the presenter must cast it.
 */
package com.cymero.modules.loyalty_dish_selector.di

import android.content.Context

import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.data.utils.vibration.VibrationManager_Factory
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory
import com.cymero.modules.menu.presentation.presenters.MenuPresenterHelper
import com.cymero.modules.menu.presentation.presenters.MenuPresenterHelper_Factory
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.navigation.KfcRouter
import com.cymero.utils.ui_helpers.ImageUrlBuilder

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LoyaltyDishSelectorPresenterModule_ProvideLoyaltyDishSelectorPresenterFactory(
    val module: LoyaltyDishSelectorPresenterModule,
    val contextProvider: Provider<Context>,
    val routerProvider: Provider<KfcRouter>,
    val productInteractorProvider: Provider<ProductInteractor>,
    val userRepositoryProvider: Provider<UserRepository>,
    addCartItemInteractorProvider: AddCartItemInteractor_Factory,
    val analyticsServiceProvider: Provider<AnalyticsService>,
    val imageUrlBuilderProvider: Provider<ImageUrlBuilder>,
    vibrationManagerProvider: VibrationManager_Factory,
    menuPresenterHelperProvider: MenuPresenterHelper_Factory,
    val serviceDataRepositoryProvider: Provider<ServiceDataRepository>
) : Factory<Any?> {
    /**
     * Widened from the concrete factory class to Provider, which compiles only because that class
     * is a Provider of AddCartItemInteractor. get() uses it solely through this Provider view.
     */
    val addCartItemInteractorProvider: Provider<AddCartItemInteractor> = addCartItemInteractorProvider
    /**
     * Same widening for the vibration manager factory.
     */
    val vibrationManagerProvider: Provider<VibrationManager> = vibrationManagerProvider
    /**
     * Same widening for the menu helper factory.
     */
    val menuPresenterHelperProvider: Provider<MenuPresenterHelper> = menuPresenterHelperProvider

    /**
     * Dependencies are resolved here, when a presenter is requested, not when the factory is
     * built. The arguments follow the presenter constructor's order: context, router, product
     * interactor, user repository, cart interactor, analytics, image URL builder, vibration
     * manager, menu helper, service data repository.
     */
    override fun get(): Any =
        LoyaltyDishSelectorPresenter(
            contextProvider.get(), routerProvider.get(), productInteractorProvider.get(), userRepositoryProvider.get(),
            addCartItemInteractorProvider.get(), analyticsServiceProvider.get(), imageUrlBuilderProvider.get(),
            vibrationManagerProvider.get(), menuPresenterHelperProvider.get(), serviceDataRepositoryProvider.get()
        )
}
