/*
 * Assigns the IPushController that a PushController wrapper forwards to, reading the stored
 * provider each time injectMembers runs. The static injectPushController writes the field
 * directly, so that wrapper field has to be package-visible rather than private.
 */
package com.elvevan.android.push_lite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushController_MembersInjector implements MembersInjector<PushController> {
  private final Provider<IPushController> pushControllerProvider;

  public PushController_MembersInjector(Provider<IPushController> pushControllerProvider) {
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<PushController> create(
      Provider<IPushController> pushControllerProvider) {
    return new PushController_MembersInjector(pushControllerProvider);
  }

  @Override
  public void injectMembers(PushController instance) {
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectPushController(PushController instance,
      IPushController pushController) {
    instance.pushController = pushController;
  }
}
