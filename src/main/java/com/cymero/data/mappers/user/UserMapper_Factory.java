/*
 * Dagger factory for UserMapper: it stores providers for a ServiceDataRepository and a
 * DataEncryptorService and, on each get, resolves both and passes them, in that order, to a new
 * UserMapper.
 */
package com.cymero.data.mappers.user;

import com.cymero.data.utils.encryption.DataEncryptorService;
import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserMapper_Factory implements Factory {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<DataEncryptorService> dataEncryptorServiceProvider;

  /**
   * Only stores the two providers; neither is called here, so resolving the repository and the
   * encryptor waits until get.
   */
  public UserMapper_Factory(Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<DataEncryptorService> dataEncryptorServiceProvider) {
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.dataEncryptorServiceProvider = dataEncryptorServiceProvider;
  }

  @Override
  public final Object get() {
    return new UserMapper(serviceDataRepositoryProvider.get(), dataEncryptorServiceProvider.get());
  }
}
