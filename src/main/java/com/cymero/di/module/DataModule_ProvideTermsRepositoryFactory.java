/*
 * Supplies a TermsRepository by resolving the Context from its Provider and passing it to
 * DataModule.provideTermsRepository, with get, provideInstance and proxyProvideTermsRepository
 * forming that chain and a null result rejected.
 */
package com.cymero.di.module;

import android.content.Context;

import com.cymero.modules.authorization.domain.repositories.TermsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTermsRepositoryFactory implements Factory<TermsRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideTermsRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static TermsRepository provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call and not cached here, so each get builds the repository
    // through the module again.
    return proxyProvideTermsRepository(module, contextProvider.get());
  }

  public static DataModule_ProvideTermsRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideTermsRepositoryFactory(module, contextProvider);
  }

  public static TermsRepository proxyProvideTermsRepository(DataModule instance, Context context) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTermsRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
