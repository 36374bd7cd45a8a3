/*
 * Sets the DeviceConfigRepository on a RateOrderGlobalBottomSheetFragment that already exists.
 * injectMembers resolves the repository from the stored provider and passes it to the static
 * injectDeviceConfigRepository. Callers that hold a repository already can call that static method
 * directly.
 */
package com.cymero.modules.rateorder.ui.global;

import com.cymero.domain.repositories.DeviceConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateOrderGlobalBottomSheetFragment_MembersInjector implements MembersInjector<RateOrderGlobalBottomSheetFragment> {
  private final Provider<DeviceConfigRepository> deviceConfigRepositoryProvider;

  public RateOrderGlobalBottomSheetFragment_MembersInjector(
      Provider<DeviceConfigRepository> deviceConfigRepositoryProvider) {
    this.deviceConfigRepositoryProvider = deviceConfigRepositoryProvider;
  }

  public static MembersInjector<RateOrderGlobalBottomSheetFragment> create(
      Provider<DeviceConfigRepository> deviceConfigRepositoryProvider) {
    return new RateOrderGlobalBottomSheetFragment_MembersInjector(deviceConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(RateOrderGlobalBottomSheetFragment instance) {
    // The repository is resolved anew on each injectMembers call, so injecting twice asks the
    // provider twice.
    injectDeviceConfigRepository(instance, deviceConfigRepositoryProvider.get());
  }

  public static void injectDeviceConfigRepository(RateOrderGlobalBottomSheetFragment instance,
      DeviceConfigRepository deviceConfigRepository) {
    // This is a direct field write, so the field must be visible from this package. It holds its
    // earlier value until injection runs.
    instance.deviceConfigRepository = deviceConfigRepository;
  }
}
