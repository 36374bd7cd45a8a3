/*
 * Fills the two dependency fields of a MessageReadWorker that already exists, using a PushRepo and
 * a Configuration from the providers held since construction. injectMembers reads each provider
 * once per call and writes the results straight into the worker's fields. The static inject
 * methods let a caller set one field with a value it already has.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReadWorker_MembersInjector implements MembersInjector<MessageReadWorker> {
  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<Configuration> configurationProvider;

  public MessageReadWorker_MembersInjector(Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider) {
    this.pushRepoProvider = pushRepoProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<MessageReadWorker> create(Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider) {
    return new MessageReadWorker_MembersInjector(pushRepoProvider, configurationProvider);
  }

  @Override
  public void injectMembers(MessageReadWorker instance) {
    injectPushRepo(instance, pushRepoProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectPushRepo(MessageReadWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  public static void injectConfiguration(MessageReadWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
