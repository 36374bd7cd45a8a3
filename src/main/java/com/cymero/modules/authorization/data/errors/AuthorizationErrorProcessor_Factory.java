/*
 * Supplies AuthorizationErrorProcessor objects to Dagger. It holds no dependencies, so one factory
 * is shared, and get, provideInstance and newAuthorizationErrorProcessor each build a fresh
 * processor.
 */
package com.cymero.modules.authorization.data.errors;

import dagger.internal.Factory;

public final class AuthorizationErrorProcessor_Factory implements Factory<AuthorizationErrorProcessor> {
  /**
   * Created once when the class loads and returned by every create call; sharing it works because
   * the factory keeps no per-instance state.
   */
  private static final AuthorizationErrorProcessor_Factory INSTANCE = new AuthorizationErrorProcessor_Factory();

  @Override
  public AuthorizationErrorProcessor get() {
    return provideInstance();
  }

  public static AuthorizationErrorProcessor provideInstance() {
    return new AuthorizationErrorProcessor();
  }

  public static AuthorizationErrorProcessor_Factory create() {
    return INSTANCE;
  }

  public static AuthorizationErrorProcessor newAuthorizationErrorProcessor() {
    return new AuthorizationErrorProcessor();
  }
}
