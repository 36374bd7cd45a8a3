/*
 * Assembles an ActiveOrdersPresenter from six providers stored at construction: context, active
 * order manager, service data repository, address builder, router and order status mapper. get()
 * resolves each provider at call time, not when the factory is built, and passes the values
 * straight to the presenter constructor.
 */
package com.cymero.modules.active_orders.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.service.ActiveOrderManager;
import com.cymero.modules.active_orders.data.mapper.ActiveOrderStatusMapper;
import com.cymero.modules.active_orders.data.mapper.ActiveOrderStatusMapper_Factory;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.ui_helpers.order.AddressBuilder;
import com.cymero.utils.ui_helpers.order.AddressBuilder_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveOrdersPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<ActiveOrderManager> activeOrderManagerProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<AddressBuilder> addressBuilderProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<ActiveOrderStatusMapper> activeOrderStatusMapperProvider;

  /**
   * The address builder and status mapper parameters accept only their concrete factory classes,
   * not arbitrary providers. A caller must pass AddressBuilder_Factory and
   * ActiveOrderStatusMapper_Factory instances for those two slots, while the other four take any
   * provider.
   */
  public ActiveOrdersPresenter_Factory(Provider contextProvider,
      Provider activeOrderManagerProvider,
      Provider serviceDataRepositoryProvider,
      AddressBuilder_Factory addressBuilderProvider, Provider kfcRouterProvider,
      ActiveOrderStatusMapper_Factory activeOrderStatusMapperProvider) {
    this.contextProvider = contextProvider;
    this.activeOrderManagerProvider = activeOrderManagerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.addressBuilderProvider = addressBuilderProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.activeOrderStatusMapperProvider = activeOrderStatusMapperProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a separate presenter. Argument order must match the presenter constructor
    // exactly. Because every provider is queried again on each call, a provider that returns new
    // objects gives each presenter its own dependencies.
    return new ActiveOrdersPresenter(
        contextProvider.get(),
        activeOrderManagerProvider.get(),
        serviceDataRepositoryProvider.get(),
        addressBuilderProvider.get(),
        kfcRouterProvider.get(),
        activeOrderStatusMapperProvider.get());
  }
}
