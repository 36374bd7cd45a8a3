/*
 * Adapts SettingsModule's provideSubscriptionInteractor method to a Factory. get resolves the
 * subscription repository from its provider and passes it, together with the module, to the module
 * method. The module instance is fixed at construction, so every result comes from the same module
 * object.
 */
package com.cymero.modules.settings.di.modules;

import com.cymero.modules.settings.domain.interactors.SubscriptionInteractor;
import com.cymero.modules.settings.domain.repositories.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideSubscriptionInteractorFactory implements Factory<SubscriptionInteractor> {
  private final SettingsModule module;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SettingsModule_ProvideSubscriptionInteractorFactory(SettingsModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionInteractor get() {
    return provideInstance(module, subscriptionRepositoryProvider);
  }

  public static SubscriptionInteractor provideInstance(SettingsModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // The repository is fetched from the provider on every call, before the module method runs.
    return proxyProvideSubscriptionInteractor(module, subscriptionRepositoryProvider.get());
  }

  public static SettingsModule_ProvideSubscriptionInteractorFactory create(SettingsModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SettingsModule_ProvideSubscriptionInteractorFactory(module, subscriptionRepositoryProvider);
  }

  public static SubscriptionInteractor proxyProvideSubscriptionInteractor(SettingsModule instance,
      SubscriptionRepository subscriptionRepository) {
    // A null return from the module method is rejected with a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideSubscriptionInteractor(subscriptionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
