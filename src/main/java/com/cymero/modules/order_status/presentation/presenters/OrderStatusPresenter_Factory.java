/*
 * Builds OrderStatusPresenter objects as a Dagger Factory. The constructor stores ten providers,
 * and each get() asks every provider for a value and passes the results, in constructor order, to
 * a new presenter. The factory keeps no presenter of its own, so whether two presenters share a
 * dependency depends only on what each provider hands back.
 */
package com.cymero.modules.order_status.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.store.order_status.OrderStatusStore;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.order_status.data.mappers.SimpleOrderStatusMapper;
import com.cymero.modules.order_status.data.mappers.SimpleOrderStatusMapper_Factory;
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor;
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor_Factory;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper;
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper_Factory;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
  // Each provider field is set once by the constructor and never reassigned, so every presenter
  // this factory builds draws from the same ten sources.
  public final Provider<Context> contextProvider;

  public final Provider<OrderStatusStore> orderStatusStoreProvider;

  public final Provider<OrderStatusInteractor> orderStatusInteractorProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<SimpleOrderStatusMapper> simpleOrderStatusMapperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  public final Provider<SpecialPromotionUiMapper> specialPromotionUiMapperProvider;

  // Three parameters are typed as the concrete factories for OrderStatusInteractor,
  // SimpleOrderStatusMapper and SpecialPromotionUiMapper but are stored in Provider fields; that
  // assignment compiles only because those classes are Provider subtypes, and passing any other
  // Provider for them requires changing these parameter types.
  public OrderStatusPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderStatusStore> orderStatusStoreProvider,
      OrderStatusInteractor_Factory orderStatusInteractorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<KfcRouter> routerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      SimpleOrderStatusMapper_Factory simpleOrderStatusMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider,
      SpecialPromotionUiMapper_Factory specialPromotionUiMapperProvider) {
    // Nothing is checked for null here; a null provider shows up only as a NullPointerException on
    // the first get().
    this.contextProvider = contextProvider;
    this.orderStatusStoreProvider = orderStatusStoreProvider;
    this.orderStatusInteractorProvider = orderStatusInteractorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.routerProvider = routerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.simpleOrderStatusMapperProvider = simpleOrderStatusMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
    this.specialPromotionUiMapperProvider = specialPromotionUiMapperProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // Java evaluates arguments left to right, so the providers run in the order context, store,
    // interactor, config, router, analytics, mapper, user repository, promotion interactor,
    // promotion mapper. If one throws, the later ones are not called and no presenter is returned.
    // Each call creates a separate presenter.
    return new OrderStatusPresenter(contextProvider.get(), orderStatusStoreProvider.get(), orderStatusInteractorProvider.get(), configRepositoryProvider.get(), routerProvider.get(), analyticsServiceProvider.get(), simpleOrderStatusMapperProvider.get(), userRepositoryProvider.get(), specialPromotionInteractorProvider.get(), specialPromotionUiMapperProvider.get());
  }
}
