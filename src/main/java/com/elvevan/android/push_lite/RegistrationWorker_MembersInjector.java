/*
 * Gives an existing RegistrationWorker its Configuration and PushRepo by reading the two stored
 * providers in that order whenever injectMembers runs. It assigns the results to the worker's
 * fields. The static inject methods each perform one assignment and need those fields reachable
 * from this package.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationWorker_MembersInjector implements MembersInjector<RegistrationWorker> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  /**
   * Here the configuration comes before the repo, the reverse of the message read injector.
   * Because the types differ, a mismatch fails to compile.
   */
  public RegistrationWorker_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider) {
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
  }

  public static MembersInjector<RegistrationWorker> create(
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider) {
    return new RegistrationWorker_MembersInjector(configurationProvider, pushRepoProvider);
  }

  @Override
  public void injectMembers(RegistrationWorker instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
  }

  public static void injectConfiguration(RegistrationWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPushRepo(RegistrationWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
