/*
 * Supplies a CartInteractorImpl built from seven collaborators. Six are taken from Providers, and
 * the recommendations interactor comes from RecommendationsInteractor_Factory, whose result is
 * passed on without a cast.
 */
package com.cymero.di.module

import com.cymero.domain.interactors.recommendations.RecommendationsInteractor_Factory
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.interactors.CartInteractorImpl
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.repositories.MenuRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideCheckoutInteractorFactory(
  val `module`: InteractorsModule,
  val `cityInteractor`: Provider<CityInteractor>,
  val `cartRepository`: Provider<CartRepository>,
  val `menuRepository`: Provider<MenuRepository>,
  val `authTokenRouterManager`: Provider<AuthTokenRouterManager>,
  val `menuRefresher`: Provider<MenuRefresher>,
  val `recommendationsInteractor`: RecommendationsInteractor_Factory,
  val `serviceDataRepository`: Provider<ServiceDataRepository>
) : Factory<Any> {
  /**
   * Dependencies are fetched in constructor-argument order, and every call creates a new
   * CartInteractorImpl. The Any return type leaves the cast to the caller.
   */
  public override fun `get`(): Any {
    val city = cityInteractor.get()
    val cart = cartRepository.get()
    val menu = menuRepository.get()
    val routerManager = authTokenRouterManager.get()
    val refresher = menuRefresher.get()
    // This field is a concrete factory class rather than a Provider, so the call goes straight to
    // its get() and returns whatever that method builds.
    val recommendations = recommendationsInteractor.get()
    val dataRepository = serviceDataRepository.get()
    return CartInteractorImpl(city, cart, menu, routerManager, refresher, recommendations, dataRepository)
  }
}
