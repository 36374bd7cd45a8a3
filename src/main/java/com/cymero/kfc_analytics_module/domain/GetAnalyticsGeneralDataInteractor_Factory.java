/*
 * Dagger factory for GetAnalyticsGeneralDataInteractor, built from a Context, a UserRepository, a
 * device UUID provider and a ListenCurrentStoreIdInteractor. The store-id dependency comes from a
 * ListenCurrentStoreIdInteractor_Factory, so each get() here also makes a new store-id interactor
 * through that factory.
 */
package com.cymero.kfc_analytics_module.domain;

import android.content.Context;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnalyticsGeneralDataInteractor_Factory implements Factory<GetAnalyticsGeneralDataInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GalvenorDeviceUUIDProvider> deviceUUIDProvider;

  public final Provider<ListenCurrentStoreIdInteractor> storeIdInteractorProvider;

  /**
   * The last parameter is typed as the concrete ListenCurrentStoreIdInteractor_Factory rather than
   * a Provider. It still fits the Provider field because Dagger's Factory extends Provider.
   */
  public GetAnalyticsGeneralDataInteractor_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GalvenorDeviceUUIDProvider> deviceUUIDProvider,
      ListenCurrentStoreIdInteractor_Factory storeIdInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.storeIdInteractorProvider = storeIdInteractorProvider;
  }

  @Override
  public GetAnalyticsGeneralDataInteractor get() {
    // Four provider lookups happen per call. Through the store-id factory this also means a new
    // ListenCurrentStoreIdInteractor, with its own database and prefs lookups, every time.
    return new GetAnalyticsGeneralDataInteractor(contextProvider.get(), userRepositoryProvider.get(), deviceUUIDProvider.get(), storeIdInteractorProvider.get());
  }
}
