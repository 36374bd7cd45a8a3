/*
 * Creates EditProfileInteractor objects for Dagger by combining an edit-profile store, a user
 * repository, an analytics service and first-email-edit preferences. The four providers are fixed
 * at construction; get() resolves each one per call and hands the results to a new interactor, so
 * whether those dependencies are shared depends on how the providers themselves are bound.
 */
package com.cymero.modules.edit_profile.domain.interactors;

import com.cymero.data.shared_prefs.FirstEditEmailSharedPrefs;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.edit_profile.domain.store.EditProfileStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileInteractor_Factory implements Factory {
  public final Provider<EditProfileStore> storeProvider;

  public final Provider<UserRepository> repositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<FirstEditEmailSharedPrefs> prefsProvider;

  public EditProfileInteractor_Factory(Provider<EditProfileStore> storeProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirstEditEmailSharedPrefs> prefsProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in constructor order: store, repository, analytics, prefs.
    return new EditProfileInteractor(storeProvider.get(), repositoryProvider.get(), analyticsServiceProvider.get(), prefsProvider.get());
  }
}
