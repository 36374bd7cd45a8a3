/*
 * Produces the active-order repository from a ServiceDataRepository through
 * DataModule.provideKFCActiveOrderRepository. Control runs from get() to provideInstance, which
 * fetches the service-data repository from its provider. It then passes to the proxy method, which
 * invokes the module and checks the result for null.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.KFCActiveOrderRepository;
import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideKFCActiveOrderRepositoryFactory implements Factory<KFCActiveOrderRepository> {
  private final DataModule module;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public DataModule_ProvideKFCActiveOrderRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public KFCActiveOrderRepository get() {
    return provideInstance(module, serviceDataRepositoryProvider);
  }

  public static KFCActiveOrderRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // The service-data provider is queried on every call. Whether that yields one shared object or
    // a new one each time depends on the provider passed to create().
    return proxyProvideKFCActiveOrderRepository(module, serviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvideKFCActiveOrderRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DataModule_ProvideKFCActiveOrderRepositoryFactory(module, serviceDataRepositoryProvider);
  }

  public static KFCActiveOrderRepository proxyProvideKFCActiveOrderRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideKFCActiveOrderRepository(serviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
