/*
 * Sets three fields of an existing MessageReceiverWorker from providers given at construction: a
 * PushRepo, a Configuration and an IPushController. injectMembers reads each provider once per
 * call, in that order, and hands each value to the matching static method, which assigns the
 * worker's field directly. Because these are plain field writes, those worker fields must stay
 * visible to this package.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiverWorker_MembersInjector implements MembersInjector<MessageReceiverWorker> {
  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Typed to the controller interface, so the worker receives whatever IPushController binding the
   * component supplies, not a fixed class.
   */
  private final Provider<IPushController> pushControllerProvider;

  /**
   * The three provider types differ, so passing them in the wrong order fails to compile rather
   * than injecting the wrong object.
   */
  public MessageReceiverWorker_MembersInjector(Provider<PushRepo> pushRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<IPushController> pushControllerProvider) {
    this.pushRepoProvider = pushRepoProvider;
    this.configurationProvider = configurationProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<MessageReceiverWorker> create(
      Provider<PushRepo> pushRepoProvider, Provider<Configuration> configurationProvider,
      Provider<IPushController> pushControllerProvider) {
    return new MessageReceiverWorker_MembersInjector(pushRepoProvider, configurationProvider,
        pushControllerProvider);
  }

  @Override
  public void injectMembers(MessageReceiverWorker instance) {
    injectPushRepo(instance, pushRepoProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectPushRepo(MessageReceiverWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  public static void injectConfiguration(MessageReceiverWorker instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPushController(MessageReceiverWorker instance,
      IPushController pushController) {
    instance.pushController = pushController;
  }
}
