/*
 * Builds ComboProductPresenter instances for Dagger from fourteen providers. The constructor
 * captures each provider once in a final field, and get() later resolves all of them and passes
 * the results positionally to the presenter constructor. Nothing is cached here, so every get()
 * yields a fresh presenter. Whether the collaborators it receives are shared depends only on the
 * providers supplied. The interactor and the UI mapper arrive as concrete factory classes rather
 * than plain providers.
 */
package com.cymero.modules.product.presentation.presenters;

import android.content.Context;

import com.cymero.data.utils.vibration.VibrationManager;
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor;
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.product.domain.interactors.combo_product.ComboProductInteractor;
import com.cymero.modules.product.domain.interactors.combo_product.ComboProductInteractor_Factory;
import com.cymero.modules.product.domain.store.ComboProductStore;
import com.cymero.modules.product.presentation.mapper.ComboUIMapper;
import com.cymero.modules.product.presentation.mapper.ComboUIMapper_Factory;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ComboProductPresenter_Factory implements Factory<ComboProductPresenter> {
  /**
   * Each field is written once by the constructor and read only by get(), so one factory can serve
   * any number of presenter requests.
   */
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Holds a ComboProductInteractor_Factory widened to Provider, so get() calls that factory's
   * get() each time a presenter is built.
   */
  public final Provider<ComboProductInteractor> comboProductInteractorProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<ComboProductStore> comboProductStoreProvider;

  /**
   * Holds a ComboUIMapper_Factory, whose get() builds a new ComboUIMapper from its two providers
   * on every call, so each presenter receives its own mapper.
   */
  public final Provider<ComboUIMapper> comboUIMapperProvider;

  public final Provider<VibrationManager> vibrationManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AddLoyaltyProductGalvenorEventInteractor> addLoyaltyProductGalvenorEventInteractorProvider;

  public final Provider<RecommendationsInteractor> recommendationsInteractorProvider;

  public final Provider<RecommendationsMapper> recommendationsMapperProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  /**
   * Two parameters take concrete factory types where a Provider would otherwise go. Storing them
   * in Provider fields compiles because Dagger's Factory is itself a Provider, so callers must
   * pass those exact factory classes for those slots.
   */
  public ComboProductPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      ComboProductInteractor_Factory comboProductInteractorProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<ComboProductStore> comboProductStoreProvider,
      ComboUIMapper_Factory comboUIMapperProvider,
      Provider<VibrationManager> vibrationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddLoyaltyProductGalvenorEventInteractor> addLoyaltyProductGalvenorEventInteractorProvider,
      Provider<RecommendationsInteractor> recommendationsInteractorProvider,
      Provider<RecommendationsMapper> recommendationsMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.comboProductInteractorProvider = comboProductInteractorProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.comboProductStoreProvider = comboProductStoreProvider;
    this.comboUIMapperProvider = comboUIMapperProvider;
    this.vibrationManagerProvider = vibrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addLoyaltyProductGalvenorEventInteractorProvider = addLoyaltyProductGalvenorEventInteractorProvider;
    this.recommendationsInteractorProvider = recommendationsInteractorProvider;
    this.recommendationsMapperProvider = recommendationsMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
  }

  /**
   * Each call creates a new presenter and calls get() on all fourteen providers, so any unscoped
   * dependency is also created anew.
   */
  @Override
  public ComboProductPresenter get() {
    // Dependencies are resolved left to right in the presenter constructor's parameter order,
    // which is also the field declaration order. Keep this call aligned with the presenter
    // signature whenever either one changes.
    return new ComboProductPresenter(contextProvider.get(), routerProvider.get(), analyticsServiceProvider.get(), comboProductInteractorProvider.get(), menuUpdateInteractorProvider.get(), comboProductStoreProvider.get(), comboUIMapperProvider.get(), vibrationManagerProvider.get(), userRepositoryProvider.get(), addLoyaltyProductGalvenorEventInteractorProvider.get(), recommendationsInteractorProvider.get(), recommendationsMapperProvider.get(), serviceDataRepositoryProvider.get(), increasedLoyaltyPointsInteractorProvider.get());
  }
}
