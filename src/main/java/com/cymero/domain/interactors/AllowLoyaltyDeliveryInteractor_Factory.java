/*
 * Supplies AllowLoyaltyDeliveryInteractor instances to Dagger by combining the loyalty stores
 * repository, the service data repository and the loyalty-to-delivery memory storage. The three
 * providers are stored once at construction and read again on each get().
 */
package com.cymero.domain.interactors;

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.map.domain.repositories.LoyaltyStoresRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllowLoyaltyDeliveryInteractor_Factory implements Factory<AllowLoyaltyDeliveryInteractor> {
  public final Provider<LoyaltyStoresRepository> loyaltyStoresRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Whether the memory storage is shared between interactors depends on how this provider is
   * bound; the factory itself keeps no instance.
   */
  public final Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider;

  public AllowLoyaltyDeliveryInteractor_Factory(
      Provider<LoyaltyStoresRepository> loyaltyStoresRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider) {
    this.loyaltyStoresRepositoryProvider = loyaltyStoresRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.loyaltyToDeliveryMemoryStorageProvider = loyaltyToDeliveryMemoryStorageProvider;
  }

  @Override
  public AllowLoyaltyDeliveryInteractor get() {
    // Returns a fresh interactor on each call, passing the values in the order the interactor's
    // constructor declares.
    return new AllowLoyaltyDeliveryInteractor(loyaltyStoresRepositoryProvider.get(), serviceDataRepositoryProvider.get(), loyaltyToDeliveryMemoryStorageProvider.get());
  }
}
