/*
 * Builds an ImageDownloaderRepo out of three inputs, a Context, a LocalImageSource and a
 * RemoteImageSource, each fetched from its own provider when get() is called and then handed to
 * ImageModule.provideImageDownloader. Because only providers are stored, constructing this factory
 * creates no image source; that happens per get() call, and since no result is kept, two calls can
 * yield two separate repos with separate sources unless the providers themselves reuse instances.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageDownloaderFactory
    implements Factory<ImageDownloaderRepo> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalImageSource> localImageSourceProvider;

  private final Provider<RemoteImageSource> remoteImageSourceProvider;

  public ImageModule_ProvideImageDownloaderFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localImageSourceProvider = localImageSourceProvider;
    this.remoteImageSourceProvider = remoteImageSourceProvider;
  }

  @Override
  public ImageDownloaderRepo get() {
    // Arguments are evaluated left to right, so the Context is fetched first, then the local
    // source, then the remote source.
    return provideImageDownloader(
        module,
        contextProvider.get(),
        localImageSourceProvider.get(),
        remoteImageSourceProvider.get());
  }

  public static ImageModule_ProvideImageDownloaderFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    return new ImageModule_ProvideImageDownloaderFactory(
        module, contextProvider, localImageSourceProvider, remoteImageSourceProvider);
  }

  public static ImageDownloaderRepo provideImageDownloader(
      ImageModule instance,
      Context context,
      LocalImageSource localImageSource,
      RemoteImageSource remoteImageSource) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageDownloader(context, localImageSource, remoteImageSource));
  }
}
