/*
 * Assembles MapPresenter from fourteen providers covering context, map store, routing, location
 * checks, analytics, config and several map interactors. The constructor only records the
 * providers. get resolves them all in one pass and passes the results by position to
 * MapPresenter's constructor. Four dependencies arrive as concrete generated factories rather than
 * generic providers, so the graph must supply those exact factory classes. No state is kept
 * between get calls apart from the provider references.
 */
package com.cymero.modules.map.presentation.presenters;

import android.content.Context;

import com.cymero.domain.interactors.base.OpenAppInteractor;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.InitStoreInteractor;
import com.cymero.modules.map.domain.interactors.InitStoreInteractor_Factory;
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.cymero.modules.map.domain.interactors.map.ClickCollectInitializeInteractor;
import com.cymero.modules.map.domain.interactors.map.ClickCollectInitializeInteractor_Factory;
import com.cymero.modules.map.domain.interactors.map.DeliveryInitializeInteractor;
import com.cymero.modules.map.domain.interactors.map.DeliveryInitializeInteractor_Factory;
import com.cymero.modules.map.domain.interactors.map.MapInteractor;
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor;
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor_Factory;
import com.cymero.modules.map.domain.store.MapStore;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.location.LocationChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<MapStore> mapStoreProvider;

  public final Provider<OpenAppInteractor> openAppInteractorProvider;

  public final Provider<MapInteractor> mapInteractorProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AddressesInteractor> addressesInteractorProvider;

  /**
   * Declared as a plain Provider, though the constructor only accepts
   * SelectStoreInteractor_Factory to fill it.
   */
  public final Provider<SelectStoreInteractor> selectStoreInteractorProvider;

  public final Provider<DeliveryInitializeInteractor> deliveryInitializeInteractorProvider;

  public final Provider<ClickCollectInitializeInteractor> clickCollectInitializeInteractorProvider;

  public final Provider<LocationChecker> locationCheckerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<InitStoreInteractor> initStoreInteractorProvider;

  /**
   * Parameters eight, nine, ten and fourteen are the concrete SelectStoreInteractor_Factory,
   * DeliveryInitializeInteractor_Factory, ClickCollectInitializeInteractor_Factory and
   * InitStoreInteractor_Factory types. Each is widened to its Provider field, which compiles
   * because those factories provide the matching interactor. Accepting a different provider for
   * any of them means changing this signature.
   */
  public MapPresenter_Factory(Provider<Context> contextProvider,
      Provider<MapStore> mapStoreProvider,
      Provider<OpenAppInteractor> openAppInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      SelectStoreInteractor_Factory selectStoreInteractorProvider,
      DeliveryInitializeInteractor_Factory deliveryInitializeInteractorProvider,
      ClickCollectInitializeInteractor_Factory clickCollectInitializeInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      InitStoreInteractor_Factory initStoreInteractorProvider) {
    // Only references are stored here and no provider is called, so building this factory creates
    // no interactor, router or service.
    this.contextProvider = contextProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.openAppInteractorProvider = openAppInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.selectStoreInteractorProvider = selectStoreInteractorProvider;
    this.deliveryInitializeInteractorProvider = deliveryInitializeInteractorProvider;
    this.clickCollectInitializeInteractorProvider = clickCollectInitializeInteractorProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.initStoreInteractorProvider = initStoreInteractorProvider;
  }

  @Override
  public MapPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from context first to the init-store interactor last. If any provider throws, the earlier
    // ones have already run and no MapPresenter is built. The order must match MapPresenter's
    // constructor exactly.
    return new MapPresenter(contextProvider.get(), mapStoreProvider.get(), openAppInteractorProvider.get(), mapInteractorProvider.get(), cityInteractorProvider.get(), kfcRouterProvider.get(), addressesInteractorProvider.get(), selectStoreInteractorProvider.get(), deliveryInitializeInteractorProvider.get(), clickCollectInitializeInteractorProvider.get(), locationCheckerProvider.get(), analyticsServiceProvider.get(), configRepositoryProvider.get(), initStoreInteractorProvider.get());
  }
}
