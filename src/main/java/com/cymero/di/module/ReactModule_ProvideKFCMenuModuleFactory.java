/*
 * Supplies a KFCMenuModule to Dagger by taking a MenuRepository and a NewsInteractor from their
 * providers and passing both to ReactModule.provideKFCMenuModule. get() forwards to
 * provideInstance, which resolves the two providers and calls proxyProvideKFCMenuModule. Only the
 * module and the two providers are held, and no result is cached between calls.
 */
package com.cymero.di.module;

import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.modules.menu.kfc_bridge.KFCMenuModule;
import com.cymero.modules.news.domain.interactors.NewsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCMenuModuleFactory implements Factory<KFCMenuModule> {
  private final ReactModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<NewsInteractor> newsInteractorProvider;

  /**
   * Stores the module and both providers as given, without calling them.
   */
  public ReactModule_ProvideKFCMenuModuleFactory(ReactModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NewsInteractor> newsInteractorProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public KFCMenuModule get() {
    return provideInstance(module, menuRepositoryProvider, newsInteractorProvider);
  }

  public static KFCMenuModule provideInstance(ReactModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NewsInteractor> newsInteractorProvider) {
    // The menu repository provider is called before the news interactor provider because arguments
    // evaluate left to right; if the first throws, the second is never called.
    return proxyProvideKFCMenuModule(module, menuRepositoryProvider.get(), newsInteractorProvider.get());
  }

  public static ReactModule_ProvideKFCMenuModuleFactory create(ReactModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NewsInteractor> newsInteractorProvider) {
    // Static equivalent of the constructor; it returns a new factory on each call.
    return new ReactModule_ProvideKFCMenuModuleFactory(module, menuRepositoryProvider, newsInteractorProvider);
  }

  public static KFCMenuModule proxyProvideKFCMenuModule(ReactModule instance,
      MenuRepository menuRepository, NewsInteractor newsInteractor) {
    // A null return from provideKFCGalvenorModule's sibling method here, provideKFCMenuModule, is
    // rejected rather than passed on.
    return Preconditions.checkNotNull(instance.provideKFCMenuModule(menuRepository, newsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
