/*
 * A Dagger factory that builds a LoyaltyStoresRepositoryImpl from two providers, one for StoreApi
 * and one for ServiceDataRepository.
 */
package com.cymero.modules.map.data.repositories.stores;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.network.api.StoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoyaltyStoresRepositoryImpl_Factory implements Factory<LoyaltyStoresRepositoryImpl> {
    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;
    public final Provider<StoreApi> storeApiProvider;

    /**
     * The StoreApi provider comes first here, the reverse of the field declaration order, so
     * callers must keep this parameter order.
     */
    public LoyaltyStoresRepositoryImpl_Factory(Provider<StoreApi> storeApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
        this.storeApiProvider = storeApiProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public LoyaltyStoresRepositoryImpl get() {
        // Each call creates a new repository and asks both providers for a value, passing the
        // StoreApi first. Whether the dependencies are shared depends only on what the providers
        // return.
        return new LoyaltyStoresRepositoryImpl(this.storeApiProvider.get(), this.serviceDataRepositoryProvider.get());
    }
}
