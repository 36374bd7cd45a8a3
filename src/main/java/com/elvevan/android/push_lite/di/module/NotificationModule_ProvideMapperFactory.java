/*
 * Supplies a NotificationMapper by taking an ImageDownloaderRepo from its provider and passing it
 * to NotificationModule.provideMapper, with no Context involved. Each get() asks the provider
 * again, so if that provider builds a new repo per call, every mapper gets its own repo.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideMapperFactory
    implements Factory<NotificationMapper> {
  private final NotificationModule module;

  private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

  public NotificationModule_ProvideMapperFactory(
      NotificationModule module,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    this.module = module;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
  }

  @Override
  public NotificationMapper get() {
    // The repo is fetched at call time, not at construction, so building this factory does not
    // touch the image sources.
    return provideMapper(module, imageDownloaderRepoProvider.get());
  }

  public static NotificationModule_ProvideMapperFactory create(
      NotificationModule module,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    return new NotificationModule_ProvideMapperFactory(
        module, imageDownloaderRepoProvider);
  }

  public static NotificationMapper provideMapper(
      NotificationModule instance, ImageDownloaderRepo imageDownloaderRepo) {
    // Null results throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMapper(imageDownloaderRepo));
  }
}
