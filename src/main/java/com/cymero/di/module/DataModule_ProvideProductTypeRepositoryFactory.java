/*
 * Supplies the ProductRepository binding from the Room database, a product mapper and the service
 * data repository. get() passes the three stored providers to provideInstance, which resolves them
 * in that order. proxyProvideProductTypeRepository then routes construction through
 * DataModule_Companion_ProvideProductTypeRepositoryFactory instead of a method on the module
 * instance it receives.
 */
package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.product.data.mappers.ProductMapper;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProductTypeRepositoryFactory implements Factory<ProductRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<ProductMapper> productMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public DataModule_ProvideProductTypeRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<ProductMapper> productMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.productMapperProvider = productMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    return provideInstance(module, databaseProvider, productMapperProvider, serviceDataRepositoryProvider);
  }

  public static ProductRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<ProductMapper> productMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Unwraps the providers in database, mapper, service data order before delegating, so a
    // failure in any of them stops the build.
    return proxyProvideProductTypeRepository(module, databaseProvider.get(), productMapperProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvideProductTypeRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<ProductMapper> productMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DataModule_ProvideProductTypeRepositoryFactory(module, databaseProvider, productMapperProvider, serviceDataRepositoryProvider);
  }

  public static ProductRepository proxyProvideProductTypeRepository(DataModule instance,
      Database database, ProductMapper productMapper,
      ServiceDataRepository serviceDataRepository) {
    // Each resolved value is wrapped in a lambda that serves as a Provider and returns the same
    // captured object on every call, so the companion factory works with instances that already
    // exist rather than triggering new resolution; its result is cast to ProductRepository before
    // the null check.
    return Preconditions.checkNotNull((ProductRepository) new DataModule_Companion_ProvideProductTypeRepositoryFactory(() -> database, () -> productMapper, () -> serviceDataRepository).get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
