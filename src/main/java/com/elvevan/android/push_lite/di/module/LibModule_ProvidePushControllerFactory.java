/*
 * Creates an IPushController by pulling a Context and a PushRepo from providers on each get() and
 * handing them to LibModule.providePushController. The PushRepo is requested only through the
 * provider, so the repo and its own dependencies are not built until a controller is asked for.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvidePushControllerFactory
    implements Factory<IPushController> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushRepo> pushRepoImplProvider;

  public LibModule_ProvidePushControllerFactory(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushRepoImplProvider = pushRepoImplProvider;
  }

  @Override
  public IPushController get() {
    // The Context is fetched before the PushRepo because arguments are evaluated left to right.
    return providePushController(module, contextProvider.get(), pushRepoImplProvider.get());
  }

  public static LibModule_ProvidePushControllerFactory create(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    return new LibModule_ProvidePushControllerFactory(
        module, contextProvider, pushRepoImplProvider);
  }

  public static IPushController providePushController(
      LibModule instance, Context context, PushRepo pushRepoImpl) {
    // Rejects a null controller with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushController(context, pushRepoImpl));
  }
}
